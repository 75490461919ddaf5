/*
 * Binds one settings row: a single TextView shows the item's title, and its clicks are wired
 * through Converters.setActionHandler with the item passed along. Each setter stores its variable,
 * sets that variable's bit in mDirtyFlags and requests a rebind. executeBindings later takes the
 * flags and clears them under the lock, then writes only the parts whose bits are set. The
 * constructor sets the invalidate-all bit, so the first pass writes both the title and the click
 * wiring even before any setter runs.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemSettingsBindingImpl extends ItemSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 bound view into the array. With no includes and no extra id map,
        // index 0 is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view in the layout.
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the view even if setItem and
        // setActionHandler are never called. In that case it binds a null title and a null
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 2 (0x4) alone is enough, because every check
                // in executeBindings masks with 0x5 or 0x7, and both of those include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still owed. That includes the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the id that setItem reports through notifyPropertyChanged, and 3 is the one
        // setActionHandler reports. Any other id returns false and changes nothing. A matched id
        // with an object of the wrong type throws ClassCastException at the cast.
        if (103 == variableId) {
            setItem((ru.velvebex.mh.data.model.presentation.settings.ItemSettings) variable);
        }
        else if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ru.velvebex.mh.data.model.presentation.settings.ItemSettings Item) {
        // Only the flag update is done under the lock; the field itself is written outside it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable matches. requestRebind then
        // schedules a pass ending in executeBindings rather than binding here.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during binding sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.data.model.presentation.settings.ItemSettings item = mItem;
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
        java.lang.String itemGetTitle = null;

        // Example: after only setActionHandler, the flags are 0x2. 0x2 & 0x7 is nonzero, but 0x2 &
        // 0x5 is zero, so the title is neither reread nor rewritten. After setItem, the flags are
        // 0x1, which matches both masks. A null item leaves itemGetTitle null, so the text is set
        // to null.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemGetTitle = item.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemGetTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The click wiring uses both the item and the handler, so it reruns when either bit or
            // the all bit is set. It passes the string "click" and the item, with the other
            // arguments null.
            Converters.setActionHandler(this.txtTitle, actionHandler, "click", null, item, null);
        }
    }
    /**
     * Starts at all ones, but invalidateAll in the constructor replaces this with 0x4 before any
     * bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
