/*
 * Binds one row of the claims-list filter. The view model's name goes into txtCategory, and its
 * checked state shows or hides the image at index 2. Taps on listItem go through
 * Converters.setActionHandler with the "click" key and the view model. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the same lock and refreshes only the views whose inputs are marked dirty.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;
import ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListFilterVm;

public class ItemClaimsListFilterBindingImpl extends ItemClaimsListFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The image from index 2 of the mapped views. It has no public field, so only executeBindings
     * changes its visibility.
     */
    @NonNull
    private final ImageView mboundView2;

    public ItemClaimsListFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of three views. The private constructor
        // casts index 0 to the RelativeLayout, index 1 to the TextView and index 2 to the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClaimsListFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.listItem.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtCategory.setTag(null);
        setRootTag(root);
        // Forcing a full rebind here means the first pass writes every view, even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 alone falls inside both masks, 0x7 and
                // 0x6, that executeBindings tests, so every view is refreshed.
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
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (3 == variableId) {
            setActionHandler((ActionClickListener) variable);
        }
        else if (197 == variableId) {
            setViewModel((ClaimsListFilterVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        // The lock pairs with the snapshot in executeBindings, so a bit set here is either seen by
        // the pass in progress or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ClaimsListFilterVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // The flags are read and cleared under one lock. A setter called while views are being
        // written sets a fresh bit that gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameToString = null;
        int viewModelIsCheckedVISIBLEInvisible = 0;
        ActionClickListener actionHandler = mActionHandler;
        ClaimsListFilterVm viewModel = mViewModel;
        boolean viewModelIsChecked = false;
        String viewModelName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after only setActionHandler, the flags are 0x1. Since 0x1 & 0x6 is 0, the
            // view model is not read and the text and visibility are left as they are, but the
            // click handler below is still applied again.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model, name stays null and checked stays false. The text is
                // cleared and the image becomes INVISIBLE, which keeps its space in the layout.
                if (viewModel != null) {
                    // read viewModel.isChecked()
                    viewModelIsChecked = viewModel.isChecked();
                    // read viewModel.name
                    viewModelName = viewModel.getName();


                    viewModelNameToString = (viewModelName);
                }


                if(viewModelIsChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read viewModel.isChecked() ? View.VISIBLE : View.INVISIBLE
                viewModelIsCheckedVISIBLEInvisible = ((viewModelIsChecked) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 includes both variable bits and the full-rebind bit, because this call
            // takes both the handler and the view model.
            Converters.setActionHandler(this.listItem, actionHandler, "click", null, viewModel, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(viewModelIsCheckedVISIBLEInvisible);
            TextViewBindingAdapter.setText(this.txtCategory, viewModelNameToString);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): viewModel is not checked
        flag 4 (0x10L): viewModel is checked
    */
}
