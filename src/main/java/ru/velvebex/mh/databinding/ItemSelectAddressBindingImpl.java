/*
 * Wires clicks on the address row to an ActionClickListener through Converters.setActionHandler,
 * with the string "_CLICK_ON_SELECT_ADDRESS" as its third argument. setActionHandler sets flag 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings passes the current handler,
 * possibly null, to the converter whenever either flag is set. The category text has no expression
 * and is only mapped by id.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemSelectAddressBindingImpl extends ItemSelectAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The category TextView has no expression, so it is mapped by id at index 1; the root
        // FrameLayout fills index 0.
        sViewsWithIds.put(R.id.txt_category, 1);
    }

    public ItemSelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row root is itself listItem, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.listItem.setTag(null);
        setRootTag(root);
        // The first pass runs even with no handler set, so Converters.setActionHandler is called
        // once with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the actionHandler variable id, the same id setActionHandler passes to
        // notifyPropertyChanged.
        if (3 == variableId) {
            setActionHandler((ActionClickListener) variable);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setActionHandler call during this
            // pass sets 0x1 again and requests another rebind, so that call is not lost.
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a new handler and on full invalidation alike; the three trailing null
            // arguments are passed on every call.
            Converters.setActionHandler(this.listItem, actionHandler, "_CLICK_ON_SELECT_ADDRESS", null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
