/*
 * Concrete binding for fragment_claims_list that turns the view model's claims state and hasClaims
 * flag into view visibility. setViewModel and property callbacks from the view model set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under a lock
 * and recomputes only the groups whose bits are set. Bits 0x1, 0x4 and 0x8 drive the claims group,
 * which reads getClaims, compares its state with Data.State values, and updates the scroll view,
 * loading layout, empty and error views and the list. Bits 0x1, 0x2 and 0x8 drive the filter row
 * through getHasClaims.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public class FragmentClaimsListBindingImpl extends FragmentClaimsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout and the title are found by id, in slots 7 and 8. The other slots
        // are filled from the views' layout tags.
        sViewsWithIds.put(R.id.swpr_refresh, 7);
        sViewsWithIds.put(R.id.txt_title, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Slot 3; visible while the claims state is ERROR or EMPTY.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Slot 6; visible only in the LOADING state.
     */
    @NonNull
    private final android.widget.FrameLayout loadingLayout;
    // pending rebind flags, all set until the first binding
    private long mDirtyFlags = -1L;

    public FragmentClaimsListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root 0, filter 1, recyclerView 2, scrollView 3, nvError 4, nvEmpty 5,
        // loadingLayout 6, swprRefresh 7, txtTitle 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentClaimsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, used for the view model registration made in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[5]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each view located through its tag has that tag cleared after mapping. The two id-mapped
        // views, swprRefresh and txtTitle, are left as they are.
        this.filter.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.loadingLayout = (android.widget.FrameLayout) bindings[6];
        this.loadingLayout.setTag(null);
        this.nvEmpty.setTag(null);
        this.nvError.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root with this binding so the view can be mapped back to it, then marks
        // everything dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It lies in both masks, 0xd and 0xb, so the next
                // pass updates every bound view. It overwrites the initial -1 rather than adding
                // to it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 197, the view model variable, is handled; other ids return false.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract.ViewModel ViewModel) {
        // Moves the slot-0 listener from the old view model to the new one, so the new object's
        // property changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in both masks, so replacing the view model refreshes the claims views and the
            // filter.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 197 changed, then schedules the pass.
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract.ViewModel ViewModel, int fieldId) {
        // Field id 0 is a change of the whole view model and sets 0x1, which refreshes both
        // groups.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids are not bound here, and nothing is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model, claims or state is null:
        // every flag is false, which maps to GONE, and the message is null.
        java.lang.Boolean hasClaims = null;
        java.lang.String dataGetClaimsMessage = null;
        boolean dataGetClaimsStateError = false;
        boolean dataGetClaimsStateLoading = false;
        int dataGetClaimsStateErrorViewVISIBLEViewGONE = 0;
        java.lang.Throwable dataGetClaimsError = null;
        boolean dataGetClaimsStateRefreshing = false;
        int dataGetClaimsStateEmptyViewVISIBLEViewGONE = 0;
        ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract.ViewModel viewModel = mViewModel;
        int dataGetClaimsStateEmptyOrErrorViewVISIBLEViewGONE = 0;
        com.zentenor.mixture.helper.Data.State dataGetClaimsState = null;
        int dataGetClaimsStateDataOrRefreshingViewVISIBLEViewGONE = 0;
        boolean dataGetClaimsStateEmpty = false;
        boolean dataGetClaimsStateData = false;
        int viewModelHasClaimsViewVISIBLEViewGONE = 0;
        int dataGetClaimsStateLoadingViewVISIBLEViewGONE = 0;
        com.zentenor.mixture.helper.Data dataGetClaims = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Claims group; runs when bit 0x1, 0x4 or 0x8 is set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.claims
                        dataGetClaims = viewModel.getClaims();
                    }


                    // A null claims object leaves the state and error null, so every state flag
                    // below stays false.
                    if (dataGetClaims != null) {
                        // read viewModel.claims.state
                        dataGetClaimsState = dataGetClaims.getState();
                        // read viewModel.claims.error
                        dataGetClaimsError = dataGetClaims.error;
                    }


                    // Each flag compares the state with one Data.State constant. A state matching
                    // none of the five leaves all flags false and hides every state-driven view.
                    if (dataGetClaimsState != null) {
                        // read viewModel.claims.state.equals(Data.State.ERROR)
                        dataGetClaimsStateError = dataGetClaimsState.equals(com.zentenor.mixture.helper.Data.State.ERROR);
                        // read viewModel.claims.state.equals(Data.State.LOADING)
                        dataGetClaimsStateLoading = dataGetClaimsState.equals(com.zentenor.mixture.helper.Data.State.LOADING);
                        // read viewModel.claims.state.equals(Data.State.EMPTY)
                        dataGetClaimsStateEmpty = dataGetClaimsState.equals(com.zentenor.mixture.helper.Data.State.EMPTY);
                        // read viewModel.claims.state.equals(Data.State.DATA)
                        dataGetClaimsStateData = dataGetClaimsState.equals(com.zentenor.mixture.helper.Data.State.DATA);
                        // read viewModel.claims.state.equals(Data.State.REFRESHING)
                        dataGetClaimsStateRefreshing = dataGetClaimsState.equals(com.zentenor.mixture.helper.Data.State.REFRESHING);
                    }
                // These higher bits are set only in the local copy and record which branch each
                // state test took.
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataGetClaimsStateData) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataGetClaimsStateError) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataGetClaimsStateEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataGetClaimsStateLoading) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.claims.state.equals(Data.State.ERROR) ? View.VISIBLE : View.GONE
                dataGetClaimsStateErrorViewVISIBLEViewGONE = ((dataGetClaimsStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.claims.error.localizedMessage
                dataGetClaimsMessage = dataGetClaimsError != null ? dataGetClaimsError.getLocalizedMessage() : null;
                // read viewModel.claims.state.equals(Data.State.ERROR) || viewModel.claims.state.equals(Data.State.EMPTY) ? View.VISIBLE : View.GONE
                dataGetClaimsStateEmptyOrErrorViewVISIBLEViewGONE = ((dataGetClaimsStateError ? ((dataGetClaimsStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : ((dataGetClaimsStateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE))));
                // read viewModel.claims.state.equals(Data.State.EMPTY) ? View.VISIBLE : View.GONE
                dataGetClaimsStateEmptyViewVISIBLEViewGONE = ((dataGetClaimsStateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.claims.state.equals(Data.State.DATA) || viewModel.claims.state.equals(Data.State.REFRESHING) ? View.VISIBLE : View.GONE
                dataGetClaimsStateDataOrRefreshingViewVISIBLEViewGONE = ((dataGetClaimsStateData || dataGetClaimsStateRefreshing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.claims.state.equals(Data.State.LOADING) ? View.VISIBLE : View.GONE
                dataGetClaimsStateLoadingViewVISIBLEViewGONE = ((dataGetClaimsStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Filter group; runs when bit 0x1, 0x2 or 0x8 is set. A null view model or null
            // hasClaims unboxes to false, which hides the filter.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasClaims
                        hasClaims = viewModel.getHasClaims();
                    }
                    // read safeUnbox(viewModel.hasClaims)
                    boolean viewModelHasClaims = androidx.databinding.ViewDataBinding.safeUnbox(hasClaims);

                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelHasClaims) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read safeUnbox(viewModel.hasClaims) ? View.VISIBLE : View.GONE
                viewModelHasClaimsViewVISIBLEViewGONE = ((viewModelHasClaims) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each group touches only its own views. For example, a field-79 change sets 0x2 alone, so
        // this block runs and the claims block below is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            this.filter.setVisibility(viewModelHasClaimsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The nested test yields VISIBLE when the state is ERROR (first branch) or EMPTY
            // (second branch), and GONE otherwise. For EMPTY, the error flag is false, so the
            // empty test decides and gives VISIBLE.
            this.scrollView.setVisibility(dataGetClaimsStateEmptyOrErrorViewVISIBLEViewGONE);
            // For LOADING, the scroll view is GONE, the loading layout VISIBLE and the list GONE.
            this.loadingLayout.setVisibility(dataGetClaimsStateLoadingViewVISIBLEViewGONE);
            this.nvEmpty.setVisibility(dataGetClaimsStateEmptyViewVISIBLEViewGONE);
            this.nvError.setVisibility(dataGetClaimsStateErrorViewVISIBLEViewGONE);
            // A null error passes a null message.
            this.nvError.setMessage(dataGetClaimsMessage);
            // Visible for DATA or REFRESHING, so the list stays shown while the state is
            // REFRESHING.
            this.recyclerView.setVisibility(dataGetClaimsStateDataOrRefreshingViewVISIBLEViewGONE);
        }
    }

}
