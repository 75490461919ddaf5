/*
 * Wires the log-out row: one TextView whose clicks go through Converters.setActionHandler with the
 * string "log_out" and no payload. With a single variable, flag bit 0 marks a new handler and bit
 * 1 forces a full pass. setActionHandler sets its bit and requests a rebind. executeBindings takes
 * the flags and clears them under the lock before applying them.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemSettingsExitBindingImpl extends ItemSettingsExitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemSettingsExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 1 bound view; index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSettingsExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.txtLogOut.setTag(null);
        setRootTag(root);
        // Sets the all bit, so the first pass installs the click wiring even if no handler is ever
        // set. In that case a null handler is passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit. The only check in executeBindings masks with 0x3, which
                // covers it.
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
        // Only id 3 is handled, the same id setActionHandler notifies. Any other id returns false
        // and leaves the binding unchanged.
        if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0 records that the handler changed. The field write above happens outside the
            // lock.
            mDirtyFlags |= 0x1L;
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
        // Taking and clearing the flags together lets a setter that runs mid-bind schedule its own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;

        // Example: flags of 0x1 after a new handler, or 0x2 after invalidateAll, both match 0x3
        // and rewire the click. Flags of 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            Converters.setActionHandler(this.txtLogOut, actionHandler, "log_out", null, null, null);
        }
    }
    /**
     * Starts at all ones, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
