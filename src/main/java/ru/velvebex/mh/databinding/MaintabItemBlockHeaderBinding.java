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
 * Binding for maintab_item_block_header: the block title, unread mark, counter, arrow and
 * bottom border. It declares no variables.
 */
public abstract class MaintabItemBlockHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerBlockHeader;

  @NonNull
  public final View iconUnread;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewBorder;

  protected MaintabItemBlockHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerBlockHeader, View iconUnread, ImageView imgArrow,
      TextView txtCount, TextView txtTitle, View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBlockHeader = containerBlockHeader;
    this.iconUnread = iconUnread;
    this.imgArrow = imgArrow;
    this.txtCount = txtCount;
    this.txtTitle = txtTitle;
    this.viewBorder = viewBorder;
  }

  @NonNull
  public static MaintabItemBlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MaintabItemBlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockHeaderBinding>inflateInternal(inflater, R.layout.maintab_item_block_header, root, attachToRoot, component);
  }

  @NonNull
  public static MaintabItemBlockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static MaintabItemBlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockHeaderBinding>inflateInternal(inflater, R.layout.maintab_item_block_header, null, false, component);
  }

  public static MaintabItemBlockHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static MaintabItemBlockHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaintabItemBlockHeaderBinding)bind(component, view, R.layout.maintab_item_block_header);
  }
}
