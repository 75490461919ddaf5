/*
 * Declares the typed binding for item_update_info. It holds a layout and two text views from it,
 * plus one bindable Incident.UpdateInfo variable. The static inflate and bind methods resolve to
 * inflateInternal or bind with the item_update_info layout; the shorter forms pass
 * DataBindingUtil's default component. The subclass implements setUpdateInfo so that assigning it
 * schedules a rebind.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.Incident;

public abstract class ItemUpdateInfoBinding extends ViewDataBinding {
  /**
   * Written only through setUpdateInfo and read back by getUpdateInfo; it is null until first set.
   */
  @Bindable
  protected Incident.UpdateInfo mUpdateInfo;

  public final LinearLayout ltIncidentUpdateInfo;

  public final TextView txtIncidentUpdateMessage;

  public final TextView txtIncidentUpdatedAt;

  /**
   * _localFieldCount tells the base how many observable objects the subclass can register; the
   * views are stored as given.
   */
  protected ItemUpdateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ltIncidentUpdateInfo, TextView txtIncidentUpdateMessage,
      TextView txtIncidentUpdatedAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltIncidentUpdateInfo = ltIncidentUpdateInfo;
    this.txtIncidentUpdateMessage = txtIncidentUpdateMessage;
    this.txtIncidentUpdatedAt = txtIncidentUpdatedAt;
  }

  public abstract void setUpdateInfo(Incident.UpdateInfo updateInfo);

  public Incident.UpdateInfo getUpdateInfo() {
    return mUpdateInfo;
  }

  public static ItemUpdateInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdateInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the layout's
    // binding.
    return ViewDataBinding.<ItemUpdateInfoBinding>inflateInternal(inflater, R.layout.item_update_info, root, attachToRoot, component);
  }

  public static ItemUpdateInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdateInfoBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent the inflated view is returned detached.
    return ViewDataBinding.<ItemUpdateInfoBinding>inflateInternal(inflater, R.layout.item_update_info, null, false, component);
  }

  public static ItemUpdateInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdateInfoBinding bind(View view, Object component) {
    // Wraps a view already inflated from item_update_info; the cast relies on the view coming from
    // that layout.
    return (ItemUpdateInfoBinding)bind(component, view, R.layout.item_update_info);
  }
}
