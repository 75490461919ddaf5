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
 * Binding for maintab_item_block_body_home: one home of the main tab with its logo,
 * alias, address, company and counter. It declares no variables.
 */
public abstract class MaintabItemBlockBodyHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerItemHome;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtHomeAlias;

  protected MaintabItemBlockBodyHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerItemHome, ImageView imgLogo, TextView txtAddress,
      TextView txtCompany, TextView txtCount, TextView txtHomeAlias) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerItemHome = containerItemHome;
    this.imgLogo = imgLogo;
    this.txtAddress = txtAddress;
    this.txtCompany = txtCompany;
    this.txtCount = txtCount;
    this.txtHomeAlias = txtHomeAlias;
  }

  @NonNull
  public static MaintabItemBlockBodyHomeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MaintabItemBlockBodyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockBodyHomeBinding>inflateInternal(inflater, R.layout.maintab_item_block_body_home, root, attachToRoot, component);
  }

  @NonNull
  public static MaintabItemBlockBodyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static MaintabItemBlockBodyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockBodyHomeBinding>inflateInternal(inflater, R.layout.maintab_item_block_body_home, null, false, component);
  }

  public static MaintabItemBlockBodyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static MaintabItemBlockBodyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaintabItemBlockBodyHomeBinding)bind(component, view, R.layout.maintab_item_block_body_home);
  }
}
