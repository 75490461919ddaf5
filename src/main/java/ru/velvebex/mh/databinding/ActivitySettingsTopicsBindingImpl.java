/*
 * Binds the topics settings screen to a TopicsSettingsVmContract.ViewModel in both directions,
 * using dirty bits. setViewModel and property callbacks set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings takes and clears the bits, then rereads only the
 * affected getters. The state property chooses between a loading FrameLayout, a data ScrollView
 * and the NotifyView, and the error text goes into the NotifyView. The two switches mirror
 * noticesAdministrationEnabled and noticesUkEnabled, and toggling either writes its new checked
 * value back through an inverse listener.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract;

public class ActivitySettingsTopicsBindingImpl extends ActivitySettingsTopicsBinding  {

    /**
     * Always null here; no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the toolbar is found by id; it takes slot 6, after the tagged views in slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener switchSoundsandroidCheckedAttrChanged = new InverseBindingListener() {
        // The view field named switchSounds is the one wired to noticesAdministrationEnabled: its
        // current checked state goes to setNoticesAdministrationEnabled.
        @Override
        public void onChange() {
            // Inverse of viewModel.noticesAdministrationEnabled
            //         is viewModel.setNoticesAdministrationEnabled((boolean) value)
            boolean viewModelNoticesAdministrationEnabled = switchSounds.isChecked();
            // viewModel
            TopicsSettingsVmContract.ViewModel viewModel = mViewModel;

            // Without a view model the toggle changes only the switch.
            if (viewModel != null) {
                viewModel.setNoticesAdministrationEnabled(viewModelNoticesAdministrationEnabled);
            }
        }
    };
    /**
     * The view field named switchVibration feeds setNoticesUkEnabled, the setter paired with
     * getNoticesUkEnabled read in executeBindings.
     */
    private InverseBindingListener switchVibrationandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.noticesUkEnabled
            //         is viewModel.setNoticesUkEnabled((boolean) value)
            boolean viewModelNoticesUkEnabled = switchVibration.isChecked();
            // viewModel
            TopicsSettingsVmContract.ViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setNoticesUkEnabled(viewModelNoticesUkEnabled);
            }
        }
    };

    /**
     * mapBindings collects seven slots: 0 to 5 by tag and the toolbar at 6.
     */
    public ActivitySettingsTopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the observed-object count because only the view model, local field 0, sends
     * change notifications.
     */
    private ActivitySettingsTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.nvError.setTag(null);
        this.switchSounds.setTag(null);
        this.switchVibration.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, so the first pass reads every property and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings tests (0x3f, 0x23, 0x25, 0x29,
                // 0x31 and 0x20), so this bit alone forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings.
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
     * Only id 197 is accepted and routed to setViewModel; any other id returns false untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract.ViewModel ViewModel) {
        // Moves the change listener from the previous view model to this one as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every property mask but not of 0x20, so all values are reread while
            // the listeners stay attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * Any local field other than 0 returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to one bit: 0 means the whole object and sets 0x1, and unknown ids return
     * false. For example, an error change (66) sets 0x4. Only the 0x25 mask then matches, so only
     * nvError's message is updated and the visibilities stay as they are.
     */
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract.ViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // state
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // error
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // noticesAdministrationEnabled
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // noticesUkEnabled
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a change during the pass sets a new bit
        // and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateLoadingVISIBLEGONE = 0;
        int viewModelStateDataVISIBLEGONE = 0;
        int viewModelStateErrorVISIBLEGONE = 0;
        boolean viewModelNoticesUkEnabled = false;
        ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract.ViewModel viewModel = mViewModel;
        boolean viewModelStateData = false;
        boolean viewModelStateError = false;
        boolean viewModelStateLoading = false;
        java.lang.String viewModelError = null;
        boolean viewModelNoticesAdministrationEnabled = false;
        ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract.State state = null;

        // 0x3f covers the six change bits; with none set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x23 means state (0x2), the whole view model (0x1) or a full refresh (0x20).
                if ((dirtyFlags & 0x23L) != 0) {
                        // read viewModel.state
                        state = ((viewModel != null) ? viewModel.getState() : null);


                        // A null state, or one other than DATA, ERROR and LOADING, hides all three
                        // views; otherwise exactly one becomes visible.
                        if (state != null) {
                            // read viewModel.state.data
                            viewModelStateData = state.equals(ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract.State.DATA);
                            // read viewModel.state.error
                            viewModelStateError = state.equals(ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract.State.ERROR);
                            // read viewModel.state.loading
                            viewModelStateLoading = state.equals(ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract.State.LOADING);
                        }
                    if((dirtyFlags & 0x23L) != 0) {
                        if(viewModelStateData) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        viewModelStateDataVISIBLEGONE = viewModelStateData ? android.view.View.VISIBLE : android.view.View.GONE;
                    if((dirtyFlags & 0x23L) != 0) {
                        if(viewModelStateError) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x23L) != 0) {
                        if(viewModelStateLoading) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        viewModelStateErrorVISIBLEGONE = viewModelStateError ? android.view.View.VISIBLE : android.view.View.GONE;
                        viewModelStateLoadingVISIBLEGONE = viewModelStateLoading ? android.view.View.VISIBLE : android.view.View.GONE;
                }


                // 0x31 pairs noticesUkEnabled (0x10) with the view model and full-refresh bits.
                if (((dirtyFlags & 0x31L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.noticesUkEnabled
                            viewModelNoticesUkEnabled = viewModel.getNoticesUkEnabled();
                        }
                }
                // 0x29 pairs noticesAdministrationEnabled (0x8) with the same two bits.
                if (((dirtyFlags & 0x29L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.noticesAdministrationEnabled
                            viewModelNoticesAdministrationEnabled = viewModel.getNoticesAdministrationEnabled();
                        }
                }
                // 0x25 pairs error (0x4) with them; a null view model gives a null message.
                if (((dirtyFlags & 0x25L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.error
                            viewModelError = viewModel.getError();
                        }
                }
        }
        // Slot 1 shows for LOADING, slot 3 for DATA and nvError for ERROR; a null view model hides
        // all three.
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView1.setVisibility(viewModelStateLoadingVISIBLEGONE);
            this.mboundView3.setVisibility(viewModelStateDataVISIBLEGONE);
            this.nvError.setVisibility(viewModelStateErrorVISIBLEGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.nvError.setMessage(viewModelError);
        }
        // The androidx setChecked adapter skips the call when the switch already shows the value,
        // so a write-back from the inverse listener does not loop.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSounds, viewModelNoticesAdministrationEnabled);
        }
        // Attached only on a full refresh; the null OnCheckedChangeListener leaves the inverse
        // listener as the only reaction to a toggle.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSounds, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchSoundsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchVibration, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchVibrationandroidCheckedAttrChanged);
        }
        // Unchecked when the view model is null, since the default stays false.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchVibration, viewModelNoticesUkEnabled);
        }
    }
    // dirty flag: all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
