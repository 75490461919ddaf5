package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthVmContract;

/**
 * Binding for fragment_social_auth: the web view of the social login page and the view
 * model.
 */
public abstract class FragmentSocialAuthBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvAuth;

  @Bindable
  protected SocialAuthVmContract.ViewModel mViewModel;

  protected FragmentSocialAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvAuth = wvAuth;
  }

  public abstract void setViewModel(@Nullable SocialAuthVmContract.ViewModel viewModel);

  @Nullable
  public SocialAuthVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentSocialAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialAuthBinding>inflateInternal(inflater, R.layout.fragment_social_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentSocialAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialAuthBinding>inflateInternal(inflater, R.layout.fragment_social_auth, null, false, component);
  }

  public static FragmentSocialAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static FragmentSocialAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSocialAuthBinding)bind(component, view, R.layout.fragment_social_auth);
  }
}
