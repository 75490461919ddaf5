/*
 * Gives typed access to the item_voting layout, a card for one vote. It keeps final references to
 * two buttons, the card view, the preview image and six text views, and holds a bindable
 * VotingItem and ActionClickListener. Instances come from inflating R.layout.item_voting or from
 * binding an existing view, with the default binding component unless one is passed. The getters
 * read the protected fields directly, and the setters are left abstract for a subclass to
 * implement.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.voting.VotingItem;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemVotingBinding extends ViewDataBinding {
  /**
   * The two buttons are held separately, so each can be given its own state or click.
   */
  @NonNull
  public final Button btnToVote;

  @NonNull
  public final Button btnViewVoting;

  @NonNull
  public final CardView cvVoting;

  @NonNull
  public final ShapeableImageView imgPreview;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVoteCount;

  @NonNull
  public final TextView txtVotingFinished;

  @NonNull
  public final TextView txtVotingType;

  @NonNull
  public final TextView txtVotingViewed;

  @Bindable
  protected VotingItem mData;

  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * Views are stored in parameter order. Several parameters share the TextView or Button type, so
   * swapped arguments would still compile but give fields the wrong views.
   */
  protected ItemVotingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnToVote, Button btnViewVoting, CardView cvVoting, ShapeableImageView imgPreview,
      TextView txtDueDate, TextView txtTitle, TextView txtVoteCount, TextView txtVotingFinished,
      TextView txtVotingType, TextView txtVotingViewed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToVote = btnToVote;
    this.btnViewVoting = btnViewVoting;
    this.cvVoting = cvVoting;
    this.imgPreview = imgPreview;
    this.txtDueDate = txtDueDate;
    this.txtTitle = txtTitle;
    this.txtVoteCount = txtVoteCount;
    this.txtVotingFinished = txtVotingFinished;
    this.txtVotingType = txtVotingType;
    this.txtVotingViewed = txtVotingViewed;
  }

  /**
   * Returns the last item set, or null before any setData call.
   */
  @Nullable
  public VotingItem getData() {
    return mData;
  }

  /**
   * Abstract: a subclass must store the item; this class only declares the field and the getter.
   */
  public abstract void setData(@Nullable VotingItem data);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @NonNull
  public static ItemVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_voting. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemVotingBinding>inflateInternal(inflater, R.layout.item_voting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied to the card.
    return ViewDataBinding.<ItemVotingBinding>inflateInternal(inflater, R.layout.item_voting, null, false, component);
  }

  public static ItemVotingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVotingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_voting, because the result is cast to this type.
    return (ItemVotingBinding)bind(component, view, R.layout.item_voting);
  }
}
