/*
 * Drives the city news screen from its view model: state picks which of the loading frame, empty
 * notice, error notice and refresh container is visible, while the error message, toolbar title
 * and category title are copied as text. setViewModel and onChangeViewModel turn changes into bits
 * of mDirtyFlags, with one bit for each of the model, categoryTitle, state and error, plus one for
 * invalidateAll. executeBindings then reruns only the groups whose mask shares a bit with them.
 * The constructor finds eleven views, four by id and the rest by binding tag, and ends with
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

public class FragmentCityNewsBindingImpl extends FragmentCityNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four views listed here carry no binding tag and are found by id, landing at indexes
        // 7 to 10 of the bindings array; the others (0 to 6) are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.ll_favorites, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.rv_city_news, 10);
    }
    /**
     * frameLoading is kept only here because the base binding does not expose it; its visibility
     * follows the LIST_LOADING state.
     */
    private final FrameLayout frameLoading;

    public FragmentCityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array length, enough for tagged indexes 0 to 6 and id-mapped indexes
        // 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping used below: 7 appbar, 0 coordinator (the root), 9 icon, 8 llFavorites, 5
        // nvEmpty, 4 nvError, 6 refresh, 10 rvCityNews, 1 toolbarFake and 2 txtCategoryTitle.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[5]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the tagged views; the four views found by id never had a
        // binding tag to remove.
        this.coordinator.setTag(null);
        this.frameLoading = (FrameLayout) bindings[3];
        this.frameLoading.setTag(null);
        this.nvEmpty.setTag(null);
        this.nvError.setTag(null);
        this.refresh.setTag(null);
        this.toolbarFake.setTag(null);
        this.txtCategoryTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with the invalidate bit 0x10, which satisfies every mask in
        // executeBindings, so all visibilities and texts are set once even before a model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value; 0x10 alone is
                // enough because each update mask includes it.
                mDirtyFlags = 0x10L;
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
        // Only this variable id is accepted; any other id returns false so the caller can tell
        // this binding ignored it.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel ViewModel) {
        // Slot 0 now listens to the new model and stops listening to the old one; passing null
        // just removes the listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        // Schedules the pass that reaches executeBindings; bits set by several calls before it
        // runs are handled together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel ViewModel, int fieldId) {
        // fieldId 0, the catch-all notification, marks the whole model dirty. 26 sets 0x2, 152
        // sets 0x4 and 66 sets 0x8, matching categoryTitle, state and error in the flag map. No
        // property id reaches toolbarTitle, so that text refreshes only when a model is set or on
        // invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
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
        // Copying and zeroing under the lock keeps changes that arrive during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateEmptyListVmStateEmptyListNvEmptyViewVISIBLEViewGONE = 0;
        int viewModelStateErrorVmStateErrorNvErrorViewVISIBLEViewGONE = 0;
        int viewModelStateListLoadingVmStateListLoadingFrameLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelError = null;
        java.lang.String viewModelToolbarTitle = null;
        java.lang.String viewModelCategoryTitle = null;
        ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel viewModel = mViewModel;
        boolean viewModelStateErrorVmStateErrorNvError = false;
        boolean viewModelStateEmptyList = false;
        int viewModelStateListNotEmptyVmStateListNotEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelStateListNotEmpty = false;
        boolean viewModelStateListLoading = false;
        ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.State viewModelState$property$state = null;

        // 0x1f is every bit, so this outer check skips all work only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 combines the model, state and invalidate bits. A change to categoryTitle or
            // error alone therefore does not reread state or touch any visibility.
            if ((dirtyFlags & 0x15L) != 0) {

                    // A null model leaves state null, so all four flags stay false and the four
                    // views go GONE.
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState$property$state = viewModel.getState();
                    }
                    if (viewModelState$property$state != null) {
                        // read viewModel.state == State.ERROR
                        viewModelStateErrorVmStateErrorNvError = (viewModelState$property$state).equals(ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.State.ERROR);
                        // read viewModel.state == State.LIST_EMPTY
                        viewModelStateEmptyList = (viewModelState$property$state).equals(ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.State.LIST_EMPTY);
                        // read viewModel.state == State.LIST_NOT_EMPTY
                        viewModelStateListNotEmpty = (viewModelState$property$state).equals(ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.State.LIST_NOT_EMPTY);
                        // read viewModel.state == State.LIST_LOADING
                        viewModelStateListLoading = (viewModelState$property$state).equals(ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.State.LIST_LOADING);
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewModelStateErrorVmStateErrorNvError) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewModelStateEmptyList) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewModelStateListNotEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewModelStateListLoading) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read viewModel.state == State.ERROR ? View.VISIBLE : View.GONE
                        viewModelStateErrorVmStateErrorNvErrorViewVISIBLEViewGONE = ((viewModelStateErrorVmStateErrorNvError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.state == State.LIST_EMPTY ? View.VISIBLE : View.GONE
                        viewModelStateEmptyListVmStateEmptyListNvEmptyViewVISIBLEViewGONE = ((viewModelStateEmptyList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.state == State.LIST_NOT_EMPTY ? View.VISIBLE : View.GONE
                        viewModelStateListNotEmptyVmStateListNotEmptyViewVISIBLEViewGONE = ((viewModelStateListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.state == State.LIST_LOADING ? View.VISIBLE : View.GONE
                        viewModelStateListLoadingVmStateListLoadingFrameLoadingViewVISIBLEViewGONE = ((viewModelStateListLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // 0x19 reads error only for the model, error or invalidate bits; with a null model
                // it stays null and that null is passed to setMessage.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.error
                            viewModelError = viewModel.getError();
                        }
                }
                // 0x11 has no property bit of its own, so the title is reread only when the model
                // is set or everything is invalidated.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toolbarTitle
                            viewModelToolbarTitle = viewModel.getToolbarTitle();
                        }
                }
                // Example: a categoryTitle change leaves dirtyFlags at 0x2. That fails 0x15, 0x19
                // and 0x11 but passes 0x13, so only the category text is reread and set.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.categoryTitle
                            viewModelCategoryTitle = viewModel.getCategoryTitle();
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.frameLoading.setVisibility(viewModelStateListLoadingVmStateListLoadingFrameLoadingViewVISIBLEViewGONE);
            this.nvEmpty.setVisibility(viewModelStateEmptyListVmStateEmptyListNvEmptyViewVISIBLEViewGONE);
            this.nvError.setVisibility(viewModelStateErrorVmStateErrorNvErrorViewVISIBLEViewGONE);
            // The refresh container, not rvCityNews, is toggled for LIST_NOT_EMPTY; rvCityNews was
            // found by id and its own visibility is never set here.
            this.refresh.setVisibility(viewModelStateListNotEmptyVmStateListNotEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.nvError.setMessage(viewModelError);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.toolbarFake.setTitle(viewModelToolbarTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The adapter compares the new text with the current one and skips setText when they
            // are equal, which avoids needless text relayouts on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategoryTitle, viewModelCategoryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.categoryTitle
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.error
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
