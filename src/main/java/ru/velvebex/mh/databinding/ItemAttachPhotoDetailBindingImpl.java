/*
 * Fills the photo detail item: the photo URL sets the image shown in the inner image view and is
 * also the value passed to the container's click listener. Each setter records a dirty bit under
 * the instance lock (0x1 for the URL, 0x2 for the listener, 0x4 for a full rebind) and requests a
 * rebind. executeBindings consumes the bits and reapplies only what they cover. No observable
 * fields are registered, so changes reach the views only through the setters or invalidateAll.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.BindingAttribute;

public class ItemAttachPhotoDetailBindingImpl extends ItemAttachPhotoDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView mboundView1;

    public ItemAttachPhotoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two tagged views are mapped: index 0 is the card container and index 1 is the image
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAttachPhotoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        this.attachmentContainer.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Id 128 takes the URL and id 3 takes the listener. Other ids are refused with false, and a
     * value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (128 == variableId) {
            setPhotoUrl((String) variable);
        }
        else if (3 == variableId) {
            setActionHandler((ActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoUrl(String photoUrl) {
        this.mPhotoUrl = photoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setActionHandler(ActionClickListener actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The constructor passes 0 observable slots, so no field change can arrive here and false is
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String photoUrl = mPhotoUrl;
        ActionClickListener actionHandler = mActionHandler;

        // The listener is rebound on any change because its payload is the current URL. For
        // example, after only setPhotoUrl the flags are 0x1, so both this block and the image
        // block run. After only setActionHandler the flags are 0x2, and the image is not reloaded
        // because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x7L) != 0) {

            Converters.setActionHandler(this.attachmentContainer, actionHandler, "imge_claim_click", null, photoUrl, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAttribute.setAttachmentPhoto(this.mboundView1, photoUrl);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
