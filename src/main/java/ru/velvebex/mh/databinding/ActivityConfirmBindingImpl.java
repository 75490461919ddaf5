/*
 * Connects a confirmation-code screen to a ConfirmVmContract.ViewModel. Model state is pushed into
 * the views, and the code the user types is pushed back to the model. setViewModel subscribes to
 * the model, and onFieldChange turns each reported property into one bit of mDirtyFlags.
 * executeBindings later snapshots and clears those bits, then updates only the views whose mask
 * matches. Bit 0x100 comes from invalidateAll and is part of every mask, so a full invalidation
 * refreshes every view and also attaches the text watcher that feeds setCode. The included toolbar
 * binding is invalidated, checked for pending work, given the lifecycle owner and rebound together
 * with this binding.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract;

public class ActivityConfirmBindingImpl extends ActivityConfirmBinding {

    /**
     * Describes the single include: the root view at slot 0 holds layout_toolbar, and that
     * toolbar's binding lands at slot 12 of the 14-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag; the code input layout takes slot 13, the last slot of
     * the array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{12}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inpl_code, 13);
    }

    // Writes the edited code back to the view model
    private InverseBindingListener etxtCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the field's current text and passes it to setCode when a model is bound; with no
        // model the edit is dropped. The watcher that calls this is attached only on passes that
        // carry bit 0x100.
        @Override
        public void onChange() {
            String code = TextViewBindingAdapter.getTextString(etxtCode);
            // Reads mViewModel once so that the null check and the setCode call use the same
            // reference.
            ConfirmVmContract.ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setCode(code);
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100. Bits
     * 0x1 to 0x80 stand for the model and its seven observed properties, matching the assignments
     * in onChangeViewModel.
     */
    private long mDirtyFlags = -1L;
    /**
     * Binding of the included toolbar; it is rebound at the end of each executeBindings pass.
     */
    private final LayoutToolbarBinding mboundView0;
    private final AppBarLayout mboundView01;
    private final FrameLayout mboundView9;

    /**
     * mapBindings walks root and fills a 14-slot array, which the private constructor then casts
     * into the typed view fields.
     */
    public ActivityConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only the view model is observed, at registration slot 0;
        // the other arguments are the typed views at their array slots.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (Button) bindings[10]
                , (Button) bindings[6]
                , (AppCompatEditText) bindings[3]
                , (TextInputLayout) bindings[13]
                , (ProgressBar) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.btnConfirm.setTag(null);
        this.btnResendSms.setTag(null);
        this.btnSmsLostQuestion.setTag(null);
        this.etxtCode.setTag(null);
        this.mboundView0 = (LayoutToolbarBinding) bindings[12];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (AppBarLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.txtCountdown.setTag(null);
        this.txtLabelMsg.setTag(null);
        this.txtLabelQuestion.setTag(null);
        this.txtPhone.setTag(null);
        this.txtTopMsg.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views are bound even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any bits already pending add nothing, because 0x100
            // alone passes every mask in executeBindings.
            mDirtyFlags = 0x100L;
        }
        // The toolbar is invalidated as well, since executeBindingsOn rebinds it at the end of
        // each pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has dirty bits or if the toolbar binding has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 197, the view model, is accepted; any other id returns false and
        // changes nothing.
        switch (variableId) {
            case 197:
                setViewModel((ConfirmVmContract.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ConfirmVmContract.ViewModel viewModel) {
        // Moves the observer at slot 0 to this model, so its later property notifications arrive
        // in onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new model recomputes and reapplies every value on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its viewModel variable changed, then asks for a
        // rebind.
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ConfirmVmContract.ViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ConfirmVmContract.ViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, so the whole-model bit is set. Each other known
        // property sets only its own bit. Returning true asks for a rebind; an unknown id returns
        // false. For example, a stateConfirm change sets 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 65) {
            // emailSource
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 125) {
            // phoneOrEmail
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 43) {
            // code
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 155) {
            // stateConfirm
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 139) {
            // resendVisibility
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 174) {
            // timerVisibility
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 173) {
            // timerTimeStr
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears under the lock, so notifications that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model bound, the blocks below treat every flag as false and every string as
        // null. So the spinner and countdown end up GONE, and the confirm and resend buttons stay
        // VISIBLE.
        ConfirmVmContract.ViewModel viewModel = mViewModel;
        int progressVisibility = 0;
        int confirmVisibility = 0;
        int countdownVisibility = 0;
        int resendButtonVisibility = 0;
        int resendBlockVisibility = 0;
        String viewModelCode = null;
        String viewModelTimerTimeStr = null;
        String viewModelPhoneOrEmail = null;
        String resendText = null;
        String lostQuestionText = null;
        String labelMsgText = null;
        String labelQuestionText = null;
        String topMsgText = null;

        // 0x1ff covers all nine bits, and each inner block recomputes only what its mask needs.
        // For example, stateConfirm's 0x10 matches 0x111 but not 0x109, so the spinner and confirm
        // button are updated while the code text is left untouched.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x111L) != 0) {
                ConfirmVmContract.StateConfirm viewModelStateConfirm = null;
                if (viewModel != null) {
                    viewModelStateConfirm = viewModel.getStateConfirm();
                }
                boolean loading = false;
                if (viewModelStateConfirm != null) {
                    // A null state, or any state other than LOADING, counts as not loading.
                    loading = viewModelStateConfirm.equals(ConfirmVmContract.StateConfirm.LOADING);
                }
                dirtyFlags |= loading ? 0x10000L : 0x8000L;
                // The progress bar and the confirm button are never visible together: while
                // loading, the spinner shows and the button is GONE.
                progressVisibility = loading ? View.VISIBLE : View.GONE;
                dirtyFlags |= !loading ? 0x4000L : 0x2000L;
                confirmVisibility = !loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                boolean viewModelTimerVisibility = false;
                if (viewModel != null) {
                    viewModelTimerVisibility = viewModel.getTimerVisibility();
                }
                dirtyFlags |= viewModelTimerVisibility ? 0x100000L : 0x80000L;
                // The countdown and the resend button swap places: while the timer is visible the
                // resend button is GONE, and the reverse.
                countdownVisibility = viewModelTimerVisibility ? View.VISIBLE : View.GONE;
                dirtyFlags |= !viewModelTimerVisibility ? 0x400000L : 0x200000L;
                resendButtonVisibility = viewModelTimerVisibility ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (viewModel != null) {
                    viewModelPhoneOrEmail = viewModel.getPhoneOrEmail();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                boolean viewModelEmailSource = false;
                if (viewModel != null) {
                    viewModelEmailSource = viewModel.getEmailSource();
                }
                // One flag selects the email or phone variant for all five texts below, so they
                // always switch together.
                dirtyFlags |= viewModelEmailSource ? 0x15001400L : 0xA800A00L;

                labelMsgText = ((viewModelEmailSource) ? (txtLabelMsg.getResources().getString(R.string.activity_login_confirm_msg_retry_email)) : (txtLabelMsg.getResources().getString(R.string.activity_login_confirm_msg_retry_phone)));
                labelQuestionText = ((viewModelEmailSource) ? (txtLabelQuestion.getResources().getString(R.string.activity_login_confirm_code_lost_email)) : (txtLabelQuestion.getResources().getString(R.string.activity_login_confirm_code_lost_phone)));
                lostQuestionText = ((viewModelEmailSource) ? (btnSmsLostQuestion.getResources().getString(R.string.activity_login_confirm_code_lost_email)) : (btnSmsLostQuestion.getResources().getString(R.string.activity_login_confirm_code_lost_phone)));
                topMsgText = ((viewModelEmailSource) ? (txtTopMsg.getResources().getString(R.string.activity_login_confirm_code_label_email)) : (txtTopMsg.getResources().getString(R.string.activity_login_confirm_code_label_phone)));
                resendText = ((viewModelEmailSource) ? (btnResendSms.getResources().getString(R.string.activity_login_confirm_action_retry_email)) : (btnResendSms.getResources().getString(R.string.activity_login_confirm_action_retry_phone)));
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelTimerTimeStr = viewModel.getTimerTimeStr();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                boolean viewModelResendVisibility = false;
                if (viewModel != null) {
                    viewModelResendVisibility = viewModel.getResendVisibility();
                }
                dirtyFlags |= viewModelResendVisibility ? 0x40000L : 0x20000L;
                // This one value drives the frame at slot 9 and both label texts together, as the
                // second phase applies it.
                resendBlockVisibility = ((viewModelResendVisibility) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Second phase: the computed values are applied under the same masks, so views whose
        // inputs did not change are not touched.
        if ((dirtyFlags & 0x111L) != 0) {
            this.btnConfirm.setVisibility(confirmVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.btnResendSms, resendText);
            TextViewBindingAdapter.setText(this.btnSmsLostQuestion, lostQuestionText);
            TextViewBindingAdapter.setText(this.txtLabelMsg, labelMsgText);
            TextViewBindingAdapter.setText(this.txtLabelQuestion, labelQuestionText);
            TextViewBindingAdapter.setText(this.txtTopMsg, topMsgText);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.btnResendSms.setVisibility(resendButtonVisibility);
            this.txtCountdown.setVisibility(countdownVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Pushes the model's code into the field; text the user types comes back through
            // etxtCodeandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.etxtCode, viewModelCode);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full invalidation (bit 0x100), which the constructor itself triggers,
            // so the watcher is attached on each invalidateAll rather than on every pass.
            TextViewBindingAdapter.setTextWatcher(this.etxtCode, null, null, null, etxtCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.mboundView9.setVisibility(resendBlockVisibility);
            this.txtLabelMsg.setVisibility(resendBlockVisibility);
            this.txtLabelQuestion.setVisibility(resendBlockVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.txtCountdown, viewModelTimerTimeStr);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.txtPhone, viewModelPhoneOrEmail);
        }
        // The toolbar binding is brought up to date after this binding's own views.
        executeBindingsOn(mboundView0);
    }
}
