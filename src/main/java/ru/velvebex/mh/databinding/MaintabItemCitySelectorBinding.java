package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

/**
 * Binding for maintab_item_city_selector: the ComposeView of the modern selector and the
 * legacy selector with its icon, city name and region name. It declares no variables.
 */
public abstract class MaintabItemCitySelectorBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView compose;

  @NonNull
  public final LinearLayout filterSelectorItem;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout legacy;

  @NonNull
  public final TextView txtCityName;

  @NonNull
  public final TextView txtCityRegionName;

  protected MaintabItemCitySelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView compose, LinearLayout filterSelectorItem, ImageView imgIcon,
      LinearLayout legacy, TextView txtCityName, TextView txtCityRegionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compose = compose;
    this.filterSelectorItem = filterSelectorItem;
    this.imgIcon = imgIcon;
    this.legacy = legacy;
    this.txtCityName = txtCityName;
    this.txtCityRegionName = txtCityRegionName;
  }

  @NonNull
  public static MaintabItemCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MaintabItemCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaintabItemCitySelectorBinding>inflateInternal(inflater, R.layout.maintab_item_city_selector, root, attachToRoot, component);
  }

  @NonNull
  public static MaintabItemCitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static MaintabItemCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaintabItemCitySelectorBinding>inflateInternal(inflater, R.layout.maintab_item_city_selector, null, false, component);
  }

  public static MaintabItemCitySelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static MaintabItemCitySelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaintabItemCitySelectorBinding)bind(component, view, R.layout.maintab_item_city_selector);
  }
}
