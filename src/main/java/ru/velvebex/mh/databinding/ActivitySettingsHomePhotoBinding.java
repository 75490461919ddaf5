/*
 * Declares the typed view fields and the view-model slot for the home-photo settings layout, plus
 * the static ways to obtain such a binding. Both inflate paths and bind pass
 * R.layout.activity_settings_home_photo to the library. Since this class is abstract, the object
 * returned is a subclass that implements setViewModel.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract;

public abstract class ActivitySettingsHomePhotoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSettings;
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView imgHomePhoto;
    /**
     * Holds the view model; the subclass's setViewModel writes it and getViewModel reads it back.
     */
    @Bindable
    protected HomePhotoVmContract.ViewModel mViewModel;

    /**
     * Subclasses pass in the views they found during mapping, plus the count of observable slots
     * they use.
     */
    protected ActivitySettingsHomePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull Button btnSettings, @NonNull PhotoView imgHomePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSettings = btnSettings;
        this.imgHomePhoto = imgHomePhoto;
    }

    public abstract void setViewModel(@Nullable HomePhotoVmContract.ViewModel viewModel);

    @Nullable
    public HomePhotoVmContract.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component from DataBindingUtil; root and attachToRoot keep their
     * usual LayoutInflater meaning.
     */
    @NonNull
    public static ActivitySettingsHomePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsHomePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsHomePhotoBinding>inflateInternal(inflater, R.layout.activity_settings_home_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsHomePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsHomePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root view is returned unattached.
        return ViewDataBinding.<ActivitySettingsHomePhotoBinding>inflateInternal(inflater, R.layout.activity_settings_home_photo, null, false, component);
    }

    public static ActivitySettingsHomePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsHomePhotoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivitySettingsHomePhotoBinding)bind(component, view, R.layout.activity_settings_home_photo);
    }
}
