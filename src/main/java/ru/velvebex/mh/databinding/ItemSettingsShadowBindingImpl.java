/*
 * Binds a settings row that shows the item's title in one TextView and wires its clicks through
 * Converters.setActionHandler, passing the item along. Flag bit 0 marks a new item, bit 1 a new
 * handler and bit 2 a full pass. Each setter sets its bit and requests a rebind. executeBindings
 * takes the flags and clears them under the lock, rewrites the title only for item or full
 * changes, and rewires the click for any change.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemSettingsShadowBindingImpl extends ItemSettingsShadowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemSettingsShadowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 1 bound view; index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSettingsShadowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to write both title and click wiring, even with null item and
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed. The 0x4 bit alone satisfies both the 0x5 and 0x7 masks in
                // executeBindings.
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
        // Ids 103 and 3 are the ones setItem and setActionHandler notify. Unknown ids return
        // false, and a wrong object type throws ClassCastException at the cast.
        if (103 == variableId) {
            setItem((ru.velvebex.mh.data.model.presentation.settings.ItemSettingsShadow) variable);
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
    public void setItem(@Nullable ru.velvebex.mh.data.model.presentation.settings.ItemSettingsShadow Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers, then requestRebind schedules executeBindings instead of binding
        // here.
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
        // The field write above is outside the lock; only the flag update is synchronized.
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
            // Copying and clearing under the lock lets a setter that runs mid-bind set a fresh bit
            // and trigger its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.data.model.presentation.settings.ItemSettingsShadow item = mItem;
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
        java.lang.String itemGetTitle = null;

        // Example: flags of 0x2 (handler only) give 0x2 & 0x5 = 0, so the title is neither reread
        // nor rewritten; only the click is rewired. Flags of 0x1 match both masks. A null item
        // leaves the title null.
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
            // Reruns for any bit, because it uses both the item and the handler. It passes the
            // string "click" and the item, with the other arguments null.
            Converters.setActionHandler(this.txtTitle, actionHandler, "click", null, item, null);
        }
    }
    /**
     * Starts at all ones, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
