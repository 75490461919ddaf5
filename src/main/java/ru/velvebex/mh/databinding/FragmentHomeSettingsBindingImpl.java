/*
 * Binds the home-settings screen to a HomeSettingsVmContract.ViewModel in both directions. Toward
 * the views, executeBindings turns dirty bits into reads of the view model's state and settings,
 * then sets the name text, the two switches, and the visibility of the loading frame, the empty
 * notice and the form. Toward the model, three InverseBindingListener fields copy text and switch
 * values back into the settings object when the user edits them. Those listeners are hooked to the
 * widgets only in a pass that carries the full-refresh bit 0x8. Setters and onFieldChange only set
 * bits under the lock and request a rebind.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.ObjectSettings;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyViewRed;
import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsVmContract;

public class FragmentHomeSettingsBindingImpl extends FragmentHomeSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The views listed here are looked up by id into slots 7 to 13. Slots 0 to 6 are the bound
        // views that mapBindings finds in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_home_name, 7);
        sViewsWithIds.put(R.id.txt_label_settings, 8);
        sViewsWithIds.put(R.id.cv_notification, 9);
        sViewsWithIds.put(R.id.txt_label_notification, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
        sViewsWithIds.put(R.id.cv_delete, 12);
        sViewsWithIds.put(R.id.nv_delete, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener etxtNameandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs, each time etxtName's text
        // changes. It writes the current text to settings.name. When the view model or its
        // settings is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.settings.name
            //         is viewModel.settings.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtName);
            // localize variables for thread safety
            // viewModel.settings
            ObjectSettings viewModelSettings = null;
            // viewModel
            HomeSettingsVmContract.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettings = viewModel.getSettings();

                viewModelJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Writing back does not touch mDirtyFlags, so this call alone schedules no
                    // rebind; the field already shows the user's own input.
                    viewModelSettings.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener switchEmergencyandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when switchEmergency is toggled, through the listener installed in executeBindings.
        // It copies isChecked into notifications.administration, walking view model, settings and
        // notifications, and it stops without error at the first null.
        @Override
        public void onChange() {
            // Inverse of viewModel.settings.notifications.administration
            //         is viewModel.settings.notifications.setAdministration((boolean) callbackArg_0)
            boolean callbackArg_0 = switchEmergency.isChecked();
            // localize variables for thread safety
            // viewModel
            HomeSettingsVmContract.ViewModel viewModel = mViewModel;
            // viewModel.settings.notifications
            ObjectSettings.Notifications viewModelSettingsNotifications = null;
            // viewModel.settings.notifications != null
            boolean viewModelSettingsNotificationsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.settings != null
            boolean viewModelSettingsJavaLangObjectNull = false;
            // viewModel.settings
            ObjectSettings viewModelSettings = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettings = viewModel.getSettings();

                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {


                    viewModelSettingsNotifications = viewModelSettings.getNotifications();

                    viewModelSettingsNotificationsJavaLangObjectNull = (viewModelSettingsNotifications) != (null);
                    if (viewModelSettingsNotificationsJavaLangObjectNull) {




                        viewModelSettingsNotifications.setAdministration(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener switchNotifyCompanyandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same walk as the emergency switch, but it writes switchNotifyCompany's checked state
        // into notifications.company.
        @Override
        public void onChange() {
            // Inverse of viewModel.settings.notifications.company
            //         is viewModel.settings.notifications.setCompany((boolean) callbackArg_0)
            boolean callbackArg_0 = switchNotifyCompany.isChecked();
            // localize variables for thread safety
            // viewModel
            HomeSettingsVmContract.ViewModel viewModel = mViewModel;
            // viewModel.settings
            ObjectSettings viewModelSettings = null;
            // viewModel.settings.notifications != null
            boolean viewModelSettingsNotificationsJavaLangObjectNull = false;
            // viewModel.settings.notifications
            ObjectSettings.Notifications viewModelSettingsNotifications = null;
            // viewModel.settings != null
            boolean viewModelSettingsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettings = viewModel.getSettings();

                viewModelSettingsJavaLangObjectNull = (viewModelSettings) != (null);
                if (viewModelSettingsJavaLangObjectNull) {


                    viewModelSettingsNotifications = viewModelSettings.getNotifications();

                    viewModelSettingsNotificationsJavaLangObjectNull = (viewModelSettingsNotifications) != (null);
                    if (viewModelSettingsNotificationsJavaLangObjectNull) {




                        viewModelSettingsNotifications.setCompany(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 to 13, cover the highest id slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the view model.
        super(bindingComponent, root, 1
            , (Button) bindings[11]
            , (CardView) bindings[12]
            , (CardView) bindings[7]
            , (CardView) bindings[9]
            , (EditText) bindings[2]
            , (NotifyViewRed) bindings[13]
            , (NotifyView) bindings[6]
            , (ScrollView) bindings[1]
            , (SwitchCompat) bindings[3]
            , (SwitchCompat) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        // Each bound view's tag is cleared once mapped; the views found by id keep theirs.
        this.etxtName.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.nvEmpty.setTag(null);
        this.scrollView.setTag(null);
        this.switchEmergency.setTag(null);
        this.switchNotifyCompany.setTag(null);
        setRootTag(root);
        // The first pass runs with only bit 0x8 set, which writes the initial view values and also
        // installs the three change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask that executeBindings tests, and it alone selects
                // the listener-installing step, so a full refresh is the only path that hooks the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 197 is accepted. Any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (197 == variableId) {
            setViewModel((HomeSettingsVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeSettingsVmContract.ViewModel ViewModel) {
        // Moves the slot-0 registration to the new view model so its property changes reach
        // onFieldChange; null just drops the old listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in both the state mask 0xb and the settings mask 0xd but not in the
            // listener mask 0x8, so swapping the view model refreshes values without reinstalling
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeSettingsVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeSettingsVmContract.ViewModel ViewModel, int fieldId) {
        // Id 0 (the whole object) sets 0x1. Id 152 sets 0x2, which rereads only the state. Id 149
        // sets 0x4, which rereads only the settings. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a change that arrives mid-pass set
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSettingsVmContract.ViewModel viewModel = mViewModel;
        HomeSettingsVmContract.State viewModelState = null;
        boolean viewModelStateErrorObtainSettings = false;
        boolean viewModelStateProcessingObtainSettings = false;
        boolean viewModelStateErrorOrProcessing = false;
        int nvEmptyVisibility = 0;
        int mboundView5Visibility = 0;
        int scrollViewVisibility = 0;
        ObjectSettings viewModelSettings = null;
        ObjectSettings.Notifications viewModelSettingsNotifications = null;
        java.lang.String viewModelSettingsName = null;
        boolean viewModelSettingsNotificationsAdministration = false;
        boolean viewModelSettingsNotificationsCompany = false;

        // 0xf covers all four stored bits, so any change enters this block, and the inner masks
        // 0xb and 0xd separate state reads from settings reads.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // A null view model or null state leaves both flags false.
                    if(viewModelState != null) {
                        viewModelStateErrorObtainSettings = viewModelState.equals(HomeSettingsVmContract.State.ERROR_OBTAIN_SETTINGS);
                        viewModelStateProcessingObtainSettings = viewModelState.equals(HomeSettingsVmContract.State.PROCESSING_OBTAIN_SETTINGS);
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelStateErrorObtainSettings) {
                            dirtyFlags |= 0x220L;
                        }
                        else {
                            dirtyFlags |= 0x110L;
                        }
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelStateProcessingObtainSettings) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }

                        // Example: state ERROR_OBTAIN_SETTINGS shows nvEmpty and hides the loading
                        // frame mboundView5. PROCESSING_OBTAIN_SETTINGS does the opposite. Any
                        // other state, or null, hides both.
                        nvEmptyVisibility = ((viewModelStateErrorObtainSettings) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        mboundView5Visibility = ((viewModelStateProcessingObtainSettings) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.settings
                        viewModelSettings = viewModel.getSettings();
                    }


                    // With null settings the name stays null and both switch values stay false, so
                    // the form is set to empty and unchecked rather than keeping earlier values.
                    if (viewModelSettings != null) {
                        // read viewModel.settings.name
                        viewModelSettingsName = viewModelSettings.getName();
                        // read viewModel.settings.notifications
                        viewModelSettingsNotifications = viewModelSettings.getNotifications();
                    }


                    if (viewModelSettingsNotifications != null) {
                        // read viewModel.settings.notifications.administration
                        viewModelSettingsNotificationsAdministration = viewModelSettingsNotifications.getAdministration();
                        // read viewModel.settings.notifications.company
                        viewModelSettingsNotificationsCompany = viewModelSettingsNotifications.getCompany();
                    }
                }
        }

        // the form is hidden while settings are loading or failed to load
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: with PROCESSING_OBTAIN_SETTINGS the flag is true and the form is GONE while
            // the loading frame shows. With a null state both flags are false, so the form is
            // VISIBLE and the other two views are hidden.
            viewModelStateErrorOrProcessing = viewModelStateErrorObtainSettings || viewModelStateProcessingObtainSettings;
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelStateErrorOrProcessing) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            scrollViewVisibility = ((viewModelStateErrorOrProcessing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Values go to the widgets only when the settings bit, the view-model bit or a full
            // refresh is dirty, so a state-only change (bit 0x2) leaves what the user has typed
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtName, viewModelSettingsName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEmergency, viewModelSettingsNotificationsAdministration);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotifyCompany, viewModelSettingsNotificationsCompany);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Passing null for the before, on and after hooks means the only work done on each
            // text change is the inverse listener writing back into the settings.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtNameandroidTextAttrChanged);
            // The switches get no plain OnCheckedChangeListener, only the inverse listeners that
            // write into the notifications object.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchEmergency, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchEmergencyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNotifyCompany, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchNotifyCompanyandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // All three visibilities are applied together from the same state snapshot, so the
            // loading frame, error notice and form are updated in one step.
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.nvEmpty.setVisibility(nvEmptyVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
    }
}
