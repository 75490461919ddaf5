/*
 * Wires the footer below a list of similar claims: the Button and a TextView each forward clicks
 * through Converters.setActionHandler with a different action string and the view model as
 * payload. Flag bit 0 marks a new handler, bit 1 a new view model and bit 2 a full pass. Each
 * setter sets its bit and requests a rebind. executeBindings takes the flags and clears them under
 * the lock, then rewires both views whenever any bit is set.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemSimilarClaimsFooterBindingImpl extends ItemSimilarClaimsFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root layout, taken from bindings index 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The second clickable view, taken from bindings index 2. It is private, unlike btnClaim.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSimilarClaimsFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 bound views: index 0 is the root LinearLayout, index 1 the Button and index 2
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSimilarClaimsFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 goes to the superclass as btnClaim. The other two are kept in this class's own
        // fields below.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.btnClaim.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass to wire both views, even with null handler and view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit, covered by the single 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // 3 is the id setActionHandler notifies, and 197 the one setViewModel notifies. Other ids
        // return false, and a wrong type throws ClassCastException.
        if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsFooterVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Notifies observers, then schedules a rebind rather than binding immediately.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsFooterVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 records the view model change. The field write above is outside the lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a setter that runs during binding from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
        ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsFooterVm viewModel = mViewModel;

        // Both calls need both values, so any bit reruns both. Example: flags of 0x2 after
        // setViewModel still pass the current handler to both views.
        if ((dirtyFlags & 0x7L) != 0) {
            // The button gets "ACTION_CONTINUE_CREATE" and the TextView below gets
            // "ACTION_CANCEL_CREATE". Both carry the same viewModel, with the other arguments
            // null.
            Converters.setActionHandler(this.btnClaim, actionHandler, "ACTION_CONTINUE_CREATE", null, viewModel, null);
            Converters.setActionHandler(this.mboundView2, actionHandler, "ACTION_CANCEL_CREATE", null, viewModel, null);
        }
    }
    /**
     * Starts at all ones, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
