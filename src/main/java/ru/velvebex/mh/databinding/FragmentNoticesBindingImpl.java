/*
 * Concrete notices binding that watches its view model and toggles two views from its state.
 * setViewModel registers the model in observer slot 0, so later property changes reach
 * onFieldChange and onChangeViewModel, which set dirty bits. requestRebind then leads to
 * executeBindings, which snapshots the bits under the lock, reads the state once and sets nvError
 * and refresh to opposite visibilities. invalidateAll runs in the constructor so the first pass
 * happens even before a model is set.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Observes the view model. In the ERROR state the error view is shown and the list is
 * hidden; in every other state, or with no view model, the list is shown.
 */
public class FragmentNoticesBindingImpl extends FragmentNoticesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.nv_error, 1);
        sViewsWithIds.put(ru.velvebex.mh.R.id.refresh, 2);
        sViewsWithIds.put(ru.velvebex.mh.R.id.rv_notices, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNoticesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the FrameLayout root, and indexes 1 to 3 come from the id map for
        // nv_error, refresh and rv_notices, which are handed to the base constructor in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNoticesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observer slot that setViewModel fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit from the flag mapping; it falls inside the 0x7 mask, so
                // executeBindings recomputes both visibilities.
                mDirtyFlags = 0x4L;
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
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract.ViewModel ViewModel) {
        // Registering slot 0 ties the model's property changes to onFieldChange; setting a new
        // model retargets that same slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel property changed, then requests a
        // rebind so the new state reaches the views.
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract.ViewModel ViewModel, int fieldId) {
        // Per the flag mapping, fieldId 0 sets the viewModel bit and 152 sets the viewModel.state
        // bit; any other property change returns false and leaves the views alone.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract.ViewModel viewModel = mViewModel;
        ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract.State viewModelState = null;
        boolean viewModelStateERROR = false;
        int viewModelStateERRORViewVISIBLEViewGONE = 0;
        int viewModelStateERRORViewGONEViewVISIBLE = 0;

        // All three bits share one recomputation. For example, a state change sets 0x2, and 0x2 &
        // 0x7 is nonzero; with state ERROR, nvError becomes VISIBLE and refresh GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the state null, which compares unequal to ERROR, so the
                // non-error branch is taken.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }


                // read viewModel.state == State.ERROR
                viewModelStateERROR = (viewModelState) == (ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract.State.ERROR);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateERROR) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.state == State.ERROR ? View.VISIBLE : View.GONE
                viewModelStateERRORViewVISIBLEViewGONE = ((viewModelStateERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state == State.ERROR ? View.GONE : View.VISIBLE
                viewModelStateERRORViewGONEViewVISIBLE = ((viewModelStateERROR) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.nvError.setVisibility(viewModelStateERRORViewVISIBLEViewGONE);
            // Both calls happen only when a bit in 0x7 was set, so a pass with no dirty bits
            // leaves the visibilities untouched.
            this.refresh.setVisibility(viewModelStateERRORViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): null
    flag mapping end*/
}
