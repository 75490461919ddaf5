/*
 * Binds the main-logo header, where the root FrameLayout is the only view, held as containerLogo.
 * mapBindings fills a one-slot array. The constructor clears the root tag, attaches the binding
 * and marks it dirty. The rebind methods then only set and clear mDirtyFlags under the object's
 * lock.
 */
package ru.velvebex.mh.databinding;

import androidx.annotation.Nullable;

public class LayoutHeaderMainLogoDbBindingImpl extends LayoutHeaderMainLogoDbBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table and a count of 1, mapBindings fills only slot 0 with the root view.
        sViewsWithIds = null;
    }

    public LayoutHeaderMainLogoDbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderMainLogoDbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // The root is stored as containerLogo, so its tag is cleared through that field before
        // setRootTag.
        this.containerLogo.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit, so hasPendingBindings is true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
