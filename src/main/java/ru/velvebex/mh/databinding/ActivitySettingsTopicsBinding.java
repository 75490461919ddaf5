/*
 * Declares the binding type for the topics settings layout. It holds the error NotifyView, two
 * switches, the toolbar and the current view model. Its static factories inflate or bind
 * R.layout.activity_settings_topics and return the concrete binding, using DataBindingUtil's
 * default component unless one is given.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsTopicsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvError;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchSounds;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchVibration;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Holds the view model last passed to setViewModel; getViewModel returns it and the subclass
     * reads it when binding.
     */
    @Bindable
    protected ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract.ViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observed objects the subclass tracks; the view
     * references arrive already found.
     */
    protected ActivitySettingsTopicsBinding(Object bindingComponent, View root, int localFieldCount,
        ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvError,
        androidx.appcompat.widget.SwitchCompat switchSounds,
        androidx.appcompat.widget.SwitchCompat switchVibration,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.nvError = nvError;
        this.switchSounds = switchSounds;
        this.switchVibration = switchVibration;
        this.toolbar = toolbar;
    }
    /**
     * Implementations register for change notifications on the new view model and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract.ViewModel viewModel);
    @Nullable
    public ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * inflateInternal inflates the layout with the given component and returns its binding, which
     * is cast to this type.
     */
    @Deprecated
    public static ActivitySettingsTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingsTopicsBinding) ViewDataBinding.inflateInternal(inflater, ru.velvebex.mh.R.layout.activity_settings_topics, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivitySettingsTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySettingsTopicsBinding) ViewDataBinding.inflateInternal(inflater, ru.velvebex.mh.R.layout.activity_settings_topics, null, false, component);
    }
    /**
     * Supplies DataBindingUtil's default component so callers need not pass one.
     */
    public static ActivitySettingsTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, through the two-argument variant.
     */
    public static ActivitySettingsTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view instead of inflating; the cast succeeds only for a view from
     * this layout.
     */
    @Deprecated
    public static ActivitySettingsTopicsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingsTopicsBinding)bind(component, view, ru.velvebex.mh.R.layout.activity_settings_topics);
    }

    public static ActivitySettingsTopicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
