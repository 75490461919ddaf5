package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

/**
 * Binding for activity_login. It holds the included login and signup bindings, the
 * switches between them, the social login buttons and the loading overlay, and three
 * boxed flags: isSignUpMode, isEmailRegistration and isEsiaEnabled.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerRestore;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final LinearLayout containerSwitchOnLogin;

  @NonNull
  public final LinearLayout containerSwitchOnSignup;

  @NonNull
  public final ImageButton ibtnFb;

  @NonNull
  public final ImageButton ibtnGl;

  @NonNull
  public final ImageButton ibtnGosuslugi;

  @NonNull
  public final ImageButton ibtnOk;

  @NonNull
  public final ImageButton ibtnVk;

  @NonNull
  public final ImageButton ibtnYa;

  @NonNull
  public final LayoutLoginBinding layoutLogin;

  @NonNull
  public final LayoutSignupBinding layoutSignup;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView policy;

  @Bindable
  protected Boolean mIsEmailRegistration;

  @Bindable
  protected Boolean mIsEsiaEnabled;

  @Bindable
  protected Boolean mIsSignUpMode;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerRestore, NestedScrollView containerScroll,
      LinearLayout containerSwitchOnLogin, LinearLayout containerSwitchOnSignup, ImageButton ibtnFb,
      ImageButton ibtnGl, ImageButton ibtnGosuslugi, ImageButton ibtnOk, ImageButton ibtnVk,
      ImageButton ibtnYa, LayoutLoginBinding layoutLogin, LayoutSignupBinding layoutSignup,
      FrameLayout loading, TextView policy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRestore = containerRestore;
    this.containerScroll = containerScroll;
    this.containerSwitchOnLogin = containerSwitchOnLogin;
    this.containerSwitchOnSignup = containerSwitchOnSignup;
    this.ibtnFb = ibtnFb;
    this.ibtnGl = ibtnGl;
    this.ibtnGosuslugi = ibtnGosuslugi;
    this.ibtnOk = ibtnOk;
    this.ibtnVk = ibtnVk;
    this.ibtnYa = ibtnYa;
    this.layoutLogin = layoutLogin;
    this.layoutSignup = layoutSignup;
    this.loading = loading;
    this.policy = policy;
  }

  public abstract void setIsEmailRegistration(@Nullable Boolean isEmailRegistration);

  @Nullable
  public Boolean getIsEmailRegistration() {
    return mIsEmailRegistration;
  }

  public abstract void setIsEsiaEnabled(@Nullable Boolean isEsiaEnabled);

  @Nullable
  public Boolean getIsEsiaEnabled() {
    return mIsEsiaEnabled;
  }

  public abstract void setIsSignUpMode(@Nullable Boolean isSignUpMode);

  @Nullable
  public Boolean getIsSignUpMode() {
    return mIsSignUpMode;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
