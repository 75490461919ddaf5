/*
 * Concrete binding for fragment_district_search that shows one of three views according to the
 * view model's state. setViewModel and the view model's property callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under a lock, reads getState,
 * and compares it with the EMPTY, PROCESSING and DATA constants. It then sets the processing
 * layout, the empty view and the list to VISIBLE or GONE. The error view is found by id and never
 * changed here.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public class FragmentDistrictSearchBindingImpl extends FragmentDistrictSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only nvError is found by id, in slot 4; the other slots come from the views' layout
        // tags.
        sViewsWithIds.put(R.id.nv_error, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Slot 1; visible only in the PROCESSING state.
     */
    @NonNull
    private final android.widget.FrameLayout processingLayout;
    // pending rebind flags, all set until the first binding
    private long mDirtyFlags = -1L;

    public FragmentDistrictSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, processingLayout 1, nvEmpty 2, rvDistricts 3, nvError 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDistrictSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which holds the view model registration.
        super(bindingComponent, root, 1
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[2]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.processingLayout = (android.widget.FrameLayout) bindings[1];
        this.processingLayout.setTag(null);
        // Tags are cleared only on views located by tag; nvError, found by id, is skipped.
        this.nvEmpty.setTag(null);
        this.rvDistricts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Together with 0x1 and 0x2 it forms mask 0x7, so
                // any one of them reruns the whole pass. It overwrites the initial -1.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 197 is handled; other ids return false.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract.ViewModel ViewModel) {
        // Moves the slot-0 listener to the new view model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change, then schedules the pass.
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract.ViewModel ViewModel, int fieldId) {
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
        // Other field ids are ignored and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateProcessing = false;
        int stateEmptyViewVISIBLEViewGONE = 0;
        int stateProcessingViewVISIBLEViewGONE = 0;
        int stateDataViewVISIBLEViewGONE = 0;
        boolean stateData = false;
        ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract.ViewModel viewModel = mViewModel;
        ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract.State state = null;
        boolean stateEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the state null, all three flags false, and all three
                // views GONE.
                if (viewModel != null) {
                    // read viewModel.state
                    state = viewModel.getState();
                }


                if (state != null) {
                    // read viewModel.state.equals(DistrictSearchVmContract.State.EMPTY)
                    stateEmpty = state.equals(ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract.State.EMPTY);
                    // read viewModel.state.equals(DistrictSearchVmContract.State.PROCESSING)
                    stateProcessing = state.equals(ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract.State.PROCESSING);
                    // read viewModel.state.equals(DistrictSearchVmContract.State.DATA)
                    stateData = state.equals(ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract.State.DATA);
                }
            // These higher bits live only in the local copy and record which branch each state
            // test took.
            if((dirtyFlags & 0x7L) != 0) {
                if(stateEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(stateProcessing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(stateData) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.state.equals(DistrictSearchVmContract.State.EMPTY) ? View.VISIBLE : View.GONE
                stateEmptyViewVISIBLEViewGONE = ((stateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.equals(DistrictSearchVmContract.State.PROCESSING) ? View.VISIBLE : View.GONE
                stateProcessingViewVISIBLEViewGONE = ((stateProcessing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.equals(DistrictSearchVmContract.State.DATA) ? View.VISIBLE : View.GONE
                stateDataViewVISIBLEViewGONE = ((stateData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: for PROCESSING, the processing layout is VISIBLE and the empty view and
            // list are GONE. A state equal to none of the three constants hides all of them.
            this.processingLayout.setVisibility(stateProcessingViewVISIBLEViewGONE);
            this.nvEmpty.setVisibility(stateEmptyViewVISIBLEViewGONE);
            this.rvDistricts.setVisibility(stateDataViewVISIBLEViewGONE);
        }
    }

}
