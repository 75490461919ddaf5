/*
 * Concrete voting details binding that maps eight slots, including the included toolbar binding.
 * From a single ViewState it derives the visibility of the list, the empty notice, the error
 * notice and both loading frames. setState stores the state, sets a dirty bit and requests a
 * rebind. executeBindings then snapshots and clears the bits, compares the state with ERROR,
 * EMPTY, DATA and LOADING, and makes each matching view VISIBLE and the rest GONE. Invalidation,
 * pending checks, the lifecycle owner and every pass are also forwarded to the toolbar binding.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public class ActivityVotingDetailsBindingImpl extends ActivityVotingDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the toolbar include takes slot 6 and is registered under the root in slot
        // 0, and overlay_content is found by id into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {ru.velvebex.mh.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay_content, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityVotingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array that the private constructor unpacks; slot 1 is a
        // loading frame, and slots 2 to 5 hold the two notices, the second loading frame and the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVotingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ru.velvebex.mh.databinding.LayoutToolbarBinding) bindings[6]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[3]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // invalidateAll at the end of the constructor calls into layoutToolbar, which the super
        // constructor has already assigned.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nvEmpty.setTag(null);
        this.nvError.setTag(null);
        this.postVotingLoading.setTag(null);
        this.rvData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and lies inside the 0x6 mask, so the next pass
                // recomputes every visibility.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here too, because this binding runs it during its
        // own pass.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this state id is accepted; any other id returns false.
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
        // The field is set before the dirty bit, so the pass requested below reads the new state.
        // 0x2 lies inside the 0x6 mask, so all five visibilities are recomputed.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the toolbar binding. Its change sets 0x1, which is outside the 0x6 mask, so
        // the resulting pass only re-runs the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((ru.velvebex.mh.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ru.velvebex.mh.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // Only field id 0, meaning everything changed, is recognised; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setState during the pass is kept for the
            // following pass.
            mDirtyFlags = 0;
        }
        int stateError = 0;
        int stateEmpty = 0;
        ru.velvebex.mh.arch.dsp.viewmodel.ViewState state = mState;
        int stateData = 0;
        int stateLoading = 0;

        // 0x6 means state or invalidate-all; when only the toolbar bit is set, the visibilities
        // stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read state == ru.velvebex.mh.arch.dsp.viewmodel.ViewState.ERROR
                boolean stateErrorInt = (state) == (ru.velvebex.mh.arch.dsp.viewmodel.ViewState.ERROR);
                    // read state == ru.velvebex.mh.arch.dsp.viewmodel.ViewState.EMPTY
                boolean stateEmptyInt = (state) == (ru.velvebex.mh.arch.dsp.viewmodel.ViewState.EMPTY);
                    // read state == ru.velvebex.mh.arch.dsp.viewmodel.ViewState.DATA
                boolean stateDataInt = (state) == (ru.velvebex.mh.arch.dsp.viewmodel.ViewState.DATA);
                    // read state == ru.velvebex.mh.arch.dsp.viewmodel.ViewState.LOADING
                boolean stateLoadingInt = (state) == (ru.velvebex.mh.arch.dsp.viewmodel.ViewState.LOADING);
            if((dirtyFlags & 0x6L) != 0) {
                if(stateErrorInt) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateEmptyInt) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateDataInt) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateLoadingInt) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Each view is VISIBLE only for its own state. For example, LOADING makes the
                // loading frames VISIBLE and the error, empty and data views GONE.
                stateError = ((stateErrorInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateEmpty = ((stateEmptyInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateData = ((stateDataInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateLoading = ((stateLoadingInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both loading frames share the LOADING visibility.
            this.mboundView1.setVisibility(stateLoading);
            this.postVotingLoading.setVisibility(stateLoading);
            this.nvEmpty.setVisibility(stateEmpty);
            this.nvError.setVisibility(stateError);
            this.rvData.setVisibility(stateData);
        }
        // Runs the toolbar's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(layoutToolbar);
    }
    // bits: 0x1 layoutToolbar, 0x2 state, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
