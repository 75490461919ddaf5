/*
 * Concrete binding for fragment_house_search that observes one view model and drives the
 * visibility of a progress frame, the error view, the empty view and the houses list. setViewModel
 * and onFieldChange set bits in mDirtyFlags for the model (0x1), state (0x2), filteredHouses (0x4)
 * and listVisibility (0x8). executeBindings snapshots and clears those bits, recomputes only the
 * derived values whose inputs are marked, and then applies each visibility under its own mask. The
 * progress frame shows during HOUSE_SEARCH_PROCESSING or HOUSE_LOAD_PROCESSING and the error view
 * on HOUSE_LOAD_FAILED. The empty view shows when the search has finished with an empty or null
 * filteredHouses, and the list follows getListVisibility.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHouseSearchBindingImpl extends FragmentHouseSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views mapped only by id, so mapBindings fills all 5 slots
        // from the layout's bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Progress container, visible while a search or a house load is in progress.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentHouseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 entries indexed by slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHouseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, holds the view model; array slots 3, 2 and 4 become nvEmpty,
        // nvError and rvHouses.
        super(bindingComponent, root, 1
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[3]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        nvEmpty.setTag(null);
        nvError.setTag(null);
        rvHouses.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; before it runs, no visibility reflects the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask used in executeBindings (0x1f, 0x17, 0x13, 0x19),
                // so the next pass recomputes every view; assigning drops any other pending bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 197 is accepted; any other id returns false.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract.ViewModel ViewModel) {
        // Switches observation in slot 0 to the new model, so changes on a previous model no
        // longer trigger rebinds.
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
                // Slot 0 is the only registered field; any other slot returns false.
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract.ViewModel ViewModel, int fieldId) {
        // fieldId 0 is a change to the whole model; 152, 75 and 107 set the bits that the mapping
        // below names state, filteredHouses and listVisibility. Any other property returns false
        // and causes no rebind.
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
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so that changes made during this pass are kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFilteredHousesSizeInt0Int1Int0 = 0;
        ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract.State vmState = null;
        boolean viewModelListVisibility = false;
        boolean viewModelStateIsHOUSESEARCHPROCESSINGOrHOUSELOADPROCESSING = true;
        int viewModelStateIsHOUSESEARCHPROCESSINGOrHOUSELOADPROCESSINGViewVISIBLEViewGONE = 0;
        boolean viewModelStateIsHOUSELOADFAILED = false;
        ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract.ViewModel viewModel = mViewModel;
        boolean viewModelStateIsHOUSESEARCHFINISHED = false;
        java.util.List<ru.velvebex.mh.data.model.presentation.home.House> viewModelFilteredHouses = null;
        int viewModelListVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelStateIsHOUSELOADPROCESSING = false;
        int viewModelStateIsHOUSELOADFAILEDViewVISIBLEViewGONE = 0;
        int viewModelFilteredHousesEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelStateIsHOUSESEARCHPROCESSING = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x17 adds filteredHouses to the state inputs, because the empty view depends on both
            // the state and the list, so a list change alone still re-reads the state.
            if ((dirtyFlags & 0x17L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    vmState = viewModel.getState();
                }
                // 0x13 is model, state or invalidateAll; the progress and error views depend on
                // the state alone, so a list-only change skips them.
                if ((dirtyFlags & 0x13L) != 0) {

                    // read viewModel.state.equals(ViewModel.State.HOUSE_SEARCH_PROCESSING)
                    viewModelStateIsHOUSESEARCHPROCESSING = ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract.State.HOUSE_SEARCH_PROCESSING.equals(vmState);
                    // read viewModel.state.equals(ViewModel.State.HOUSE_LOAD_FAILED)
                    viewModelStateIsHOUSELOADFAILED = ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract.State.HOUSE_LOAD_FAILED.equals(vmState);
                // The 0x20 bit recorded here (not HOUSE_SEARCH_PROCESSING) later decides whether
                // HOUSE_LOAD_PROCESSING is tested.
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelStateIsHOUSESEARCHPROCESSING) {
                            dirtyFlags |= 0x40L;
                        }
                    else {
                            dirtyFlags |= 0x20L;
                        }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelStateIsHOUSELOADFAILED) {
                            dirtyFlags |= 0x4000L;
                        }
                    else {
                            dirtyFlags |= 0x2000L;
                        }
                }
                    // read viewModel.state.equals(ViewModel.State.HOUSE_LOAD_FAILED) ? View.VISIBLE : View.GONE
                    viewModelStateIsHOUSELOADFAILEDViewVISIBLEViewGONE = ((viewModelStateIsHOUSELOADFAILED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // read viewModel.state.equals(ViewModel.State.HOUSE_SEARCH_FINISHED)
                viewModelStateIsHOUSESEARCHFINISHED = ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract.State.HOUSE_SEARCH_FINISHED.equals(vmState);
            // The 0x10000 bit recorded here gates the read of filteredHouses further down, so the
            // list is fetched only for a finished search.
            if((dirtyFlags & 0x17L) != 0) {
                if(viewModelStateIsHOUSESEARCHFINISHED) {
                        dirtyFlags |= 0x10000L;
                    }
                else {
                        dirtyFlags |= 0x8000L;
                    }
            }
            }
            // 0x19 is model, listVisibility or invalidateAll; with a null model the value stays
            // false and the list is GONE.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listVisibility
                    viewModelListVisibility = viewModel.getListVisibility();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelListVisibility) {
                        dirtyFlags |= 0x1000L;
                    }
                else {
                        dirtyFlags |= 0x800L;
                    }
            }
                // read viewModel.listVisibility ? View.VISIBLE : View.GONE
                viewModelListVisibilityViewVISIBLEViewGONE = ((viewModelListVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // only read when the search has finished
        if ((dirtyFlags & 0x10000L) != 0) {

                // Example: a finished search with 0 houses gives 1 (empty view shown), and one
                // with 3 houses gives 0.
                if (viewModel != null) {
                    // read viewModel.filteredHouses
                    viewModelFilteredHouses = viewModel.getFilteredHouses();
                }
                // read viewModel.filteredHouses.size() == 0 (a missing list counts as empty)
                viewModelFilteredHousesSizeInt0Int1Int0 = ((viewModelFilteredHouses != null ? viewModelFilteredHouses.size() : 0) == (0)) ? (1) : (0);
        }
        // only read when the state is not HOUSE_SEARCH_PROCESSING
        if ((dirtyFlags & 0x20L) != 0) {

                // read viewModel.state.equals(ViewModel.State.HOUSE_LOAD_PROCESSING)
                viewModelStateIsHOUSELOADPROCESSING = ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract.State.HOUSE_LOAD_PROCESSING.equals(vmState);
        }

        // When the state is HOUSE_SEARCH_PROCESSING, 0x20 is unset and the load test is skipped,
        // but the result is already true.
        if ((dirtyFlags & 0x13L) != 0) {

                // read ViewModel.State.HOUSE_SEARCH_PROCESSING ? true : viewModel.state.equals(ViewModel.State.HOUSE_LOAD_PROCESSING)
                viewModelStateIsHOUSESEARCHPROCESSINGOrHOUSELOADPROCESSING = ((viewModelStateIsHOUSESEARCHPROCESSING) ? (true) : (viewModelStateIsHOUSELOADPROCESSING));
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelStateIsHOUSESEARCHPROCESSINGOrHOUSELOADPROCESSING) {
                        dirtyFlags |= 0x400L;
                    }
                else {
                        dirtyFlags |= 0x200L;
                    }
            }
                // Example: state HOUSE_LOAD_PROCESSING makes the search test false, sets 0x20,
                // makes the load test true, and so mboundView1 becomes VISIBLE.
                viewModelStateIsHOUSESEARCHPROCESSINGOrHOUSELOADPROCESSINGViewVISIBLEViewGONE = ((viewModelStateIsHOUSESEARCHPROCESSINGOrHOUSELOADPROCESSING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x17L) != 0) {

                // read viewModel.state.equals(ViewModel.State.HOUSE_SEARCH_FINISHED) ? viewModel.filteredHouses.size() == 0 : false
                if (!viewModelStateIsHOUSESEARCHFINISHED) {
                    // Any state other than HOUSE_SEARCH_FINISHED keeps the empty view hidden,
                    // whatever the list holds.
                    viewModelFilteredHousesSizeInt0Int1Int0 = 0;
                }
            if((dirtyFlags & 0x17L) != 0) {
                if(viewModelFilteredHousesSizeInt0Int1Int0 != 0) {
                        dirtyFlags |= 0x100L;
                    }
                else {
                        dirtyFlags |= 0x80L;
                    }
            }
                // Example: state HOUSE_SEARCH_FINISHED with a null list gives 1, so nvEmpty is
                // VISIBLE; any other state gives GONE.
                viewModelFilteredHousesEmptyViewVISIBLEViewGONE = ((viewModelFilteredHousesSizeInt0Int1Int0 != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // Applied only under 0x13, so a change limited to filteredHouses or listVisibility
            // leaves these two views as they are.
            this.mboundView1.setVisibility(viewModelStateIsHOUSESEARCHPROCESSINGOrHOUSELOADPROCESSINGViewVISIBLEViewGONE);
            this.nvError.setVisibility(viewModelStateIsHOUSELOADFAILEDViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Uses 0x17 because this visibility depends on both the state and filteredHouses.
            this.nvEmpty.setVisibility(viewModelFilteredHousesEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Driven only by listVisibility, independent of the state checks above.
            this.rvHouses.setVisibility(viewModelListVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.filteredHouses
        flag 3 (0x8L): viewModel.listVisibility
        flag 4 (0x10L): all (set by invalidateAll)
        flag 5 (0x20L): viewModel.state.equals(ViewModel.State.HOUSE_SEARCH_PROCESSING) == false
        flag 6 (0x40L): viewModel.state.equals(ViewModel.State.HOUSE_SEARCH_PROCESSING) == true
        flag 7 (0x80L): search finished with an empty list == false
        flag 8 (0x100L): search finished with an empty list == true
        flag 9 (0x200L): search or load processing == false
        flag 10 (0x400L): search or load processing == true
        flag 11 (0x800L): viewModel.listVisibility == false
        flag 12 (0x1000L): viewModel.listVisibility == true
        flag 13 (0x2000L): viewModel.state.equals(ViewModel.State.HOUSE_LOAD_FAILED) == false
        flag 14 (0x4000L): viewModel.state.equals(ViewModel.State.HOUSE_LOAD_FAILED) == true
        flag 15 (0x8000L): viewModel.state.equals(ViewModel.State.HOUSE_SEARCH_FINISHED) == false
        flag 16 (0x10000L): viewModel.state.equals(ViewModel.State.HOUSE_SEARCH_FINISHED) == true
    flag mapping end*/
}
