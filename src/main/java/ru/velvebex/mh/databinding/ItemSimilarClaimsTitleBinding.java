package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsTitleVm;

/**
 * Binding for item_similar_claims_title: a single text view bound to a
 * SimilarClaimsTitleVm.
 */
public abstract class ItemSimilarClaimsTitleBinding extends ViewDataBinding {
  @Bindable
  protected SimilarClaimsTitleVm mViewModel;

  protected ItemSimilarClaimsTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SimilarClaimsTitleVm viewModel);

  @Nullable
  public SimilarClaimsTitleVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSimilarClaimsTitleBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemSimilarClaimsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimilarClaimsTitleBinding>inflateInternal(inflater, R.layout.item_similar_claims_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimilarClaimsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static ItemSimilarClaimsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSimilarClaimsTitleBinding>inflateInternal(inflater, R.layout.item_similar_claims_title, null, false, component);
  }

  public static ItemSimilarClaimsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static ItemSimilarClaimsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimilarClaimsTitleBinding)bind(component, view, R.layout.item_similar_claims_title);
  }
}
