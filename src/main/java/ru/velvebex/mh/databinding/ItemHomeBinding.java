package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

/**
 * Binding for item_home: the home's logo, alias, address, notice counter and award
 * images, with the Home as content and an action handler.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAward1;

  @NonNull
  public final ImageView imgAward2;

  @NonNull
  public final ImageView imgAward3;

  @NonNull
  public final ImageView imgIsMy;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtHomeAlias;

  @Bindable
  protected Home mContent;

  @Bindable
  protected ActionClickListener mActionHandler;

  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAward1, ImageView imgAward2, ImageView imgAward3, ImageView imgIsMy,
      ImageView imgLogo, TextView txtAddress, TextView txtCount, TextView txtHomeAlias) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAward1 = imgAward1;
    this.imgAward2 = imgAward2;
    this.imgAward3 = imgAward3;
    this.imgIsMy = imgIsMy;
    this.imgLogo = imgLogo;
    this.txtAddress = txtAddress;
    this.txtCount = txtCount;
    this.txtHomeAlias = txtHomeAlias;
  }

  public abstract void setContent(@Nullable Home content);

  @Nullable
  public Home getContent() {
    return mContent;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
