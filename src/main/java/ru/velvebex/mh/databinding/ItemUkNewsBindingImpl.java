/*
 * Drives the item_uk_news card from a UkNewsItemViewModel and an ActionClickListener, and forwards
 * data to two included layout bindings. Setters record dirty bits in mDirtyFlags under the
 * instance lock and request a rebind. The view model is also registered as an observable, so its
 * change reports set the same bit. executeBindings snapshots the bits, derives the news fields,
 * target visibility and count texts, writes them to the views, attaches click handlers, and
 * finally runs the included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * extend to both included bindings.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public class ItemUkNewsBindingImpl extends ItemUkNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots. Slot 1, the LinearLayout, holds the include of
        // layout_uk_news_base_info, whose binding lands in slot 8. Slot 2, the target container,
        // holds layout_incident_target_info in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_uk_news_base_info"},
            new int[] {8},
            new int[] {R.layout.layout_uk_news_base_info});
        sIncludes.setIncludes(2, 
            new String[] {"layout_incident_target_info"},
            new int[] {9},
            new int[] {R.layout.layout_incident_target_info});
        // Views that carry an id but no binding expression go into slots 10 to 12, so they still
        // become fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.img_preview, 11);
        sViewsWithIds.put(R.id.txt_image_counter, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    public ItemUkNewsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13 slots from the view tags, the include table and the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemUkNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for ltTargetInfo, 1 for ltBaseInfo and 2 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (ru.velvebex.mh.databinding.LayoutUkNewsBaseInfoBinding) bindings[8]
            , (ru.velvebex.mh.databinding.LayoutIncidentTargetInfoBinding) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.chkbLike.setTag(null);
        this.containerPhoto.setTag(null);
        this.containerTargetInfo.setTag(null);
        // Makes each included binding part of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.ltBaseInfo);
        setContainedBinding(this.ltTargetInfo);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.txtDescription.setTag(null);
        this.txtViews.setTag(null);
        // Records this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both masks, 0x24 and 0x34, so the next pass rewrites every
                // bound view and click handler. The included bindings are invalidated separately
                // because only their own passes refresh their views.
                mDirtyFlags = 0x20L;
        }
        ltBaseInfo.invalidateAll();
        ltTargetInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either included binding also counts, so a caller waiting for a
            // settled card sees the whole tree.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ltBaseInfo.hasPendingBindings()) {
            return true;
        }
        if (ltTargetInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. Each known id is cast to its setter's type, so a wrong object
        // throws ClassCastException.
        if (110 == variableId) {
            setMy((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.UkNewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMy(@Nullable java.lang.Boolean My) {
        this.mMy = My;
    }
    public void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x10 is inside 0x34 but not 0x24, so a new handler re-attaches the click
            // handlers without recomputing texts or visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.UkNewsItemViewModel ViewModel) {
        // Moves the observer in slot 2 from the previous view model to this one, so the old
        // object's change reports stop reaching this binding; with null the slot is just cleared.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so any lifecycle-aware values they observe
        // follow this card's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ltBaseInfo.setLifecycleOwner(lifecycleOwner);
        ltTargetInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which registered object reported; ids not listed return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLtTargetInfo((ru.velvebex.mh.databinding.LayoutIncidentTargetInfoBinding) object, fieldId);
            case 1 :
                return onChangeLtBaseInfo((ru.velvebex.mh.databinding.LayoutUkNewsBaseInfoBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.UkNewsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtTargetInfo(ru.velvebex.mh.databinding.LayoutIncidentTargetInfoBinding LtTargetInfo, int fieldId) {
        // Only fieldId 0 marks the layout dirty; other property ids return false. Bit 0x1 lies
        // outside every mask in executeBindings, so it makes hasPendingBindings true without
        // changing this card's own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLtBaseInfo(ru.velvebex.mh.databinding.LayoutUkNewsBaseInfoBinding LtBaseInfo, int fieldId) {
        // Same rule as above with bit 0x2, which also lies outside the masks of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.UkNewsItemViewModel ViewModel, int fieldId) {
        // fieldId 0 sets the view model bit 0x4, which falls in both masks and so rereads every
        // field on the next pass; other property ids are ignored.
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock, so bits set by a setter during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
        int viewModelShowTargetsViewVisibleViewGone = 0;
        ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.UkNewsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelUkNewsDescription = null;
        boolean viewModelShowTargets = false;
        java.lang.String viewModelType = null;
        int viewModelUkNewsFavCount = 0;
        int viewModelShowTargetsViewVisibleViewGone1 = 0;
        java.lang.String viewModelUkNewsViewCountAndroidStringInt0ViewModelUkNewsViewCount = null;
        ru.velvebex.mh.data.model.presentation.feed.UkNews viewModelUkNews = null;
        int viewModelUkNewsViewCount = 0;
        java.lang.String viewModelUkNewsFavCountAndroidStringInt0ViewModelUkNewsFavCount = null;
        boolean viewModelUkNewsViewCount0 = false;
        boolean viewModelUkNewsIsFavorite = false;
        boolean viewModelUkNewsFavCount0 = false;
        java.lang.String stringValueOfViewModelUkNewsViewCount = null;
        java.lang.String stringValueOfViewModelUkNewsFavCount = null;

        // 0x34 covers the view model, handler and full-refresh bits. The inner 0x24 check leaves
        // out the handler, so a handler-only pass reads nothing from the model.
        if ((dirtyFlags & 0x34L) != 0) {


            if ((dirtyFlags & 0x24L) != 0) {

                    // A null view model leaves ukNews null, showTargets false and type null. The
                    // card then binds empty counts, an unchecked chkbLike, hidden target info and
                    // a visible mboundView3.
                    if (viewModel != null) {
                        // read viewModel.ukNews
                        viewModelUkNews = viewModel.ukNews;
                        // read viewModel.isShowTargets
                        viewModelShowTargets = viewModel.isShowTargets;
                        // read viewModel.getType()
                        viewModelType = viewModel.getType();
                    }
                if((dirtyFlags & 0x24L) != 0) {
                    if(viewModelShowTargets) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // With ukNews null, both counts stay 0 and the favorite flag stays false.
                    if (viewModelUkNews != null) {
                        // read viewModel.ukNews.viewCount
                        viewModelUkNewsViewCount = viewModelUkNews.getViewCount();
                        // read viewModel.ukNews.isFavorite()
                        viewModelUkNewsIsFavorite = viewModelUkNews.isFavorite();
                        // read viewModel.ukNews.favCount
                        viewModelUkNewsFavCount = viewModelUkNews.getFavCount();
                        // read viewModel.ukNews.Description
                        viewModelUkNewsDescription = viewModelUkNews.getDescription();
                    }


                    // read viewModel.showTargets ? View.VISIBLE : View.GONE
                    viewModelShowTargetsViewVisibleViewGone1 = ((viewModelShowTargets) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.showTargets ? View.VISIBLE : View.GONE
                    viewModelShowTargetsViewVisibleViewGone = ((!viewModelShowTargets) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.ukNews.viewCount) == (0)
                    viewModelUkNewsViewCount0 = (viewModelUkNewsViewCount) == (0);
                    // read (viewModel.ukNews.favCount) == (0)
                    viewModelUkNewsFavCount0 = (viewModelUkNewsFavCount) == (0);
                if((dirtyFlags & 0x24L) != 0) {
                    // The zero test chooses which string step runs: a count of 0 sets 0x80 and
                    // skips String.valueOf, while any other count sets 0x40 so the number is
                    // formatted below.
                    if(viewModelUkNewsViewCount0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(viewModelUkNewsFavCount0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // Worked case: viewCount 12 sets 0x40 and gives "12" here. viewCount 0 sets 0x80 instead,
        // so this stays null and the empty text is picked below.
        if ((dirtyFlags & 0x40L) != 0) {
                // read String.valueOf(viewModel.ukNews.viewCount)
                stringValueOfViewModelUkNewsViewCount = java.lang.String.valueOf(viewModelUkNewsViewCount);
        }
        // Same scheme for favCount, with bits 0x100 and 0x200.
        if ((dirtyFlags & 0x100L) != 0) {
                // read String.valueOf(viewModel.ukNews.favCount)
                stringValueOfViewModelUkNewsFavCount = java.lang.String.valueOf(viewModelUkNewsFavCount);
        }

        if ((dirtyFlags & 0x24L) != 0) {
                // a zero count is shown as an empty text
                viewModelUkNewsViewCountAndroidStringInt0ViewModelUkNewsViewCount = ((viewModelUkNewsViewCount0) ? ("") : (stringValueOfViewModelUkNewsViewCount));
                viewModelUkNewsFavCountAndroidStringInt0ViewModelUkNewsFavCount = ((viewModelUkNewsFavCount0) ? ("") : (stringValueOfViewModelUkNewsFavCount));
        }
        // batch finished

        if ((dirtyFlags & 0x24L) != 0) {

            // Exactly one of containerTargetInfo and mboundView3 is visible: showTargets true
            // shows the target container, and false shows mboundView3.
            this.containerTargetInfo.setVisibility(viewModelShowTargetsViewVisibleViewGone1);
            // Variables for the included base-info layout are set here and applied when
            // executeBindingsOn runs it at the end of this pass.
            this.ltBaseInfo.setUkNews(viewModelUkNews);
            this.ltBaseInfo.setType(viewModelType);
            this.mboundView3.setVisibility(viewModelShowTargetsViewVisibleViewGone);
            ru.velvebex.mh.presentation.common.view.binding.BindingUtils.setHtmlText(this.txtDescription, viewModelUkNewsDescription);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The same checkbox carries both the favorite state and, as its text, the favorite
            // count.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkbLike, viewModelUkNewsIsFavorite);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkbLike, viewModelUkNewsFavCountAndroidStringInt0ViewModelUkNewsFavCount);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViews, viewModelUkNewsViewCountAndroidStringInt0ViewModelUkNewsViewCount);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Every handler receives the whole view model as payload. The like checkbox and the
            // view counter share one action name, and the card and its description share another.
            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.chkbLike, actionHandler, "_CLICK_ON_LIKE", null, viewModel, null);
            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.containerPhoto, actionHandler, "_CLICK_ON_IMAGE", null, viewModel, null);
            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.mboundView0, actionHandler, "_CLICK_ON_NEWS", null, viewModel, null);
            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.txtDescription, actionHandler, "_CLICK_ON_NEWS", null, viewModel, null);
            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.txtViews, actionHandler, "_CLICK_ON_LIKE", null, viewModel, null);
        }
        // Runs the included passes after their variables were set above, so they bind the values
        // from this pass.
        executeBindingsOn(ltBaseInfo);
        executeBindingsOn(ltTargetInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ltTargetInfo
        flag 1 (0x2L): ltBaseInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): my
        flag 4 (0x10L): actionHandler
        flag 5 (0x20L): null
        flag 6 (0x40L): (viewModel.ukNews.viewCount) == (0) is false
        flag 7 (0x80L): (viewModel.ukNews.viewCount) == (0) is true
        flag 8 (0x100L): (viewModel.ukNews.favCount) == (0) is false
        flag 9 (0x200L): (viewModel.ukNews.favCount) == (0) is true
        flag 10 (0x400L): viewModel.showTargets is false
        flag 11 (0x800L): viewModel.showTargets is true
        flag 12 (0x1000L): viewModel.showTargets is false
        flag 13 (0x2000L): viewModel.showTargets is true
    flag mapping end*/
}
