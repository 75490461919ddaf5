/*
 * Connects the views of the feedback dialog layout to this binding. A static table maps each view
 * id to a slot. The public constructor has mapBindings fill a nine-slot array from the inflated
 * tree, and the private one passes slots 1 to 8 to the superclass fields while keeping slot 0, the
 * root ConstraintLayout, here. No variables or observed fields exist, so a rebind only clears
 * mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings share under the
 * object's lock.
 */
package ru.velvebex.mh.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutClaimInputFeedbackBindingImpl extends LayoutClaimInputFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices start at 1 because slot 0 belongs to the root; mapBindings stores each view
        // whose id is listed at that index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_dialog_title, 1);
        sViewsWithIds.put(ru.velvebex.mh.R.id.divider_title, 2);
        sViewsWithIds.put(ru.velvebex.mh.R.id.rating_bar_estimate, 3);
        sViewsWithIds.put(ru.velvebex.mh.R.id.etxt_estimate_comment, 4);
        sViewsWithIds.put(ru.velvebex.mh.R.id.btn_estimate_container, 5);
        sViewsWithIds.put(ru.velvebex.mh.R.id.btn_estimate, 6);
        sViewsWithIds.put(ru.velvebex.mh.R.id.request_progress, 7);
        sViewsWithIds.put(ru.velvebex.mh.R.id.btn_cancel, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutClaimInputFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        // The count 9 is the root plus the eight listed ids; a smaller count would leave no room
        // for index 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private LayoutClaimInputFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties the view to this binding, so the
        // binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Runs last, once every field is set, so the first executeBindings sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value makes hasPendingBindings report true
                // until executeBindings runs.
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
            // Nothing is bound, so executing only resets the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
