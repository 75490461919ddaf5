/*
 * Shows an article object's name and its HTML fields in two text views. Nothing is observed: the
 * local field count is 0 and onFieldChange always returns false. Changes inside an ArticleObject
 * therefore reach the views only when setContent is called again or the binding is invalidated.
 * Both paths set a bit in mDirtyFlags and request a rebind. executeBindings then clears the bits
 * under the lock and rewrites both views together.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ArticleObject;

public class ItemArticleObjectBindingImpl extends ItemArticleObjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // divider is the only view found by id, stored in slot 3. The root and two tagged text
        // views fill slots 0 to 2, for four slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }
    /**
     * Bit map: 0x1 content, 0x2 full rebind; both fall inside the single mask 0x3 used in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ItemArticleObjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArticleObjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout in slot 0 also serves as rlArticleObject. Name is in slot 1 and
        // content in slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rlArticleObject.setTag(null);
        this.txtContent.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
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
        // 45: content
        if (45 == variableId) {
            setContent((ArticleObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable ArticleObject Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            // Read-and-clear happens under the lock, so bits set after this point stay pending for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentFieldsHtml = null;
        java.lang.String contentName = null;
        ru.velvebex.mh.data.model.presentation.articleContent.ArticleObject content = mContent;

        if ((dirtyFlags & 0x3L) != 0) {

                    // For a null content, both values stay null and are passed on to the views as
                    // null.
                    if (content != null) {
                        // read content.fieldsHtml
                        contentFieldsHtml = content.getFieldsHtml();
                        // read content.name
                        contentName = content.getName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // There are no per-field bits, so any change rewrites both the HTML content and the
            // name.
            ru.velvebex.mh.presentation.common.view.binding.BindingUtils.setHtmlText(this.txtContent, contentFieldsHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, contentName);
        }
    }
}
