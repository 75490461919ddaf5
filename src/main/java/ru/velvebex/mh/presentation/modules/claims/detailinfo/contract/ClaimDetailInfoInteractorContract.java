/*
 * Defines the two-way link between the claim detail presenter and its interactor: the presenter
 * requests loading, approval, disagreement and messages by claim id, and the interactor reports
 * each outcome through a callback carrying a Throwable.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.contract;

import com.zentenor.mixture.interactor.MvpInteractor;

import ru.velvebex.mh.data.model.presentation.claim.ClaimDetail;

public interface ClaimDetailInfoInteractorContract {

    interface Presenter extends MvpInteractor.Listener {

        void onObtainedDetailClaim(ClaimDetail claim, Throwable t);

        void onClaimActionResult(Throwable t);

        void onMessageSend(Throwable t);
    }

    interface Interactor extends MvpInteractor<Presenter> {

        void obtainDetailClaim(long claimId);

        void sendApproveAction(long claimId, String message, int approve);

        void sendDisagreeAction(long claimId);

        void sendClaimMessage(long claimId, String message);
    }
}
