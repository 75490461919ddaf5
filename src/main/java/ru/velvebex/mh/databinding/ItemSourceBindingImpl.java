/*
 * Keeps one TextView in step with a Source item by writing the item's alias into the view's text.
 * setContent and setVariable store the item, set a dirty bit and ask for a rebind. executeBindings
 * later takes the bits under the object's lock and writes the text only when a bit in the mask 0x3
 * is set.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the source's alias as the text.
 */
public class ItemSourceBindingImpl extends ItemSourceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot. With no includes and no id-mapped views, only index
        // 0, the root TextView, is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit. It narrows the flags to 0x2, so
        // the first pass fills the text even before any content is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. Bit 0x2 alone is enough because
                // executeBindings tests the mask 0x3, which covers both this bit and the content
                // bit.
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
        // Any other id leaves the content untouched and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (45 == variableId) {
            setContent((ru.velvebex.mh.data.model.presentation.articleContent.Source) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable ru.velvebex.mh.data.model.presentation.articleContent.Source Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 is ORed in under the lock, so a bit set at the same time by invalidateAll is
            // kept. The flag is set before the notify and rebind calls, so the pass they trigger
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A setContent that arrives mid-pass
            // sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.data.model.presentation.articleContent.Source content = mContent;
        java.lang.String contentAlias = null;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is written; with
        // flags 0, nothing is touched. When content is null the alias stays null, and null is what
        // reaches setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read content.alias
                    contentAlias = content.getAlias();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, contentAlias);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
