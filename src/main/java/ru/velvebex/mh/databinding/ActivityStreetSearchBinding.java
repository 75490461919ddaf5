/*
 * Exposes the activity_street_search layout as a typed binding whose only named view is the
 * container frame. Every inflating overload ends in ViewDataBinding.inflateInternal with this
 * layout's resource id. The bind overloads wrap a view hierarchy that already exists, so callers
 * get a typed instance either way.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public abstract class ActivityStreetSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityStreetSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityStreetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, so callers need not supply one; as with LayoutInflater,
    // attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStreetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStreetSearchBinding>inflateInternal(inflater, R.layout.activity_street_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStreetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStreetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityStreetSearchBinding>inflateInternal(inflater, R.layout.activity_street_search, null, false, component);
  }

  public static ActivityStreetSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStreetSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy instead of inflating a new one; the cast relies on the view
    // having come from this layout.
    return (ActivityStreetSearchBinding)bind(component, view, R.layout.activity_street_search);
  }
}
