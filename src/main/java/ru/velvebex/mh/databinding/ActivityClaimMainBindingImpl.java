/*
 * Binds the activity_claim_main layout to a ClaimMainVmContract.ViewModel. setViewModel registers
 * the view model as observed field 0, onChangeViewModel maps its property ids to dirty bits, and
 * executeBindings reads the three step flags and applies them. The bits are 0x1 for a new view
 * model, 0x2 stepFinalEnabled, 0x4 step2Enabled, 0x8 step3Enabled and 0x10 a full invalidation,
 * and they are kept in mDirtyFlags under the object's lock. When the final step is enabled, the
 * cancel button and the step container are hidden, and the step 2 and step 3 labels are enabled or
 * disabled from their own flags.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract;

public class ActivityClaimMainBindingImpl extends ActivityClaimMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 hold views that have ids but no expressions; txtStep1 is among them, so
        // this class never enables or disables it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.toolbar, 5);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_step1, 6);
        sViewsWithIds.put(ru.velvebex.mh.R.id.container_fragment, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1;

    /**
     * 0x10 lies in each mask executeBindings tests (0x13, 0x15, 0x19), so every bound view
     * refreshes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    public ActivityClaimMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityClaimMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Reset the tags of the bound views; rootLayout at slot 0 is not passed to the parent, so
        // only this class holds it.
        this.btnCancel.setTag(null);
        this.containerSteps.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtStep2.setTag(null);
        this.txtStep3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 197 is accepted and routed to setViewModel; any other id returns false.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract.ViewModel ViewModel) {
        // Registers the new view model, which may be null, as observed field 0; the 0x1 bit set
        // next then marks every group dirty.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: id 163 sets 0x4, so only the 0x15 group runs and only txtStep2's enabled state is
     * refreshed; id 0 stands for the whole object and sets 0x1.
     */
    private boolean onChangeViewModel(ClaimMainVmContract.ViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // stepFinalEnabled
            case 165: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // step2Enabled
            case 163: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // step3Enabled
            case 164: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the dirty bits under the lock, so changes flagged during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStepFinalEnabledViewGONEViewVISIBLE = 0;
        boolean viewModelStepFinalEnabled = false;
        boolean viewModelStep3Enabled = false;
        // With a null view model all flags stay false: both step labels are disabled, and the
        // cancel button and step container are VISIBLE.
        ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract.ViewModel viewModel = mViewModel;
        boolean viewModelStep2Enabled = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step3Enabled
                    viewModelStep3Enabled = viewModel.getStep3Enabled();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.step2Enabled
                    viewModelStep2Enabled = viewModel.getStep2Enabled();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stepFinalEnabled
                    viewModelStepFinalEnabled = viewModel.getStepFinalEnabled();
                }
                // 0x20 and 0x40 only record the branch taken within this pass; no later test reads
                // them.
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelStepFinalEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.stepFinalEnabled ? View.GONE : View.VISIBLE
                viewModelStepFinalEnabledViewGONEViewVISIBLE = ((viewModelStepFinalEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // One value drives both views, so they are shown or hidden together.
        if ((dirtyFlags & 0x13L) != 0) {

            this.btnCancel.setVisibility(viewModelStepFinalEnabledViewGONEViewVISIBLE);
            this.containerSteps.setVisibility(viewModelStepFinalEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.txtStep2.setEnabled(viewModelStep2Enabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.txtStep3.setEnabled(viewModelStep3Enabled);
        }
    }
}
