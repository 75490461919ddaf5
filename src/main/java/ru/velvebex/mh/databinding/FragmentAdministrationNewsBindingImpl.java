/*
 * Binds the administration news screen to an AdministrationVmContract view model. The view model's
 * state chooses which of four panels is visible, and its error text is pushed into the error
 * notice. setViewModel, invalidateAll and onFieldChange record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, reads the view model
 * once and updates only the views whose masks match. An included header binding receives the same
 * view model and lifecycle owner, and it is bound at the end of every pass.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.R;

public class FragmentAdministrationNewsBindingImpl extends FragmentAdministrationNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized 12 to match the count passed to mapBindings. The header layout is
        // included inside the view at index 1, and its binding is stored at index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_administration_header"},
            new int[] {6},
            new int[] {R.layout.layout_administration_header});
        // Views listed here are found by resource id and placed at indices 7 to 11; the remaining
        // indices are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar_fake, 8);
        sViewsWithIds.put(R.id.ll_favorites, 9);
        sViewsWithIds.put(R.id.txt_category_title, 10);
        sViewsWithIds.put(R.id.rv_administration_news, 11);
    }
    /**
     * Unnamed FrameLayout at index 2; its visibility follows the LIST_LOADING state.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentAdministrationNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array with the views and the included binding before the
        // private constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAdministrationNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots. Slot 0 is handled as the header binding and
        // slot 1 as the view model, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (ru.velvebex.mh.databinding.LayoutAdministrationHeaderBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[4]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the lookup tags on the bound views once their references are held in fields.
        this.collapsingToolbar.setTag(null);
        this.coordinator.setTag(null);
        // Registers the header as a child binding so its pending work is counted and run together
        // with this binding.
        setContainedBinding(this.header);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nvEmpty.setTag(null);
        this.nvError.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, since the first pass writes to mboundView2,
        // nvEmpty, nvError and refresh.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than ORing it in. Every mask tested in executeBindings
     * (0x1e, 0x16, 0x1a, 0x12) contains 0x10, so this one bit forces every view update. The header
     * is invalidated as well because this pass binds it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the header still has bindings to
     * apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 197 is accepted and routed to setViewModel, where a value of another type fails at
     * the cast. Any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model at slot 1 so its property changes reach onChangeViewModel,
     * stores it, marks bit 0x2 and schedules a rebind. With null, the next pass sets all four
     * state-driven views to GONE and the error message to null.
     */
    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.ViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the header so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by slot: 0 for the header, 1 for the view model. A true return means a dirty bit
     * was set; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ru.velvebex.mh.databinding.LayoutAdministrationHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) sets bit 0x1. That bit is outside every mask tested
     * in executeBindings, so the header is refreshed only through executeBindingsOn.
     */
    private boolean onChangeHeader(ru.velvebex.mh.databinding.LayoutAdministrationHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole view model (0x2). Id 152 sets 0x4, which the flag mapping names
     * vm.state and which drives the four visibilities. Id 66 sets 0x8, vm.error, which drives only
     * the error message. Other ids are ignored.
     */
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.ViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmError = null;
        boolean booleanEqualLISTEMPTY = false;
        boolean booleanEqualERROR = false;
        ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State vmState = null;
        boolean booleanEqualLISTLOADING = false;
        int vmStateLISTNOTEMPTYViewVISIBLEViewGONE = 0;
        int vmStateLISTLOADINGViewVISIBLEViewGONE = 0;
        // The view model is read once into a local so the whole pass works on one instance.
        ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.ViewModel vm = mViewModel;
        boolean booleanEqualLISTNOTEMPTY = false;
        int vmStateERRORViewVISIBLEViewGONE = 0;
        int vmStateLISTEMPTYViewVISIBLEViewGONE = 0;

        // 0x1e joins the view-model, state, error and invalidate bits; a header-only change (0x1)
        // skips every read below.
        if ((dirtyFlags & 0x1eL) != 0) {


                // 0x16 means view model, state or invalidate. Example: a state-only change sets
                // 0x4, so 0x4 & 0x16 is nonzero and the visibilities are recomputed, while 0x4 &
                // 0x1a is zero and the error text is left alone.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.state
                            vmState = vm.getState();
                        }

                    // With no view model or a null state, all four comparisons stay false, so
                    // every state-driven view ends up GONE.
                    if(vmState != null) {
                        // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.ERROR)
                        booleanEqualERROR = vmState.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.ERROR);
                        // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.LIST_EMPTY)
                        booleanEqualLISTEMPTY = vmState.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.LIST_EMPTY);
                        // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.LIST_NOT_EMPTY)
                        booleanEqualLISTNOTEMPTY = vmState.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.LIST_NOT_EMPTY);
                        // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.LIST_LOADING)
                        booleanEqualLISTLOADING = vmState.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.LIST_LOADING);
                    }
                if((dirtyFlags & 0x16L) != 0) {
                        dirtyFlags |= booleanEqualERROR ? 0x100L : 0x80L;
                }
                if((dirtyFlags & 0x16L) != 0) {
                        dirtyFlags |= booleanEqualLISTEMPTY ? 0x40L : 0x20L;
                }
                if((dirtyFlags & 0x16L) != 0) {
                        dirtyFlags |= booleanEqualLISTNOTEMPTY ? 0x1000L : 0x800L;
                }
                if((dirtyFlags & 0x16L) != 0) {
                        dirtyFlags |= booleanEqualLISTLOADING ? 0x400L : 0x200L;
                }
                    // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.ERROR) ? View.VISIBLE : View.GONE
                    vmStateERRORViewVISIBLEViewGONE = ((booleanEqualERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.LIST_EMPTY) ? View.VISIBLE : View.GONE
                    vmStateLISTEMPTYViewVISIBLEViewGONE = ((booleanEqualLISTEMPTY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.LIST_NOT_EMPTY) ? View.VISIBLE : View.GONE
                    vmStateLISTNOTEMPTYViewVISIBLEViewGONE = ((booleanEqualLISTNOTEMPTY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.LIST_LOADING) ? View.VISIBLE : View.GONE
                    vmStateLISTLOADINGViewVISIBLEViewGONE = ((booleanEqualLISTLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1a means view model, error or invalidate; with no view model vmError stays
                // null and that null is passed to setMessage.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.error
                            vmError = vm.getError();
                        }
                }
            }
        // The header is handed the view model again only when it is replaced or everything is
        // invalidated (0x12), not on state or error changes.
        if ((dirtyFlags & 0x12L) != 0) {

            this.header.setViewModel(vm);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Each view is visible only in its own state: the loading container for LIST_LOADING,
            // nvEmpty for LIST_EMPTY, nvError for ERROR and the refresh layout for LIST_NOT_EMPTY.
            this.mboundView2.setVisibility(vmStateLISTLOADINGViewVISIBLEViewGONE);
            this.nvEmpty.setVisibility(vmStateLISTEMPTYViewVISIBLEViewGONE);
            this.nvError.setVisibility(vmStateERRORViewVISIBLEViewGONE);
            this.refresh.setVisibility(vmStateLISTNOTEMPTYViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.nvError.setMessage(vmError);
        }
        // The header's own bindings run last, after it has received the view model above.
        executeBindingsOn(header);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.state
        flag 3 (0x8L): vm.error
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.LIST_EMPTY) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.LIST_EMPTY) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.ERROR) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.ERROR) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.LIST_LOADING) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.LIST_LOADING) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.LIST_NOT_EMPTY) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.state.equals(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.State.LIST_NOT_EMPTY) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
