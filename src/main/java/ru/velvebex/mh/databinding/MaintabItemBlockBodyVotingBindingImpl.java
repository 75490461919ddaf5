/*
 * Builds the voting-block binding: mapBindings puts the root at slot 0 and eight views with ids at
 * slots 1 to 8, then the private constructor hands those slots to the base class in the base
 * parameter order. The root LinearLayout has no id, so it is held only in a private field and
 * tagged there. invalidateAll sets a one-bit dirty flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. All three use the instance lock around the flag.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no variables and no expressions. The views are found by id only, so
 * executeBindings has nothing to apply.
 */
public class MaintabItemBlockBodyVotingBindingImpl extends MaintabItemBlockBodyVotingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each counter follows its container: total at 1 and 2, active at 3 to 5, and user at 6 to
        // 8.
        sViewsWithIds.put(ru.velvebex.mh.R.id.container_voting_total, 1);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_voting_total_counter, 2);
        sViewsWithIds.put(ru.velvebex.mh.R.id.container_voting_active, 3);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_voting_active_counter, 4);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_title_voting_active, 5);
        sViewsWithIds.put(ru.velvebex.mh.R.id.container_voting_user, 6);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_voting_user_counter, 7);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_title_user_active, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MaintabItemBlockBodyVotingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus the eight ids; an id mapped to a slot of 9 or more would not
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MaintabItemBlockBodyVotingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameters, not slots: containerVotingActive takes slot 3,
        // containerVotingTotal slot 1, and txtTitleUserActive slot 8 while txtVotingUserCounter
        // takes slot 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is always the root that mapBindings found, and here it is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with bit 0 and schedules the
        // first pass.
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
        // The read is done under the lock so it sees the value last written by invalidateAll or
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is reported for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, because the constructor registered 0 observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means an invalidateAll that arrives after this point raises the
        // flag again and is not lost.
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
