/*
 * Declares the typed handle for the item_uk_news card. It has three bindable variables (a
 * UkNewsItemViewModel, a Boolean flag and an ActionClickListener), final references to the child
 * views and to two included layouts' bindings, and static inflate and bind entry points. The
 * constructor only stores the references the concrete subclass located. The subclass implements
 * the three setters and the binding pass, and each getter returns the last stored value.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.UkNewsItemViewModel;

public abstract class ItemUkNewsBinding extends ViewDataBinding {
  @Bindable
  protected UkNewsItemViewModel mViewModel;

  /**
   * A Boolean wrapper rather than a primitive, so getMy returns null until a value is set.
   */
  @Bindable
  protected Boolean mMy;

  @Bindable
  protected ActionClickListener mActionHandler;

  public final CheckBox chkbLike;

  public final FrameLayout containerPhoto;

  public final FrameLayout containerTargetInfo;

  public final ImageView imgPreview;

  /**
   * These two are bindings of included layouts, not views; the subclass sets their variables and
   * runs their passes from its own.
   */
  public final LayoutUkNewsBaseInfoBinding ltBaseInfo;

  public final LayoutIncidentTargetInfoBinding ltTargetInfo;

  public final TextView txtDescription;

  public final TextView txtImageCounter;

  public final TextView txtTitle;

  public final TextView txtViews;

  /**
   * _localFieldCount is how many observed objects ViewDataBinding tracks for this binding; the
   * subclass passes three.
   */
  protected ItemUkNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkbLike, FrameLayout containerPhoto, FrameLayout containerTargetInfo,
      ImageView imgPreview, LayoutUkNewsBaseInfoBinding ltBaseInfo,
      LayoutIncidentTargetInfoBinding ltTargetInfo, TextView txtDescription,
      TextView txtImageCounter, TextView txtTitle, TextView txtViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkbLike = chkbLike;
    this.containerPhoto = containerPhoto;
    this.containerTargetInfo = containerTargetInfo;
    this.imgPreview = imgPreview;
    this.ltBaseInfo = ltBaseInfo;
    this.ltTargetInfo = ltTargetInfo;
    this.txtDescription = txtDescription;
    this.txtImageCounter = txtImageCounter;
    this.txtTitle = txtTitle;
    this.txtViews = txtViews;
  }

  public abstract void setViewModel(@Nullable UkNewsItemViewModel viewModel);

  public UkNewsItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMy(@Nullable Boolean my);

  public Boolean getMy() {
    return mMy;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemUkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the caller must add the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_uk_news and lets ViewDataBinding pick the matching concrete class.
    return ViewDataBinding.<ItemUkNewsBinding>inflateInternal(inflater, R.layout.item_uk_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUkNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ItemUkNewsBinding>inflateInternal(inflater, R.layout.item_uk_news, null, false, component);
  }

  public static ItemUkNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUkNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_uk_news instead of inflating a new one.
    return (ItemUkNewsBinding)bind(component, view, R.layout.item_uk_news);
  }
}
