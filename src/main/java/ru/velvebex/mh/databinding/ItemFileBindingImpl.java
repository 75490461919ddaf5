/*
 * Ties the item_file row to a FileData and an action handler. Each setter stores its value, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits and passes both
 * values to Converters for the root. Every method here reads or writes mDirtyFlags only inside
 * synchronized(this).
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A click on the row reports "download_file" with the file to the action handler. The icon
 * and the name are filled by FileDelegate.
 */
public class ItemFileBindingImpl extends ItemFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, img_file goes to slot 1 and txt_name to slot 2, which is why
        // mapBindings below gets an array size of 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.img_file, 1);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The row starts dirty and a pass is scheduled, so the click wiring runs even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 instead of ORing it in. That bit alone lies inside the 0x7 mask
                // that executeBindings checks, so it forces a full refresh.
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
        // Any id other than 3 or 73 returns false, telling the caller this layout has no such
        // variable.
        if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else if (73 == variableId) {
            setFile((ru.velvebex.mh.data.model.presentation.articleContent.FileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFile(@Nullable ru.velvebex.mh.data.model.presentation.articleContent.FileData File) {
        this.mFile = File;
        synchronized(this) {
            // ORing keeps any bit left by the other setter until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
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
        // No fields are observed (the base got a count of 0), so nothing here ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.data.model.presentation.articleContent.FileData file = mFile;
        // Either value may be null and is passed on as is. A change to either bit, or a full
        // refresh, reruns the wiring with both current values.
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;

        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.mboundView0, actionHandler, "download_file", (java.lang.String)null, file, (java.lang.Object)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
