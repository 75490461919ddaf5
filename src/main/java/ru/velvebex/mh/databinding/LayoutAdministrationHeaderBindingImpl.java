/*
 * Binds an administration header layout to an AdministrationVmContract view model and shows its
 * administration info's titleDiv in txtCity. setViewModel, or a change reported by that view
 * model, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and writes the text, so mDirtyFlags is the only state shared between
 * these paths.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public class LayoutAdministrationHeaderBindingImpl extends LayoutAdministrationHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id fill slots 2 and 3 of the 4-slot bindings array, while the root (slot 0)
     * and txtCity (slot 1) are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_background, 2);
        sViewsWithIds.put(R.id.img_admin_logo, 3);
    }

    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so a rebind is pending even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutAdministrationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutAdministrationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved; setViewModel registers the view model there
        // so its change callbacks reach onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit and falls inside the 0x7 mask in executeBindings, so
            // the title is re-read even if no view model was ever set.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.ViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.ViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1 and field id 7 sets 0x2, and both return true; both bits fall under
        // mask 0x7, so either one rewrites txtCity.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAdministrationInfoTitleDiv = null;
        ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract.ViewModel viewModel = mViewModel;
        ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo viewModelAdministrationInfo = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // A null view model or null administrationInfo leaves the title null, and that null is
            // still passed to setText; for example, flags 0x2 with mViewModel null give
            // setText(txtCity, null).
            if (viewModel != null) {
                // read viewModel.administrationInfo
                viewModelAdministrationInfo = viewModel.getAdministrationInfo();
            }


            if (viewModelAdministrationInfo != null) {
                // read viewModel.administrationInfo.titleDiv
                viewModelAdministrationInfoTitleDiv = viewModelAdministrationInfo.getTitleDiv();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, viewModelAdministrationInfoTitleDiv);
        }
    }
}
