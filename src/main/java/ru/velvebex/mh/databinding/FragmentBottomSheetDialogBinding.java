/*
 * Holds the bottom sheet dialog's two views, a cancel TextView and an options ListView, and offers
 * static factories that either inflate the layout or bind an already inflated view. The
 * non-deprecated factories pass the default binding component to the deprecated overloads, which
 * do the work through ViewDataBinding.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public abstract class FragmentBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ListView optionsList;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses. The view
   * references are final and set only here.
   */
  protected FragmentBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ListView optionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.optionsList = optionsList;
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} which uses
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} which uses {@link
   *             DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_dialog, null, false, bindingComponent);
  }

  public static FragmentBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} which uses {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static FragmentBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_bottom_sheet_dialog.
    return (FragmentBottomSheetDialogBinding)bind(bindingComponent, view, R.layout.fragment_bottom_sheet_dialog);
  }
}
