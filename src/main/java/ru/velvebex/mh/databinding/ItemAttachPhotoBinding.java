/*
 * Declares the card container view and two bindable variables, an attachment and an action
 * handler, for the attach photo item layout, plus static entry points that inflate or bind it. A
 * subclass constructor supplies the card and implements both setters; the getters return what
 * those setters stored. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. That twin defers to ViewDataBinding with
 * R.layout.item_attach_photo.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.Attachment;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemAttachPhotoBinding extends ViewDataBinding {

    /**
     * The only view exposed by this layout's binding; it is assigned once in the constructor.
     */
    @NonNull
    public final androidx.cardview.widget.CardView attachmentContainer;
    /**
     * Protected so the implementing subclass can store the values in its setters before requesting
     * a rebind.
     */
    @Bindable
    protected Attachment mAttachment;
    @Bindable
    protected ActionClickListener mActionHandler;

    /**
     * _localFieldCount is the number of observed object slots that the implementing subclass will
     * register.
     */
    protected ItemAttachPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView attachmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentContainer = attachmentContainer;
    }
    public abstract void setAttachment(@Nullable Attachment attachment);
    @Nullable
    public Attachment getAttachment() {
        return mAttachment;
    }
    public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);
    @Nullable
    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }
    /**
     * The root only supplies layout parameters unless attachToRoot is true.
     */
    @NonNull
    public static ItemAttachPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttachPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAttachPhotoBinding>inflateInternal(inflater, R.layout.item_attach_photo, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and leaves the view unattached.
     */
    @NonNull
    public static ItemAttachPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttachPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAttachPhotoBinding>inflateInternal(inflater, R.layout.item_attach_photo, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one.
     */
    @NonNull
    public static ItemAttachPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttachPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAttachPhotoBinding)bind(bindingComponent, view, R.layout.item_attach_photo);
    }

}
