package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

/**
 * Binding for maintab_item_block_body_news, whose only view is the root ComposeView.
 */
public abstract class MaintabItemBlockBodyNewsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView compose;

  protected MaintabItemBlockBodyNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView compose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compose = compose;
  }

  @NonNull
  public static MaintabItemBlockBodyNewsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MaintabItemBlockBodyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockBodyNewsBinding>inflateInternal(inflater, R.layout.maintab_item_block_body_news, root, attachToRoot, component);
  }

  @NonNull
  public static MaintabItemBlockBodyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static MaintabItemBlockBodyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockBodyNewsBinding>inflateInternal(inflater, R.layout.maintab_item_block_body_news, null, false, component);
  }

  public static MaintabItemBlockBodyNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static MaintabItemBlockBodyNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaintabItemBlockBodyNewsBinding)bind(component, view, R.layout.maintab_item_block_body_news);
  }
}
