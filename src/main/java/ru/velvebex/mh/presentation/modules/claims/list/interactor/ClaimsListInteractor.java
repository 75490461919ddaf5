/*
 * Fetches claims from the API service and reports them to the presenter, either as a new first
 * page or as a further page appended to the list already shown. Each method passes the service
 * call to execute together with a pending result whose deliver step maps the response to
 * presentation claims and calls back. A null or unsuccessful response becomes an error callback.
 * Whether more pages remain is judged only by whether the returned page was full.
 */
package ru.velvebex.mh.presentation.modules.claims.list.interactor;

import android.util.Log;

import com.zentenor.mixture.interactor.MvpInteractor;
import com.zentenor.mixture.rx2interactor.AbstractInteractor;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.ClaimMapper;
import ru.velvebex.mh.data.model.gson.claim.ClaimResponseGson;
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListInteractorContract;

public class ClaimsListInteractor extends AbstractInteractor<ClaimsListInteractorContract.Presenter> implements ClaimsListInteractorContract.Interactor {

    public static final String TAG = "ClaimsListInteractor";

    private final ServiceMaker mServiceMaker;

    @Inject
    public ClaimsListInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    @Override
    public void obtainClaims(ClaimsListFilter filter, Long homeId, int pageCount) {
        // Always asks for page 1; with pageCount 10, a response of 10 claims reports hasMore true
        // and one of 7 reports false.
        execute(mServiceMaker.getApiService().getClaims(filter, homeId, 1, pageCount), (response, error) -> new MvpInteractor.PendingResult<ClaimResponseGson, ClaimsListInteractorContract.Presenter>(response, error) {
            @Override
            public void deliver(ClaimsListInteractorContract.Presenter presenter) {
                ClaimResponseGson claimResponse = getData();
                if (claimResponse == null || !claimResponse.isSuccess()) {
                    // A response that arrives with no error but is not successful still needs a
                    // cause, so a generic exception is made and the presenter always gets a
                    // non-null error here.
                    Throwable cause = getError() != null ? getError() : new Exception("unsuccessful response");
                    Log.e(TAG, "obtainClaims: " + cause.getMessage());
                    presenter.onObtainClaims(Collections.emptyList(), null, null, cause);
                    return;
                }

                List<Claim> claims;
                if (claimResponse.getClaims() != null) {
                    ClaimMapper claimMapper = Mappers.getMapper(ClaimMapper.class);
                    claims = claimMapper.transformClaimListGson(claimResponse.getClaims());
                } else {
                    // A missing claim array is treated as an empty page.
                    claims = Collections.emptyList();
                }

                presenter.onObtainClaims(claims, claimResponse.isHasClaims(), claims.size() == pageCount, getError());
            }
        });
    }

    @Override
    public void obtainNextPage(ClaimsListFilter filter, Long homeId, int page, int pageCount, List<Claim> currentClaims) {
        execute(mServiceMaker.getApiService().getClaims(filter, homeId, page, pageCount), (response, error) -> new MvpInteractor.PendingResult<ClaimResponseGson, ClaimsListInteractorContract.Presenter>(response, error) {
            @Override
            public void deliver(ClaimsListInteractorContract.Presenter presenter) {
                ClaimResponseGson claimResponse = getData();
                if (claimResponse == null || !claimResponse.isSuccess()) {
                    Throwable cause = getError() != null ? getError() : new Exception("unsuccessful response");
                    Log.e(TAG, "obtainClaims: " + cause.getMessage());
                    // On failure the list passed in is handed back unchanged, with hasMore null.
                    presenter.onObtainNextPage(currentClaims, null, cause);
                    return;
                }

                List<Claim> claims;
                if (claimResponse.getClaims() != null) {
                    ClaimMapper claimMapper = Mappers.getMapper(ClaimMapper.class);
                    claims = claimMapper.transformClaimListGson(claimResponse.getClaims());
                } else {
                    claims = Collections.emptyList();
                }

                // Appends in place to the list the caller passed in, so the caller's list grows
                // too, and that same list object is delivered.
                currentClaims.addAll(claims);

                presenter.onObtainNextPage(currentClaims, claims.size() == pageCount, getError());
            }
        });
    }
}
