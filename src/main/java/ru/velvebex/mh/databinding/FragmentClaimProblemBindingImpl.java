/*
 * Concrete binding that feeds the claim problem view model into its views: the state picks which
 * of the loading overlay, empty panel and error panel is shown, and the error text goes into the
 * error panel. setViewModel observes the model in slot 0, onChangeViewModel turns its property
 * callbacks into bits of mDirtyFlags, and executeBindings snapshots those bits and touches only
 * the views whose inputs changed. Bit 0x1 means a new model, 0x2 the state, 0x4 the error, and 0x8
 * a full refresh from invalidateAll.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract;

public class FragmentClaimProblemBindingImpl extends FragmentClaimProblemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that only have an id and no bound expression; rv_problem gets slot 4, after the four
     * tagged views in slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_problem, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Overlay FrameLayout shown only while the state equals LOADING.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentClaimProblemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // mapBindings walks the tree and fills an array of 5 slots, indexes 0 to 4, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentClaimProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved, used by the view model; nvError sits in slot 2 and
        // nvEmpty in slot 3, not in parameter order.
        super(bindingComponent, root, 1
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[3]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nvEmpty.setTag(null);
        this.nvError.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set by no property callback; both read masks, 0xb for state and 0xd for
                // error, contain it, so both outputs are recomputed.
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
        // 197 is the variable id of the view model
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract.ViewModel) variable);
        }
        else {
            // Other ids return false so a caller using the generic setter can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract.ViewModel ViewModel) {
        // Moves the observer in slot 0 from the previous model to this one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in both masks 0xb and 0xd, so state and error are both reread from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract.ViewModel ViewModel, int fieldId) {
        // Field id 0 means every property may have changed; it is handled like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.state
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // vm.error
        else if (fieldId == 66) {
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
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets new bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract.ViewModel vm = mViewModel;
        java.lang.String vmError = null;
        boolean vmStateEmpty = false;
        boolean vmStateError = false;
        boolean vmStateLoading = false;
        ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract.State vmState = null;
        int vmStateEmptyViewVISIBLEViewGONE = 0;
        int vmStateErrorViewVISIBLEViewGONE = 0;
        int vmStateLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xbL) != 0) {

                        if (vm != null) {
                            // read vm.state
                            vmState = vm.getState();
                        }


                        // With no model or a null state all three flags stay false, so every panel
                        // is hidden; for example ERROR makes nvError VISIBLE and the other two
                        // GONE.
                        if (vmState != null) {
                            // read vm.state.equals(ClaimProblemVmContract.State.EMPTY)
                            vmStateEmpty = vmState.equals(ClaimProblemVmContract.State.EMPTY);
                            // read vm.state.equals(ClaimProblemVmContract.State.ERROR)
                            vmStateError = vmState.equals(ClaimProblemVmContract.State.ERROR);
                            // read vm.state.equals(ClaimProblemVmContract.State.LOADING)
                            vmStateLoading = vmState.equals(ClaimProblemVmContract.State.LOADING);
                        }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(vmStateEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(vmStateError) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(vmStateLoading) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        vmStateEmptyViewVISIBLEViewGONE = ((vmStateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        vmStateErrorViewVISIBLEViewGONE = ((vmStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        vmStateLoadingViewVISIBLEViewGONE = ((vmStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The error is reread on a new model (0x1), an error change (0x4) or a full
                // refresh (0x8), but not when only the state changed.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.error
                        vmError = vm.getError();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Visibility writes use the same 0xb mask as the reads above, so they always receive
            // values computed in this pass.
            this.mboundView1.setVisibility(vmStateLoadingViewVISIBLEViewGONE);
            this.nvEmpty.setVisibility(vmStateEmptyViewVISIBLEViewGONE);
            this.nvError.setVisibility(vmStateErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Without a model vmError stays null and that null is passed on.
            this.nvError.setMessage(vmError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
