/*
 * Concrete binding for fragment_claim_step_final that locates the root LinearLayout and the
 * completion button. It tracks pending work in a bit mask and runs a binding pass that only clears
 * that mask. The constructor maps two view slots, clears the root's tag, tags the root with this
 * binding and marks everything dirty. setViewModel stores the reference without registering for
 * its changes, and executeBindings reads nothing from it. As a result, no view in this layout
 * changes with the view model.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public class FragmentClaimStepFinalBindingImpl extends FragmentClaimStepFinalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button is found by id and placed in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.btn_claim_create_complete, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // pending rebind flags, all set until the first binding
    private long mDirtyFlags = -1L;

    public FragmentClaimStepFinalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root at index 0 and the button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentClaimStepFinalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which onFieldChange routes to the view model handler.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with the full-invalidate bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is left for view-model change
                // callbacks.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 197 is accepted. Any other id returns false, so callers can tell the
        // variable is not part of this layout.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalVmContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalVmContract.ViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model reported a change and sets 0x1. Any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, so hasPendingBindings returns false afterwards
            // until something sets a bit again.
            mDirtyFlags = 0;
        }
    }

}
