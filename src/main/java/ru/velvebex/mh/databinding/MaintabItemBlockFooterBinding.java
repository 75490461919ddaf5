package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

/**
 * Binding for maintab_item_block_footer: the footer action with its icon and text. It
 * declares no variables.
 */
public abstract class MaintabItemBlockFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerFooterAction;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final TextView txtAction;

  protected MaintabItemBlockFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerFooterAction, ImageView imgAction,
      TextView txtAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFooterAction = containerFooterAction;
    this.imgAction = imgAction;
    this.txtAction = txtAction;
  }

  @NonNull
  public static MaintabItemBlockFooterBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MaintabItemBlockFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockFooterBinding>inflateInternal(inflater, R.layout.maintab_item_block_footer, root, attachToRoot, component);
  }

  @NonNull
  public static MaintabItemBlockFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static MaintabItemBlockFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockFooterBinding>inflateInternal(inflater, R.layout.maintab_item_block_footer, null, false, component);
  }

  public static MaintabItemBlockFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static MaintabItemBlockFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaintabItemBlockFooterBinding)bind(component, view, R.layout.maintab_item_block_footer);
  }
}
