/*
 * Holds the header item's view references together with a bindable VotingDetails and
 * ActionClickListener, plus static helpers that inflate or attach the item_voting_header layout
 * and return this type. Callers obtain an instance from inflate or bind, then call setData and
 * setActionHandler. Those setters are abstract, so how changes reach the views is left to a
 * subclass, while getData and getActionHandler only return the stored fields. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.voting.VotingDetails;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemVotingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVotingFinished;

  @NonNull
  public final TextView txtVotingType;

  @NonNull
  public final TextView txtVotingViewed;

  @Bindable
  protected VotingDetails mData;

  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * Each view is passed in once and kept in a final field, so callers can read it directly;
   * _localFieldCount goes to the base class unchanged.
   */
  protected ItemVotingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPreview, TextView txtDueDate, TextView txtTitle, TextView txtVotingFinished,
      TextView txtVotingType, TextView txtVotingViewed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
    this.txtDueDate = txtDueDate;
    this.txtTitle = txtTitle;
    this.txtVotingFinished = txtVotingFinished;
    this.txtVotingType = txtVotingType;
    this.txtVotingViewed = txtVotingViewed;
  }

  public abstract void setData(@Nullable VotingDetails data);

  /**
   * Returns the last stored item, which is null until setData is called with a value.
   */
  @Nullable
  public VotingDetails getData() {
    return mData;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemVotingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVotingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ItemVotingHeaderBinding>inflateInternal(inflater, R.layout.item_voting_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVotingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVotingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must place it.
    return ViewDataBinding.<ItemVotingHeaderBinding>inflateInternal(inflater, R.layout.item_voting_header, null, false, component);
  }

  public static ItemVotingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVotingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for an already inflated view, and the result is then
    // narrowed to this type.
    return (ItemVotingHeaderBinding)bind(component, view, R.layout.item_voting_header);
  }
}
