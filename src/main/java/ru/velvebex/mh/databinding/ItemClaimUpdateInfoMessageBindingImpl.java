package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one ClaimUpdates entry and its isFirstItem flag. Dirty bits: 0x1 is isFirstItem, 0x2 the
 * view model, and 0x4 means rebind everything.
 */
public class ItemClaimUpdateInfoMessageBindingImpl extends ItemClaimUpdateInfoMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take slots 7 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.divider_vertical, 7);
        sViewsWithIds.put(ru.velvebex.mh.R.id.rv_attachment_image, 8);
        sViewsWithIds.put(ru.velvebex.mh.R.id.rv_attachment_doc, 9);
        sViewsWithIds.put(ru.velvebex.mh.R.id.divider_footer, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View unreadContainer;

    public ItemClaimUpdateInfoMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemClaimUpdateInfoMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the views must match the base class constructor, and each index must be the
        // slot that view was mapped to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.iconUnread.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root and the unread container are held only here, because the base class exposes no
        // field for them.
        this.unreadContainer = (android.view.View) bindings[1];
        this.unreadContainer.setTag(null);
        this.txtMessage.setTag(null);
        this.txtTimeUpdate.setTag(null);
        this.txtTitle.setTag(null);
        this.viewIconRound.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than adding it. 0x4 lies inside the 0x6 and 0x7
                // masks, so every block runs.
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

    /**
     * Unknown variable ids return false, so the caller can tell the variable was not used.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        synchronized(this) {
            // 0x1 falls only inside the 0x7 mask. A change to isFirstItem alone updates just the
            // unread container.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during binding
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFirstItem = mIsFirstItem;
        ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates viewModel = mViewModel;
        boolean viewModelIsUnread = false;
        java.lang.String viewModelLastModifiedTextString = null;
        java.lang.String viewModelCaptionString = null;
        int viewModelIsUnreadViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsCommentVisibleViewVISIBLEViewGONE = 0;
        int notFirstItemAndUnreadViewVISIBLEViewGONE = 0;
        boolean viewModelIsCommentVisible = false;
        java.lang.String viewModelIconUrl = null;
        java.lang.String viewModelComment = null;
        boolean notFirstItem = false;
        boolean notFirstItemAndUnread = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // read isFirstItem, a null value counts as false
                boolean isFirstItemUnboxed = ViewDataBinding.safeUnbox(isFirstItem);
                // A null flag therefore counts as not the first item.
                notFirstItem = !isFirstItemUnboxed;
            if ((dirtyFlags & 0x7L) != 0) {
                if(notFirstItem) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, unread and commentVisible stay false. The unread icon
                // then becomes INVISIBLE and the message GONE.
                if (viewModel != null) {
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                    // read viewModel.lastModifiedText
                    viewModelLastModifiedTextString = viewModel.getLastModifiedText();
                    // read viewModel.commentVisible
                    viewModelIsCommentVisible = viewModel.isCommentVisible();
                    // read viewModel.unread
                    viewModelIsUnread = viewModel.isUnread();
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.caption
                    viewModelCaptionString = viewModel.getCaption();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsCommentVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsUnread) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                viewModelIsCommentVisibleViewVISIBLEViewGONE = ((viewModelIsCommentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // INVISIBLE keeps the icon's space in the layout. The comment uses GONE and frees
                // its space.
                viewModelIsUnreadViewVISIBLEViewINVISIBLE = ((viewModelIsUnread) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // When only isFirstItem changed, the view model block above was skipped, so unread is read
        // again here.
        if ((dirtyFlags & 0x400L) != 0) {
                // unread is only needed here when this is not the first item
                if (viewModel != null) {
                    viewModelIsUnread = viewModel.isUnread();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsUnread) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read !isFirstItem ? viewModel.unread : false
                notFirstItemAndUnread = ((notFirstItem) ? (viewModelIsUnread) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(notFirstItemAndUnread) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                notFirstItemAndUnreadViewVISIBLEViewGONE = ((notFirstItemAndUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // These views depend only on the view model, so an isFirstItem change alone leaves them as
        // they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.iconUnread.setVisibility(viewModelIsUnreadViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, viewModelComment);
            this.txtMessage.setVisibility(viewModelIsCommentVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimeUpdate, viewModelLastModifiedTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelCaptionString);
            ru.velvebex.mh.presentation.modules.claims.detailinfo.view.BindingAttribute.loadImg(this.viewIconRound, viewModelIconUrl);
            // The icon margin follows the unread flag.
            ru.velvebex.mh.presentation.modules.claims.detailinfo.view.BindingAttribute.unreadMargin(this.viewIconRound, viewModelIsUnread);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The container depends on both variables, hence the 0x7 mask.
            this.unreadContainer.setVisibility(notFirstItemAndUnreadViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set until invalidateAll in the constructor replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
