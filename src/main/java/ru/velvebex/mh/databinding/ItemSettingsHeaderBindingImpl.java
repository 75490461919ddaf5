/*
 * Shows a settings section header by writing the HeaderSettings title into the single TextView;
 * there is no click wiring. Flag bit 0 marks a new item and bit 1 forces a full pass. setItem sets
 * its bit and requests a rebind. executeBindings takes the flags and clears them under the lock,
 * then writes the title when either bit is set.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSettingsHeaderBindingImpl extends ItemSettingsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemSettingsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 1 bound view; index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSettingsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Sets the all bit, so the first pass runs even with no item. The text is then set to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit, and both checks in executeBindings mask with 0x3.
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
        // 103 is the id setItem notifies. Any other id returns false, and a wrong type for 103
        // throws ClassCastException.
        if (103 == variableId) {
            setItem((ru.velvebex.mh.data.model.presentation.settings.HeaderSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ru.velvebex.mh.data.model.presentation.settings.HeaderSettings Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear the same id setVariable matches. requestRebind then schedules the view
        // update instead of doing it here.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps a setter that runs during binding from
        // losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.data.model.presentation.settings.HeaderSettings item = mItem;
        java.lang.String itemGetTitle = null;

        // Example: after setItem, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is
        // read. A null item leaves itemGetTitle null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemGetTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the read, so the text is written exactly when the title was
            // just recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemGetTitle);
        }
    }
    /**
     * Starts at all ones, but the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
