/*
 * Concrete binding for the two-button nav layout: it maps the root LinearLayout, both buttons and
 * the progress bar. Whenever the action handler changes or a full refresh is requested, it hands
 * the same handler to both buttons, each with its own action key string. mDirtyFlags holds two
 * bits, 0x1 for a new handler and 0x2 for a full refresh. executeBindings clears them under the
 * lock before applying anything.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.R;

public class LayoutMyHomesNavBtnBindingImpl extends LayoutMyHomesNavBtnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar is located by its id into slot 3; the root and the two buttons fill
        // slots 0 to 2 without this table.
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMyHomesNavBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutMyHomesNavBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                // 0: btnAddHome
                , (android.widget.Button) bindings[1]
                // 1: btnViewHomes
                , (android.widget.Button) bindings[2]
                // 2: progressBar
                , (android.widget.ProgressBar) bindings[3]
        );
        this.btnAddHome.setTag(null);
        this.btnViewHomes.setTag(null);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass after construction pushes
                // the current handler, which is null if none was set.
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
        // Only id 3 is accepted; any other id returns false and leaves the handler untouched. A
        // value that is not an ActionClickListener throws ClassCastException.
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
        // Setting bit 0x1 under the lock keeps a concurrent executeBindings from clearing it
        // unseen, so the new handler is applied on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
        // Either bit triggers the push, and both buttons always receive the same handler,
        // differing only in the key string passed with it.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.btnAddHome, actionHandler, "_CLICK_ADD_HOME", null, null, null);
            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.btnViewHomes, actionHandler, "_CLICK_VIEW_HOME", null, null, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
