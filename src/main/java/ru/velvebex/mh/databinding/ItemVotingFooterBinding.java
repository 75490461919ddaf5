/*
 * Declares the footer item's binding surface: two buttons resolved at construction, a
 * VotingDetails item and an ActionClickListener held in bindable fields, and static helpers that
 * inflate or attach the item_voting_footer layout. The setters are abstract, so the subclass
 * decides how a change reaches the views, while the getters just return the stored fields.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.voting.VotingDetails;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemVotingFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSuggestion;

  @NonNull
  public final Button btnToVote;

  @Bindable
  protected VotingDetails mData;

  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * The button references are fixed here and are final; the subclass supplies them from its mapped
   * view array.
   */
  protected ItemVotingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSuggestion, Button btnToVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSuggestion = btnSuggestion;
    this.btnToVote = btnToVote;
  }

  /**
   * The shown implementation stores the item in mData, marks it dirty and requests a rebind, so
   * getData returns the new item before the views have been updated.
   */
  public abstract void setData(@Nullable VotingDetails data);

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
  public static ItemVotingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVotingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; with attachToRoot true, the inflated root is also
    // added to it.
    return ViewDataBinding.<ItemVotingFooterBinding>inflateInternal(inflater, R.layout.item_voting_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVotingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVotingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVotingFooterBinding>inflateInternal(inflater, R.layout.item_voting_footer, null, false, component);
  }

  public static ItemVotingFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVotingFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind building the binding for the item_voting_footer layout id.
    return (ItemVotingFooterBinding)bind(component, view, R.layout.item_voting_footer);
  }
}
