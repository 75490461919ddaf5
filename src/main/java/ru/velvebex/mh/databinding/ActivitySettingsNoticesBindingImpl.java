/*
 * Keeps the notices settings screen in step with a NoticesSettingsVmContract.ViewModel in both
 * directions. setViewModel and the property-change callbacks only record which properties changed,
 * as bits in mDirtyFlags, and ask for a rebind. executeBindings later takes and clears those bits,
 * rereads just the affected getters, and pushes the values into the ready button, the three
 * switches, the topics title, the NotifyView and the visibility of the loading, data and progress
 * views. Toggling a switch goes the other way, through its InverseBindingListener into the
 * matching view model setter. The dirty bits are shared between these paths, so every read or
 * write of mDirtyFlags happens under the instance lock.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract;

public class ActivitySettingsNoticesBindingImpl extends ActivitySettingsNoticesBinding  {

    /**
     * Always null here; mapBindings receives it together with sViewsWithIds and has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that are found by id rather than by tag to their slot in the bindings array;
     * the tagged views take slots 0 to 9, so these take slots 10 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.card_alerts, 12);
        sViewsWithIds.put(R.id.txt_title_alerts, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ScrollView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener switchNoticesandroidCheckedAttrChanged = new InverseBindingListener() {
        // Reads the switch's current checked state rather than a passed value, so the view model
        // always receives what the switch shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.noticesEnabled
            //         is viewModel.setNoticesEnabled((boolean) value)
            boolean viewModelNoticesEnabled = switchNotices.isChecked();
            // viewModel
            NoticesSettingsVmContract.ViewModel viewModel = mViewModel;

            // The view model is null before setViewModel runs or after setViewModel(null); the
            // toggle then changes only the switch.
            if (viewModel != null) {
                viewModel.setNoticesEnabled(viewModelNoticesEnabled);
            }
        }
    };
    /**
     * Same pattern for switchSounds: the new checked state is written to setSoundsEnabled.
     */
    private InverseBindingListener switchSoundsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.soundsEnabled
            //         is viewModel.setSoundsEnabled((boolean) value)
            boolean viewModelSoundsEnabled = switchSounds.isChecked();
            // viewModel
            NoticesSettingsVmContract.ViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setSoundsEnabled(viewModelSoundsEnabled);
            }
        }
    };
    /**
     * Same pattern for switchVibration: the new checked state is written to setVibrationEnabled.
     */
    private InverseBindingListener switchVibrationandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vibrationEnabled
            //         is viewModel.setVibrationEnabled((boolean) value)
            boolean viewModelVibrationEnabled = switchVibration.isChecked();
            // viewModel
            NoticesSettingsVmContract.ViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setVibrationEnabled(viewModelVibrationEnabled);
            }
        }
    };

    /**
     * mapBindings walks the inflated root into a 14-slot array, one slot per tagged view (0 to 9)
     * and one per listed id (10 to 13), which the private constructor then unpacks by slot.
     */
    public ActivitySettingsNoticesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 1 is the number of observed objects: only the view model, tracked as local
     * field 0, sends change notifications.
     */
    private ActivitySettingsNoticesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // The tags only served to locate these views in mapBindings, so each is cleared once the
        // view is held in a field.
        this.btnReady.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.nvError.setTag(null);
        this.switchNotices.setTag(null);
        this.switchSounds.setTag(null);
        this.switchVibration.setTag(null);
        this.txtTopicsTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Leaves only bit 0x200 set, so the first executeBindings reads every property and
        // attaches the switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them. 0x200 is contained in every mask
                // executeBindings tests, so this bit alone forces a full refresh, including
                // listener setup.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning between a change and the executeBindings pass that
     * clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 197 is accepted, the same id setViewModel announces. Any other id returns
     * false and changes nothing. A non-null object of the wrong type under that id fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract.ViewModel ViewModel) {
        // updateRegistration moves the change listener from the previous view model to this one as
        // local field 0, so later notifications arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new view model refreshes all bound
            // values. It is not part of the listener mask 0x200, so the switch listeners from the
            // first pass are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists, so any other id falls through to false, meaning no rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the view model into one dirty bit. Id 0 means the whole
     * object changed and maps to 0x1, which rereads everything. An unknown id returns false and
     * sets nothing. For example, a vibrationEnabled change (194) sets 0x40. In executeBindings
     * only the 0x241 mask then matches, so only switchVibration is updated.
     */
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract.ViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // readyEnabled
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // stateReady
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // state
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // error
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // soundsEnabled
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // vibrationEnabled
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // noticesEnabled
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // topicsTitle
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A property that changes while values
        // are being pushed therefore sets a fresh bit and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null view model: false and null, giving a disabled button, unchecked
        // switches and no text. Each visibility is always recomputed under the same mask that
        // applies it.
        java.lang.String viewModelError = null;
        boolean stateReadyReadyProcessing = false;
        int viewModelStateErrorVISIBLEGONE = 0;
        boolean viewModelNoticesEnabled = false;
        ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract.ViewModel viewModel = mViewModel;
        int viewModelStateLoadingVISIBLEGONE = 0;
        boolean viewModelSoundsEnabled = false;
        boolean viewModelVibrationEnabled = false;
        int viewModelStateDataVISIBLEGONE = 0;
        int stateReadyReadyProcessingVISIBLEGONE = 0;
        java.lang.String viewModelTopicsTitle = null;
        boolean viewModelReadyEnabled = false;
        boolean viewModelStateError = false;
        boolean viewModelStateLoading = false;
        boolean viewModelStateData = false;
        ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract.State state = null;
        ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract.StateReady stateReady = null;

        // 0x3ff covers all ten change bits (0x1 to 0x200); with none set, every getter is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // 0x209 means state (0x8), the whole view model (0x1) or a full refresh (0x200).
                if ((dirtyFlags & 0x209L) != 0) {
                        // read viewModel.state
                        state = ((viewModel != null) ? viewModel.getState() : null);


                        // A null state, or one that is not DATA, ERROR or LOADING, leaves all
                        // three flags false, so the loading, data and error views are all hidden.
                        // Otherwise exactly one of them becomes visible.
                        if (state != null) {
                            // read viewModel.state.data
                            viewModelStateData = state.equals(ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract.State.DATA);
                            // read viewModel.state.error
                            viewModelStateError = state.equals(ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract.State.ERROR);
                            // read viewModel.state.loading
                            viewModelStateLoading = state.equals(ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract.State.LOADING);
                        }
                    if((dirtyFlags & 0x209L) != 0) {
                        if(viewModelStateData) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // VISIBLE for DATA, otherwise GONE; applied below to the ScrollView in
                        // slot 5.
                        viewModelStateDataVISIBLEGONE = viewModelStateData ? android.view.View.VISIBLE : android.view.View.GONE;
                    if((dirtyFlags & 0x209L) != 0) {
                        if(viewModelStateError) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x209L) != 0) {
                        if(viewModelStateLoading) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        viewModelStateErrorVISIBLEGONE = viewModelStateError ? android.view.View.VISIBLE : android.view.View.GONE;
                        viewModelStateLoadingVISIBLEGONE = viewModelStateLoading ? android.view.View.VISIBLE : android.view.View.GONE;
                }


                // 0x203 means readyEnabled (0x2) changed, or the view model was replaced, or a
                // full refresh is due. With a null view model the button stays disabled.
                if (((dirtyFlags & 0x203L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.readyEnabled
                            viewModelReadyEnabled = viewModel.getReadyEnabled();
                        }
                }
                // stateReady drives only the ProgressBar in slot 2: it shows while stateReady
                // equals READY_PROCESSING and is hidden for any other value or null.
                if (((dirtyFlags & 0x205L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.stateReady
                            stateReady = viewModel.getStateReady();
                        }


                        if (stateReady != null) {
                            // read viewModel.stateReady.readyProcessing
                            stateReadyReadyProcessing = stateReady.equals(ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract.StateReady.READY_PROCESSING);
                        }
                    if((dirtyFlags & 0x205L) != 0) {
                        if(stateReadyReadyProcessing) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        stateReadyReadyProcessingVISIBLEGONE = stateReadyReadyProcessing ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // 0x211 is the error bit 0x10 with 0x1 and 0x200; a null view model yields a null
                // message.
                if (((dirtyFlags & 0x211L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.error
                            viewModelError = viewModel.getError();
                        }
                }
                // 0x221, 0x241 and 0x281 each pair one switch's own bit (0x20, 0x40, 0x80) with
                // 0x1 and 0x200, so a single toggle rereads only that switch's getter.
                if (((dirtyFlags & 0x221L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.soundsEnabled
                            viewModelSoundsEnabled = viewModel.getSoundsEnabled();
                        }
                }
                if (((dirtyFlags & 0x241L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.vibrationEnabled
                            viewModelVibrationEnabled = viewModel.getVibrationEnabled();
                        }
                }
                if (((dirtyFlags & 0x281L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.noticesEnabled
                            viewModelNoticesEnabled = viewModel.getNoticesEnabled();
                        }
                }
                // 0x301 adds topicsTitle (0x100) to the view model and full-refresh bits.
                if (((dirtyFlags & 0x301L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.topicsTitle
                            viewModelTopicsTitle = viewModel.getTopicsTitle();
                        }
                }
        }
        // Each view is written under the same mask that read its value, so no view is set from a
        // default that was not recomputed in this pass.
        if ((dirtyFlags & 0x203L) != 0) {
            this.btnReady.setEnabled(viewModelReadyEnabled);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.mboundView2.setVisibility(stateReadyReadyProcessingVISIBLEGONE);
        }
        // Slot 3 (FrameLayout) shows for LOADING, slot 5 (ScrollView) for DATA and nvError for
        // ERROR, all from one state read.
        if ((dirtyFlags & 0x209L) != 0) {
            this.mboundView3.setVisibility(viewModelStateLoadingVISIBLEGONE);
            this.mboundView5.setVisibility(viewModelStateDataVISIBLEGONE);
            this.nvError.setVisibility(viewModelStateErrorVISIBLEGONE);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // The message is applied separately from nvError's visibility, so an error change
            // alone does not touch which view is shown.
            this.nvError.setMessage(viewModelError);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // The androidx setChecked adapter skips the call when the switch already shows this
            // value. This stops the view model update from coming back through the inverse
            // listener in a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotices, viewModelNoticesEnabled);
        }
        // Listeners are attached only when 0x200 is set, as after invalidateAll in the
        // constructor. The null OnCheckedChangeListener leaves the inverse listener as the only
        // reaction to a toggle.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNotices, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchNoticesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSounds, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchSoundsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchVibration, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchVibrationandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSounds, viewModelSoundsEnabled);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchVibration, viewModelVibrationEnabled);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Null from a missing view model clears the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTopicsTitle, viewModelTopicsTitle);
        }
    }
    // dirty flag: all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
