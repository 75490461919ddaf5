/*
 * Declares the typed view holder for the layout_load_more layout. It exposes a retry button, the
 * container around it, a progress bar and an error text view, plus two bindable variables: a
 * LoadMoreViewModel and an ActionClickListener. Callers get an instance from one of the static
 * inflate or bind methods, all of which pass R.layout.layout_load_more to the ViewDataBinding
 * library. They then assign the variables through the abstract setters that a concrete subclass
 * implements, and the getters return whatever value was last stored.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel;

public abstract class LayoutLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout containerRetry;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtError;

  @Bindable
  protected LoadMoreViewModel mViewModel;

  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * The subclass has already resolved and cast the four widgets from the inflated hierarchy. They
   * are final, so they stay the same view objects for the whole life of the binding.
   */
  protected LayoutLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, LinearLayout containerRetry, ProgressBar progress, TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.containerRetry = containerRetry;
    this.progress = progress;
    this.txtError = txtError;
  }

  public abstract void setViewModel(@Nullable LoadMoreViewModel viewModel);

  @Nullable
  public LoadMoreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; the four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLoadMoreBinding)ViewDataBinding.<LayoutLoadMoreBinding>inflateInternal(inflater, R.layout.layout_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root is never attached here and gets no layout params from
    // a parent.
    return (LayoutLoadMoreBinding)ViewDataBinding.<LayoutLoadMoreBinding>inflateInternal(inflater, R.layout.layout_load_more, null, false, component);
  }

  public static LayoutLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the layout id tells the
    // library which layout the view came from.
    return (LayoutLoadMoreBinding)bind(component, view, R.layout.layout_load_more);
  }
}
