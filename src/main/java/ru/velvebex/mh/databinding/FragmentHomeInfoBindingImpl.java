/*
 * Binds fragment_home_info to its view model. The state chooses which of four panels (loading
 * frame, empty notice, error notice, list) is visible, and the error string becomes the error
 * notice's message. The view model is observed in slot 0, so its property changes arrive in
 * onFieldChange, which sets bits in mDirtyFlags; setViewModel and invalidateAll also set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose inputs changed. Bit 0x1 means the view model was replaced, 0x2 the state
 * changed, 0x4 the error changed and 0x8 a full invalidation.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoVmContract;

public class FragmentHomeInfoBindingImpl extends FragmentHomeInfoBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * all five views come from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout loadingFrame;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 5 views indexed by binding tag. Per the
        // casts below, slot 0 is the root frame, 1 the loading frame, 2 the error notice, 3 the
        // empty notice and 4 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private FragmentHomeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observed slot, used for the view model.
        super(bindingComponent, root, 1
            , (NotifyView) bindings[3]
            , (NotifyView) bindings[2]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingFrame = (FrameLayout) bindings[1];
        this.loadingFrame.setTag(null);
        this.nvEmpty.setTag(null);
        this.nvError.setTag(null);
        this.rvHomeInfo.setTag(null);
        // Storing this binding on the root lets a later bind or getBinding on the same view return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No change handler sets 0x8, yet every mask in executeBindings (0xf, 0xb, 0xd)
                // includes it, so a full invalidation refreshes both visibility and error text.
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
        // Returns false for any id other than the view model's, telling callers this layout has no
        // such variable.
        boolean variableSet = true;
        // viewModel variable
        if (197 == variableId) {
            setViewModel((HomeInfoVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeInfoVmContract.ViewModel ViewModel) {
        // Moves observation in slot 0 from the old view model to the new one, so later property
        // changes reach onFieldChange; passing null just ends observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so listeners on this binding's viewModel
        // property hear of the swap.
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeInfoVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the framework schedule a rebind, while an unknown fieldId returns
     * false. For example, a state change sets 0x2. That bit meets mask 0xb (0x1|0x2|0x8), so
     * visibilities are recomputed, but not mask 0xd, so the error text is left alone.
     */
    private boolean onChangeViewModel(HomeInfoVmContract.ViewModel ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // state changed
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // error changed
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
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeInfoVmContract.State viewModelState = null;
        // Read once so the whole pass works from one view model, even if setViewModel runs
        // meanwhile.
        HomeInfoVmContract.ViewModel viewModel = mViewModel;
        String viewModelError = null;
        boolean viewModelStateDATANOTEMPTY = false;
        boolean viewModelStateERROR = false;
        boolean viewModelStateDATALOADING = false;
        boolean viewModelStateDATAEMPTY = false;
        int rvHomeInfoVisibility = 0;
        int nvErrorVisibility = 0;
        int loadingFrameVisibility = 0;
        int nvEmptyVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb covers a replaced view model, a state change or a full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }

                // With a null view model or a null state, all four flags stay false, so every
                // panel, including the list, ends up GONE.
                if (viewModelState != null) {
                    // read viewModel.state.equals(DATA_NOT_EMPTY)
                    viewModelStateDATANOTEMPTY = viewModelState.equals(HomeInfoVmContract.State.DATA_NOT_EMPTY);
                    // read viewModel.state.equals(ERROR)
                    viewModelStateERROR = viewModelState.equals(HomeInfoVmContract.State.ERROR);
                    // read viewModel.state.equals(DATA_LOADING)
                    viewModelStateDATALOADING = viewModelState.equals(HomeInfoVmContract.State.DATA_LOADING);
                    // read viewModel.state.equals(DATA_EMPTY)
                    viewModelStateDATAEMPTY = viewModelState.equals(HomeInfoVmContract.State.DATA_EMPTY);
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelStateDATANOTEMPTY) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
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
                    if(viewModelStateDATALOADING) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelStateDATAEMPTY) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.state.equals(DATA_NOT_EMPTY) ? View.VISIBLE : View.GONE
                rvHomeInfoVisibility = ((viewModelStateDATANOTEMPTY) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.state.equals(ERROR) ? View.VISIBLE : View.GONE
                nvErrorVisibility = ((viewModelStateERROR) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.state.equals(DATA_LOADING) ? View.VISIBLE : View.GONE
                loadingFrameVisibility = ((viewModelStateDATALOADING) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.state.equals(DATA_EMPTY) ? View.VISIBLE : View.GONE
                nvEmptyVisibility = ((viewModelStateDATAEMPTY) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xd covers a replaced view model, an error change or a full invalidation; a null
            // view model leaves the message null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
            }
        }

        // Views are written only under the same masks used to compute their values, so unaffected
        // groups keep what they show.
        if ((dirtyFlags & 0xbL) != 0) {
            this.loadingFrame.setVisibility(loadingFrameVisibility);
            this.nvEmpty.setVisibility(nvEmptyVisibility);
            this.nvError.setVisibility(nvErrorVisibility);
            this.rvHomeInfo.setVisibility(rvHomeInfoVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.nvError.setMessage(viewModelError);
        }
    }
}
