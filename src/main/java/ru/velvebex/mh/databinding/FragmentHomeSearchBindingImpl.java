/*
 * Shows at most one of four areas of the home search screen, chosen by the view model's state: a
 * loading container, the empty notice, the error notice or the homes list. setViewModel and view
 * model notifications set bits in mDirtyFlags. executeBindings takes them, reads the state once
 * and writes all four visibilities together. Bits 0x1, 0x2 and 0x4 make up mask 0x7, so any one of
 * them triggers the full recomputation.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract;

public class FragmentHomeSearchBindingImpl extends FragmentHomeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no views mapped by id, mapBindings fills all five slots from the layout's bound
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the view model. Slots 3, 2 and 4 become nvEmpty, nvError and
        // rvHomes; slots 0 and 1 are kept here.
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
        this.rvHomes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside mask 0x7, so a full refresh needs only this one bit.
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
        // Only variable id 197 is accepted; any other id returns false.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract.ViewModel ViewModel) {
        // Registers the model in observed slot 0, so its notifications reach onFieldChange.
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
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract.ViewModel ViewModel, int fieldId) {
        // Field ids 0 and 152 set different bits but cause the same work, because executeBindings
        // tests only the combined mask 0x7. Other ids return false.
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
        ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract.ViewModel viewModel = mViewModel;
        int mboundView1Visibility = 0;
        int rvHomesVisibility;
        int nvErrorVisibility;
        int nvEmptyVisibility;

        if ((dirtyFlags & 0x7L) != 0) {
            ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract.State viewModelState = null;
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            boolean viewModelStateLISTNOTEMPTY;
            boolean viewModelStateERROR;
            boolean viewModelStateLISTEMPTY;
            boolean viewModelStateLISTLOADING;
            // A null state, as when no view model is set, leaves all four flags false, so every
            // area is hidden.
            if (viewModelState != null) {
                viewModelStateLISTNOTEMPTY = viewModelState.equals(HomeSearchVmContract.State.LIST_NOT_EMPTY);
                viewModelStateERROR = viewModelState.equals(HomeSearchVmContract.State.ERROR);
                viewModelStateLISTEMPTY = viewModelState.equals(HomeSearchVmContract.State.LIST_EMPTY);
                viewModelStateLISTLOADING = viewModelState.equals(HomeSearchVmContract.State.LIST_LOADING);
            } else {
                viewModelStateLISTLOADING = false;
                viewModelStateLISTNOTEMPTY = false;
                viewModelStateERROR = false;
                viewModelStateLISTEMPTY = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelStateLISTNOTEMPTY ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelStateERROR ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelStateLISTEMPTY ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelStateLISTLOADING ? 0x100L : 0x80L;
            }
            // Example: state LIST_EMPTY makes nvEmpty VISIBLE and makes the list, the error notice
            // and the loading container GONE.
            rvHomesVisibility = viewModelStateLISTNOTEMPTY ? View.VISIBLE : View.GONE;
            nvErrorVisibility = viewModelStateERROR ? View.VISIBLE : View.GONE;
            nvEmptyVisibility = viewModelStateLISTEMPTY ? View.VISIBLE : View.GONE;
            // mboundView1Visibility starts at 0, which is View.VISIBLE, and is switched to GONE
            // unless the state is LIST_LOADING.
            if (!viewModelStateLISTLOADING) {
                mboundView1Visibility = View.GONE;
            }
        } else {
            // These zeros never reach the views, because the setters below run under the same 0x7
            // test.
            rvHomesVisibility = 0;
            nvErrorVisibility = 0;
            nvEmptyVisibility = 0;
        }

        // All four visibilities are written together, so a change of state cannot leave an earlier
        // area showing.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.nvEmpty.setVisibility(nvEmptyVisibility);
            this.nvError.setVisibility(nvErrorVisibility);
            this.rvHomes.setVisibility(rvHomesVisibility);
        }
    }
}
