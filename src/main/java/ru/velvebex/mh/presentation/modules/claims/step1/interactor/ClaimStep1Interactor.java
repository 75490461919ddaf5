/*
 * Loads and saves the draft of the first claim step, and looks up similar claims, on behalf of the
 * presenter. Each obtain method hands an Rx source to execute() with a callback, and the callback
 * passes the result to the matching presenter method. On error it passes a fallback instead: null
 * for the address and claim problem, an empty list for favourites, and an empty string for the
 * flat number. The two setters write straight to the claim shared-pref service and return no
 * result, so the next obtain call reads back what they stored.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.interactor;

import androidx.core.util.Pair;

import com.zentenor.mixture.interactor.MvpInteractor;
import com.zentenor.mixture.rx2interactor.AbstractInteractor;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.ClaimMapper;
import ru.velvebex.mh.data.mapper.IncidentMapper;
import ru.velvebex.mh.data.model.gson.claim.SimilarClaimsResponseGson;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.domain.services.SharedPrefClaimService;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1InteractorContract;

public class ClaimStep1Interactor extends AbstractInteractor<ClaimStep1InteractorContract.Presenter>
	implements ClaimStep1InteractorContract.Interactor {
	
	public static final String TAG = "ClaimStep1Interactor";
	
	private final ServiceMaker mServiceMaker;
	
	@Inject
	public ClaimStep1Interactor(ServiceMaker serviceMaker) {
		mServiceMaker = serviceMaker;
	}
	
	@Override
	public void obtainSelectedAddress() {
		// An error delivers null, which the presenter treats like an unset address and falls back
		// to its own home or to the favourite addresses.
		execute(mServiceMaker.getSharedPrefService().getClaimService().getAddressRx(), new Callback<Home, ClaimStep1InteractorContract.Presenter>() {
			@Override
			public void onResult(Home home, ClaimStep1InteractorContract.Presenter presenter) {
				presenter.onObtainSelectedAddress(home);
			}
			
			@Override
			public void onError(Throwable throwable, ClaimStep1InteractorContract.Presenter presenter) {
				presenter.onObtainSelectedAddress(null);
			}
		});
	}
	
	@Override
	public void obtainFavoriteAddress() {
		execute(mServiceMaker.getSharedPrefService().getHomesRx(), new Callback<List<Home>, ClaimStep1InteractorContract.Presenter>() {
			@Override
			public void onResult(List<Home> homes, ClaimStep1InteractorContract.Presenter presenter) {
				// A null list is replaced with an empty one, so the presenter can call isEmpty()
				// without a null check.
				presenter.onObtainFavoriteAddress(homes == null ? Collections.<Home>emptyList() : homes);
			}
			
			@Override
			public void onError(Throwable throwable, ClaimStep1InteractorContract.Presenter presenter) {
				presenter.onObtainFavoriteAddress(Collections.<Home>emptyList());
			}
		});
	}
	
	@Override
	public void obtainFlatNumber() {
		execute(mServiceMaker.getSharedPrefService().getClaimService().getRoomRx(), new Callback<String, ClaimStep1InteractorContract.Presenter>() {
			@Override
			public void onResult(String flatNumber, ClaimStep1InteractorContract.Presenter presenter) {
				presenter.onObtainFlatNumber(flatNumber);
			}
			
			@Override
			public void onError(Throwable throwable, ClaimStep1InteractorContract.Presenter presenter) {
				// An error yields an empty string rather than null, so the view model always
				// receives a string.
				presenter.onObtainFlatNumber("");
			}
		});
	}
	
	@Override
	public void obtainClaimProblem() {
		SharedPrefClaimService service = mServiceMaker.getSharedPrefService().getClaimService();
		// zip emits only when both stored values have emitted, pairing them in order; for example
		// group G and type T become Pair(G, T). If either source fails, onError reports both as
		// null.
		Observable<Pair<ClaimGroup, ClaimType>> zip = Observable.zip(service.getClaimGroupRx(), service.getClaimTypeRx(), Pair::new);
		execute(zip, new Callback<Pair<ClaimGroup, ClaimType>, ClaimStep1InteractorContract.Presenter>() {
			@Override
			public void onResult(Pair<ClaimGroup, ClaimType> pair, ClaimStep1InteractorContract.Presenter presenter) {
				presenter.onObtainClaimProblem(pair.first, pair.second);
			}
			
			@Override
			public void onError(Throwable throwable, ClaimStep1InteractorContract.Presenter presenter) {
				presenter.onObtainClaimProblem(null, null);
			}
		});
	}
	
	@Override
	public void obtainSimilarClaims(long homeExtId, long claimGroupId) {
		// The lambda wraps the response and any error in a PendingResult, whose deliver() later
		// runs with the presenter that is current at delivery time.
		execute(mServiceMaker.getApiService().getSimilarClaims(homeExtId, claimGroupId), (gson, error) -> new MvpInteractor.PendingResult<SimilarClaimsResponseGson, ClaimStep1InteractorContract.Presenter>(gson, error) {
			@Override
			public void deliver(ClaimStep1InteractorContract.Presenter presenter) {
				SimilarClaimsResponseGson data = getData();
				// A missing or unsuccessful response sends both lists as null. If getError() is
				// also null here, the presenter sees no lists and no error and moves on to the
				// next step.
				if (data == null || !data.isSuccess()) {
					presenter.onObtainSimilarClaims(null, null, getError());
				} else {
					// Each list is mapped only when present, and an absent list stays null. The
					// presenter shows the similar-claims screen when either list is non-null.
					List<Claim> claims = data.getClaims() != null ?
						Mappers.getMapper(ClaimMapper.class).transformClaimListGson(data.getClaims()) : null;
					List<Incident> incidents = data.getIncidentGson() != null ?
						Mappers.getMapper(IncidentMapper.class).transformGsonList(data.getIncidentGson()) : null;
					presenter.onObtainSimilarClaims(claims, incidents, getError());
				}
			}
		});
	}
	
	@Override
	public void setAddress(Home home) {
		mServiceMaker.getSharedPrefService().getClaimService().setAddress(home);
	}
	
	@Override
	public void setFlatNumber(String flat) {
		mServiceMaker.getSharedPrefService().getClaimService().setRoom(flat);
	}
}
