/*
 * Declares the typed fields for the notification settings layout's ten views, the bindable
 * view-model slot, and the static inflate and bind entry points. Every factory passes
 * R.layout.activity_settings_notices to the library. Since this class is abstract and leaves
 * setViewModel to a subclass, the object returned is some subclass. The views are handed in once
 * through the constructor and stay final.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract;

public abstract class ActivitySettingsNoticesBinding extends ViewDataBinding {
    @NonNull
    public final Button btnReady;
    @NonNull
    public final androidx.cardview.widget.CardView cardAlerts;
    @NonNull
    public final NotifyView nvError;
    @NonNull
    public final SwitchCompat switchNotices;
    @NonNull
    public final SwitchCompat switchSounds;
    @NonNull
    public final SwitchCompat switchVibration;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtTitleAlerts;
    @NonNull
    public final TextView txtTopicsTitle;
    @Bindable
    protected NoticesSettingsVmContract.ViewModel mViewModel;

    /**
     * The subclass must pass views in exactly this order. Several parameters share a type (three
     * SwitchCompat and three TextView), so a swapped argument would still compile but would store
     * a view under the wrong field.
     */
    protected ActivitySettingsNoticesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull Button btnReady, @NonNull CardView cardAlerts, @NonNull NotifyView nvError,
        @NonNull SwitchCompat switchNotices, @NonNull SwitchCompat switchSounds,
        @NonNull SwitchCompat switchVibration, @NonNull Toolbar toolbar, @NonNull TextView txtTitle,
        @NonNull TextView txtTitleAlerts, @NonNull TextView txtTopicsTitle) {
        // The local field count tells the base class how many observable slots to reserve for
        // objects registered later.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReady = btnReady;
        this.cardAlerts = cardAlerts;
        this.nvError = nvError;
        this.switchNotices = switchNotices;
        this.switchSounds = switchSounds;
        this.switchVibration = switchVibration;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
        this.txtTitleAlerts = txtTitleAlerts;
        this.txtTopicsTitle = txtTopicsTitle;
    }

    public abstract void setViewModel(@Nullable NoticesSettingsVmContract.ViewModel viewModel);

    @Nullable
    public NoticesSettingsVmContract.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; root and attachToRoot keep their LayoutInflater
     * meaning.
     */
    @NonNull
    public static ActivitySettingsNoticesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a component object are deprecated; callers without one use the
     * overloads above.
     */
    @NonNull
    @Deprecated
    public static ActivitySettingsNoticesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsNoticesBinding>inflateInternal(inflater, R.layout.activity_settings_notices, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsNoticesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsNoticesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the root view comes back unattached to any hierarchy.
        return ViewDataBinding.<ActivitySettingsNoticesBinding>inflateInternal(inflater, R.layout.activity_settings_notices, null, false, component);
    }

    public static ActivitySettingsNoticesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsNoticesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating again; the cast
        // gives the result this class's type.
        return (ActivitySettingsNoticesBinding)bind(component, view, R.layout.activity_settings_notices);
    }
}
