/*
 * Drives the incident-feed screen from one observable view model. The model's state picks which of
 * the progress container, the empty panel and the error panel is visible, and its error text fills
 * the error panel. Setting the model or receiving a property change only sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the mask under the lock and updates
 * only the views whose inputs are flagged. The RecyclerView and the refresh layout are only
 * located and get no bound values.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeIncidentsBindingImpl extends FragmentHomeIncidentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 and 5 of the bindings array come from these ids. Slots 0 to 3 are the tagged views,
     * giving six slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.swpr_refresh, 4);
        sViewsWithIds.put(ru.velvebex.mh.R.id.rv_incidents, 5);
    }
    /**
     * The root and the container that is visible only in PROCESSING state are bound here but have
     * no public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentHomeIncidentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeIncidentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, because the view model is watched as local field 0.
        super(bindingComponent, root, 1
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[3]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nvEmpty.setTag(null);
        this.nvError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both masks that executeBindings uses, so setting it refreshes every
                // bound view.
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
        // Any other id returns false and the value is ignored.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract.ViewModel ViewModel) {
        // Moves the property-change listener to the new model. Passing null stops notifications
        // without registering a new source.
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
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract.ViewModel ViewModel, int fieldId) {
        // Id 0 means the whole model changed and sets bit 0, which every mask includes. An unknown
        // id returns false and queues no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask inside the lock lets a change made during this pass set
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract.ViewModel viewModel = mViewModel;
        java.lang.String viewModelError = null;
        ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract.State viewModelState = null;
        boolean viewModelStateEMPTY = false;
        boolean viewModelStateERROR = false;
        boolean viewModelStatePROCESSING = false;
        int viewModelStateEMPTYViewVISIBLEViewGONE = 0;
        int viewModelStateERRORViewVISIBLEViewGONE = 0;
        int viewModelStatePROCESSINGViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // The mask 0xb covers the model, its state and full rebind, so an error-only change
            // skips this block.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        viewModelState = viewModel.getState();
                    }

                    // Example: state EMPTY shows the empty panel and hides the error panel and the
                    // progress container. A null model or a null state hides all three.
                    if (viewModelState != null) {
                        viewModelStateEMPTY = viewModelState.equals(ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract.State.EMPTY);
                        viewModelStateERROR = viewModelState.equals(ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract.State.ERROR);
                        viewModelStatePROCESSING = viewModelState.equals(ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract.State.PROCESSING);
                    }

                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelStateEMPTY) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelStateERROR) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelStatePROCESSING) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                viewModelStateEMPTYViewVISIBLEViewGONE = ((viewModelStateEMPTY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelStateERRORViewVISIBLEViewGONE = ((viewModelStateERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelStatePROCESSINGViewVISIBLEViewGONE = ((viewModelStatePROCESSING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask 0xd covers the model, its error and full rebind, so a state-only change
            // leaves the message alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelError = viewModel.getError();
                    }
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView1.setVisibility(viewModelStatePROCESSINGViewVISIBLEViewGONE);
            this.nvEmpty.setVisibility(viewModelStateEMPTYViewVISIBLEViewGONE);
            this.nvError.setVisibility(viewModelStateERRORViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The message is written even while the error panel is hidden, so it is already in
            // place when the state turns to ERROR.
            this.nvError.setMessage(viewModelError);
        }
    }
    // bit 0: viewModel, bit 1: viewModel.state, bit 2: viewModel.error, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
