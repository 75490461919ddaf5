/*
 * Connects the feedback-sent success layout's title, divider, icon, two texts and cancel button to
 * a binding with no variables or observables, so a rebind only clears the dirty state.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public class LayoutClaimFeedbackSentSuccessBindingImpl extends LayoutClaimFeedbackSentSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1 to 6 of the 7-slot bindings array; slot 0 holds the root ConstraintLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_dialog_title, 1);
        sViewsWithIds.put(R.id.divider_title, 2);
        sViewsWithIds.put(R.id.view_icon_finger_up, 3);
        sViewsWithIds.put(R.id.txt_thanks, 4);
        sViewsWithIds.put(R.id.txt_thanks_description, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x1 and
     * requests a rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutClaimFeedbackSentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutClaimFeedbackSentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots; the arguments follow the base constructor's order, so btnCancel
        // from slot 6 comes first and txtDialogTitle from slot 1 comes third.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; with nothing bound, the views keep what the layout itself set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
