/*
 * Declares the binding for the item_info_banner layout, which has no bindable variables and
 * exposes no child view fields. Only static factories are offered. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and the others hand
 * R.layout.item_info_banner to inflateInternal or to bind.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public abstract class ItemInfoBannerBinding extends ViewDataBinding {

  /**
   * Only forwards the local field count; the concrete class passes 0 because nothing is observed.
   */
  protected ItemInfoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInfoBannerBinding>inflateInternal(inflater, R.layout.item_info_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the banner gets no layout parameters from a parent.
    return ViewDataBinding.<ItemInfoBannerBinding>inflateInternal(inflater, R.layout.item_info_banner, null, false, component);
  }

  @NonNull
  public static ItemInfoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an already inflated item_info_banner layout.
    return (ItemInfoBannerBinding)bind(component, view, R.layout.item_info_banner);
  }
}
