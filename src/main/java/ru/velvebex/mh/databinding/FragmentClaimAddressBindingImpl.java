/*
 * Drives the claim address screen from its view model: state makes exactly the matching one of the
 * loading frame, the empty notice and the error notice VISIBLE, and the error text is copied into
 * the error notice. setViewModel and onChangeViewModel mark bits in mDirtyFlags for the model, its
 * state and its error, plus one for invalidateAll; executeBindings clears them under the lock and
 * updates only the groups those bits reach. The constructor maps five views, ending with
 * invalidateAll so the first pass covers everything.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public class FragmentClaimAddressBindingImpl extends FragmentClaimAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rv_address is found by id, at index 4; the other four views come from binding tags
        // at indexes 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_address, 4);
    }
    /**
     * Kept here because the base binding does not expose them; frameTop is never changed after the
     * constructor, while frameLoading follows the LOADING state.
     */
    private final FrameLayout frameTop;
    private final FrameLayout frameLoading;

    public FragmentClaimAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentClaimAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 1 is the view model. Index 3 becomes nvEmpty, 2 nvError and 4 rvAddress.
        super(bindingComponent, root, 1
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[3]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.frameTop = (FrameLayout) bindings[0];
        this.frameTop.setTag(null);
        this.frameLoading = (FrameLayout) bindings[1];
        this.frameLoading.setTag(null);
        // rvAddress gets no tag clearing, since it was found by id; its visibility is also never
        // set by this binding.
        this.nvEmpty.setTag(null);
        this.nvError.setTag(null);
        setRootTag(root);
        // The first pass uses the invalidate bit 0x8, which passes both update masks, so
        // visibilities and the message are set even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value; 0x8 is enough because both
                // masks include it.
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
        // Any other variable id returns false, telling the caller this binding does not hold it.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract.ViewModel ViewModel) {
        // Listener slot 0 moves to the new model; null only unregisters the old one.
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
        // Only slot 0 exists; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract.ViewModel ViewModel, int fieldId) {
        // fieldId 0, the catch-all notification, marks the model dirty; 152 sets 0x2 and 66 sets
        // 0x4, which the flag map lists as state and error. Other properties return false and
        // cause no rebind.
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
        // Taking and clearing the flags under the lock keeps changes made during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateEmptyVmStateEmptyNvEmptyViewVISIBLEViewGONE = 0;
        int viewModelStateErrorVmStateErrorNvErrorViewVISIBLEViewGONE = 0;
        int viewModelStateLoadingVmStateLoadingFrameLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelError = null;
        ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract.ViewModel viewModel = mViewModel;
        boolean viewModelStateEmptyVmStateEmptyNvEmpty = false;
        boolean viewModelStateErrorVmStateErrorNvError = false;
        ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract.State viewModelState$property$state = null;
        boolean viewModelStateLoadingVmStateLoadingFrameLoading = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb joins the model, state and invalidate bits; an error-only change skips this
            // block and leaves the visibilities alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With a null model or null state, all three flags stay false and all three
                    // views become GONE.
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState$property$state = viewModel.getState();
                    }
                    if (viewModelState$property$state != null) {
                        // read viewModel.state == State.EMPTY
                        viewModelStateEmptyVmStateEmptyNvEmpty = (viewModelState$property$state).equals(ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract.State.EMPTY);
                        // read viewModel.state == State.ERROR
                        viewModelStateErrorVmStateErrorNvError = (viewModelState$property$state).equals(ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract.State.ERROR);
                        // read viewModel.state == State.LOADING
                        viewModelStateLoadingVmStateLoadingFrameLoading = (viewModelState$property$state).equals(ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract.State.LOADING);
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelStateEmptyVmStateEmptyNvEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelStateErrorVmStateErrorNvError) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelStateLoadingVmStateLoadingFrameLoading) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read viewModel.state == State.EMPTY ? View.VISIBLE : View.GONE
                        viewModelStateEmptyVmStateEmptyNvEmptyViewVISIBLEViewGONE = ((viewModelStateEmptyVmStateEmptyNvEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.state == State.ERROR ? View.VISIBLE : View.GONE
                        viewModelStateErrorVmStateErrorNvErrorViewVISIBLEViewGONE = ((viewModelStateErrorVmStateErrorNvError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.state == State.LOADING ? View.VISIBLE : View.GONE
                        viewModelStateLoadingVmStateLoadingFrameLoadingViewVISIBLEViewGONE = ((viewModelStateLoadingVmStateLoadingFrameLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // 0xd joins the model, error and invalidate bits. Example: an error-only change
                // gives dirtyFlags 0x4, which fails 0xb but passes 0xd, so only the message is
                // refreshed.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.error
                            viewModelError = viewModel.getError();
                        }
                }
        }
        // Example: state ERROR makes nvError VISIBLE and frameLoading and nvEmpty GONE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.frameLoading.setVisibility(viewModelStateLoadingVmStateLoadingFrameLoadingViewVISIBLEViewGONE);
            this.nvEmpty.setVisibility(viewModelStateEmptyVmStateEmptyNvEmptyViewVISIBLEViewGONE);
            this.nvError.setVisibility(viewModelStateErrorVmStateErrorNvErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.nvError.setMessage(viewModelError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.error
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
