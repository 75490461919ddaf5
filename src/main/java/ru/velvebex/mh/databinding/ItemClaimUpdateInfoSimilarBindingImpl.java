/*
 * Concrete binding for a history row of a similar claim. It maps eight child views into slots,
 * takes a ClaimUpdates object as the view model and writes its fields into them. setViewModel and
 * invalidateAll set dirty bits and ask for a rebind. executeBindings takes and clears those bits
 * under the lock, reads the view model once, converts its three flags to visibility constants and
 * applies texts, visibilities, the icon URL and the unread margin together. Bit 0x1 marks a
 * changed view model and bit 0x2 a full refresh; both lead to the same complete update.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a history entry of a similar claim: the caption as title, the entry title as
 * message, the comment as description, the time and the round icon with its unread mark.
 * No expression reads isFirstItem, so its setter only stores it.
 */
public class ItemClaimUpdateInfoSimilarBindingImpl extends ItemClaimUpdateInfoSimilarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are fixed per id here. Slot 0 is the root LinearLayout, so mapBindings is
        // given 9 slots.
        sViewsWithIds.put(ru.velvebex.mh.R.id.view_icon_round, 1);
        sViewsWithIds.put(ru.velvebex.mh.R.id.icon_unread, 2);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_time_update, 3);
        sViewsWithIds.put(ru.velvebex.mh.R.id.divider_vertical, 4);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_title, 5);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_message, 6);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_description, 7);
        sViewsWithIds.put(ru.velvebex.mh.R.id.divider_footer, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemClaimUpdateInfoSimilarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemClaimUpdateInfoSimilarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the base constructor's, not slot order, so every index must agree
        // with sViewsWithIds. For example, bindings[7] is txt_description and bindings[6] is
        // txt_message.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first pass sees bit 0x2 and writes every view, even when no view
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones initial value and leaves only
                // the full-refresh bit.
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
        // Id 98 goes to setIsFirstItem and id 197 to setViewModel. Any other id returns false, and
        // a value of the wrong type throws a ClassCastException at the cast.
        if (98 == variableId) {
            setIsFirstItem((java.lang.Boolean) variable);
        }
        else if (197 == variableId) {
            setViewModel((ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFirstItem(@Nullable java.lang.Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
    }
    public void setViewModel(@Nullable ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 plus the notification and the rebind request make a new item, or null,
            // appear on the next pass. Passing the same object again still causes a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist because this layout registers no observable fields, so false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter running during this pass
            // schedules a further pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates viewModel = mViewModel;
        java.lang.String viewModelCaption = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelComment = null;
        java.lang.String viewModelLastModifiedText = null;
        java.lang.String viewModelIconUrl = null;
        boolean viewModelIsUnread = false;
        boolean viewModelIsTitleVisible = false;
        boolean viewModelIsCommentVisible = false;
        int viewModelIsUnreadViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsTitleVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsCommentVisibleViewVISIBLEViewGONE = 0;

        // A new view model (0x1) or a full invalidation (0x2) both pass this mask and run the same
        // update.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model is null, every string stays null and every flag false. The
                // texts are cleared, the unread mark is INVISIBLE, and the description and message
                // lines are GONE.
                if (viewModel != null) {
                    // read viewModel.caption
                    viewModelCaption = viewModel.getCaption();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.lastModifiedText
                    viewModelLastModifiedText = viewModel.getLastModifiedText();
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                    // read viewModel.unread
                    viewModelIsUnread = viewModel.isUnread();
                    // read viewModel.titleVisible
                    viewModelIsTitleVisible = viewModel.isTitleVisible();
                    // read viewModel.commentVisible
                    viewModelIsCommentVisible = viewModel.isCommentVisible();
                }
            // The branch taken by each ternary is recorded here: 0x8 or 0x4 for unread, 0x20 or
            // 0x10 for title, and 0x80 or 0x40 for comment. These bits go only into the local copy
            // and leave mDirtyFlags unchanged.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsUnread) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsTitleVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsCommentVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.unread ? View.VISIBLE : View.INVISIBLE
                viewModelIsUnreadViewVISIBLEViewINVISIBLE = ((viewModelIsUnread) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.titleVisible ? View.VISIBLE : View.GONE
                viewModelIsTitleVisibleViewVISIBLEViewGONE = ((viewModelIsTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.commentVisible ? View.VISIBLE : View.GONE
                viewModelIsCommentVisibleViewVISIBLEViewGONE = ((viewModelIsCommentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.iconUnread.setVisibility(viewModelIsUnreadViewVISIBLEViewINVISIBLE);
            // In this row, comment fills txtDescription, title fills txtMessage and caption fills
            // txtTitle. The first two take their visibility from the matching flag. For example,
            // commentVisible true with titleVisible false shows the description and collapses the
            // message line to GONE. The unread mark uses INVISIBLE, so it keeps its space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, viewModelComment);
            this.txtDescription.setVisibility(viewModelIsCommentVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, viewModelTitle);
            this.txtMessage.setVisibility(viewModelIsTitleVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimeUpdate, viewModelLastModifiedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelCaption);
            // The same round ImageView goes to both adapter calls. loadImg receives the icon URL,
            // null when there is no view model, and unreadMargin receives the unread flag.
            ru.velvebex.mh.presentation.modules.claims.detailinfo.view.BindingAttribute.loadImg(this.viewIconRound, viewModelIconUrl);
            ru.velvebex.mh.presentation.modules.claims.detailinfo.view.BindingAttribute.unreadMargin(this.viewIconRound, viewModelIsUnread);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
