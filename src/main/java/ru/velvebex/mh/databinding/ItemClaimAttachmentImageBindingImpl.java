/*
 * Binds an attachment image item. The card gets the action handler, with the
 * "attachment_image_click" key and the container as payload. The image view receives the link of
 * the container's selected image through setAttachmentPhoto. Setters set bit 0x1 (handler) or 0x2
 * (view model), and invalidateAll sets 0x4; executeBindings copies and clears them, then applies
 * each view update only when its mask matches. Nothing is observed, so changes inside the
 * container appear only after setViewModel is called again or the binding is invalidated.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.data.model.presentation.claim.AttachmentImageDelegateContainer;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ItemClaimAttachmentImageBindingImpl extends ItemClaimAttachmentImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; mapBindings returns two tagged views, the card at index 0
        // and the image at index 1.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemClaimAttachmentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemClaimAttachmentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, and the card is handed to the superclass, where it
        // becomes attachmentContainer.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.attachmentContainer.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with the refresh bit, which both masks below include.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 3 or 197 returns false and changes nothing.
        if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else if (197 == variableId) {
            setViewModel((ru.velvebex.mh.data.model.presentation.claim.AttachmentImageDelegateContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Changing the selected image inside the same container does not mark anything dirty; only
     * this call does.
     */
    @Override
    public void setViewModel(@Nullable AttachmentImageDelegateContainer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is ever registered, so no field change reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
        ru.velvebex.mh.data.model.presentation.claim.AttachmentImageDelegateContainer viewModel = mViewModel;
        java.lang.String viewModelSelectedImageLink = null;
        ru.velvebex.mh.data.model.presentation.claim.AttachmentImage viewModelSelectedImage = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                    // A null container or a null selected image leaves the link null, and that
                    // null is still passed to setAttachmentPhoto.
                    if (viewModel != null) {
                        // read viewModel.selectedImage
                        viewModelSelectedImage = viewModel.getSelectedImage();
                    }

                    if (viewModelSelectedImage != null) {
                        // read viewModel.selectedImage.link
                        viewModelSelectedImageLink = viewModelSelectedImage.getLink();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any pending bit, because the call needs both the handler and the view model;
            // the click target is the card.
            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.attachmentContainer, actionHandler, "attachment_image_click", null, viewModel, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only a view model change or a full refresh reloads the photo; a handler change alone
            // leaves the image as it is.
            ru.velvebex.mh.presentation.modules.claims.detailinfo.view.BindingAttribute.setAttachmentPhoto(this.mboundView1, viewModelSelectedImageLink);
        }
    }
}
