/*
 * Fetches a claim's details and sends three kinds of claim request (a message, an approval with
 * text and rating, and a disagreement) through the API service from ServiceMaker, then reports
 * each outcome to the listening presenter. Each public method passes its request to the inherited
 * execute along with a lambda that wraps the response and throwable in a PendingResult, whose
 * deliver method picks the presenter callback. Detail responses are mapped from their Gson form to
 * ClaimDetail, and the last update is marked read before delivery. For the three send methods, a
 * response counts as success only when it is present and reports success.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.interactor;

import android.util.Log;

import com.zentenor.mixture.interactor.MvpInteractor;
import com.zentenor.mixture.rx2interactor.AbstractInteractor;

import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.ClaimMapper;
import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.claim.ClaimDetailResponseGson;
import ru.velvebex.mh.data.model.presentation.claim.ClaimDetail;
import ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoInteractorContract;

public class ClaimDetailInfoInteractor extends AbstractInteractor<ClaimDetailInfoInteractorContract.Presenter>
        implements ClaimDetailInfoInteractorContract.Interactor {

    /**
     * Kept for the interactor's lifetime; getApiService is called again for each request rather
     * than stored here.
     */
    private final ServiceMaker mServiceMaker;

    @Inject
    public ClaimDetailInfoInteractor(ServiceMaker mServiceMaker) {
        this.mServiceMaker = mServiceMaker;
    }

    @Override
    public void obtainDetailClaim(long id) {
        execute(mServiceMaker.getApiService().getDetailClaim(id), (claimDetailResponseGson, throwable) -> new MvpInteractor.PendingResult<ClaimDetailResponseGson, ClaimDetailInfoInteractorContract.Presenter>(claimDetailResponseGson, throwable) {
            @Override
            public void deliver(ClaimDetailInfoInteractorContract.Presenter presenter) {
                // A present body is treated as success even if an error is also held; that error
                // is still passed on, and the presenter shows an error whenever it is non-null.
                if (getData() != null) {
                    // The MapStruct mapper is looked up on every delivery, and the mapped updates
                    // list is changed in place before the presenter receives it.
                    ClaimDetail claimDetail = Mappers.getMapper(ClaimMapper.class).transformClaimDetailGson(getData().getClaimDetailGson());
                    hideBaseUpdateItem(claimDetail.getUpdates());
                    presenter.onObtainedDetailClaim(claimDetail, getError());
                } else {
                    Log.e(TAG, "obtainDetailClaim: " + getError().getMessage());
                    // A null detail paired with the error moves the presenter to its error state.
                    presenter.onObtainedDetailClaim(null, getError());
                }
            }
        });
    }

    @Override
    public void sendClaimMessage(long id, String message) {
        execute(mServiceMaker.getApiService().sendClaimMessage(id, message), (baseResponseGson, throwable) -> new MvpInteractor.PendingResult<BaseResponseGson, ClaimDetailInfoInteractorContract.Presenter>(baseResponseGson, throwable) {
            @Override
            public void deliver(ClaimDetailInfoInteractorContract.Presenter presenter) {
                if (getData() != null && getData().isSuccess()) {
                    presenter.onMessageSend(getError());
                } else {
                    // A body with isSuccess false can arrive with no throwable, so a generic
                    // Exception is built; without it the presenter would get null, treat the
                    // failed send as success and reload.
                    Throwable error = getError() != null ? getError() : new Exception("Request was not successful");
                    Log.e(TAG, "sendClaimMessage", error);
                    presenter.onMessageSend(error);
                }
            }
        });
    }

    @Override
    public void sendApproveAction(long id, String text, int ratingVal) {
        execute(mServiceMaker.getApiService().approveClaim(id, text, ratingVal), (baseResponseGson, throwable) -> new MvpInteractor.PendingResult<BaseResponseGson, ClaimDetailInfoInteractorContract.Presenter>(baseResponseGson, throwable) {
            @Override
            public void deliver(ClaimDetailInfoInteractorContract.Presenter presenter) {
                if (getData() != null && getData().isSuccess()) {
                    presenter.onClaimActionResult(getError());
                } else {
                    // Same success rule as sendClaimMessage; approve and disagree both report
                    // through onClaimActionResult.
                    Throwable error = getError() != null ? getError() : new Exception("Request was not successful");
                    Log.e(TAG, "sendApproveAction", error);
                    presenter.onClaimActionResult(error);
                }
            }
        });
    }

    @Override
    public void sendDisagreeAction(long id) {
        execute(mServiceMaker.getApiService().disagreeClaim(id), (baseResponseGson, throwable) -> new MvpInteractor.PendingResult<BaseResponseGson, ClaimDetailInfoInteractorContract.Presenter>(baseResponseGson, throwable) {
            @Override
            public void deliver(ClaimDetailInfoInteractorContract.Presenter presenter) {
                if (getData() != null && getData().isSuccess()) {
                    presenter.onClaimActionResult(getError());
                } else {
                    Throwable error = getError() != null ? getError() : new Exception("Request was not successful");
                    Log.e(TAG, "sendDisagreeAction", error);
                    presenter.onClaimActionResult(error);
                }
            }
        });
    }

    /**
     * Marks the last update in the list as read
     */
    private void hideBaseUpdateItem(List<ClaimUpdates> updates) {
        // Requires a non-empty list, since an empty one makes the index -1 and get throws; with
        // three updates, index 2 is the one changed.
        updates.get(updates.size() - 1).setUnread(false);
    }
}
