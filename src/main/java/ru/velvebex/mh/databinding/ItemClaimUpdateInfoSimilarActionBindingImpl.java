/*
 * Turns three inputs into view state for the similar-action claim update row. setIsFirstItem,
 * setActionHandler and setViewModel each store their value, OR one bit into mDirtyFlags under this
 * object's lock, and request a rebind. executeBindings later takes and clears those bits and
 * recomputes only what depends on them. The model drives the texts, icon and unread marker; the
 * model and handler together drive the click wiring of both buttons; the first-item flag combined
 * with the model's unread state drives the visibility of mboundView1. Bits 0x1, 0x2 and 0x4 stand
 * for the three inputs and 0x8 stands for a full refresh.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.R;

public class ItemClaimUpdateInfoSimilarActionBindingImpl extends ItemClaimUpdateInfoSimilarActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 14 hold views that are referenced only by id. Slots 0 to 8 are the root and
        // the views that receive bound values, which gives the 15 slots requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_vertical, 9);
        sViewsWithIds.put(R.id.btn_approve_container, 10);
        sViewsWithIds.put(R.id.request_approve_progress, 11);
        sViewsWithIds.put(R.id.btn_disagree_container, 12);
        sViewsWithIds.put(R.id.request_disagree_progress, 13);
        sViewsWithIds.put(R.id.divider_footer, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ItemClaimUpdateInfoSimilarActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemClaimUpdateInfoSimilarActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base constructor's parameter list. For example,
        // btnApprove comes from slot 7 and btnApproveContainer from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[11]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.btnApprove.setTag(null);
        this.btnDisagree.setTag(null);
        this.iconUnread.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is held privately because only its visibility is bound; the base type has no
        // public field for it.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTimeUpdate.setTag(null);
        this.txtTitle.setTag(null);
        this.viewIconRound.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x8 set. That bit lies inside every mask tested in executeBindings
        // (0xc, 0xd and 0xe), so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 98, 3 and 197 go to the three setters. The cast throws ClassCastException if a value
        // of the wrong type arrives for a known id.
        if (98 == variableId) {
            setIsFirstItem((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else if (197 == variableId) {
            setViewModel((ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFirstItem(@Nullable java.lang.Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            // Bit 0x1 falls only inside the 0xd mask. Changing this flag alone therefore
            // recomputes only mboundView1's visibility and leaves texts and buttons alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x2 falls only inside the 0xe mask. A new handler rewires both buttons but
            // leaves texts and visibilities untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside all three masks, 0xc, 0xd and 0xe, because the model feeds the
            // texts, the button wiring and the unread-dependent visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a set that happens during this
            // pass raises bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFirstItem = mIsFirstItem;
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
        ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates viewModel = mViewModel;

        boolean notFirstItemAndUnread = false;
        boolean viewModelIsUnread = false;
        java.lang.String viewModelIconUrl = null;
        boolean notFirstItem = false;
        int viewModelIsUnreadViewVISIBLEViewINVISIBLE = 0;
        boolean safeUnboxIsFirstItem = false;
        java.lang.String viewModelLastModifiedText = null;
        int notFirstItemAndUnreadViewVISIBLEViewGONE = 0;
        java.lang.String viewModelComment = null;
        java.lang.String viewModelCaption = null;

        if ((dirtyFlags & 0xdL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isFirstItem)
                safeUnboxIsFirstItem = androidx.databinding.ViewDataBinding.safeUnbox(isFirstItem);
            if((dirtyFlags & 0xdL) != 0) {
                // Marks the not-first case in the local copy, so the 0x200 block below knows it
                // still has to fetch viewModel.isUnread.
                if(safeUnboxIsFirstItem) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(isFirstItem)
                notFirstItem = !safeUnboxIsFirstItem;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null model leaves every value at its default: false for isUnread and null for
                // the strings.
                if (viewModel != null) {
                    // read viewModel.isUnread
                    viewModelIsUnread = viewModel.isUnread();
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                    // read viewModel.lastModifiedText
                    viewModelLastModifiedText = viewModel.getLastModifiedText();
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.caption
                    viewModelCaption = viewModel.getCaption();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsUnread) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isUnread ? View.VISIBLE : View.INVISIBLE
                viewModelIsUnreadViewVISIBLEViewINVISIBLE = ((viewModelIsUnread) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Needed when only the first-item flag changed, because then the 0xc block was skipped and
        // isUnread was never read. Trace: setIsFirstItem(false) alone leaves dirty = 0x1. The 0xd
        // block adds 0x200 and sets notFirstItem to true. This block then reads isUnread from the
        // current model, and the next block uses that value.
        if (((dirtyFlags & 0x200L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.isUnread
                    viewModelIsUnread = viewModel.isUnread();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsUnread) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: with isFirstItem null or false and isUnread true, the result is VISIBLE. With
        // isFirstItem true the result is always GONE whatever the model says, which is why
        // isUnread only has to be fetched in the 0x200 case.
        if ((dirtyFlags & 0xdL) != 0) {

                // read !safeUnbox(isFirstItem) ? viewModel.isUnread : false
                notFirstItemAndUnread = ((notFirstItem) ? (viewModelIsUnread) : (false));
            if((dirtyFlags & 0xdL) != 0) {
                if(notFirstItemAndUnread) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !safeUnbox(isFirstItem) ? viewModel.isUnread : false ? View.VISIBLE : View.GONE
                notFirstItemAndUnreadViewVISIBLEViewGONE = ((notFirstItemAndUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the handler, the model or everything changed, because each button's wiring
        // receives both. Each button gets its own key string, approve_click or disagree_click,
        // with the same handler and model.
        if ((dirtyFlags & 0xeL) != 0) {

            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.btnApprove, actionHandler, "approve_click", null, viewModel, null);
            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.btnDisagree, actionHandler, "disagree_click", null, viewModel, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.iconUnread.setVisibility(viewModelIsUnreadViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, viewModelComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimeUpdate, viewModelLastModifiedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelCaption);
            ru.velvebex.mh.presentation.modules.claims.detailinfo.view.BindingAttribute.loadImg(this.viewIconRound, viewModelIconUrl);
            // unreadMargin receives the same isUnread value that set iconUnread's visibility, so
            // both update together in one pass.
            ru.velvebex.mh.presentation.modules.claims.detailinfo.view.BindingAttribute.unreadMargin(this.viewIconRound, viewModelIsUnread);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE removes mboundView1 from the layout, unlike iconUnread, which only turns
            // INVISIBLE.
            this.mboundView1.setVisibility(notFirstItemAndUnreadViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
