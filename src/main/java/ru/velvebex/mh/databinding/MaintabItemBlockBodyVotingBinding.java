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

/**
 * Binding for maintab_item_block_body_voting: the total, active and user voting counters
 * with their titles and containers. It declares no variables.
 */
public abstract class MaintabItemBlockBodyVotingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerVotingActive;

  @NonNull
  public final LinearLayout containerVotingTotal;

  @NonNull
  public final LinearLayout containerVotingUser;

  @NonNull
  public final TextView txtTitleUserActive;

  @NonNull
  public final TextView txtTitleVotingActive;

  @NonNull
  public final TextView txtVotingActiveCounter;

  @NonNull
  public final TextView txtVotingTotalCounter;

  @NonNull
  public final TextView txtVotingUserCounter;

  protected MaintabItemBlockBodyVotingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerVotingActive, LinearLayout containerVotingTotal,
      LinearLayout containerVotingUser, TextView txtTitleUserActive, TextView txtTitleVotingActive,
      TextView txtVotingActiveCounter, TextView txtVotingTotalCounter,
      TextView txtVotingUserCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerVotingActive = containerVotingActive;
    this.containerVotingTotal = containerVotingTotal;
    this.containerVotingUser = containerVotingUser;
    this.txtTitleUserActive = txtTitleUserActive;
    this.txtTitleVotingActive = txtTitleVotingActive;
    this.txtVotingActiveCounter = txtVotingActiveCounter;
    this.txtVotingTotalCounter = txtVotingTotalCounter;
    this.txtVotingUserCounter = txtVotingUserCounter;
  }

  @NonNull
  public static MaintabItemBlockBodyVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static MaintabItemBlockBodyVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockBodyVotingBinding>inflateInternal(inflater, R.layout.maintab_item_block_body_voting, root, attachToRoot, component);
  }

  @NonNull
  public static MaintabItemBlockBodyVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static MaintabItemBlockBodyVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockBodyVotingBinding>inflateInternal(inflater, R.layout.maintab_item_block_body_voting, null, false, component);
  }

  public static MaintabItemBlockBodyVotingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static MaintabItemBlockBodyVotingBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaintabItemBlockBodyVotingBinding)bind(component, view, R.layout.maintab_item_block_body_voting);
  }
}
