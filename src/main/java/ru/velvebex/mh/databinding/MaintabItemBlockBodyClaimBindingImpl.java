/*
 * Binds one claim row. mapBindings collects eleven views: the root in slot 0 and ten id-tagged
 * views in slots 1 to 10. The constructor hands them all to the base class. The root is exposed as
 * containerItemClaim, so no separate root field is kept. There are no variables, so only the
 * single dirty bit drives hasPendingBindings and the scheduled executeBindings pass.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no variables and no expressions. The views are found by id only, so
 * executeBindings has nothing to apply.
 */
public class MaintabItemBlockBodyClaimBindingImpl extends MaintabItemBlockBodyClaimBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.img_claim_icon, 1);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_claim_num, 2);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_claim_created_at, 3);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_count, 4);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_claim_status, 5);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_claim_group, 6);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_claim_type, 7);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_claim_address, 8);
        sViewsWithIds.put(ru.velvebex.mh.R.id.executor_label, 9);
        // Slots 1 to 10 come from this table. The root takes slot 0 without an entry here.
        sViewsWithIds.put(ru.velvebex.mh.R.id.executor, 10);
    }

    public MaintabItemBlockBodyClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MaintabItemBlockBodyClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: executor is slot 10, executorLabel
        // slot 9, imgClaimIcon slot 1, and so on. Reordering the table means updating these
        // indices.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears, through its public field, the tag that mapBindings read on the root, before
        // setRootTag stores this binding there.
        this.containerItemClaim.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to the one flag 0x1 and asks for a rebind,
                // which runs executeBindings later rather than now.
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
