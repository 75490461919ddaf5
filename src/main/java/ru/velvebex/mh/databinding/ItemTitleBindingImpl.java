/*
 * Pushes the text of a Title into the single TextView of item_title. setContent stores the value,
 * sets dirty bit 0x1 under the instance lock and requests a rebind. executeBindings snapshots and
 * clears the bits and, if either known bit is set, reads content.getText() and hands it to
 * TextViewBindingAdapter.setText.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTitleBindingImpl extends ItemTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The root view is itself the bound TextView, so mapBindings is asked for a single entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.txtContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside mask 0x3 below, so the first pass
                // after construction writes the text even before any content is given.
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
        // Only id 45, content, is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (45 == variableId) {
            setContent((ru.velvebex.mh.data.model.presentation.articleContent.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable ru.velvebex.mh.data.model.presentation.articleContent.Title Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is observed, since the constructor reserves zero slots, so this always reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits set by a concurrent setContent for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String contentText = null;
        ru.velvebex.mh.data.model.presentation.articleContent.Title content = mContent;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Title yields null text, which is still written to the view and so clears
                // any earlier title.
                if (content != null) {
                    // read content.text
                    contentText = content.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, contentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
