/*
 * Binds the category news screen to a CategoryVmContract view model. The view model's state picks
 * which one of a loading container, an empty notice, an error notice and the category list is
 * visible, and its error string is pushed into the error notice. setViewModel, invalidateAll and
 * onFieldChange record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots the bits, reads the view model once and updates only the views whose masks
 * match.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCategoryNewsBindingImpl extends FragmentCategoryNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include table and no id map, all five bound views are located through their
        // binding tags, at indices 0 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root FrameLayout; no attribute of it depends on data.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * FrameLayout shown only in the LIST_LOADING state.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentCategoryNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array: the root, the loading container, the error notice, the
        // empty notice and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[3]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tags on the bound views once their references are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nvEmpty.setTag(null);
        this.nvError.setTag(null);
        this.rvCategories.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since the first pass writes to all four state-driven
        // views.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8. Every mask tested in executeBindings (0xf, 0xb, 0xd) contains
     * 0x8, so this one bit refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 197 is accepted and routed to setViewModel; other ids return false and change
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model at slot 0 so its changes reach onChangeViewModel, stores it, marks
     * 0x1 and schedules a rebind. With null, the next pass hides all four state-driven views and
     * clears the error message.
     */
    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.ViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only one in use; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole view model (0x1). Id 152 sets 0x2, listed as vm.state, and id 66
     * sets 0x4, listed as vm.error. Other ids are ignored.
     */
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.ViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during the pass set
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanEqualERROR = false;
        java.lang.String vmError = null;
        boolean booleanEqualLISTLOADING = false;
        boolean booleanEqualLISTEMPTY = false;
        int vmStateLISTLOADINGViewVISIBLEViewGONE = 0;
        int vmStateLISTEMPTYViewVISIBLEViewGONE = 0;
        int vmStateLISTNOTEMPTYViewVISIBLEViewGONE = 0;
        ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State vmState = null;
        // The view model is read once into a local so the pass uses one instance throughout.
        ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.ViewModel vm = mViewModel;
        boolean booleanEqualLISTNOTEMPTY = false;
        int vmStateERRORViewVISIBLEViewGONE = 0;

        // 0xf covers all four input bits, so any nonzero flag set leads into the reads below.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb means view model, state or invalidate. Example: an error-only change sets
                // 0x4, so 0x4 & 0xb is zero and the visibilities are skipped, while 0x4 & 0xd is
                // 0x4 and setMessage runs.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (vm != null) {
                            // read vm.state
                            vmState = vm.getState();
                        }

                    // With no view model or a null state, every comparison stays false and all
                    // four views become GONE.
                    if(vmState != null) {
                        // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.ERROR)
                        booleanEqualERROR = vmState.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.ERROR);
                        // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.LIST_LOADING)
                        booleanEqualLISTLOADING = vmState.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.LIST_LOADING);
                        // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.LIST_EMPTY)
                        booleanEqualLISTEMPTY = vmState.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.LIST_EMPTY);
                        // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.LIST_NOT_EMPTY)
                        booleanEqualLISTNOTEMPTY = vmState.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.LIST_NOT_EMPTY);
                    }
                if((dirtyFlags & 0xbL) != 0) {
                        dirtyFlags |= booleanEqualLISTNOTEMPTY ? 0x800L : 0x400L;
                }
                if((dirtyFlags & 0xbL) != 0) {
                        dirtyFlags |= booleanEqualERROR ? 0x20L : 0x10L;
                }
                if((dirtyFlags & 0xbL) != 0) {
                        dirtyFlags |= booleanEqualLISTEMPTY ? 0x80L : 0x40L;
                }
                if((dirtyFlags & 0xbL) != 0) {
                        dirtyFlags |= booleanEqualLISTLOADING ? 0x200L : 0x100L;
                }
                    // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.ERROR) ? View.VISIBLE : View.GONE
                    vmStateERRORViewVISIBLEViewGONE = ((booleanEqualERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.LIST_EMPTY) ? View.VISIBLE : View.GONE
                    vmStateLISTEMPTYViewVISIBLEViewGONE = ((booleanEqualLISTEMPTY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.LIST_LOADING) ? View.VISIBLE : View.GONE
                    vmStateLISTLOADINGViewVISIBLEViewGONE = ((booleanEqualLISTLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.LIST_NOT_EMPTY) ? View.VISIBLE : View.GONE
                    vmStateLISTNOTEMPTYViewVISIBLEViewGONE = ((booleanEqualLISTNOTEMPTY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xd means view model, error or invalidate; with no view model the message passed
                // on is null.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.error
                            vmError = vm.getError();
                        }
                }
            }
        if ((dirtyFlags & 0xbL) != 0) {

            // Each view is visible only in its own state: mboundView1 for LIST_LOADING, nvEmpty
            // for LIST_EMPTY, nvError for ERROR and rvCategories for LIST_NOT_EMPTY.
            this.mboundView1.setVisibility(vmStateLISTLOADINGViewVISIBLEViewGONE);
            this.nvEmpty.setVisibility(vmStateLISTEMPTYViewVISIBLEViewGONE);
            this.nvError.setVisibility(vmStateERRORViewVISIBLEViewGONE);
            this.rvCategories.setVisibility(vmStateLISTNOTEMPTYViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.nvError.setMessage(vmError);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.state
        flag 2 (0x4L): vm.error
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.ERROR) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.ERROR) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.LIST_EMPTY) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.LIST_EMPTY) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.LIST_LOADING) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.LIST_LOADING) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.LIST_NOT_EMPTY) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract.State.LIST_NOT_EMPTY) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
