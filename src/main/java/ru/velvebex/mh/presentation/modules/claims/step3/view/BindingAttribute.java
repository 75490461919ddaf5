package ru.velvebex.mh.presentation.modules.claims.step3.view;

import android.view.View;
import android.widget.TextView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.ViewModel.PhonePanelState;

public class BindingAttribute {

    /**
     * The title of the code panel, naming the number the SMS went to.
     */
    public static void setConfirmPhone(TextView txtView, String phone) {
        txtView.setText(txtView.getResources().getString(R.string.str_confirm_code_with_phone_title,
                phone == null ? "" : phone));
    }

    /**
     * Shows the attached number with all but its last two digits masked, e.g. "+7 (***) ***-**-89".
     */
    public static void setHidedConfirmedPhone(TextView txtView, String phone) {
        if (phone == null) {
            txtView.setText("");
            return;
        }
        int digitsLeft = 0;
        for (int i = 0; i < phone.length(); i++) {
            if (Character.isDigit(phone.charAt(i))) {
                digitsLeft++;
            }
        }
        StringBuilder hided = new StringBuilder(phone.length());
        // The country code "+7" stays readable.
        boolean countryCode = phone.startsWith("+");
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (Character.isDigit(c)) {
                hided.append(countryCode || digitsLeft <= 2 ? c : '*');
                digitsLeft--;
                if (phone.matches("\\+\\d*")) {
                    // Without separators only the first digit counts as the country code.
                    countryCode = false;
                }
            } else {
                if (c != '+') {
                    countryCode = false;
                }
                hided.append(c);
            }
        }
        txtView.setText(hided.toString());
    }

    /**
     * "Another number" is offered while a number is on file (attached or confirmed).
     */
    public static void setBtnEnterOtherPhoneVisible(TextView txtView, ClaimStep3VmContract.ViewModel viewModel) {
        PhonePanelState state = viewModel == null ? null : viewModel.getPhonePanelState();
        txtView.setVisibility(state == PhonePanelState.HAVE_ATTACH_PHONE
                || state == PhonePanelState.OTHER_PHONE_CONFIRMED ? View.VISIBLE : View.GONE);
    }

    /**
     * "Cancel" steps back from code entry, and from number entry only when there is a number on
     * file to go back to.
     */
    public static void setBtnCancelConfirmStepVisible(TextView txtView, ClaimStep3VmContract.ViewModel viewModel) {
        PhonePanelState state = viewModel == null ? null : viewModel.getPhonePanelState();
        boolean visible = state == PhonePanelState.ENTER_CONFIRM_CODE
                || (state == PhonePanelState.ENTER_OTHER_PHONE
                    && (viewModel.getUserFullInfo().isHaveAttachedPhoneNumber()
                        || !viewModel.getUserConfirmedPhone().isEmpty()));
        txtView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
