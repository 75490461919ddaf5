/*
 * Declares the view handles and three nullable Boolean state flags for the address confirmation
 * sheet. It also provides the inflate and bind factories for bottom_sheet_confirm_esia_address.
 * The setters are abstract, but the getters read the protected fields directly. An implementing
 * setter therefore has to write mIsExpandedVar1, mIsExpandedVar2 or mIsShowVar2p2 for the getters
 * and the rendering to agree.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetConfirmEsiaAddressBinding extends ViewDataBinding {
  /**
   * May hold null; the getter returns it unchanged, while the implementation's executeBindings
   * reads null as false through safeUnbox.
   */
  @Bindable
  protected Boolean mIsExpandedVar1;

  @Bindable
  protected Boolean mIsExpandedVar2;

  /**
   * Only takes effect together with mIsExpandedVar2; the implementation forces it to false
   * whenever that flag is false.
   */
  @Bindable
  protected Boolean mIsShowVar2p2;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final RelativeLayout containerVar1;

  @NonNull
  public final RelativeLayout containerVar2;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgGosuslugi;

  @NonNull
  public final TextView txtActionSupport;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVar1Lbl;

  @NonNull
  public final TextView txtVar1Message;

  @NonNull
  public final TextView txtVar1Title;

  @NonNull
  public final TextView txtVar2Lbl;

  @NonNull
  public final TextView txtVar2Message;

  @NonNull
  public final TextView txtVar2P2Message;

  @NonNull
  public final TextView txtVar2P2Title;

  @NonNull
  public final TextView txtVar2Title;

  /**
   * Each view argument goes to the field of the same name, in parameter order. Most of the
   * arguments are TextViews, so a subclass that swaps two of them still compiles but wires the
   * wrong view to the field.
   */
  protected BottomSheetConfirmEsiaAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView containerScroll, RelativeLayout containerVar1,
      RelativeLayout containerVar2, ImageView imgArrow1, ImageView imgArrow2,
      ImageView imgGosuslugi, TextView txtActionSupport, TextView txtMessage, TextView txtTitle,
      TextView txtVar1Lbl, TextView txtVar1Message, TextView txtVar1Title, TextView txtVar2Lbl,
      TextView txtVar2Message, TextView txtVar2P2Message, TextView txtVar2P2Title,
      TextView txtVar2Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerScroll = containerScroll;
    this.containerVar1 = containerVar1;
    this.containerVar2 = containerVar2;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.imgGosuslugi = imgGosuslugi;
    this.txtActionSupport = txtActionSupport;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.txtVar1Lbl = txtVar1Lbl;
    this.txtVar1Message = txtVar1Message;
    this.txtVar1Title = txtVar1Title;
    this.txtVar2Lbl = txtVar2Lbl;
    this.txtVar2Message = txtVar2Message;
    this.txtVar2P2Message = txtVar2P2Message;
    this.txtVar2P2Title = txtVar2P2Title;
    this.txtVar2Title = txtVar2Title;
  }

  /**
   * Abstract so that the implementation can mark the binding dirty, notify observers and request a
   * rebind in addition to storing the value.
   */
  public abstract void setIsExpandedVar1(@Nullable Boolean isExpandedVar1);

  @Nullable
  public Boolean getIsExpandedVar1() {
    return mIsExpandedVar1;
  }

  /**
   * Setting this also changes whether the second-part views can show, because their visibility
   * depends on both this flag and isShowVar2p2.
   */
  public abstract void setIsExpandedVar2(@Nullable Boolean isExpandedVar2);

  @Nullable
  public Boolean getIsExpandedVar2() {
    return mIsExpandedVar2;
  }

  /**
   * Has no visible effect while isExpandedVar2 is false or null.
   */
  public abstract void setIsShowVar2p2(@Nullable Boolean isShowVar2p2);

  @Nullable
  public Boolean getIsShowVar2p2() {
    return mIsShowVar2p2;
  }

  @NonNull
  public static BottomSheetConfirmEsiaAddressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default component so that callers without a custom DataBindingComponent use the
    // same path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetConfirmEsiaAddressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Passing a parent with attachToRoot false still lets the parent supply layout parameters
    // without adding the view to it.
    return ViewDataBinding.<BottomSheetConfirmEsiaAddressBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.bottom_sheet_confirm_esia_address, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetConfirmEsiaAddressBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetConfirmEsiaAddressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent and false attach mean the returned root has no parent until the caller
    // attaches it.
    return ViewDataBinding.<BottomSheetConfirmEsiaAddressBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.bottom_sheet_confirm_esia_address, null, false, component);
  }

  @NonNull
  public static BottomSheetConfirmEsiaAddressBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetConfirmEsiaAddressBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the view belonging to this layout; bind is told the layout id so that it
    // can build the matching binding.
    return (BottomSheetConfirmEsiaAddressBinding)bind(component, view, ru.velvebex.mh.R.layout.bottom_sheet_confirm_esia_address);
  }
}
