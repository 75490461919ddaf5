/*
 * Drives the first screen of claim creation. On attach it asks the interactor for the saved
 * address, flat number and claim group and type, and copies the answers into the view model. Each
 * click first saves the address and flat number, then navigates through the router. Next asks for
 * similar claims and either shows them or goes to the next step. The choice made on the
 * similar-claims screen comes back as a sticky EventBus event that is handled while the view is
 * attached.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.presenter;

import com.zentenor.mixture.presenter.AbstractPresenter;
import com.zentenor.mixture.view.AndroidComponent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.claims.similar.SimilarClaimsModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.ClaimStepFinalModuleInput;

public class ClaimStep1Presenter extends AbstractPresenter<ClaimStep1VmContract.ViewModel>
  implements ClaimStep1VmContract.Presenter, ClaimStep1InteractorContract.Presenter, ClaimStep1RouterContract.Presenter {
	
	private final ClaimStep1InteractorContract.Interactor interactor;
	private final ClaimStep1RouterContract.Router router;
	
	@Inject
	public ClaimStep1Presenter(ClaimStep1VmContract.ViewModel viewModel, ClaimStep1InteractorContract.Interactor interactor, ClaimStep1RouterContract.Router router) {
		super(viewModel);
		this.interactor = interactor;
		this.router = router;
		// Registering as listener lets the interactor and router callbacks reach this presenter;
		// destroy() clears both.
		this.router.setListener(this);
		this.interactor.setListener(this);
	}
	
	@Override
	public void attachView(AndroidComponent view) {
		super.attachView(view);
		ClaimStep1VmContract.ViewModel viewModel = getViewModel();
		// Every state falls into the same branch, so each attach reloads the stored draft.
		switch (viewModel.getState()) {
			case INITIAL:
			default: {
				interactor.obtainSelectedAddress();
				interactor.obtainFlatNumber();
				interactor.obtainClaimProblem();
			}
		}
		// attachView can run again for the same presenter, and EventBus rejects a second
		// registration. Registering also delivers any pending sticky SimilarClaimsEvent right
		// away.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}
	
	@Override
	public void detachView() {
		super.detachView();
		// While the view is detached, a sticky event stays queued until the next attach registers
		// again.
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	public void destroy() {
		super.destroy();
		// The listeners are cleared so the interactor and router no longer hold this presenter.
		interactor.setListener(null);
		router.setListener(null);
		interactor.destroy();
	}
	
	@Override
	public void onClickAddress() {
		// Saving first matters because attachView reloads the address and flat number from storage
		// when the user returns.
		saveTempData();
		ClaimStep1VmContract.ViewModel viewModel = getViewModel();
		applyAction((view) -> router.showAddressScreen(view, viewModel.getHome()));
	}
	
	@Override
	public void onClickTypeProblem() {
		saveTempData();
		applyAction(router::showTypeProblemScreen);
	}
	
	@Override
	public void onClickTypeWork() {
		saveTempData();
		applyAction(router::showTypeWorkScreen);
	}
	
	@Override
	public void onClickNext() {
		saveTempData();
		// The progress flag is reset in onObtainSimilarClaims on every path. The view model's home
		// and claim group must be non-null here.
		getViewModel().setProgressNextStep(true);
		interactor.obtainSimilarClaims(getViewModel().getHome().getExtId(), getViewModel().getClaimGroup().getExtId());
	}
	
	private void nextStep() {
		saveTempData();
		applyAction(router::showNextStepScreen);
	}
	
	@Override
	public void onObtainSelectedAddress(Home home) {
		ClaimStep1VmContract.ViewModel viewModel = getViewModel();
		// The fallback order is the stored address, then the view model's home, then the first
		// favourite. For example, with nothing stored, no home in the view model and favourites
		// [A, B], the home becomes A.
		if (home == null) home = viewModel.getHome();
		if (home == null) {
			// At this point the view model's home is null, so null is what gets stored.
			interactor.setAddress(viewModel.getHome());
			interactor.obtainFavoriteAddress();
			return;
		}
		viewModel.setHome(home);
	}
	
	@Override
	public void onObtainFavoriteAddress(List<Home> favoriteAddress) {
		// An empty list leaves the home unset.
		if (favoriteAddress.isEmpty()) return;
		getViewModel().setHome(favoriteAddress.get(0));
	}
	
	@Override
	public void onObtainFlatNumber(String flat) {
		getViewModel().setFlatNumber(flat);
	}
	
	@Override
	public void onObtainClaimProblem(ClaimGroup claimGroup, ClaimType claimType) {
		ClaimStep1VmContract.ViewModel viewModel = getViewModel();
		viewModel.setClaimGroup(claimGroup);
		viewModel.setClaimType(claimType);
	}
	
	@Override
	public void onObtainSimilarClaims(List<Claim> claims, List<Incident> incidents, Throwable error) {
		// An error shows its message. With no error, two null lists mean no similar claims and go
		// straight to the next step; otherwise the similar-claims screen opens.
		if (error != null) {
			applyAction((v) -> getViewModel().setError(error.getLocalizedMessage()));
		} else {
			if (claims == null && incidents == null) {
				nextStep();
			} else {
				applyAction((v) -> router.showSimilarClaims(v, claims, incidents));
			}
		}
		getViewModel().setProgressNextStep(false);
	}
	
	@Subscribe(sticky = true)
	public void onEvent(SimilarClaimsModuleInput.SimilarClaimsEvent event) {
		// Removing the sticky event stops it from being delivered again on the next registration.
		EventBus.getDefault().removeStickyEvent(event);
		
		if (event.continueCreate) {
			nextStep();
		} else {
			// The user chose not to continue, so a sticky close event is posted for a later
			// subscriber to consume.
			EventBus.getDefault().postSticky(new ClaimStepFinalModuleInput.ClaimStepFinishCloseMainActivityEvent());
		}
	}
	
	/**
	 * Both values are written as they stand in the view model, including null.
	 */
	private void saveTempData() {
		ClaimStep1VmContract.ViewModel viewModel = getViewModel();
		interactor.setAddress(viewModel.getHome());
		interactor.setFlatNumber(viewModel.getFlatNumber());
	}
}
