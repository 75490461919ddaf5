/*
 * Binds a SimilarClaimsTitleVm to the single TextView that is the layout's root. setViewModel
 * stores the model, sets bit 0x1 and asks for a rebind. executeBindings then reads the text and
 * the show flag and applies them. Both the setting and the reading of mDirtyFlags happen under
 * synchronized(this).
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the title text, and hides the row when the view model says the title is not
 * shown.
 */
public class ItemSimilarClaimsTitleBindingImpl extends ItemSimilarClaimsTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child ids are mapped. The TextView root in slot 0 is the only view, so the array size
        // is 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemSimilarClaimsTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSimilarClaimsTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with bit 0x1 it makes up the 0x3 mask that
                // gates all work in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 197 is accepted. It is the same id that setViewModel announces through
        // notifyPropertyChanged.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsTitleVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsTitleVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is held as a plain field and is not observed, so its later changes do not
        // rebind the row; only a new setViewModel call does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps a setViewModel call that lands
            // mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsTitleVm viewModel = mViewModel;
        // These defaults stand for a null model: the text is null and the flag is false, which
        // gives View.GONE, so a row with no model is hidden.
        java.lang.String viewModelText = null;
        boolean viewModelIsShowTitle = false;
        int viewModelIsShowTitleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.showTitle
                    viewModelIsShowTitle = viewModel.isShowTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.showTitle ? View.VISIBLE : View.GONE
                viewModelIsShowTitleViewVISIBLEViewGONE = ((viewModelIsShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelText);
            // Text and visibility are set together on each pass. For example, a model with
            // showTitle false and some text gets that text but stays GONE, while showTitle true
            // makes it VISIBLE.
            this.mboundView0.setVisibility(viewModelIsShowTitleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
