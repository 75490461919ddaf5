/*
 * Keeps the views of a claim step 3 screen (name fields, phone panels, SMS code entry, resend
 * timer, completion button and progress bars) in step with an observable view model. setViewModel
 * registers the model in local slot 0, so its property-change notices reach onFieldChange, which
 * maps each property id to one bit of mDirtyFlags. executeBindings then snapshots and clears those
 * bits under the instance lock, calls only the getters whose bits are set and writes visibility or
 * text only to the views they govern. Bit 8, set by invalidateAll, forces every group to refresh.
 */
package ru.velvebex.mh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract;

public class FragmentClaimStep3BindingImpl extends FragmentClaimStep3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these four views are found by id, in slots 24 to 27; the other slots from 0 to 23
        // are located by mapBindings through layout binding tags, which the constructor later
        // clears.
        sViewsWithIds.put(R.id.etxt_confirm_code, 24);
        sViewsWithIds.put(R.id.btn_sms_lost_question, 25);
        sViewsWithIds.put(R.id.etxt_confirm_phone, 26);
        sViewsWithIds.put(R.id.sw_save_phone_number, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Like mboundView10 above, this and the following private views get no public field in the
     * base class; they are set once in the constructor and only receive values in executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView15;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final android.widget.ProgressBar mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;

    public FragmentClaimStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: indices 0 to 23 for the tagged views plus 24 to 27 for the id-mapped ones
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentClaimStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setViewModel uses for the view model. The slot
        // indices below must match the layout's tag numbers and the id map, or a cast fails or two
        // views are swapped.
        super(bindingComponent, root, 1
            , (TextView) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[6]
            , (TextView) bindings[20]
            , (android.widget.Button) bindings[11]
            , (TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[24]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[26]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Switch) bindings[27]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag no
        // longer carries binding data.
        this.btnCancelConfirmStep.setTag(null);
        this.btnClaimCreateComplete.setTag(null);
        this.btnConfirmPhoneNumber.setTag(null);
        this.btnConfirmSmsCode.setTag(null);
        this.btnEnterOtherPhone.setTag(null);
        this.btnResendSms.setTag(null);
        this.containerConfirmNewPhone.setTag(null);
        this.containerNewPhone.setTag(null);
        this.etxtFirstname.setTag(null);
        this.etxtLastname.setTag(null);
        this.etxtMiddlename.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (android.widget.ProgressBar) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.txtCountdown.setTag(null);
        this.txtLabelMsg.setTag(null);
        this.txtLabelQuestion.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, the catch-all bit. Every group test in executeBindings includes
                // it (0x141, 0x105, 0x111, 0x181, 0x101, 0x103, 0x121, 0x109), so the next pass
                // recomputes and writes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that every writer of mDirtyFlags takes, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 197 is the one variable id this binding accepts, and it is routed to setViewModel; for
        // any other id nothing changes and false tells the caller the variable was not set.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.ViewModel ViewModel) {
        // Moves the slot 0 listener from the previous model to the new one (null removes it), so
        // only the current model's property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every group mask, so replacing the model refreshes all views, just as
            // invalidateAll does with bit 8.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its own view-model property (id 197) changed,
        // then asks for a rebind so the new model is applied.
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so a notice from any other slot is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.ViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed, so bit 0 triggers every group. Each other id
        // sets the single bit named in the comment above it, which limits the next pass to that
        // group; an unknown id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // phonePanelState
        else if (fieldId == 126) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // stateConfirm
        else if (fieldId == 155) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // resendVisibility
        else if (fieldId == 139) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // timerVisibility
        else if (fieldId == 174) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // timerTimeStr
        else if (fieldId == 173) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // stateResend
        else if (fieldId == 160) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // stateCompleted
        else if (fieldId == 154) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means each change is handled once: a notification
        // that arrives during this pass sets bits in the cleared field and leads to a later pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null viewModel every string below stays null and every boolean false. Locals of a
        // skipped group never reach a view, because the write phase tests the same mask as the
        // read phase.
        java.lang.String viewModelUserFirstName = null;
        int viewModelStateResendEqualsStateResendLOADINGViewVISIBLEViewModelStateResendEqualsStateResendLOADINGViewGONE = 0;
        int viewModelStateResendEqualsStateResendLOADINGViewGONEViewVISIBLE = 0;
        boolean viewModelResendVisibility = false;
        java.lang.String viewModelTempUserPhone = null;
        java.lang.String viewModelUserConfirmedPhone = null;
        java.lang.String viewModelUserMiddleName = null;
        int viewModelStateConfirmEqualsStateConfirmLOADINGViewVISIBLEViewModelStateConfirmEqualsStateConfirmLOADINGViewGONE = 0;
        int viewModelStateConfirmEqualsStateConfirmLOADINGViewGONEViewVISIBLE = 0;
        int viewModelPhonePanelStateEqualsPhonePanelStateHAVEATTACHPHONEViewVISIBLEViewGONE = 0;
        int viewModelPhonePanelStateEqualsPhonePanelStateOTHERPHONECONFIRMEDViewVISIBLEViewGONE = 0;
        int viewModelPhonePanelStateEqualsPhonePanelStateENTERCONFIRMCODEViewVISIBLEViewGONE = 0;
        int viewModelPhonePanelStateEqualsPhonePanelStateENTEROTHERPHONEViewVISIBLEViewGONE = 0;
        int viewModelTimerVisibilityViewVISIBLEViewGONE = 0;
        int viewModelTimerVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTimerTimeStr = null;
        int viewModelStateCompletedEqualsStateCompletedLOADINGViewVISIBLEViewModelStateCompletedEqualsStateCompletedLOADINGViewGONE = 0;
        int viewModelStateCompletedEqualsStateCompletedLOADINGViewGONEViewVISIBLE = 0;
        java.lang.String viewModelUserLastName = null;

        // Reads the field once so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.ViewModel viewModel = mViewModel;
        ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.StateResend stateResend = null;
        boolean viewModelStateResendEqualsStateResendLOADING = false;
        ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.StateConfirm stateConfirm = null;
        boolean viewModelStateConfirmEqualsStateConfirmLOADING = false;
        ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.ViewModel.PhonePanelState phonePanelState = null;
        boolean viewModelPhonePanelStateEqualsPhonePanelStateHAVEATTACHPHONE = false;
        boolean viewModelPhonePanelStateEqualsPhonePanelStateOTHERPHONECONFIRMED = false;
        boolean viewModelPhonePanelStateEqualsPhonePanelStateENTERCONFIRMCODE = false;
        boolean viewModelPhonePanelStateEqualsPhonePanelStateENTEROTHERPHONE = false;
        boolean viewModelTimerVisibility = false;
        ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.StateCompleted stateCompleted = null;
        boolean viewModelStateCompletedEqualsStateCompletedLOADING = false;
        int viewModelResendVisibilityViewVISIBLEViewGONE = 0;

        // 0x1ff covers bits 0 to 8, the only bits that onFieldChange, setViewModel and
        // invalidateAll set, so the read phase runs whenever any work is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // 0x141 joins bit 0 (model), bit 6 (stateResend) and bit 8 (invalidate). Example:
                // a stateResend notice sets 0x40; 0x40 & 0x141 is nonzero, so this group runs,
                // while 0x40 & 0x105 is zero, so the confirm group is skipped and its views stay
                // untouched.
                if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateResend
                        stateResend = viewModel.getStateResend();
                    }


                    // A null model or a null state leaves the flag false, which shows
                    // btnConfirmPhoneNumber and hides its progress bar mboundView15.
                    if (stateResend != null) {
                        // read viewModel.stateResend.equals(StateResend.LOADING)
                        viewModelStateResendEqualsStateResendLOADING = stateResend.equals(ClaimStep3VmContract.StateResend.LOADING);
                    }
                    if((dirtyFlags & 0x141L) != 0) {
                        if(viewModelStateResendEqualsStateResendLOADING) {
                                // These higher bits only record in the local copy which branch was
                                // taken; they lie above 0x1ff, so no group test sees them.
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    // read viewModel.stateResend.equals(StateResend.LOADING) ? View.VISIBLE : View.GONE
                    viewModelStateResendEqualsStateResendLOADINGViewVISIBLEViewModelStateResendEqualsStateResendLOADINGViewGONE = ((viewModelStateResendEqualsStateResendLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0x141L) != 0) {
                        if(!viewModelStateResendEqualsStateResendLOADING) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read !viewModel.stateResend.equals(StateResend.LOADING) ? View.VISIBLE : View.GONE
                    viewModelStateResendEqualsStateResendLOADINGViewGONEViewVISIBLE = ((!viewModelStateResendEqualsStateResendLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Same pattern for stateConfirm, which is bit 2 together with bits 0 and 8:
                // LOADING swaps btnConfirmSmsCode for progressBar.
                if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateConfirm
                        stateConfirm = viewModel.getStateConfirm();
                    }


                    if (stateConfirm != null) {
                        // read viewModel.stateConfirm.equals(StateConfirm.LOADING)
                        viewModelStateConfirmEqualsStateConfirmLOADING = stateConfirm.equals(ClaimStep3VmContract.StateConfirm.LOADING);
                    }
                    if((dirtyFlags & 0x105L) != 0) {
                        if(viewModelStateConfirmEqualsStateConfirmLOADING) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // read viewModel.stateConfirm.equals(StateConfirm.LOADING) ? View.VISIBLE : View.GONE
                    viewModelStateConfirmEqualsStateConfirmLOADINGViewVISIBLEViewModelStateConfirmEqualsStateConfirmLOADINGViewGONE = ((viewModelStateConfirmEqualsStateConfirmLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0x105L) != 0) {
                        if(!viewModelStateConfirmEqualsStateConfirmLOADING) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read !viewModel.stateConfirm.equals(StateConfirm.LOADING) ? View.VISIBLE : View.GONE
                    viewModelStateConfirmEqualsStateConfirmLOADINGViewGONEViewVISIBLE = ((!viewModelStateConfirmEqualsStateConfirmLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // timerVisibility (bit 4) is a plain boolean, so a null model counts as false: the
                // countdown is hidden and the resend button shown.
                if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timerVisibility
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
                    if((dirtyFlags & 0x111L) != 0) {
                        if(viewModelTimerVisibility) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // read viewModel.timerVisibility ? View.VISIBLE : View.GONE
                    viewModelTimerVisibilityViewVISIBLEViewGONE = ((viewModelTimerVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0x111L) != 0) {
                        if(!viewModelTimerVisibility) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // read viewModel.timerVisibility ? View.GONE : View.VISIBLE
                    viewModelTimerVisibilityViewGONEViewVISIBLE = ((viewModelTimerVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // stateCompleted (bit 7): LOADING hides btnClaimCreateComplete and shows
                // mboundView23; any other value, including null, does the reverse.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateCompleted
                        stateCompleted = viewModel.getStateCompleted();
                    }


                    if (stateCompleted != null) {
                        // read viewModel.stateCompleted.equals(StateCompleted.LOADING)
                        viewModelStateCompletedEqualsStateCompletedLOADING = stateCompleted.equals(ClaimStep3VmContract.StateCompleted.LOADING);
                    }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelStateCompletedEqualsStateCompletedLOADING) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // read viewModel.stateCompleted.equals(StateCompleted.LOADING) ? View.VISIBLE : View.GONE
                    viewModelStateCompletedEqualsStateCompletedLOADINGViewVISIBLEViewModelStateCompletedEqualsStateCompletedLOADINGViewGONE = ((viewModelStateCompletedEqualsStateCompletedLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0x181L) != 0) {
                        if(!viewModelStateCompletedEqualsStateCompletedLOADING) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read !viewModel.stateCompleted.equals(StateCompleted.LOADING) ? View.VISIBLE : View.GONE
                    viewModelStateCompletedEqualsStateCompletedLOADINGViewGONEViewVISIBLE = ((!viewModelStateCompletedEqualsStateCompletedLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Mask 0x101 has no per-property bit, so the name fields, phone texts and the two
                // BindingAttribute adapters refresh only when the model is replaced or all
                // bindings are invalidated, not on a single property notice.
                if ((dirtyFlags & 0x101L) != 0) {


                    // The five strings share one mask, so they are always read together; with a
                    // null model they all stay null and the text views receive null text.
                    if (viewModel != null) {
                        // read viewModel.tempUserPhone
                        viewModelTempUserPhone = viewModel.getTempUserPhone();
                        // read viewModel.userConfirmedPhone
                        viewModelUserConfirmedPhone = viewModel.getUserConfirmedPhone();
                        // read viewModel.userLastName
                        viewModelUserLastName = viewModel.getUserLastName();
                        // read viewModel.userFirstName
                        viewModelUserFirstName = viewModel.getUserFirstName();
                        // read viewModel.userMiddleName
                        viewModelUserMiddleName = viewModel.getUserMiddleName();
                    }
                }

                // The enum constants are compared with ==, so a null model or state matches none
                // of the four and hides all four panels; any single state shows at most one panel.
                if ((dirtyFlags & 0x103L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phonePanelState
                        phonePanelState = viewModel.getPhonePanelState();
                    }

                    viewModelPhonePanelStateEqualsPhonePanelStateHAVEATTACHPHONE = phonePanelState == ClaimStep3VmContract.ViewModel.PhonePanelState.HAVE_ATTACH_PHONE;
                    viewModelPhonePanelStateEqualsPhonePanelStateOTHERPHONECONFIRMED = phonePanelState == ClaimStep3VmContract.ViewModel.PhonePanelState.OTHER_PHONE_CONFIRMED;
                    viewModelPhonePanelStateEqualsPhonePanelStateENTERCONFIRMCODE = phonePanelState == ClaimStep3VmContract.ViewModel.PhonePanelState.ENTER_CONFIRM_CODE;
                    viewModelPhonePanelStateEqualsPhonePanelStateENTEROTHERPHONE = phonePanelState == ClaimStep3VmContract.ViewModel.PhonePanelState.ENTER_OTHER_PHONE;
                    if((dirtyFlags & 0x103L) != 0) {
                        if(viewModelPhonePanelStateEqualsPhonePanelStateHAVEATTACHPHONE) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x103L) != 0) {
                        if(viewModelPhonePanelStateEqualsPhonePanelStateOTHERPHONECONFIRMED) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if((dirtyFlags & 0x103L) != 0) {
                        if(viewModelPhonePanelStateEqualsPhonePanelStateENTERCONFIRMCODE) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x103L) != 0) {
                        if(viewModelPhonePanelStateEqualsPhonePanelStateENTEROTHERPHONE) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // read viewModel.phonePanelState == PhonePanelState.HAVE_ATTACH_PHONE ? View.VISIBLE : View.GONE
                    viewModelPhonePanelStateEqualsPhonePanelStateHAVEATTACHPHONEViewVISIBLEViewGONE = ((viewModelPhonePanelStateEqualsPhonePanelStateHAVEATTACHPHONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.phonePanelState == PhonePanelState.OTHER_PHONE_CONFIRMED ? View.VISIBLE : View.GONE
                    viewModelPhonePanelStateEqualsPhonePanelStateOTHERPHONECONFIRMEDViewVISIBLEViewGONE = ((viewModelPhonePanelStateEqualsPhonePanelStateOTHERPHONECONFIRMED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.phonePanelState == PhonePanelState.ENTER_CONFIRM_CODE ? View.VISIBLE : View.GONE
                    viewModelPhonePanelStateEqualsPhonePanelStateENTERCONFIRMCODEViewVISIBLEViewGONE = ((viewModelPhonePanelStateEqualsPhonePanelStateENTERCONFIRMCODE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.phonePanelState == PhonePanelState.ENTER_OTHER_PHONE ? View.VISIBLE : View.GONE
                    viewModelPhonePanelStateEqualsPhonePanelStateENTEROTHERPHONEViewVISIBLEViewGONE = ((viewModelPhonePanelStateEqualsPhonePanelStateENTEROTHERPHONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // timerTimeStr (bit 5) only supplies the countdown text; the countdown's
                // visibility comes from the timerVisibility group.
                if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerTimeStr
                        viewModelTimerTimeStr = viewModel.getTimerTimeStr();
                    }
                }

                // resendVisibility (bit 3) gives one value that mboundView10, txtLabelMsg and
                // txtLabelQuestion all receive below.
                if ((dirtyFlags & 0x109L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resendVisibility
                        viewModelResendVisibility = viewModel.getResendVisibility();
                    }
                    if((dirtyFlags & 0x109L) != 0) {
                        if(viewModelResendVisibility) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // read viewModel.resendVisibility ? View.VISIBLE : View.GONE
                    viewModelResendVisibilityViewVISIBLEViewGONE = ((viewModelResendVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each write block tests the same mask as its read block, so a view is touched only when
        // the values it depends on were recomputed in this pass.
        if ((dirtyFlags & 0x101L) != 0) {
            // These adapters take the model itself, which may be null, rather than a single
            // property.
            ru.velvebex.mh.presentation.modules.claims.step3.view.BindingAttribute.setBtnCancelConfirmStepVisible(this.btnCancelConfirmStep, viewModel);
            ru.velvebex.mh.presentation.modules.claims.step3.view.BindingAttribute.setBtnEnterOtherPhoneVisible(this.btnEnterOtherPhone, viewModel);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so refreshing unchanged names does not disturb the editor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtFirstname, viewModelUserFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtLastname, viewModelUserLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtMiddlename, viewModelUserMiddleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelUserConfirmedPhone);
            // mboundView17 shows the confirmed phone as it is, while mboundView19 receives the
            // same value through setHidedConfirmedPhone.
            ru.velvebex.mh.presentation.modules.claims.step3.view.BindingAttribute.setHidedConfirmedPhone(this.mboundView19, viewModelUserConfirmedPhone);
            ru.velvebex.mh.presentation.modules.claims.step3.view.BindingAttribute.setConfirmPhone(this.mboundView5, viewModelTempUserPhone);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Applies the complementary pair from the stateCompleted group: one of the complete
            // button and mboundView23 is VISIBLE and the other GONE.
            this.btnClaimCreateComplete.setVisibility(viewModelStateCompletedEqualsStateCompletedLOADINGViewGONEViewVISIBLE);
            this.mboundView23.setVisibility(viewModelStateCompletedEqualsStateCompletedLOADINGViewVISIBLEViewModelStateCompletedEqualsStateCompletedLOADINGViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.btnConfirmPhoneNumber.setVisibility(viewModelStateResendEqualsStateResendLOADINGViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(viewModelStateResendEqualsStateResendLOADINGViewVISIBLEViewModelStateResendEqualsStateResendLOADINGViewGONE);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.btnConfirmSmsCode.setVisibility(viewModelStateConfirmEqualsStateConfirmLOADINGViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelStateConfirmEqualsStateConfirmLOADINGViewVISIBLEViewModelStateConfirmEqualsStateConfirmLOADINGViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.btnResendSms.setVisibility(viewModelTimerVisibilityViewGONEViewVISIBLE);
            this.txtCountdown.setVisibility(viewModelTimerVisibilityViewVISIBLEViewGONE);
        }
        // containerConfirmNewPhone, containerNewPhone, mboundView18 and mboundView4 each follow
        // exactly one PhonePanelState value.
        if ((dirtyFlags & 0x103L) != 0) {
            this.containerConfirmNewPhone.setVisibility(viewModelPhonePanelStateEqualsPhonePanelStateOTHERPHONECONFIRMEDViewVISIBLEViewGONE);
            this.containerNewPhone.setVisibility(viewModelPhonePanelStateEqualsPhonePanelStateENTEROTHERPHONEViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewModelPhonePanelStateEqualsPhonePanelStateHAVEATTACHPHONEViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelPhonePanelStateEqualsPhonePanelStateENTERCONFIRMCODEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.mboundView10.setVisibility(viewModelResendVisibilityViewVISIBLEViewGONE);
            this.txtLabelMsg.setVisibility(viewModelResendVisibilityViewVISIBLEViewGONE);
            this.txtLabelQuestion.setVisibility(viewModelResendVisibilityViewVISIBLEViewGONE);
        }
        // The text changes only when bit 5, 0 or 8 was set; the countdown's visibility is applied
        // above under 0x111.
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCountdown, viewModelTimerTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.phonePanelState
        flag 2 (0x4L): viewModel.stateConfirm
        flag 3 (0x8L): viewModel.resendVisibility
        flag 4 (0x10L): viewModel.timerVisibility
        flag 5 (0x20L): viewModel.timerTimeStr
        flag 6 (0x40L): viewModel.stateResend
        flag 7 (0x80L): viewModel.stateCompleted
        flag 8 (0x100L): null
    flag mapping end*/
}
