/*
 * Holds the phone-confirmation sheet's views: phone and code edit texts with their
 * TextInputLayouts, an apply button, a back TextView, a title and a loading FrameLayout. It also
 * holds two bindable variables, a ConfirmData and an ActionClickListener. The inflate and bind
 * factories for bottom_sheet_confirm_phone return an implementing subclass. That subclass's
 * setters must write mData and mActionHandler, because the getters only read those fields.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.velvebex.mh.data.model.presentation.ConfirmData;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class BottomSheetConfirmPhoneBinding extends ViewDataBinding {
  /**
   * Null until setData is called; getData returns whatever was last stored, including null.
   */
  @Bindable
  protected ConfirmData mData;

  /**
   * Null until setActionHandler is called, and the getter returns it as stored.
   */
  @Bindable
  protected ActionClickListener mActionHandler;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final AppCompatEditText etxtCode;

  @NonNull
  public final AppCompatEditText etxtPhone;

  @NonNull
  public final TextInputLayout inplCode;

  @NonNull
  public final TextInputLayout inplPhone;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView txtConfirmTitle;

  /**
   * The view arguments are assigned in parameter order, and the two AppCompatEditTexts and the two
   * TextInputLayouts share types. Swapping them would compile but cross-wire the phone and code
   * fields.
   */
  protected BottomSheetConfirmPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, TextView btnBack, AppCompatEditText etxtCode,
      AppCompatEditText etxtPhone, TextInputLayout inplCode, TextInputLayout inplPhone,
      FrameLayout loading, TextView txtConfirmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.etxtCode = etxtCode;
    this.etxtPhone = etxtPhone;
    this.inplCode = inplCode;
    this.inplPhone = inplPhone;
    this.loading = loading;
    this.txtConfirmTitle = txtConfirmTitle;
  }

  /**
   * Abstract so that the implementation can mark the binding dirty and request a rebind as well as
   * storing the value.
   */
  public abstract void setData(@Nullable ConfirmData data);

  @Nullable
  public ConfirmData getData() {
    return mData;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static BottomSheetConfirmPhoneBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default component, so that this overload and the deprecated one share a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetConfirmPhoneBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Fixes the layout id, so a caller cannot inflate another layout through this type.
    return ViewDataBinding.<BottomSheetConfirmPhoneBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.bottom_sheet_confirm_phone, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetConfirmPhoneBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetConfirmPhoneBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent and no attachment mean the caller must place the returned root view in a
    // hierarchy itself.
    return ViewDataBinding.<BottomSheetConfirmPhoneBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.bottom_sheet_confirm_phone, null, false, component);
  }

  @NonNull
  public static BottomSheetConfirmPhoneBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetConfirmPhoneBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only for a view of this layout; bind receives the layout id to build the
    // matching binding.
    return (BottomSheetConfirmPhoneBinding)bind(component, view, ru.velvebex.mh.R.layout.bottom_sheet_confirm_phone);
  }
}
