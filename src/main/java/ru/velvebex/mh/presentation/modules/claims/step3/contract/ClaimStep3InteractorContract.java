/*
 * Declares the interactor/presenter pair for the third claim step. The presenter calls the
 * Interactor's methods, and each asynchronous one answers through the matching Presenter callback,
 * which carries a success flag and the throwable on failure.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.contract;

import com.zentenor.mixture.interactor.MvpInteractor;

import ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo;

public interface ClaimStep3InteractorContract {
    interface Interactor extends MvpInteractor<Presenter> {

        void obtainFullUserInfo();

        void setFullUserInfo(UserProfileFullInfo userFullInfo);

        void obtainConfirmationSms(String phone);

        void checkConfirmationCode(String code);

        void createNewClaim(UserProfileFullInfo userFullInfo);

        void clearAllTempData();
    }

    interface Presenter extends MvpInteractor.Listener {

        void onObtainFullUserInfo(UserProfileFullInfo userFullInfo);

        void onConfirmationSmsObtained(boolean success, Throwable throwable);

        void onConfirmationCodeChecked(boolean success, Throwable throwable);

        void onNewClaimCreated(boolean success, Throwable throwable);

    }
}
