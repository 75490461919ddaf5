/*
 * Holds typed references to the signup layout's views and a nullable isEmailRegistration flag. The
 * views include the text inputs and their wrapping TextInputLayouts, the containers, the login
 * button, the progress bar and the titles. Static factories inflate or bind layout_signup. A
 * concrete subclass implements setIsEmailRegistration; the factories route through ViewDataBinding
 * and use the default component when none is supplied.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.velvebex.mh.R;

public abstract class LayoutSignupBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogIn;
    @NonNull
    public final LinearLayout containerRegTypeSelector;
    @NonNull
    public final LinearLayout containerSignup;
    @NonNull
    public final FrameLayout containerSignupInfo;
    @NonNull
    public final FrameLayout containerSignupInfoByEmail;
    @NonNull
    public final EditText etxtEmail;
    @NonNull
    public final EditText etxtName;
    @NonNull
    public final EditText etxtPassword;
    @NonNull
    public final EditText etxtPhone;
    @NonNull
    public final EditText etxtSurname;
    @NonNull
    public final TextInputLayout inplEmail;
    @NonNull
    public final TextInputLayout inplName;
    @NonNull
    public final TextInputLayout inplPassword;
    @NonNull
    public final TextInputLayout inplPhone;
    @NonNull
    public final TextInputLayout inplSurname;
    @NonNull
    public final ProgressBar progressLogIn;
    @NonNull
    public final TextView txtAuthTitle;
    @NonNull
    public final TextView txtSwitchSignupType;
    @NonNull
    public final TextView txtUserContactTitle;

    @Bindable
    protected Boolean mIsEmailRegistration;

    protected LayoutSignupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLogIn
        , LinearLayout containerRegTypeSelector
        , LinearLayout containerSignup
        , FrameLayout containerSignupInfo
        , FrameLayout containerSignupInfoByEmail
        , EditText etxtEmail
        , EditText etxtName
        , EditText etxtPassword
        , EditText etxtPhone
        , EditText etxtSurname
        , TextInputLayout inplEmail
        , TextInputLayout inplName
        , TextInputLayout inplPassword
        , TextInputLayout inplPhone
        , TextInputLayout inplSurname
        , ProgressBar progressLogIn
        , TextView txtAuthTitle
        , TextView txtSwitchSignupType
        , TextView txtUserContactTitle
    ) {
        // _localFieldCount is forwarded to ViewDataBinding as the number of observed fields the
        // subclass tracks. The view arguments must arrive in parameter order, since each is
        // assigned to the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogIn = btnLogIn;
        this.containerRegTypeSelector = containerRegTypeSelector;
        this.containerSignup = containerSignup;
        this.containerSignupInfo = containerSignupInfo;
        this.containerSignupInfoByEmail = containerSignupInfoByEmail;
        this.etxtEmail = etxtEmail;
        this.etxtName = etxtName;
        this.etxtPassword = etxtPassword;
        this.etxtPhone = etxtPhone;
        this.etxtSurname = etxtSurname;
        this.inplEmail = inplEmail;
        this.inplName = inplName;
        this.inplPassword = inplPassword;
        this.inplPhone = inplPhone;
        this.inplSurname = inplSurname;
        this.progressLogIn = progressLogIn;
        this.txtAuthTitle = txtAuthTitle;
        this.txtSwitchSignupType = txtSwitchSignupType;
        this.txtUserContactTitle = txtUserContactTitle;
    }

    public abstract void setIsEmailRegistration(@Nullable Boolean isEmailRegistration);

    @Nullable
    public Boolean getIsEmailRegistration() {
        return mIsEmailRegistration;
    }

    @NonNull
    public static LayoutSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSignupBinding>inflateInternal(inflater, R.layout.layout_signup, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSignupBinding>inflateInternal(inflater, R.layout.layout_signup, null, false, component);
    }
    @NonNull
    public static LayoutSignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSignupBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSignupBinding)bind(component, view, R.layout.layout_signup);
    }
}
