/*
 * Typed view holder for the quick-command tab item layout, exposing its two LinearLayouts and
 * title TextView as final fields. All the static inflate and bind methods funnel into
 * ViewDataBinding.inflateInternal or bind with R.layout.maintab_item_quick_command. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * already-found views in constructor order.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public abstract class MaintabItemQuickCommandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commands;

  @NonNull
  public final LinearLayout containerQuickCommands;

  @NonNull
  public final TextView txtTitleQuickCommand;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount is how many observed
   * fields the base class tracks for this binding.
   */
  protected MaintabItemQuickCommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commands, LinearLayout containerQuickCommands, TextView txtTitleQuickCommand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commands = commands;
    this.containerQuickCommands = containerQuickCommands;
    this.txtTitleQuickCommand = txtTitleQuickCommand;
  }

  @NonNull
  public static MaintabItemQuickCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; root and attachToRoot keep
    // their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MaintabItemQuickCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the quick-command layout and returns its binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<MaintabItemQuickCommandBinding>inflateInternal(inflater, R.layout.maintab_item_quick_command, root, attachToRoot, component);
  }

  @NonNull
  public static MaintabItemQuickCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MaintabItemQuickCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and the caller places it
    // later.
    return ViewDataBinding.<MaintabItemQuickCommandBinding>inflateInternal(inflater, R.layout.maintab_item_quick_command, null, false, component);
  }

  public static MaintabItemQuickCommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MaintabItemQuickCommandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from maintab_item_quick_command, since bind looks
    // the binding up by that layout id.
    return (MaintabItemQuickCommandBinding)bind(component, view, R.layout.maintab_item_quick_command);
  }
}
