/*
 * Keeps the home registration screen in step with its view model. Setting the view model, or a
 * change it reports, sets bits in mDirtyFlags; executeBindings then reads the state, address,
 * error and validity and writes titles, button texts, visibilities and the submit button's enabled
 * flag onto the views. Bit 0x20 is in every mask that executeBindings tests, so invalidateAll
 * redraws everything. Text typed into the address field travels the other way, through
 * edtAddressTextAttrChanged into setUserAddress. Observed slot 0 holds the view model, so its
 * notifications arrive in onFieldChange.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract;

public class FragmentHomeRegistrationBindingImpl extends FragmentHomeRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header and button blocks are found by resource id and put into slots 9 and 10 of the
        // bindings array; mapBindings fills the other slots from the layout's remaining bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.block_header, 9);
        sViewsWithIds.put(R.id.block_buttons, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    private InverseBindingListener edtAddressTextAttrChanged = new InverseBindingListener() {
        // Runs when the address text changes, once executeBindings has attached the text watcher,
        // and copies the current text into the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.userAddress
            //         is viewModel.setUserAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // localize variables for thread safety
            // viewModel.setUserAddress((java.lang.String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract.ViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the typed text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {
                viewModel.setUserAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root's views into an 11-slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; setViewModel registers slot 0 to the view model.
        // Slots 0, 3, 5 and 7 are kept here as the private mboundView fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (ru.velvebex.mh.presentation.common.view.uiView.ClearableEditText) bindings[4]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view has its layout tag cleared once its reference is held.
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        this.edtAddress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.nvError.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled before they are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone already satisfies every mask
                // that executeBindings tests, including the one that attaches the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whatever set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 197 is accepted. Any other id returns false, so the caller can tell
        // that this binding has no such variable.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract.ViewModel ViewModel) {
        // Points observed slot 0 at the new view model, so its property changes are delivered to
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask except the lone 0x20 test, so a new model refreshes
            // every value but does not attach the text watcher again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract.ViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as a new view model, which refreshes every bound value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 152) {
            // Bit 0x2 falls in masks 0x23 and 0x33. The state is read again, and the texts,
            // visibilities and enabled flag are recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // Bit 0x4 is caught only by mask 0x25, so only the error description is read again.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 189) {
            // Bit 0x8 is caught only by mask 0x29, so only the address text is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 192) {
            // Bit 0x10 is in mask 0x33 but not in 0x23, so only the submit button's enabled flag
            // is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids return false and leave the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during the pass sets fresh
        // bits, which stay pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeRegistrationVmContract.ViewModel viewModel = mViewModel;
        java.lang.String viewModelUserAddress = null;
        java.lang.String viewModelError = null;
        java.lang.String txtTitleText = null;
        java.lang.String btnSubmitText = null;
        int mboundView7Visibility = 0;
        int mboundView5Visibility = 0;
        int notFinishedVisibility = 0;
        boolean notProcessing = false;
        boolean viewModelValid = false;

        // 0x3f is the union of all six flag bits. When none is set, the local defaults of null
        // texts, false flags and zero visibilities remain.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x29 is bits 0x20, 0x8 and 0x1.
            if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                // read viewModel.userAddress
                viewModelUserAddress = viewModel.getUserAddress();
            }
            if ((dirtyFlags & 0x33L) != 0) {
                HomeRegistrationVmContract.State viewModelState = null;
                // A null view model leaves the state null, which counts as neither processing nor
                // finished. That gives the default title and submit text, a visible cancel button
                // and block 3, and a hidden progress bar and block 5.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                boolean viewModelStateHOMEREGISTRATIONPROCESSING = false;
                if (viewModelState != null) {
                    // read viewModel.state.equals(HOME_REGISTRATION_PROCESSING)
                    viewModelStateHOMEREGISTRATIONPROCESSING = viewModelState.equals(HomeRegistrationVmContract.State.HOME_REGISTRATION_PROCESSING);
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    dirtyFlags |= viewModelStateHOMEREGISTRATIONPROCESSING ? 0x80L : 0x40L;
                }
                // Starts hidden. It becomes visible below when the state is not finished, or when
                // mask 0x23 is clear and the title branch is skipped.
                notFinishedVisibility = View.GONE;
                // the progress bar is shown only while processing
                mboundView7Visibility = ((dirtyFlags & 0x23L) != 0 && !viewModelStateHOMEREGISTRATIONPROCESSING) ? View.GONE : View.VISIBLE;
                // Used later to force the submit button off while registration is processing.
                notProcessing = !viewModelStateHOMEREGISTRATIONPROCESSING;
                if ((dirtyFlags & 0x33L) != 0) {
                    // Bit 0x8000 on the local copy is what later allows getValid to be called, and
                    // it is set only when not processing.
                    if (!viewModelStateHOMEREGISTRATIONPROCESSING) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Because 0x23 excludes 0x10, a pass flagged only by 0x10 skips the texts and
                // visibilities and updates only the enabled flag.
                if ((dirtyFlags & 0x23L) != 0) {
                    boolean viewModelStateHOMEREGISTRATIONFINISHED = false;
                    if (viewModelState != null) {
                        // read viewModel.state.equals(HOME_REGISTRATION_FINISHED)
                        viewModelStateHOMEREGISTRATIONFINISHED = viewModelState.equals(HomeRegistrationVmContract.State.HOME_REGISTRATION_FINISHED);
                    }
                    dirtyFlags |= viewModelStateHOMEREGISTRATIONFINISHED ? 0x20A00L : 0x10500L;
                    // Example: state FINISHED gives the request title, the cancel label on
                    // btnSubmit, block 5 visible, and the cancel button and block 3 hidden. Any
                    // other state gives the registration title, the submit label and the opposite
                    // visibilities.
                    txtTitleText = txtTitle.getResources().getString(viewModelStateHOMEREGISTRATIONFINISHED
                            ? R.string.fragment_home_registration_request_title
                            : R.string.fragment_home_registration_title);
                    mboundView5Visibility = viewModelStateHOMEREGISTRATIONFINISHED ? View.VISIBLE : View.GONE;
                    btnSubmitText = btnSubmit.getResources().getString(viewModelStateHOMEREGISTRATIONFINISHED
                            ? R.string.fragment_home_registration_cancel
                            : R.string.fragment_home_registration_submit);
                    if ((dirtyFlags & 0x23L) != 0) {
                        dirtyFlags |= !viewModelStateHOMEREGISTRATIONFINISHED ? 0x2000L : 0x1000L;
                    }
                    if (!viewModelStateHOMEREGISTRATIONFINISHED) {
                        notFinishedVisibility = View.VISIBLE;
                    }
                }
                else {
                    notFinishedVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                // read viewModel.error
                viewModelError = viewModel.getError();
            }
        }

        // Example: with state PROCESSING, 0x8000 is never set, getValid is not called and submit
        // stays disabled. With a null view model, valid also stays false.
        if ((dirtyFlags & 0x8000L) != 0 && viewModel != null) {
            // read viewModel.valid
            viewModelValid = viewModel.getValid();
        }
        // submit is enabled only when not processing
        if ((dirtyFlags & 0x33L) == 0 || !notProcessing) {
            // This covers passes that do not rewrite the enabled flag as well as the processing
            // case.
            viewModelValid = false;
        }
        // Views are written only for the bits that changed, so a change to the address alone
        // leaves the title and buttons untouched.
        if ((dirtyFlags & 0x23L) != 0) {
            this.btnCancel.setVisibility(notFinishedVisibility);
            TextViewBindingAdapter.setText(this.btnSubmit, btnSubmitText);
            this.mboundView3.setVisibility(notFinishedVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            TextViewBindingAdapter.setText(this.txtTitle, txtTitleText);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.btnSubmit.setEnabled(viewModelValid);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.edtAddress, viewModelUserAddress);
        }
        // The text watcher that carries the inverse listener is attached only on a full refresh,
        // not every time the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // With no view model bound, the description is set to null.
            this.nvError.setDescription(viewModelError);
        }
    }
}
