/*
 * Binds the claims-list footer, whose only view is btnClaim. Whenever either variable or a full
 * rebind is pending, executeBindings passes the button, the action handler, the "CREATE_CLAIM" key
 * and the view model to Converters.setActionHandler. Each setter sets a dirty bit under a lock and
 * requests a rebind. executeBindings takes and clears all bits at once, so several setter calls
 * before a pass lead to a single Converters call.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;
import ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListFooterVm;

public class ItemClaimsListFooterBindingImpl extends ItemClaimsListFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemClaimsListFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped. It is the root itself at index 0, and it is cast to Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemClaimsListFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[0]
            );
        // Clears the tag that mapBindings used to find the button.
        this.btnClaim.setTag(null);
        setRootTag(root);
        // Ends with a full rebind, so the button's handler is set up on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside mask 0x7, so the handler is applied
                // again.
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
        // The ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false.
        if (3 == variableId) {
            setActionHandler((ActionClickListener) variable);
        }
        else if (197 == variableId) {
            setViewModel((ClaimsListFooterVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. setViewModel uses 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ClaimsListFooterVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so bits set during binding wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionClickListener actionHandler = mActionHandler;
        ClaimsListFooterVm viewModel = mViewModel;

        // Example: setViewModel then setActionHandler before the pending rebind runs leaves 0x3.
        // Since 0x3 & 0x7 is non-zero, the button gets one call carrying both new values.
        if ((dirtyFlags & 0x7L) != 0) {
            Converters.setActionHandler(this.btnClaim, actionHandler, "CREATE_CLAIM", null, viewModel, null);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    */
}
