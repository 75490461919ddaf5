/*
 * Declares the binding for the item_incident layout. It holds typed references to the layout's
 * child views and to the binding of an included base-info layout. It also holds three bindable
 * variables, whose setters are left to the concrete subclass: an incident item view model, a
 * Boolean named my, and an action click listener. Static factories either inflate the layout or
 * attach to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that call inflateInternal or bind with
 * R.layout.item_incident.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.IncidentItemViewModel;

public abstract class ItemIncidentBinding extends ViewDataBinding {
  @NonNull
  public final TextView executor;

  @NonNull
  public final LinearLayout executorContainer;

  @NonNull
  public final LayoutIncidentBaseInfoBinding ltBaseInfo;

  @NonNull
  public final TextView period;

  @NonNull
  public final LinearLayout periodContainer;

  @NonNull
  public final Button txtIncidentLink;

  /**
   * Set only by the subclass setter, so the getter returns null until setViewModel has been
   * called.
   */
  @Bindable
  protected IncidentItemViewModel mViewModel;

  @Bindable
  protected Boolean mMy;

  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * concrete subclass passes 2, one for the view model and one for the included binding.
   */
  protected ItemIncidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView executor, LinearLayout executorContainer, LayoutIncidentBaseInfoBinding ltBaseInfo,
      TextView period, LinearLayout periodContainer, Button txtIncidentLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.executor = executor;
    this.executorContainer = executorContainer;
    this.ltBaseInfo = ltBaseInfo;
    this.period = period;
    this.periodContainer = periodContainer;
    this.txtIncidentLink = txtIncidentLink;
  }

  /**
   * The implementation decides which views must be refreshed; callers should not expect the views
   * to change before the next binding pass.
   */
  public abstract void setViewModel(@Nullable IncidentItemViewModel viewModel);

  @Nullable
  public IncidentItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMy(@Nullable Boolean my);

  @Nullable
  public Boolean getMy() {
    return mMy;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated card is
    // not added to it, which suits list adapters that attach items themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncidentBinding>inflateInternal(inflater, R.layout.item_incident, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemIncidentBinding>inflateInternal(inflater, R.layout.item_incident, null, false, component);
  }

  @NonNull
  public static ItemIncidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated item_incident layout, since the layout id
    // tells the library which binding class to build.
    return (ItemIncidentBinding)bind(component, view, R.layout.item_incident);
  }
}
