/*
 * Declares the typed view holder for the layout_login layout. It exposes the title, the
 * phone-or-email field and the password field each with its TextInputLayout, the login button and
 * the progress bar as final fields, with the root LinearLayout as layoutLogin. It declares no
 * bindable variables, so callers obtain an instance from the static inflate or bind methods and
 * then work with the widgets directly. Every factory method passes R.layout.layout_login and
 * either the default or a supplied component to the ViewDataBinding library.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvebex.mh.R;

public abstract class LayoutLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText etxtPassword;

  @NonNull
  public final TextInputLayout etxtPasswordInfo;

  @NonNull
  public final TextInputLayout etxtPhoneInfo;

  @NonNull
  public final AppCompatEditText etxtPhoneOrEmail;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final ProgressBar progressLogin;

  @NonNull
  public final TextView txtAuthTitle;

  /**
   * The subclass passes in each widget already cast. Because the fields are final, references that
   * callers keep stay valid for as long as the binding exists.
   */
  protected LayoutLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextInputEditText etxtPassword, TextInputLayout etxtPasswordInfo,
      TextInputLayout etxtPhoneInfo, AppCompatEditText etxtPhoneOrEmail, LinearLayout layoutLogin,
      ProgressBar progressLogin, TextView txtAuthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etxtPassword = etxtPassword;
    this.etxtPasswordInfo = etxtPasswordInfo;
    this.etxtPhoneInfo = etxtPhoneInfo;
    this.etxtPhoneOrEmail = etxtPhoneOrEmail;
    this.layoutLogin = layoutLogin;
    this.progressLogin = progressLogin;
    this.txtAuthTitle = txtAuthTitle;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params, but the inflated tree is not
    // added to it.
    return (LayoutLoginBinding)ViewDataBinding.<LayoutLoginBinding>inflateInternal(inflater, R.layout.layout_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no layout params from a parent.
    return (LayoutLoginBinding)ViewDataBinding.<LayoutLoginBinding>inflateInternal(inflater, R.layout.layout_login, null, false, component);
  }

  public static LayoutLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy instead of inflating a new one; R.layout.layout_login tells
    // the library which layout the view came from.
    return (LayoutLoginBinding)bind(component, view, R.layout.layout_login);
  }
}
