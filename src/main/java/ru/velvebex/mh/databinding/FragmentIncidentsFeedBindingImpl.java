/*
 * Drives the incident feed layout from its view model. incidentsAvailable controls whether the
 * SwipeRefreshLayout is shown. The state picks which of the empty NotifyView (EMPTY), the error
 * NotifyView (ERROR) and the inner FrameLayout (PROCESSING) is visible. The error text goes to the
 * error NotifyView. Property changes arrive through onFieldChange as bits in mDirtyFlags.
 * executeBindings reads these bits once and recomputes only the groups they touch, and at the end
 * of each pass it also runs the included load-more binding.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.R;

public class FragmentIncidentsFeedBindingImpl extends FragmentIncidentsFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Seven slots; the view at index 1, the SwipeRefreshLayout, includes layout_load_more, and
        // that layout's binding lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_load_more"},
            new int[] {5},
            new int[] {ru.velvebex.mh.R.layout.layout_load_more});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_incidents is found by its id and placed in slot 6, so, unlike the views below, its
        // tag is never cleared.
        sViewsWithIds.put(R.id.rv_incidents, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentIncidentsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentIncidentsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the load-more binding and 1 is the view model; onFieldChange's cases
        // and setViewModel's updateRegistration(1, ...) depend on this order. Slots used: 5
        // load-more, 4 empty NotifyView, 3 error NotifyView, 6 RecyclerView, 1 SwipeRefreshLayout.
        super(bindingComponent, root, 2
            , (ru.velvebex.mh.databinding.LayoutLoadMoreBinding) bindings[5]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[4]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Registers ltLoadMore as a child so its rebinds are driven from this binding.
        setContainedBinding(this.ltLoadMore);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nvEmpty.setTag(null);
        this.nvError.setTag(null);
        this.swprRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because each guard mask in executeBindings (0x3e, 0x26,
                // 0x2a, 0x32) contains it.
                mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated too, so a full refresh reaches the load-more layout.
        ltLoadMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (ltLoadMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedVmContract.ViewModel ViewModel) {
        // Uses slot 1, not 0, because slot 0 belongs to the load-more binding in this layout.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in all three sub-masks, so a new view model recomputes the refresh layout's
            // visibility, the three state views and the error message.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData expressions in the load-more layout observe with
        // the same lifecycle.
        ltLoadMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLtLoadMore((ru.velvebex.mh.databinding.LayoutLoadMoreBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtLoadMore(ru.velvebex.mh.databinding.LayoutLoadMoreBinding ltLoadMore, int fieldId) {
        // This sets 0x1, which lies outside 0x3e, so none of this layout's expressions are
        // recomputed; the include is still rebound at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedVmContract.ViewModel ViewModel, int fieldId) {
        // Field id 0 maps to 0x2, 91 to 0x4, 152 to 0x8 and 66 to 0x10, as listed in the flag
        // mapping below; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock means a change during binding sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelError = null;
        boolean viewModelIncidentsAvailable = false;
        int incidentsVisibility = 0;
        boolean viewModelStateEmptyJavaLangEnumJavaLangObject = false;
        ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract.State viewModelState = null;
        boolean viewModelStateProcessingJavaLangEnumJavaLangObject = false;
        int processingVisibility = 0;
        ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedVmContract.ViewModel viewModel = mViewModel;
        boolean viewModelStateErrorJavaLangEnumJavaLangObject = false;
        int emptyVisibility = 0;
        int errorVisibility = 0;

        // 0x26 covers incidentsAvailable, 0x2a covers state and 0x32 covers error, and each
        // includes 0x2 and 0x20. Example: an incidentsAvailable change sets 0x4; 0x4 & 0x26 is
        // nonzero while 0x4 & 0x2a and 0x4 & 0x32 are zero, so only swprRefresh's visibility is
        // rewritten.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x26L) != 0) {
                // With a null view model, incidentsAvailable stays false and the refresh layout is
                // set to GONE.
                if (viewModel != null) {
                    // read viewModel.incidentsAvailable
                    viewModelIncidentsAvailable = viewModel.getIncidentsAvailable();
                }
        if((dirtyFlags & 0x26L) != 0) {
            if(viewModelIncidentsAvailable) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

                // read viewModel.incidentsAvailable ? View.VISIBLE : View.GONE
                incidentsVisibility = ((viewModelIncidentsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }

                // A null state leaves all three booleans false, so all three views go GONE; the
                // refresh layout's visibility is set apart from this, from incidentsAvailable
                // alone.
                if (viewModelState != null) {
                    // read viewModel.state.equals(State.EMPTY)
                    viewModelStateEmptyJavaLangEnumJavaLangObject = viewModelState.equals(ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract.State.EMPTY);
                    // read viewModel.state.equals(State.ERROR)
                    viewModelStateErrorJavaLangEnumJavaLangObject = viewModelState.equals(ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract.State.ERROR);
                    // read viewModel.state.equals(State.PROCESSING)
                    viewModelStateProcessingJavaLangEnumJavaLangObject = viewModelState.equals(ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract.State.PROCESSING);
                }
        if((dirtyFlags & 0x2aL) != 0) {
            if(viewModelStateEmptyJavaLangEnumJavaLangObject) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x2aL) != 0) {
            if(viewModelStateErrorJavaLangEnumJavaLangObject) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x2aL) != 0) {
            if(viewModelStateProcessingJavaLangEnumJavaLangObject) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

                // read viewModel.state.equals(State.EMPTY) ? View.VISIBLE : View.GONE
                emptyVisibility = ((viewModelStateEmptyJavaLangEnumJavaLangObject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.equals(State.ERROR) ? View.VISIBLE : View.GONE
                errorVisibility = ((viewModelStateErrorJavaLangEnumJavaLangObject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.equals(State.PROCESSING) ? View.VISIBLE : View.GONE
                processingVisibility = ((viewModelStateProcessingJavaLangEnumJavaLangObject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // Left null when there is no view model, so nvError then receives a null message.
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
            }
        }
        // The three equals checks are made against one state value, so at most one of these views
        // is VISIBLE.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView2.setVisibility(processingVisibility);
            this.nvEmpty.setVisibility(emptyVisibility);
            this.nvError.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.nvError.setMessage(viewModelError);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.swprRefresh.setVisibility(incidentsVisibility);
        }
        // Runs the include's pending bindings on every pass, including when only its own 0x1 bit
        // was set.
        executeBindingsOn(ltLoadMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ltLoadMore
        0x2L: viewModel
        0x4L: viewModel.incidentsAvailable
        0x8L: viewModel.state
        0x10L: viewModel.error
        0x20L: invalidate all
    */
}
