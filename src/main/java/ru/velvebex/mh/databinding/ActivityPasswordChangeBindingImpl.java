/*
 * Keeps the password change layout and PasswordVmContract.ViewModel in step in both directions.
 * Model notifications reach onFieldChange, which turns each bindable property id into one bit of
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits under the
 * lock, calls only the getters whose bits are set, and pushes text, button enabled state, panel
 * visibility and the error message into the views. Edits in the three password fields go back
 * through InverseBindingListener objects that call the model's setters. Bit 0x100 means refresh
 * everything and also attaches those listeners, so the constructor's invalidateAll must run before
 * edits reach the model.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordVmContract;

public class ActivityPasswordChangeBindingImpl extends ActivityPasswordChangeBinding  {

    /**
     * Null because this layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array
     * (toolbar 10, title 11, requirements 12); slots 0 to 9 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.txt_requirements, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * ProgressBar shown only while stateReady is READY_PROCESSING.
     */
    @NonNull
    private final ProgressBar mboundView2;
    /**
     * FrameLayout shown only while state is LOADING.
     */
    @NonNull
    private final FrameLayout mboundView3;
    /**
     * ScrollView shown only while state is DATA.
     */
    @NonNull
    private final ScrollView mboundView6;

    // Two-way binding: pushes edited text back into the view model
    private InverseBindingListener etxtCurrentPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The model is copied into a local once so the null check and the call see the same
            // object; with no model attached the edit is dropped. When the model then reports
            // currentPass, the rebind writes the same text back, which
            // TextViewBindingAdapter.setText ignores when the contents match, so the cursor does
            // not jump.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etxtCurrentPass);
            PasswordVmContract.ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setCurrentPass(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the new password field, writing through setNewPass.
     */
    private InverseBindingListener etxtNewPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etxtNewPass);
            PasswordVmContract.ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setNewPass(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the repeat field, writing through setRepeatPass.
     */
    private InverseBindingListener etxtRepeatPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etxtRepeatPass);
            PasswordVmContract.ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setRepeatPass(callbackArg_0);
            }
        }
    };

    public ActivityPasswordChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of binding slots, indices 0 to 12, that mapBindings fills from the
        // root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, only the view model registered as slot 0 in
        // setViewModel. The indices must match the layout slots: 1 the button, 7 to 9 the three
        // password fields, 5 and 4 the empty and error panels, 10 to 12 the views from
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[5]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the marker tags mapBindings used to locate each bound view.
        this.btnReady.setTag(null);
        this.etxtCurrentPass.setTag(null);
        this.etxtNewPass.setTag(null);
        this.etxtRepeatPass.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ScrollView) bindings[6];
        this.mboundView6.setTag(null);
        this.nvEmpty.setTag(null);
        this.nvError.setTag(null);
        // Stores this binding on the root view so later lookups for that view return this
        // instance.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this replaces it with 0x100
        // and queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because every mask tested in executeBindings contains
                // 0x100, so this single bit already refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from setViewModel, onChangeViewModel or invalidateAll, counts as pending
        // work.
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
        // 197: viewModel
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordVmContract.ViewModel) variable);
        }
        else {
            // Any other id returns false so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordVmContract.ViewModel ViewModel) {
        // Re-registers slot 0 so property callbacks now come from the new model, and passing null
        // stops them. Bit 0x1 appears in every model-backed mask, so a new model refreshes all
        // those views. notifyPropertyChanged tells observers of this binding that its viewModel
        // variable changed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, exists; a true result makes ViewDataBinding schedule
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each announced property its own dirty bit: 0x2 readyEnabled, 0x4 stateReady, 0x8
     * state, 0x10 error, 0x20 currentPass, 0x40 newPass, 0x80 repeatPass. Id 0 reuses 0x1, the bit
     * setViewModel sets, so it refreshes everything. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordVmContract.ViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 134: readyEnabled
        if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 158: stateReady
        if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 152: state
        if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 66: error
        if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 54: currentPass
        if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 111: newPass
        if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 137: repeatPass
        if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a change that arrives during this pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one model even if setViewModel runs meanwhile.
        PasswordVmContract.ViewModel viewModel = mViewModel;
        String viewModelGetCurrentPass = null;
        String viewModelGetNewPass = null;
        String viewModelGetRepeatPass = null;
        String viewModelGetError = null;
        boolean viewModelGetReadyEnabled = false;
        int mboundView2VISIBLEGONE = 0;
        int mboundView3VISIBLEGONE = 0;
        int mboundView6VISIBLEGONE = 0;
        int nvEmptyVISIBLEGONE = 0;
        int nvErrorVISIBLEGONE = 0;

        // 0x1ff is 0x100 plus every model bit 0x1 to 0x80; if none is set, no getter is called.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x121 = 0x100 | 0x20 | 0x1, so the current password is read on a full pass, a
            // currentPass notice or a new model. With no model it stays null and the field is
            // cleared.
            if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentPass
                        viewModelGetCurrentPass = viewModel.getCurrentPass();
                    }
            }
            // 0x109 = 0x100 | 0x8 | 0x1; a null model or null state leaves all four matches false.
            if ((dirtyFlags & 0x109L) != 0) {
                    PasswordVmContract.State viewModelGetState = null;
                    boolean viewModelGetStateEqualsEMPTY = false;
                    boolean viewModelGetStateEqualsERROR = false;
                    boolean viewModelGetStateEqualsLOADING = false;
                    boolean viewModelGetStateEqualsDATA = false;

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelGetState = viewModel.getState();
                    }

                    if (viewModelGetState != null) {
                        viewModelGetStateEqualsEMPTY = viewModelGetState.equals(PasswordVmContract.State.EMPTY);
                        viewModelGetStateEqualsERROR = viewModelGetState.equals(PasswordVmContract.State.ERROR);
                        viewModelGetStateEqualsLOADING = viewModelGetState.equals(PasswordVmContract.State.LOADING);
                        viewModelGetStateEqualsDATA = viewModelGetState.equals(PasswordVmContract.State.DATA);
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelGetStateEqualsEMPTY) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelGetStateEqualsERROR) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelGetStateEqualsLOADING) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelGetStateEqualsDATA) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // Each panel is VISIBLE only for its own state: EMPTY shows nvEmpty, ERROR
                    // nvError, LOADING the FrameLayout and DATA the ScrollView. Any other or null
                    // state hides all four.
                    nvEmptyVISIBLEGONE = ((viewModelGetStateEqualsEMPTY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    nvErrorVISIBLEGONE = ((viewModelGetStateEqualsERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    mboundView3VISIBLEGONE = ((viewModelGetStateEqualsLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    mboundView6VISIBLEGONE = ((viewModelGetStateEqualsDATA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.repeatPass
                        viewModelGetRepeatPass = viewModel.getRepeatPass();
                    }
            }
            // 0x103 adds the readyEnabled bit 0x2; with no model the default false leaves the
            // button disabled.
            if ((dirtyFlags & 0x103L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.readyEnabled
                        viewModelGetReadyEnabled = viewModel.getReadyEnabled();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPass
                        viewModelGetNewPass = viewModel.getNewPass();
                    }
            }
            // 0x111 adds the error bit 0x10; with no model a null message goes to nvError.
            if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelGetError = viewModel.getError();
                    }
            }
            // 0x105 adds the stateReady bit 0x4; only READY_PROCESSING shows the ProgressBar, and
            // any other or null value hides it.
            if ((dirtyFlags & 0x105L) != 0) {
                    PasswordVmContract.StateReady viewModelGetStateReady = null;
                    boolean viewModelGetStateReadyEqualsREADY_PROCESSING = false;

                    if (viewModel != null) {
                        // read viewModel.stateReady
                        viewModelGetStateReady = viewModel.getStateReady();
                    }

                    if (viewModelGetStateReady != null) {
                        viewModelGetStateReadyEqualsREADY_PROCESSING = viewModelGetStateReady.equals(PasswordVmContract.StateReady.READY_PROCESSING);
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(viewModelGetStateReadyEqualsREADY_PROCESSING) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    mboundView2VISIBLEGONE = ((viewModelGetStateReadyEqualsREADY_PROCESSING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The writes below use the same masks as the reads above, so a view is touched only when
        // the value it shows was just recomputed.
        if ((dirtyFlags & 0x103L) != 0) {

            this.btnReady.setEnabled(viewModelGetReadyEnabled);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtCurrentPass, viewModelGetCurrentPass);
        }
        // Watchers are attached only on the full pass, not on single property changes, since the
        // listener objects are created once with the binding.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtCurrentPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtCurrentPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtNewPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtNewPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtRepeatPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtRepeatPassandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtNewPass, viewModelGetNewPass);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtRepeatPass, viewModelGetRepeatPass);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.mboundView2.setVisibility(mboundView2VISIBLEGONE);
        }
        // State drives visibility of all four panels together; nvError's message is set separately
        // under the error bit, so the two update independently.
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView3.setVisibility(mboundView3VISIBLEGONE);
            this.mboundView6.setVisibility(mboundView6VISIBLEGONE);
            this.nvEmpty.setVisibility(nvEmptyVISIBLEGONE);
            this.nvError.setVisibility(nvErrorVISIBLEGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.nvError.setMessage(viewModelGetError);
        }
    }
    /**
     * Initialized to all ones, but the constructor's invalidateAll overwrites it with 0x100 before
     * the first pass; every access is guarded by this binding's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
