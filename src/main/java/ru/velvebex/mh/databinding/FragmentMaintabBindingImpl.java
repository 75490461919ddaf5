/*
 * Drives the visibility of four views from a single ViewState value held in mState. setState or
 * invalidateAll marks the binding dirty in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those flags under a lock, compares the state against ERROR, EMPTY, DATA
 * and LOADING, and shows the matching view while hiding the rest. Bit 0x1 records a state change
 * and bit 0x2 a full invalidation, and either one triggers the visibility pass. The RecyclerView
 * is mapped into the superclass but not bound here.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public class FragmentMaintabBindingImpl extends FragmentMaintabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. rv_data is the one view looked up by id rather than by
        // tag, and it lands in slot 5 of the six-slot array that mapBindings fills and the private
        // constructor reads.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentMaintabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array with indices 0 to 5, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMaintabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange never has anything to
        // react to. Slots 2 to 5 are handed to the superclass's view fields.
        super(bindingComponent, root, 0
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[3]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags after mapping leaves each bound view with a null tag, and setRootTag
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nvEmpty.setTag(null);
        this.nvError.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views reflect the initial state even if it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is replaced by 0x2, which
                // still makes executeBindings update every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is outstanding, and there are no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 152 is accepted and routed to setState. Any other id leaves the binding
        // unchanged and returns false, so the caller knows the variable was not handled.
        if (152 == variableId) {
            setState((ru.velvebex.mh.arch.dsp.viewmodel.ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable ru.velvebex.mh.arch.dsp.viewmodel.ViewState State) {
        // The field is written outside the lock, while the flag bit set inside it is what tells
        // executeBindings to reapply the state. A null state is allowed and hides all four views.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 152 are notified before the rebind is requested.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable field ever routes a change here and the
        // result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setState arriving during this pass sets a
        // fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.arch.dsp.viewmodel.ViewState state = mState;

        boolean stateLoadingBoolean = false;
        boolean stateEmptyBoolean = false;
        boolean stateDataBoolean = false;
        int stateEmptyViewVISIBLEViewGONE = 0;
        int stateDataViewVISIBLEViewGONE = 0;
        int stateLoadingViewVISIBLEViewGONE = 0;
        boolean stateErrorBoolean = false;
        int stateErrorViewVISIBLEViewGONE = 0;

        // Example: state LOADING makes stateLoadingBoolean true and the other three false, so
        // mboundView1 is VISIBLE while nvEmpty, nvError and refresh are GONE. A null state matches
        // no constant, so all four become GONE. At most one of the four views is ever visible.
        if ((dirtyFlags & 0x3L) != 0) {

                stateErrorBoolean = state == ru.velvebex.mh.arch.dsp.viewmodel.ViewState.ERROR;
                stateEmptyBoolean = state == ru.velvebex.mh.arch.dsp.viewmodel.ViewState.EMPTY;
                stateDataBoolean = state == ru.velvebex.mh.arch.dsp.viewmodel.ViewState.DATA;
                stateLoadingBoolean = state == ru.velvebex.mh.arch.dsp.viewmodel.ViewState.LOADING;
            if((dirtyFlags & 0x3L) != 0) {
                if(stateErrorBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateEmptyBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateDataBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateLoadingBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // state == ERROR ? View.VISIBLE : View.GONE
                stateErrorViewVISIBLEViewGONE = ((stateErrorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // state == EMPTY ? View.VISIBLE : View.GONE
                stateEmptyViewVISIBLEViewGONE = ((stateEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // state == DATA ? View.VISIBLE : View.GONE
                stateDataViewVISIBLEViewGONE = ((stateDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // state == LOADING ? View.VISIBLE : View.GONE
                stateLoadingViewVISIBLEViewGONE = ((stateLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The write is skipped unless bit 0x1 or 0x2 was set. This matters because the int
        // defaults above are 0, which equals View.VISIBLE, and writing them would show every view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(stateLoadingViewVISIBLEViewGONE);
            this.nvEmpty.setVisibility(stateEmptyViewVISIBLEViewGONE);
            this.nvError.setVisibility(stateErrorViewVISIBLEViewGONE);
            this.refresh.setVisibility(stateDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
