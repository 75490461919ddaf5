/*
 * Binds the city news header to a CityNewsVmContract view model: the category's back value goes to
 * imgHome through BindingUtils.setBackground, and the city info's titleDiv goes to txtCity. Two
 * observables are watched, the view model in slot 1 and its current category in slot 0, and their
 * callbacks set separate bits in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock and updates only the views whose mask they hit.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LayoutCityNewsHeaderBindingImpl extends LayoutCityNewsHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, the 3-slot bindings array holds the root at 0, imgHome at 1 and txtCity at
     * 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutCityNewsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutCityNewsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the category read in executeBindings and 1 for the view
        // model.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.imgHome.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit and sits in both the 0xb and 0xe masks, so both views
            // are recomputed.
            mDirtyFlags = 0x8L;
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
            setViewModel((ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCategory((ru.velvebex.mh.data.model.presentation.cityNews.Category) object, fieldId);
            case 1:
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 on the category sets 0x1, which is in mask 0xb alone, so just imgHome is
     * refreshed.
     */
    private boolean onChangeViewModelCategory(ru.velvebex.mh.data.model.presentation.cityNews.Category ViewModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel ViewModel, int fieldId) {
        // Field 0 sets 0x2, which both masks contain; field 25 sets 0x1 (imgHome only) and field
        // 32 sets 0x4 (txtCity only). For example, after a field-32 change the flags are 0x4, and
        // 0x4 & 0xb is 0, so setBackground is skipped and only setText runs.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryBack = null;
        java.lang.String viewModelCityInfoTitleDiv = null;
        ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel viewModel = mViewModel;
        ru.velvebex.mh.data.model.presentation.cityNews.Category viewModelCategory = null;
        ru.velvebex.mh.data.model.presentation.cityNews.CityInfo viewModelCityInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb joins bits 0x1, 0x2 and 0x8, meaning a category change, a new view model or
            // a full refresh.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.getCategory();
                    }
                    // Runs on every category pass with whatever was read, even null, so slot 0
                    // follows the category the view model currently returns and that category's
                    // changes reach onChangeViewModelCategory.
                    updateRegistration(0, viewModelCategory);


                    if (viewModelCategory != null) {
                        // read viewModel.category.back
                        viewModelCategoryBack = viewModelCategory.getBack();
                    }
            }
            // Mask 0xe joins bits 0x2, 0x4 and 0x8; a null view model or null city info leaves the
            // title null, and setText still receives it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityInfo
                        viewModelCityInfo = viewModel.getCityInfo();
                    }


                    if (viewModelCityInfo != null) {
                        // read viewModel.cityInfo.titleDiv
                        viewModelCityInfoTitleDiv = viewModelCityInfo.getTitleDiv();
                    }
            }
        }
        // Each write is gated by the same mask as its read, so a view is touched only when its
        // value was just recomputed; otherwise the local would still be null and would blank the
        // view.
        if ((dirtyFlags & 0xbL) != 0) {

            ru.velvebex.mh.presentation.common.view.binding.BindingUtils.setBackground(this.imgHome, viewModelCategoryBack);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, viewModelCityInfoTitleDiv);
        }
    }
}
