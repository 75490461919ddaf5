/*
 * Binds a generic list row. The SampleObject's name goes into txtCategory, and taps on listItem
 * are sent to Converters.setActionHandler with the "click" key and the item. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings reads and clears the bits
 * under a lock and refreshes only what those bits cover. In this class itemData is bit 0x1 and the
 * action handler is bit 0x2, the reverse of the filter binding, so the masks 0x5 and 0x7 are
 * specific to this class.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.data.model.presentation.SampleObject;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemDataBindingImpl extends ItemDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the RelativeLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.listItem.setTag(null);
        this.txtCategory.setTag(null);
        setRootTag(root);
        // Forces the first pass to write both views, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used below, 0x7 and 0x5, so a full rebind refreshes
                // the handler and the text.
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
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException in the cast.
        if (104 == variableId) {
            setItemData((SampleObject) variable);
        }
        else if (3 == variableId) {
            setActionHandler((ActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable SampleObject ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 marks the item as changed and falls inside mask 0x5, so the text is
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed. It lies outside mask 0x5, so a handler change
            // alone leaves the text untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Snapshot and reset under one lock, so a setter call made during binding gets its own
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SampleObject itemData = mItemData;
        String itemDataName = null;
        ActionClickListener actionHandler = mActionHandler;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: after only setActionHandler, the flags are 0x2. Since 0x2 & 0x5 is 0,
                // the name is not read. A null item leaves itemDataName null, and setText below
                // then clears the text.
                if ((dirtyFlags & 0x5L) != 0 && itemData != null) {
                    // read itemData.name
                    itemDataName = itemData.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 is used because this call takes both the handler and the item, so a change
            // to either one applies the handler again.
            Converters.setActionHandler(this.listItem, actionHandler, "click", null, itemData, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.txtCategory, itemDataName);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings reports true until invalidateAll sets the flags to
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): full rebind
    */
}
