/*
 * Ties the item_home row to a Home and an action handler. The setters store a value, set a dirty
 * bit and ask for a rebind. executeBindings takes and clears the bits and passes both values to
 * Converters for the root. The eight child views are found by id and handed to the base class in
 * its parameter order, not in slot order.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A click on the row reports "_CLICK_ON_ITEM" with the home to the action handler. The
 * texts and images are filled by HomeDelegate.
 */
public class ItemHomeBindingImpl extends ItemHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 hold the child views and slot 0 holds the root, giving the array size of 9
        // below.
        sViewsWithIds.put(ru.velvebex.mh.R.id.img_logo, 1);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_home_alias, 2);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_address, 3);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_count, 4);
        sViewsWithIds.put(ru.velvebex.mh.R.id.img_is_my, 5);
        sViewsWithIds.put(ru.velvebex.mh.R.id.img_award1, 6);
        sViewsWithIds.put(ru.velvebex.mh.R.id.img_award2, 7);
        sViewsWithIds.put(ru.velvebex.mh.R.id.img_award3, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes imgAward1 to imgAward3, imgIsMy, imgLogo and the three texts in its own
        // order, so slot 6 comes first and slot 2 last. Any added view must go into both lists at
        // matching places.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough: it lies in the 0x7 mask that executeBindings
                // checks, so it forces the click wiring to be redone.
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
        // Id 3 goes to the handler and 45 to the content; any other id returns false.
        if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else if (45 == variableId) {
            setContent((ru.velvebex.mh.data.model.presentation.home.Home) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable ru.velvebex.mh.data.model.presentation.home.Home Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 marks a new Home, and ORing keeps a pending handler bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed (count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter that runs mid-pass sets a new
            // bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.data.model.presentation.home.Home content = mContent;
        // Both values are read after the lock and may be null. Any of the three bits reruns the
        // wiring with both, so changing only one still refreshes the pair.
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;

        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.mboundView0, actionHandler, "_CLICK_ON_ITEM", (java.lang.String)null, content, (java.lang.Object)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
