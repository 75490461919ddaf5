/*
 * Keeps the cities screen's views in step with its view model's state. Each of four views (the
 * loading frame, the empty notice, the error notice and the city list) is VISIBLE only when the
 * state equals one particular value, and GONE otherwise. setViewModel and the property callback
 * onChangeViewModel record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and applies the visibilities.
 * The constructor pulls the five views out of the inflated root, clears their tags and calls
 * invalidateAll, so the first pass always runs.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCitiesBindingImpl extends FragmentCitiesBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts to handle and no id lookup
     * table; all five views are found through the binding tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These two frames are held only in this subclass because the base binding does not expose
     * them; frameTop is never changed after the constructor.
     */
    private final FrameLayout frameTop;
    private final FrameLayout frameLoading;

    public FragmentCitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array that mapBindings fills; the private constructor
        // reads indexes 0 to 4 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; the single slot 0 is the view model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange. Index 3 becomes nvEmpty, 2
        // nvError and 4 rvCities.
        super(bindingComponent, root, 1
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[3]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.frameTop = (FrameLayout) bindings[0];
        // Clearing each tag after mapBindings has used it leaves the view's tag free for other
        // code.
        this.frameTop.setTag(null);
        this.frameLoading = (FrameLayout) bindings[1];
        this.frameLoading.setTag(null);
        this.nvEmpty.setTag(null);
        this.nvError.setTag(null);
        this.rvCities.setTag(null);
        // Registers this binding on the root view, so a later bind or getBinding call on that root
        // finds this instance.
        setRootTag(root);
        // Starts the first bind even if no view model is ever set; with a null model, every
        // visibility comes out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces the all-ones starting value and any
                // pending bits; 0x4 alone passes every mask in executeBindings, so nothing is
                // lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the invalidate bit left by the constructor
            // before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; for any other id the method returns false so the
        // caller knows this binding does not hold that variable.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract.ViewModel ViewModel) {
        // Moves the property listener in slot 0 from the old view model to the new one, or removes
        // it when the new one is null. Later property changes then arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        // Schedules a pass that ends in executeBindings; several calls before it runs collapse
        // into one pass because the bits just accumulate.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract.ViewModel ViewModel, int fieldId) {
        // fieldId 0 is the catch-all notification for every property and marks the whole view
        // model dirty. 152 sets bit 0x2, the one the flag map below lists as viewModel.state. Any
        // other property returns false, so it triggers no rebind.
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateEmptyListVmStateEmptyListViewViewGONEViewVISIBLE = 0;
        int viewModelStateListNotEmptyVmStateListNotEmptyListViewViewVISIBLEViewGONE = 0;
        int viewModelStateListLoadingVmStateListLoadingListViewViewGONEViewVISIBLE = 0;
        ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract.ViewModel viewModel = mViewModel;
        int viewModelStateErrorVmStateErrorNvErrorViewVISIBLEViewGONE = 0;
        boolean viewModelStateEmptyList = false;
        boolean viewModelStateErrorVmStateErrorNvError = false;
        ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract.State viewModelState$property$state = null;
        boolean viewModelStateListLoading = false;
        boolean viewModelStateListNotEmptyVmStateListNotEmptyListView = false;

        // 0x7 covers the view model, its state and invalidateAll; any of them recomputes all four
        // visibilities together.
        if ((dirtyFlags & 0x7L) != 0) {


            // A null view model leaves state null, so all four booleans stay false and every view
            // below gets GONE.
            if (viewModel != null) {
                // read viewModel.state
                viewModelState$property$state = viewModel.getState();
            }
            if (viewModelState$property$state != null) {
                // read viewModel.state == State.ERROR
                viewModelStateErrorVmStateErrorNvError = (viewModelState$property$state).equals(ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract.State.ERROR);
                // read viewModel.state == State.LIST_EMPTY
                viewModelStateEmptyList = (viewModelState$property$state).equals(ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract.State.LIST_EMPTY);
                // read viewModel.state == State.LIST_LOADING
                viewModelStateListLoading = (viewModelState$property$state).equals(ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract.State.LIST_LOADING);
                // read viewModel.state == State.LIST_NOT_EMPTY
                viewModelStateListNotEmptyVmStateListNotEmptyListView = (viewModelState$property$state).equals(ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract.State.LIST_NOT_EMPTY);
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateListNotEmptyVmStateListNotEmptyListView) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateErrorVmStateErrorNvError) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateEmptyList) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateListLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.state == State.LIST_NOT_EMPTY ? View.VISIBLE : View.GONE
                viewModelStateListNotEmptyVmStateListNotEmptyListViewViewVISIBLEViewGONE = ((viewModelStateListNotEmptyVmStateListNotEmptyListView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state == State.ERROR ? View.VISIBLE : View.GONE
                viewModelStateErrorVmStateErrorNvErrorViewVISIBLEViewGONE = ((viewModelStateErrorVmStateErrorNvError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state == State.LIST_EMPTY ? View.VISIBLE : View.GONE
                viewModelStateEmptyListVmStateEmptyListViewViewGONEViewVISIBLE = ((viewModelStateEmptyList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state == State.LIST_LOADING ? View.VISIBLE : View.GONE
                viewModelStateListLoadingVmStateListLoadingListViewViewGONEViewVISIBLE = ((viewModelStateListLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: if the state is LIST_LOADING, frameLoading becomes VISIBLE while nvEmpty,
        // nvError and rvCities become GONE. If the state matches none of the four values, all four
        // are GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.frameLoading.setVisibility(viewModelStateListLoadingVmStateListLoadingListViewViewGONEViewVISIBLE);
            this.nvEmpty.setVisibility(viewModelStateEmptyListVmStateEmptyListViewViewGONEViewVISIBLE);
            this.nvError.setVisibility(viewModelStateErrorVmStateErrorNvErrorViewVISIBLEViewGONE);
            this.rvCities.setVisibility(viewModelStateListNotEmptyVmStateListNotEmptyListViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
