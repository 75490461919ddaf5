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
 * Binding for maintab_item_block_body_empty: the icon, title and description of an empty
 * block. It declares no variables.
 */
public abstract class MaintabItemBlockBodyEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerEmptyBody;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  protected MaintabItemBlockBodyEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerEmptyBody, ImageView imgIcon,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEmptyBody = containerEmptyBody;
    this.imgIcon = imgIcon;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static MaintabItemBlockBodyEmptyBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MaintabItemBlockBodyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockBodyEmptyBinding>inflateInternal(inflater, R.layout.maintab_item_block_body_empty, root, attachToRoot, component);
  }

  @NonNull
  public static MaintabItemBlockBodyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static MaintabItemBlockBodyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockBodyEmptyBinding>inflateInternal(inflater, R.layout.maintab_item_block_body_empty, null, false, component);
  }

  public static MaintabItemBlockBodyEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static MaintabItemBlockBodyEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaintabItemBlockBodyEmptyBinding)bind(component, view, R.layout.maintab_item_block_body_empty);
  }
}
