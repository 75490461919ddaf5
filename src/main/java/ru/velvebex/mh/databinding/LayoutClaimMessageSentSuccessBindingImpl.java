/*
 * Connects the sent-success layout's views to this binding. The static id table lists five views.
 * mapBindings fills a six-slot array with them plus the root. The private constructor passes slots
 * 1 to 5 to the superclass in its parameter order and keeps the root ConstraintLayout from slot 0.
 * The rebind cycle has nothing to bind, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear the shared mDirtyFlags under the object's lock.
 */
package ru.velvebex.mh.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutClaimMessageSentSuccessBindingImpl extends LayoutClaimMessageSentSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run 1 to 5; slot 0 is the root, which needs no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_dialog_title, 1);
        sViewsWithIds.put(ru.velvebex.mh.R.id.divider_title, 2);
        sViewsWithIds.put(ru.velvebex.mh.R.id.view_icon_finger_up, 3);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_thanks, 4);
        sViewsWithIds.put(ru.velvebex.mh.R.id.btn_cancel, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutClaimMessageSentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        // 6 slots are the root plus the five listed ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private LayoutClaimMessageSentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        // Slots are reordered for the superclass order: btnCancel from slot 5, dividerTitle from
        // 2, txtDialogTitle from 1, txtThanks from 4, viewIconFingerUp from 3.
        super(bindingComponent, view, 0
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag so setRootTag can attach this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit is ever set, so hasPendingBindings is true from here until
                // executeBindings.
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
            // Clearing the flag is all that binding does here, since no values flow into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
