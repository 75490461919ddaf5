/*
 * Shows one of four views of the voting list layout according to a ViewState value. setState
 * stores the value and sets a dirty bit. executeBindings, run later by the library, compares the
 * value with the four ViewState constants and makes the matching view VISIBLE and the rest GONE.
 * The state is a plain value that nothing observes: the constructor declares zero observable slots
 * and onFieldChange always returns false. So the views change only through setState or
 * invalidateAll.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.R;
import ru.velvebex.mh.arch.dsp.viewmodel.ViewState;

public class FragmentVotingListBindingImpl extends FragmentVotingListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots 6 to 10 of the array that
        // mapBindings fills; slots 0 to 5 hold the views found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_status, 6);
        sViewsWithIds.put(R.id.filter_types, 7);
        sViewsWithIds.put(R.id.retro_toolbar, 8);
        sViewsWithIds.put(R.id.scroll_filter, 9);
        sViewsWithIds.put(R.id.rv_data, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentVotingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVotingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why setState does not call updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[4]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[9]
            );
        this.containerFilters.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nvEmpty.setTag(null);
        this.nvError.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; together with the setState bit 0x1 it makes up the
                // 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only 152, the id that setState also reports through notifyPropertyChanged, is accepted;
        // any other id returns false.
        if (152 == variableId) {
            setState((ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable ViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered for callbacks in this binding, so no field change can mark it
        // dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock stops a setState that arrives during binding from
            // being lost: it sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        int viewStateError = 0;
        int viewStateEmpty = 0;
        int viewStateLoading = 0;
        boolean stateError = false;
        int viewStateData = 0;
        ViewState state = mState;
        boolean stateData = false;
        boolean stateEmpty = false;
        boolean stateLoading = false;

        // The comparisons use == on the enum constants, so a null state matches none of them and
        // all four views become GONE without an exception.
        if ((dirtyFlags & 0x3L) != 0) {



                // read state == ViewState.ERROR
                stateError = (state) == (ViewState.ERROR);
                // read state == ViewState.EMPTY
                stateEmpty = (state) == (ViewState.EMPTY);
                // read state == ViewState.LOADING
                stateLoading = (state) == (ViewState.LOADING);
                // read state == ViewState.DATA
                stateData = (state) == (ViewState.DATA);
            if((dirtyFlags & 0x3L) != 0) {
                if(stateError) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateEmpty) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateLoading) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateData) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read state == ViewState.ERROR ? View.VISIBLE : View.GONE
                viewStateError = ((stateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state == ViewState.EMPTY ? View.VISIBLE : View.GONE
                viewStateEmpty = ((stateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state == ViewState.LOADING ? View.VISIBLE : View.GONE
                viewStateLoading = ((stateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state == ViewState.DATA ? View.VISIBLE : View.GONE
                viewStateData = ((stateData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: state ERROR makes nvError VISIBLE and makes the FrameLayout in slot 2, nvEmpty
        // and the SwipeRefreshLayout refresh GONE; refresh is shown only for DATA.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(viewStateLoading);
            this.nvEmpty.setVisibility(viewStateEmpty);
            this.nvError.setVisibility(viewStateError);
            this.refresh.setVisibility(viewStateData);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
