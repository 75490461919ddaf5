/*
 * Binds one attachment item: a card container that reports clicks, an image view that shows the
 * attachment photo, and a delete image view that is visible only when the attachment has a photo
 * path. Each setter stores its listener or attachment, sets a dirty bit (0x1 for the handler, 0x2
 * for the attachment, 0x4 for a full rebind) and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. The setters and the
 * rebind pass read and write the dirty field under the instance lock.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.data.model.presentation.claim.Attachment;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;
import ru.velvebex.mh.presentation.modules.claims.step2.view.BindingAttribute;

public class ItemAttachPhotoBindingImpl extends ItemAttachPhotoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView mboundView1;
    private final ImageView mboundView2;

    public ItemAttachPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's three tagged views into an array indexed 0 to 2, which
        // the private constructor casts to the card and the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAttachPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        // Clearing the tags removes the layout's binding markers once the views are captured, and
        // invalidateAll then schedules the first full bind.
        this.attachmentContainer.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only the full-rebind bit set, and every mask
                // in executeBindings includes that bit.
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
     * Routes a value by its id: 3 goes to the listener and 18 to the attachment. Any other id
     * returns false so the caller knows the value was not taken, and a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActionHandler((ActionClickListener) variable);
        }
        else if (18 == variableId) {
            setAttachment((Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(ActionClickListener actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setAttachment(Attachment attachment) {
        this.mAttachment = attachment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // raises a new bit for the next pass, so the change is not lost. For example, after only
        // setActionHandler the flags are 0x1: both click handlers are rebound because 0x1 & 0x7 is
        // non-zero, while the photo and delete visibility are left alone because 0x1 & 0x6 is 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String attachmentPhotoUriPath = null;
        boolean attachmentHasPhoto = false;
        int attachmentDeleteVisibility = 0;
        ActionClickListener actionHandler = mActionHandler;
        Attachment attachment = mAttachment;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                if (attachment != null) {
                    // read attachment.getPhotoUriPath()
                    attachmentPhotoUriPath = attachment.getPhotoUriPath();
                }

                // A null attachment and a null photo path both give false here, and either one
                // hides the delete view with GONE.
                attachmentHasPhoto = attachmentPhotoUriPath != null;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (attachmentHasPhoto) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read attachment.photoUriPath != null ? View.VISIBLE : View.GONE
                attachmentDeleteVisibility = ((attachmentHasPhoto) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both listeners receive the attachment, so the handler can tell a tap on the card
            // ("click") from a tap on the delete view ("click_del_item") and can see which item it
            // came from.
            Converters.setActionHandler(this.attachmentContainer, actionHandler, "click", null, attachment, null);
            Converters.setActionHandler(this.mboundView2, actionHandler, "click_del_item", null, attachment, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAttribute.setAttachmentPhoto(this.mboundView1, attachment);
            this.mboundView2.setVisibility(attachmentDeleteVisibility);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
