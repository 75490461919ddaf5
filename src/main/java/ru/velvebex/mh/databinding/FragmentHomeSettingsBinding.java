/*
 * Declares typed handles for the views of the fragment_home_settings layout and a bindable
 * view-model field, plus static helpers that create an instance. The inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and bind wraps a view that already exists.
 * The overloads without a component pass DataBindingUtil's default component. Subclasses supply
 * setViewModel and the binding logic, while this class only stores what its constructor receives.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyViewRed;
import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsVmContract;

public abstract class FragmentHomeSettingsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
     * model is set.
     */
    @Bindable
    protected HomeSettingsVmContract.ViewModel mViewModel;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CardView cvDelete;
    @NonNull
    public final CardView cvHomeName;
    @NonNull
    public final CardView cvNotification;
    @NonNull
    public final EditText etxtName;
    @NonNull
    public final NotifyViewRed nvDelete;
    @NonNull
    public final NotifyView nvEmpty;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SwitchCompat switchEmergency;
    @NonNull
    public final SwitchCompat switchNotifyCompany;
    @NonNull
    public final TextView txtLabelNotification;
    @NonNull
    public final TextView txtLabelSettings;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. Each view
     * arrives already cast by the subclass and is stored as given.
     */
    protected FragmentHomeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSave
        , CardView cvDelete
        , CardView cvHomeName
        , CardView cvNotification
        , EditText etxtName
        , NotifyViewRed nvDelete
        , NotifyView nvEmpty
        , ScrollView scrollView
        , SwitchCompat switchEmergency
        , SwitchCompat switchNotifyCompany
        , TextView txtLabelNotification
        , TextView txtLabelSettings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.cvDelete = cvDelete;
        this.cvHomeName = cvHomeName;
        this.cvNotification = cvNotification;
        this.etxtName = etxtName;
        this.nvDelete = nvDelete;
        this.nvEmpty = nvEmpty;
        this.scrollView = scrollView;
        this.switchEmergency = switchEmergency;
        this.switchNotifyCompany = switchNotifyCompany;
        this.txtLabelNotification = txtLabelNotification;
        this.txtLabelSettings = txtLabelSettings;
    }
    public abstract void setViewModel(@Nullable HomeSettingsVmContract.ViewModel viewModel);
    @Nullable
    public HomeSettingsVmContract.ViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding that belongs to this layout id.
        return (FragmentHomeSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentHomeSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_settings, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_home_settings instead of inflating a new one.
     */
    public static FragmentHomeSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHomeSettingsBinding)bind(bindingComponent, view, R.layout.fragment_home_settings);
    }
}
