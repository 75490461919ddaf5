/*
 * Binds a home details header layout to a view model. It shows the home's name, city and address.
 * It shows either the subscribe button or the settings button, depending on the view model's own
 * type. It enables the claim and subscribe buttons except while the data state equals
 * SUBSCRIPTION_PROCESSING. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the instance lock. It then
 * refreshes only the view groups whose bits are set: 0x1 for a replaced view model, 0x2, 0x4 and
 * 0x8 for property changes, and 0x10 for invalidateAll.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutHomeDetailsHeaderBindingImpl extends LayoutHomeDetailsHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the image and the dummy view fixed slots 7 and 8 in the array mapBindings returns, so
     * the constructor can cast them by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ru.velvebex.mh.R.id.img_home, 7);
        sViewsWithIds.put(ru.velvebex.mh.R.id.dummy, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutHomeDetailsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root RelativeLayout, 1 to 6 are the bound text views and
        // buttons, and 7 and 8 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutHomeDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the view model observed in setViewModel. The
        // casts rely on slot order, so a layout whose views differ in type at these indexes throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each bound view's tag once the lookup above is done; setRootTag then ties the
        // root view to this binding.
        this.btnClaim.setTag(null);
        this.btnSettingsHome.setTag(null);
        this.btnSubscribe.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddress.setTag(null);
        this.txtCity.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Marks every group dirty so the first rebind fills all views; without it nothing would
        // show until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks tested in executeBindings (0x19, 0x13, 0x15):
                // for example 0x10 & 0x19 = 0x10, which is nonzero. So every group refreshes, and
                // plain assignment loses nothing that was pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 197 is accepted; any other id changes nothing and returns false, so the caller
        // knows this layout does not hold that variable.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.ViewModel ViewModel) {
        // Moves the observer in local field slot 0 from the previous view model to this one, so
        // its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the view model refreshes all views, falling
            // back to the null defaults when ViewModel is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.ViewModel ViewModel, int fieldId) {
        // Each field id sets its own bit. 0 sets 0x1, which refreshes everything. 81 sets 0x2,
        // tested only by the home text mask 0x13. 57 sets 0x4, tested only by the data state mask
        // 0x15. 121 sets 0x8, tested only by the own-type mask 0x19. Other ids return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change marked while this pass runs
        // stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibilityBtnSubscribe = 0;
        ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.OwnType ViewModelOwnType = null;
        java.lang.String viewModelHomeAddress = null;
        java.lang.String viewModelHomeCity = null;
        ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.ViewModel viewModel = mViewModel;
        int viewModelVisibilityBtnSettingsHome = 0;
        boolean viewModelDataStateEqualsSUBSCRIPTIONPROCESSING = false;
        java.lang.String viewModelHomeName = null;
        ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.DataState viewModelDataState = null;
        ru.velvebex.mh.data.model.presentation.home.Home viewModelHome = null;
        boolean viewModelDataStateEqualsSUBSCRIPTIONPROCESSINGViewModelEnableButtons = false;
        boolean viewModelOwnTypeEqualsNOTMY = false;
        boolean viewModelOwnTypeEqualsMY = false;

        // Own-type group, run for bits 0x1, 0x8 or 0x10. With a null view model or a null own
        // type, both comparisons stay false, so both buttons end up GONE. With MY, only the
        // settings button is VISIBLE; with NOT_MY, only the subscribe button is.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ownType
                    ViewModelOwnType = viewModel.getOwnType();
                }


                if (ViewModelOwnType != null) {
                    // read viewModel.ownType.equals(OwnType.NOT_MY)
                    viewModelOwnTypeEqualsNOTMY = ViewModelOwnType.equals(ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.OwnType.NOT_MY);
                    // read viewModel.ownType.equals(OwnType.MY)
                    viewModelOwnTypeEqualsMY = ViewModelOwnType.equals(ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.OwnType.MY);
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelOwnTypeEqualsNOTMY) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelOwnTypeEqualsMY) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.ownType.equals(OwnType.NOT_MY) ? View.VISIBLE : View.GONE
                viewModelVisibilityBtnSubscribe = ((viewModelOwnTypeEqualsNOTMY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.ownType.equals(OwnType.MY) ? View.VISIBLE : View.GONE
                viewModelVisibilityBtnSettingsHome = ((viewModelOwnTypeEqualsMY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Home text group, run for 0x1, 0x2 or 0x10; a null view model or a null home leaves all
        // three strings null, which clears the text views.
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.home
                    viewModelHome = viewModel.getHome();
                }


                if (viewModelHome != null) {
                    // read viewModel.home.address
                    viewModelHomeAddress = viewModelHome.getAddress();
                    // read viewModel.home.city
                    viewModelHomeCity = viewModelHome.getCity();
                    // read viewModel.home.name
                    viewModelHomeName = viewModelHome.getName();
                }
        }
        // Data state group, run for 0x1, 0x4 or 0x10. The buttons are disabled only when the state
        // equals SUBSCRIPTION_PROCESSING, so a null view model or a null state leaves them
        // enabled.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataState
                    viewModelDataState = viewModel.getDataState();
                }


                if (viewModelDataState != null) {
                    // read viewModel.dataState.equals(DataState.SUBSCRIPTION_PROCESSING)
                    viewModelDataStateEqualsSUBSCRIPTIONPROCESSING = viewModelDataState.equals(ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.DataState.SUBSCRIPTION_PROCESSING);
                }
                // read !viewModel.dataState.equals(DataState.SUBSCRIPTION_PROCESSING)
                viewModelDataStateEqualsSUBSCRIPTIONPROCESSINGViewModelEnableButtons = !viewModelDataStateEqualsSUBSCRIPTIONPROCESSING;
        }

        // Each view write is guarded by the same mask as its read group, so a group that did not
        // run leaves its views as they were instead of applying the zero and null defaults above.
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnSettingsHome.setVisibility(viewModelVisibilityBtnSettingsHome);
            this.btnSubscribe.setVisibility(viewModelVisibilityBtnSubscribe);
        }
        // btnSubscribe is touched by two groups: its visibility follows own type, and its enabled
        // state follows data state, each on its own.
        if ((dirtyFlags & 0x15L) != 0) {
            this.btnClaim.setEnabled(viewModelDataStateEqualsSUBSCRIPTIONPROCESSINGViewModelEnableButtons);
            this.btnSubscribe.setEnabled(viewModelDataStateEqualsSUBSCRIPTIONPROCESSINGViewModelEnableButtons);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, viewModelHomeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, viewModelHomeCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, viewModelHomeName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
