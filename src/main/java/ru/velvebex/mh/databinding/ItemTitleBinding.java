/*
 * Declares the typed handle for the item_title layout: one TextView and a bindable Title variable
 * whose setter a concrete subclass implements. The static inflate and bind methods give the layout
 * resource to ViewDataBinding, which builds the concrete binding for callers.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.Title;

public abstract class ItemTitleBinding extends ViewDataBinding {
  @Bindable
  protected Title mContent;

  public final TextView txtContent;

  /**
   * Receives the TextView already located by the subclass; _localFieldCount is how many observed
   * objects ViewDataBinding reserves listener slots for.
   */
  protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtContent = txtContent;
  }

  public abstract void setContent(@Nullable Title content);

  public Title getContent() {
    return mContent;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the caller adds the view to
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_title; ViewDataBinding chooses the concrete binding class from that
    // layout id.
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the caller places the returned root view itself.
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, null, false, component);
  }

  public static ItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_title instead of inflating a new one.
    return (ItemTitleBinding)bind(component, view, R.layout.item_title);
  }
}
