/*
 * Concrete binding for fragment_homes that maps the inflated views, observes both the view model
 * and the included empty-layout binding, and shows or hides four containers according to the view
 * model's State. Changes enter through setViewModel or onFieldChange, which OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads the state once and applies the visibilities. For each of LIST_LOADING,
 * LIST_EMPTY, ERROR and LIST_NOT_EMPTY exactly one container is VISIBLE, while a null model or
 * null state hides all four. The included layout is rebound at the end of every pass.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public class FragmentHomesBindingImpl extends FragmentHomesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 7 binding slots; slot 3 (the mboundView3 frame) hosts the
        // layout_my_homes_empty include, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"layout_my_homes_empty"},
            new int[] {5},
            new int[] {R.layout.layout_my_homes_empty});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so it is mapped by its id into slot 6 rather
        // than through the layout's binding markers.
        sViewsWithIds.put(R.id.rv_homes, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Loading container; its visibility follows the LIST_LOADING state.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Parent frame of the included empty layout; its visibility follows the LIST_EMPTY state.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentHomesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns an array of 7 views or bindings indexed
        // by slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the 2 observed fields is layoutEmpty and slot 1 is the view model; array slots
        // 5, 2, 4 and 6 become layoutEmpty, nvError, refresh and rvHomes.
        super(bindingComponent, root, 2
            , (ru.velvebex.mh.databinding.LayoutMyHomesEmptyBinding) bindings[5]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Makes the include a child of this binding so that its changes reach onFieldChange slot
        // 0.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        nvError.setTag(null);
        this.refresh.setTag(null);
        // Stores this binding on the root view so later lookups from the view return this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; until then no visibility has been applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: the single 0x8 bit already passes the 0xe mask in
                // executeBindings, so every visibility is recomputed.
                mDirtyFlags = 0x8L;
        }
        // The include has its own dirty flags, so it must be invalidated separately to redraw
        // fully.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the include counts, matching the include
            // rebind at the end of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 197 is the only variable id accepted here; any other id returns false and leaves the
        // binding untouched.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract.ViewModel ViewModel) {
        // Moves observation in slot 1 to the new model, so property changes from a previous model
        // stop reaching onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the viewModel property changed, using the same id
        // as setVariable.
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that both observe with one lifecycle.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding; unknown
        // slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((ru.velvebex.mh.databinding.LayoutMyHomesEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(ru.velvebex.mh.databinding.LayoutMyHomesEmptyBinding LayoutEmpty, int fieldId) {
        // fieldId 0 signals a change to the whole include; bit 0x1 lies outside the 0xe mask, so
        // it only leads to the include rebind at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract.ViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed and 152 means its state property changed; any
        // other property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets changes that arrive during this pass set fresh
        // bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract.State vmState = null;
        int viewModelStateIsStateListNotEmptyViewVISIBLEViewGONE = 0;
        int viewModelStateIsStateErrorViewVISIBLEViewGONE = 0;
        boolean viewModelStateIsStateListEmpty = false;
        int viewModelStateIsStateListEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelStateIsStateError = false;
        int viewModelStateIsStateListLoadingViewVISIBLEViewGONE = 0;
        ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract.ViewModel viewModel = mViewModel;
        boolean viewModelStateIsStateListLoading = false;
        boolean viewModelStateIsStateListNotEmpty = false;

        // 0xe covers viewModel (0x2), state (0x4) and invalidateAll (0x8); a change only in the
        // include (0x1) skips all view updates here.
        if ((dirtyFlags & 0xeL) != 0) {



                // With no model, vmState stays null, every equals test below is false, and all
                // four containers end up GONE.
                if (viewModel != null) {
                    // read viewModel.state
                    vmState = viewModel.getState();
                }


                // read viewModel.state.equals(ViewModel.State.LIST_NOT_EMPTY)
                viewModelStateIsStateListNotEmpty = ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract.State.LIST_NOT_EMPTY.equals(vmState);
                // read viewModel.state.equals(ViewModel.State.ERROR)
                viewModelStateIsStateError = ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract.State.ERROR.equals(vmState);
                // read viewModel.state.equals(ViewModel.State.LIST_EMPTY)
                viewModelStateIsStateListEmpty = ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract.State.LIST_EMPTY.equals(vmState);
                // read viewModel.state.equals(ViewModel.State.LIST_LOADING)
                viewModelStateIsStateListLoading = ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract.State.LIST_LOADING.equals(vmState);
            // Each branch records its outcome in dirtyFlags using bits 0x10 to 0x800, matching
            // flags 4 to 11 in the mapping below.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateIsStateListNotEmpty) {
                        dirtyFlags |= 0x800L;
                    }
                else {
                        dirtyFlags |= 0x400L;
                    }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateIsStateError) {
                        dirtyFlags |= 0x20L;
                    }
                else {
                        dirtyFlags |= 0x10L;
                    }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateIsStateListEmpty) {
                        dirtyFlags |= 0x80L;
                    }
                else {
                        dirtyFlags |= 0x40L;
                    }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateIsStateListLoading) {
                        dirtyFlags |= 0x200L;
                    }
                else {
                        dirtyFlags |= 0x100L;
                    }
            }
                // read viewModel.state.equals(ViewModel.State.LIST_NOT_EMPTY) ? View.VISIBLE : View.GONE
                viewModelStateIsStateListNotEmptyViewVISIBLEViewGONE = ((viewModelStateIsStateListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.equals(ViewModel.State.ERROR) ? View.VISIBLE : View.GONE
                viewModelStateIsStateErrorViewVISIBLEViewGONE = ((viewModelStateIsStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.equals(ViewModel.State.LIST_EMPTY) ? View.VISIBLE : View.GONE
                viewModelStateIsStateListEmptyViewVISIBLEViewGONE = ((viewModelStateIsStateListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.equals(ViewModel.State.LIST_LOADING) ? View.VISIBLE : View.GONE
                viewModelStateIsStateListLoadingViewVISIBLEViewGONE = ((viewModelStateIsStateListLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: state LIST_EMPTY gives mboundView3 VISIBLE, while mboundView1, nvError and
            // refresh are GONE.
            this.mboundView1.setVisibility(viewModelStateIsStateListLoadingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelStateIsStateListEmptyViewVISIBLEViewGONE);
            this.nvError.setVisibility(viewModelStateIsStateErrorViewVISIBLEViewGONE);
            this.refresh.setVisibility(viewModelStateIsStateListNotEmptyViewVISIBLEViewGONE);
        }
        // Runs on every pass, even when no masked bit was set, so include changes flagged by 0x1
        // are applied.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): all (set by invalidateAll)
        flag 4 (0x10L): viewModel.state.equals(ViewModel.State.ERROR) == false
        flag 5 (0x20L): viewModel.state.equals(ViewModel.State.ERROR) == true
        flag 6 (0x40L): viewModel.state.equals(ViewModel.State.LIST_EMPTY) == false
        flag 7 (0x80L): viewModel.state.equals(ViewModel.State.LIST_EMPTY) == true
        flag 8 (0x100L): viewModel.state.equals(ViewModel.State.LIST_LOADING) == false
        flag 9 (0x200L): viewModel.state.equals(ViewModel.State.LIST_LOADING) == true
        flag 10 (0x400L): viewModel.state.equals(ViewModel.State.LIST_NOT_EMPTY) == false
        flag 11 (0x800L): viewModel.state.equals(ViewModel.State.LIST_NOT_EMPTY) == true
    flag mapping end*/
}
