/*
 * Connects the views of the user-message dialog layout to this binding. A static id table feeds
 * mapBindings, which fills an eight-slot array. The private constructor hands slots 1 to 7 to the
 * superclass fields in its parameter order and keeps slot 0, the root ConstraintLayout, here. With
 * no variables to bind, the rebind cycle only tracks mDirtyFlags, which is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings, each under the object's lock.
 */
package ru.velvebex.mh.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutClaimInputUserMessageBindingImpl extends LayoutClaimInputUserMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left to the root, so the seven ids take indices 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_dialog_title, 1);
        sViewsWithIds.put(ru.velvebex.mh.R.id.divider_title, 2);
        sViewsWithIds.put(ru.velvebex.mh.R.id.etxt_estimate_comment, 3);
        sViewsWithIds.put(ru.velvebex.mh.R.id.btn_send_container, 4);
        sViewsWithIds.put(ru.velvebex.mh.R.id.btn_send, 5);
        sViewsWithIds.put(ru.velvebex.mh.R.id.request_progress, 6);
        sViewsWithIds.put(ru.velvebex.mh.R.id.btn_cancel, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutClaimInputUserMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        // The count 8 is the root plus seven ids; it must exceed the largest index in the table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private LayoutClaimInputUserMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        // Arguments are reordered to match the superclass parameters; for example btnCancel takes
        // slot 7 and btnSend slot 5.
        super(bindingComponent, view, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag before setRootTag leaves only this binding attached to the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 after the field's all-ones start gives the one flag this class uses.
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
            // Resetting to 0 is the whole bind step here and makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
