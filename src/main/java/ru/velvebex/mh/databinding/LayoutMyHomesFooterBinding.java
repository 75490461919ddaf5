/*
 * Declares the typed view holder for layout_my_homes_footer. It holds an included nav-button
 * binding and a NotifyView, plus two bindable variables: a limitReached flag and an
 * ActionClickListener. Instances come from the static inflate or bind methods with
 * R.layout.layout_my_homes_footer. The variables are assigned through abstract setters that a
 * subclass implements, and the getters return the stored values.
 */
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
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;

public abstract class LayoutMyHomesFooterBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMyHomesNavBtnBinding layoutNavBtn;

  @NonNull
  public final NotifyView nvMaxCount;

  @Bindable
  protected boolean mLimitReached;

  @Bindable
  protected ActionClickListener mActionHandler;

  protected LayoutMyHomesFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMyHomesNavBtnBinding layoutNavBtn, NotifyView nvMaxCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNavBtn = layoutNavBtn;
    this.nvMaxCount = nvMaxCount;
  }

  public abstract void setLimitReached(boolean limitReached);

  public boolean getLimitReached() {
    return mLimitReached;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static LayoutMyHomesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static LayoutMyHomesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMyHomesFooterBinding)ViewDataBinding.<LayoutMyHomesFooterBinding>inflateInternal(inflater, R.layout.layout_my_homes_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyHomesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static LayoutMyHomesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root comes back detached and without layout params from a
    // parent.
    return (LayoutMyHomesFooterBinding)ViewDataBinding.<LayoutMyHomesFooterBinding>inflateInternal(inflater, R.layout.layout_my_homes_footer, null, false, component);
  }

  public static LayoutMyHomesFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutMyHomesFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the layout id tells the library which layout the view was
    // inflated from.
    return (LayoutMyHomesFooterBinding)bind(component, view, R.layout.layout_my_homes_footer);
  }
}
