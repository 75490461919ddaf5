/*
 * Binds the news-info layout. The root LinearLayout sits in slot 0, and the two TextViews are
 * located by id into slots 1 and 2, then handed to the base class, which exposes them. setVariable
 * routes three numeric ids to the typed setters. executeBindings reads and clears the dirty bit
 * without touching any view.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No expression reads the variables, so their setters only store them. The delegates
 * fill the two texts themselves.
 */
public class LayoutUkNewsBaseInfoBindingImpl extends LayoutUkNewsBaseInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings returns: txt_title to 1 and
        // txt_created_at to 2. Slot 0 is the root and needs no entry.
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_title, 1);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_created_at, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutUkNewsBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutUkNewsBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes txtCreatedAt before txtTitle, so the slots are passed as 2,
        // then 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (99 == variableId) {
            // The cast unboxes the Boolean. A null value for this id throws NullPointerException,
            // and a value of another type throws ClassCastException.
            setIsImportant((java.lang.Boolean) variable);
        }
        else if (181 == variableId) {
            setType((java.lang.String) variable);
        }
        else if (182 == variableId) {
            setUkNews((ru.velvebex.mh.data.model.presentation.feed.UkNews) variable);
        }
        else {
            // Any id other than 99, 181 or 182 is rejected with false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsImportant(boolean IsImportant) {
        this.mIsImportant = IsImportant;
    }
    public void setUkNews(@Nullable ru.velvebex.mh.data.model.presentation.feed.UkNews UkNews) {
        this.mUkNews = UkNews;
    }
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so hasPendingBindings turns false. No view
     * is changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
