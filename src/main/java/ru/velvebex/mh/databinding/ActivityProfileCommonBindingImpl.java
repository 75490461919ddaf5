/*
 * Keeps the profile screen's views in step with a ProfileCommonVmContract.ViewModel in both
 * directions. setViewModel and the view model's property callbacks, routed through onFieldChange
 * and onChangeViewModel, only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and touches only the views whose inputs changed. Text typed into the
 * three name fields flows back into the view model's user profile through the
 * InverseBindingListener fields. mDirtyFlags is the shared state and is read and written under the
 * object's lock; the text watchers are attached only on a pass where bit 0x10 is set.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract;

public class ActivityProfileCommonBindingImpl extends ActivityProfileCommonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 7 to 10 match
        // the casts of bindings[7] to bindings[10] in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.toolbar, 7);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_title, 8);
        sViewsWithIds.put(ru.velvebex.mh.R.id.card_sex, 9);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_title_sex, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // listeners
    private InverseBindingListener etxtFisrtnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.firstName
            //         is viewModel.userProfile.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etxtFisrtname);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userProfile != null
            boolean viewModelUserProfileJavaLangObjectNull = false;
            // viewModel.userProfile
            ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings viewModelUserProfile = null;
            // viewModel
            ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract.ViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserProfile = viewModel.getUserProfile();

                viewModelUserProfileJavaLangObjectNull = (viewModelUserProfile) != (null);
                if (viewModelUserProfileJavaLangObjectNull) {




                    viewModelUserProfile.setFirstName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the first-name listener, for etxtLastname and setLastName; nothing is
     * written when viewModel or userProfile is null.
     */
    private InverseBindingListener etxtLastnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.lastName
            //         is viewModel.userProfile.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etxtLastname);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userProfile != null
            boolean viewModelUserProfileJavaLangObjectNull = false;
            // viewModel.userProfile
            ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings viewModelUserProfile = null;
            // viewModel
            ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract.ViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserProfile = viewModel.getUserProfile();

                viewModelUserProfileJavaLangObjectNull = (viewModelUserProfile) != (null);
                if (viewModelUserProfileJavaLangObjectNull) {




                    viewModelUserProfile.setLastName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again, for etxtMiddlename and setMiddleName; the null checks on viewModel and
     * userProfile drop the edit when either is missing.
     */
    private InverseBindingListener etxtMiddlenameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.middleName
            //         is viewModel.userProfile.setMiddleName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etxtMiddlename);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userProfile
            ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings viewModelUserProfile = null;
            // viewModel.userProfile != null
            boolean viewModelUserProfileJavaLangObjectNull = false;
            // viewModel
            ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract.ViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserProfile = viewModel.getUserProfile();

                viewModelUserProfileJavaLangObjectNull = (viewModelUserProfile) != (null);
                if (viewModelUserProfileJavaLangObjectNull) {




                    viewModelUserProfile.setMiddleName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an 11-slot array (indices 0 to 10) with the views it finds;
     * sIncludes is null, so no nested binding is created.
     */
    public ActivityProfileCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProfileCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots; slot 0, the view model, is the only one
        // registered anywhere in this class (see setViewModel and onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (ru.velvebex.mh.presentation.common.view.uiView.ClearableEditText) bindings[4]
            , (ru.velvebex.mh.presentation.common.view.uiView.ClearableEditText) bindings[3]
            , (ru.velvebex.mh.presentation.common.view.uiView.ClearableEditText) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Views held in fields get their tag cleared; slots 0 and 2 are kept in this class's own
        // fields because they are not passed to the super constructor.
        this.btnReady.setTag(null);
        this.etxtFisrtname.setTag(null);
        this.etxtLastname.setTag(null);
        this.etxtMiddlename.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.txtSex.setTag(null);
        // Ties this binding to root, then invalidateAll forces the first full bind, which also
        // attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns only bit 0x10, but every mask tested in executeBindings includes 0x10, so all views
     * are refreshed; 0x10 is also the only bit that attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings, which clears them all in one step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 197 (viewModel) is accepted; any other id changes nothing and returns
     * false, so the caller knows this layout has no such variable. A value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 197: viewModel
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model in observable slot 0 so that its property changes come back through
     * onFieldChange. Bit 0x1 is part of every update mask (0x13, 0x19, 0x15), so all bound values
     * are re-read. A null view model is accepted: executeBindings then sets the texts to null,
     * disables the button and hides the progress bar.
     */
    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract.ViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration, and slot 0 is the only one
     * used; returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the view model into one dirty bit; unknown ids return false and
     * schedule nothing. For example, a stateReady change (158) sets 0x4, and in executeBindings
     * only mask 0x15 then matches, so only the progress bar's visibility is recomputed.
     */
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract.ViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // whole view model
            case 0: {
                // Id 0 means any property may have changed, so bit 0x1 is set, which all three
                // update masks include.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // readyEnabled
            case 134: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // stateReady
            case 158: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // userProfile
            case 191: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Recomputes only the values whose inputs are dirty, then writes them to the views. Mask 0x13
     * means view model, readyEnabled or a full refresh; 0x19 means view model, userProfile or a
     * full refresh; 0x15 means view model, stateReady or a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock before any view is touched, so a change
        // that arrives during the update sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserProfileSexName = null;
        ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract.StateReady viewModelStateReady = null;
        java.lang.String viewModelUserProfileMiddleName = null;
        int viewModelStateReadyReadyProcessingViewVISIBLEViewGONE = 0;
        boolean viewModelReadyEnabled = false;
        java.lang.String viewModelUserProfileLastName = null;
        java.lang.String viewModelUserProfileFirstName = null;
        ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings viewModelUserProfile = null;
        // variables
        ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract.ViewModel viewModel = mViewModel;
        boolean viewModelStateReadyReadyProcessing = false;

        // 0x1f covers bits 0 to 4; when none of them is set, every local keeps its default, and
        // the view updates below are skipped too, since each of their masks lies inside 0x1f.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    // With no view model, readyEnabled stays false and the button ends up
                    // disabled.
                    if (viewModel != null) {
                        // read viewModel.readyEnabled
                        viewModelReadyEnabled = viewModel.getReadyEnabled();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userProfile
                        viewModelUserProfile = viewModel.getUserProfile();
                    }
                    // A null user profile leaves all four strings null, and setText below receives
                    // null for each of them.
                    if (viewModelUserProfile != null) {
                        // read viewModel.userProfile fields
                        viewModelUserProfileFirstName = viewModelUserProfile.getFirstName();
                        viewModelUserProfileSexName = viewModelUserProfile.getSexName();
                        viewModelUserProfileLastName = viewModelUserProfile.getLastName();
                        viewModelUserProfileMiddleName = viewModelUserProfile.getMiddleName();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateReady
                        viewModelStateReady = viewModel.getStateReady();
                    }

                    // A null stateReady counts as not READY_PROCESSING, so the progress bar is set
                    // to GONE.
                    if (viewModelStateReady != null) {
                        // read viewModel.stateReady == StateReady.READY_PROCESSING
                        viewModelStateReadyReadyProcessing = viewModelStateReady.equals(ProfileCommonVmContract.StateReady.READY_PROCESSING);
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelStateReadyReadyProcessing) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read viewModel.stateReady == StateReady.READY_PROCESSING ? View.VISIBLE : View.GONE
                        viewModelStateReadyReadyProcessingViewVISIBLEViewGONE = ((viewModelStateReadyReadyProcessing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its own mask matches; for example, a userProfile change
        // (0x8) matches only 0x19, so the button and the progress bar are left as they are.
        if ((dirtyFlags & 0x13L) != 0) {

            this.btnReady.setEnabled(viewModelReadyEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etxtFisrtname, viewModelUserProfileFirstName);
            TextViewBindingAdapter.setText(this.etxtLastname, viewModelUserProfileLastName);
            TextViewBindingAdapter.setText(this.etxtMiddlename, viewModelUserProfileMiddleName);
            TextViewBindingAdapter.setText(this.txtSex, viewModelUserProfileSexName);
        }
        // Only a pass with bit 0x10 attaches the text watchers: first through the constructor's
        // invalidateAll, then again after any later invalidateAll. The inverse listeners cannot
        // fire before this point.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etxtFisrtname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etxtFisrtnameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etxtLastname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etxtLastnameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etxtMiddlename, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etxtMiddlenameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility((viewModelStateReadyReadyProcessingViewVISIBLEViewGONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.readyEnabled
        flag 2 (0x4L): viewModel.stateReady
        flag 3 (0x8L): viewModel.userProfile
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.stateReady is not READY_PROCESSING
        flag 6 (0x40L): viewModel.stateReady is READY_PROCESSING
    flag mapping end*/
}
