/*
 * Keeps the home-form views in step with a default-city flag and an observable view model by
 * batching changes into a bit mask. Setters and property-change callbacks only set bits in
 * mDirtyFlags and ask the runtime to rebind. executeBindings later takes and clears the mask under
 * the lock, recomputes only the values whose input bits are set, and pushes them to the views. The
 * view model drives spinner enablement, two progress bars, the error text and the submit button,
 * while the flag alone decides whether the city container is shown. The constructor maps the
 * views, marks everything dirty and schedules the first pass.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeFormBindingImpl extends FragmentHomeFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 16 of the bindings array. Slots 0 to 9 hold the tagged views
     * that receive bound values, giving seventeen slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.block_header, 10);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_title, 11);
        sViewsWithIds.put(ru.velvebex.mh.R.id.help, 12);
        sViewsWithIds.put(ru.velvebex.mh.R.id.block_buttons, 13);
        sViewsWithIds.put(ru.velvebex.mh.R.id.container_submit, 14);
        sViewsWithIds.put(ru.velvebex.mh.R.id.btn_cancel, 15);
        sViewsWithIds.put(ru.velvebex.mh.R.id.btn_register_home, 16);
    }
    /**
     * These four bound views have no public field: the root, the city container toggled by
     * default-city mode, and the progress bars for city loading and for approval.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView9;

    public FragmentHomeFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count: ten tagged views plus the seven listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, because only the view model is watched, as
        // local field 0. The array indices here must match the slot numbers assigned above.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapping used to find the bound views.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.spnrCity.setTag(null);
        this.spnrDistrict.setTag(null);
        this.spnrHouse.setTag(null);
        this.spnrStreet.setTag(null);
        this.txtError.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // root.
        setRootTag(root);
        // At this point the field initializer has set every bit. invalidateAll replaces that with
        // the full-rebind bit alone before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 appears in every mask that executeBindings tests, so one pass refreshes
                // every bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a callback after the last pass, means some view is
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setDefaultCityEnabled((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setHomeForm((ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultCityEnabled(@Nullable java.lang.Boolean DefaultCityEnabled) {
        this.mDefaultCityEnabled = DefaultCityEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setHomeForm(@Nullable ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract.ViewModel HomeForm) {
        // Moves the property-change listener to the new model as local field 0, so its changes
        // arrive through onFieldChange. The previous model no longer notifies this binding.
        updateRegistration(0, HomeForm);
        this.mHomeForm = HomeForm;
        synchronized(this) {
            // Bit 0 is part of every view-model mask, so a new model refreshes every view that the
            // model drives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. The return value tells the runtime whether a rebind must be
        // queued.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeForm((ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeForm(ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract.ViewModel HomeForm, int fieldId) {
        // Field id 0 means the whole model changed. Each other recognised id sets its own single
        // bit, and an unknown id returns false so no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask inside the lock means a change arriving during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean defaultCityEnabled = mDefaultCityEnabled;
        ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract.ViewModel homeForm = mHomeForm;
        int defaultCityEnabledViewGONEViewVISIBLE = 0;
        ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract.State homeFormState = null;
        boolean homeFormSelectedCityNotNull = false;
        boolean homeFormSelectedStreetNotNull = false;
        java.lang.String homeFormError = null;
        boolean homeFormValid = false;
        boolean homeFormStateApproveFailed = false;
        boolean homeFormStateCityLoading = false;
        boolean homeFormStateApproveProcessing = false;
        int homeFormStateApproveFailedViewVISIBLEViewGONE = 0;
        int homeFormStateCityLoadingViewVISIBLEViewGONE = 0;
        int homeFormStateApproveProcessingViewVISIBLEViewGONE = 0;
        boolean homeFormStateNotCityLoading = false;
        boolean homeFormStateNotApproveProcessing = false;
        boolean btnSubmitEnabled = false;

        // The mask 0x82 is the flag bit plus full rebind. Example: for a null flag, safeUnbox
        // gives false, so the city container becomes VISIBLE.
        if ((dirtyFlags & 0x82L) != 0) {
                boolean defaultCityEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(defaultCityEnabled);
                if((dirtyFlags & 0x82L) != 0) {
                    if(defaultCityEnabledUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // the city picker block is hidden while the default city is used
                defaultCityEnabledViewGONEViewVISIBLE = ((defaultCityEnabledUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The mask 0xfd covers every bit except the flag bit, so this block runs only when
        // something the view model feeds has changed.
        if ((dirtyFlags & 0xfdL) != 0) {

            if ((dirtyFlags & 0x89L) != 0) {
                    // The district and street pickers depend only on whether a city is selected.
                    // With a null model this stays false and both pickers are disabled.
                    homeFormSelectedCityNotNull = homeForm != null && homeForm.getSelectedCity() != null;
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    homeFormSelectedStreetNotNull = homeForm != null && homeForm.getSelectedStreet() != null;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (homeForm != null) {
                        homeFormError = homeForm.getError();
                    }
            }
            // The mask 0xc5 includes the state bit as well as the valid bit, because the submit
            // button depends on both values.
            if ((dirtyFlags & 0xc5L) != 0) {

                    if (homeForm != null) {
                        homeFormValid = homeForm.getValid();
                    }

                    if ((dirtyFlags & 0xc5L) != 0) {
                        if(homeFormValid) {
                                // Setting 0x200 in the local copy records that the form is valid.
                                // The submit block below runs only when this bit is set.
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
            }
            // With a null model or a null state, all three comparisons stay false. The progress
            // bars and error text are then GONE and the city spinner is enabled.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (homeForm != null) {
                        homeFormState = homeForm.getState();
                    }

                    if (homeFormState != null) {
                        homeFormStateApproveFailed = homeFormState.equals(ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract.State.APPROVE_FAILED);
                        homeFormStateCityLoading = homeFormState.equals(ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract.State.CITY_LOADING);
                        homeFormStateApproveProcessing = homeFormState.equals(ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract.State.APPROVE_PROCESSING);
                    }

                    if((dirtyFlags & 0x85L) != 0) {
                        if(homeFormStateApproveFailed) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x85L) != 0) {
                        if(homeFormStateCityLoading) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x85L) != 0) {
                        if(homeFormStateApproveProcessing) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                homeFormStateApproveFailedViewVISIBLEViewGONE = ((homeFormStateApproveFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                homeFormStateNotCityLoading = !homeFormStateCityLoading;
                homeFormStateCityLoadingViewVISIBLEViewGONE = ((homeFormStateCityLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                homeFormStateApproveProcessingViewVISIBLEViewGONE = ((homeFormStateApproveProcessing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the submit button is enabled only for a valid form that is not being approved
        if ((dirtyFlags & 0x200L) != 0) {
                // Reads the state from the model directly, so this check does not depend on
                // whether the state block above ran in this pass.
                ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract.State submitState = homeForm != null ? homeForm.getState() : homeFormState;
                if (submitState != null) {
                    homeFormStateApproveProcessing = submitState.equals(ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract.State.APPROVE_PROCESSING);
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(homeFormStateApproveProcessing) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                homeFormStateNotApproveProcessing = !homeFormStateApproveProcessing;
        }
        // Example: a valid form in APPROVE_PROCESSING gives false, and a valid form in any other
        // state gives true. An invalid form keeps the default false.
        if ((dirtyFlags & 0xc5L) != 0 && homeFormValid) {
                btnSubmitEnabled = homeFormStateNotApproveProcessing;
        }

        if ((dirtyFlags & 0xc5L) != 0) {
            this.btnSubmit.setEnabled(btnSubmitEnabled);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView1.setVisibility(defaultCityEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // mboundView3 shows only during CITY_LOADING and mboundView9 only during
            // APPROVE_PROCESSING. txtError is visible only in APPROVE_FAILED, whatever its text
            // holds.
            this.mboundView3.setVisibility(homeFormStateCityLoadingViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(homeFormStateApproveProcessingViewVISIBLEViewGONE);
            this.spnrCity.setEnabled(homeFormStateNotCityLoading);
            this.txtError.setVisibility(homeFormStateApproveFailedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Both pickers are gated by the same selected-city check, so clearing the city
            // disables them together.
            this.spnrDistrict.setEnabled(homeFormSelectedCityNotNull);
            this.spnrStreet.setEnabled(homeFormSelectedCityNotNull);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.spnrHouse.setEnabled(homeFormSelectedStreetNotNull);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The text is updated separately from the visibility, so a message set in another
            // state stays in the view but hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtError, homeFormError);
        }
    }
    // bit 0: homeForm, bit 1: defaultCityEnabled, bits 2-6: homeForm state, selectedCity,
    // selectedStreet, error and valid, bit 7: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
