/*
 * Gives typed access to the item_voting_answer layout for one answer row of a vote. It holds final
 * references to the multi-choice and single-choice check boxes, the touch area, the answer text
 * and the percent text. It also holds a bindable VotingAnswerWrapper and an ActionClickListener.
 * Instances come from inflating R.layout.item_voting_answer or from binding an existing view,
 * using the default component unless one is supplied. The getters only read the protected fields;
 * the setters are abstract.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.voting.VotingAnswerWrapper;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemVotingAnswerBinding extends ViewDataBinding {
  /**
   * Both check boxes always exist in the layout. Which one is visible is decided during binding
   * from the answer data.
   */
  @NonNull
  public final AppCompatCheckBox chkbMulty;

  @NonNull
  public final AppCompatCheckBox chkbSingle;

  @NonNull
  public final LinearLayout touchArea;

  @NonNull
  public final TextView txtAnswerText;

  @NonNull
  public final TextView txtVotingPercent;

  /**
   * Wrapper for the row: the answer itself plus the voting-state flags that the binding reads.
   */
  @Bindable
  protected VotingAnswerWrapper mData;

  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * Views are stored in parameter order. The two check boxes share a type, and so do the two text
   * views, so swapping arguments would still compile but give fields the wrong views.
   */
  protected ItemVotingAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkbMulty, AppCompatCheckBox chkbSingle, LinearLayout touchArea,
      TextView txtAnswerText, TextView txtVotingPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkbMulty = chkbMulty;
    this.chkbSingle = chkbSingle;
    this.touchArea = touchArea;
    this.txtAnswerText = txtAnswerText;
    this.txtVotingPercent = txtVotingPercent;
  }

  @Nullable
  public VotingAnswerWrapper getData() {
    return mData;
  }

  public abstract void setData(@Nullable VotingAnswerWrapper data);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @NonNull
  public static ItemVotingAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters can inflate rows without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotingAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_voting_answer. With attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemVotingAnswerBinding>inflateInternal(inflater, R.layout.item_voting_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVotingAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotingAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<ItemVotingAnswerBinding>inflateInternal(inflater, R.layout.item_voting_answer, null, false, component);
  }

  public static ItemVotingAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVotingAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_voting_answer, because the result is cast to this
    // type.
    return (ItemVotingAnswerBinding)bind(component, view, R.layout.item_voting_answer);
  }
}
