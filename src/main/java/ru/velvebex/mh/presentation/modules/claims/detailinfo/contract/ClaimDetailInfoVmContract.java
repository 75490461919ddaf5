/*
 * Defines what the claim detail view binds to and what it can trigger: the view model holds a
 * State, error text, claim detail and claim id as data-binding properties, and the presenter
 * receives the user's actions.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.contract;

import androidx.databinding.Bindable;

import com.zentenor.mixture.presenter.MvpPresenter;
import com.zentenor.mixture.viewmodel.MvpViewModel;

import ru.velvebex.mh.data.model.presentation.claim.AttachmentImageDelegateContainer;
import ru.velvebex.mh.data.model.presentation.claim.ClaimDetail;

public interface ClaimDetailInfoVmContract {

    enum State {INITIAL, LOADING, EMPTY, DATA, ERROR}

    interface ViewModel extends MvpViewModel {

        @Bindable
        State getState();

        void setState(State state);

        @Bindable
        String getError();

        void setError(String error);

        @Bindable
        ClaimDetail getClaimDetail();

        void setClaimDetail(ClaimDetail detail);

        @Bindable
        long getClaimId();

        void setClaimId(long claimId);
    }

    interface Presenter extends MvpPresenter<ViewModel> {

        void retry();

        void onBackClicked();

        void exit();

        void onApproveClick(String message, int rating);

        void onDisagreeClick();

        void sendMyMessage(String message);

        void showSelectedImg(@androidx.annotation.NonNull String selectedImageUrl);

        void showSelectedUpdatesImg(@androidx.annotation.NonNull AttachmentImageDelegateContainer container);
    }
}
