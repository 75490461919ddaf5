/*
 * Drives the street search screen from a view model's state. The constructor pulls five views out
 * of the inflated layout, and setViewModel stores the view model and registers it for change
 * callbacks. executeBindings turns the current State into which of four views is visible. Every
 * route that can change the result (a new view model, a property change reported to onFieldChange,
 * or invalidateAll) only sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits under the same lock.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract;

public class FragmentStreetSearchBindingImpl extends FragmentStreetSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentStreetSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's views into a five-slot array, and the private
        // constructor reads slots 0 to 4 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStreetSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one setViewModel registers the
        // view model in.
        super(bindingComponent, root, 1
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[3]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nvEmpty.setTag(null);
        this.nvError.setTag(null);
        this.rvStreets.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first bind pass sets all four visibilities; with no
        // view model yet, all four become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; it lies inside the 0x7 mask that
                // executeBindings tests, so plain assignment is enough.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 197 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false to tell the caller the variable is not handled here.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract.ViewModel ViewModel) {
        // Registering in slot 0 routes the view model's change callbacks to onFieldChange with
        // localFieldId 0, replacing whatever object held that slot before.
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
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (the whole object changed) sets 0x1 and fieldId 152 sets 0x2; both bits fall
     * inside the 0x7 mask, so either one re-reads the state. Any other field id returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract.ViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 152: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits and causes another pass, rather than being wiped by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract.ViewModel viewModel = mViewModel;
        StreetSearchVmContract.State vmState = null;
        boolean vmStateEmpty = false;
        boolean vmStateError = false;
        boolean vmStateData = false;
        boolean vmStateLoading = false;
        int emptyVisibility = 0;
        int errorVisibility = 0;
        int dataVisibility = 0;
        int loadingVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model leaves vmState null, so all four booleans stay false and every
            // view below becomes GONE.
            if (viewModel != null) {
                // read vm.state
                vmState = viewModel.getState();
            }

            if (vmState != null) {
                // read vm.state.equals(State.EMPTY)
                vmStateEmpty = vmState.equals(StreetSearchVmContract.State.EMPTY);
                // read vm.state.equals(State.ERROR)
                vmStateError = vmState.equals(StreetSearchVmContract.State.ERROR);
                // read vm.state.equals(State.DATA)
                vmStateData = vmState.equals(StreetSearchVmContract.State.DATA);
                // read vm.state.equals(State.LOADING)
                vmStateLoading = vmState.equals(StreetSearchVmContract.State.LOADING);
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmStateEmpty) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmStateError) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmStateData) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmStateLoading) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Example: state LOADING gives loadingVisibility VISIBLE and the other three GONE,
                // so only the FrameLayout in slot 1 shows.
                emptyVisibility = vmStateEmpty ? View.VISIBLE : View.GONE;
                errorVisibility = vmStateError ? View.VISIBLE : View.GONE;
                dataVisibility = vmStateData ? View.VISIBLE : View.GONE;
                loadingVisibility = vmStateLoading ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The FrameLayout in slot 1 follows LOADING, nvEmpty follows EMPTY, nvError follows
            // ERROR and rvStreets follows DATA.
            this.mboundView1.setVisibility(loadingVisibility);
            this.nvEmpty.setVisibility(emptyVisibility);
            this.nvError.setVisibility(errorVisibility);
            this.rvStreets.setVisibility(dataVisibility);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
