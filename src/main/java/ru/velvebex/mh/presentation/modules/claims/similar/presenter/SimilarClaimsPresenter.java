/*
 * Handles user input on the similar-claims screen. Item clicks are sorted by runtime type and sent
 * to the router as detail navigation. A button click publishes a sticky SimilarClaimsEvent on the
 * default EventBus and then closes the screen through the router. Each navigation is wrapped in
 * applyAction, so the router works on the component passed to that lambda.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.presenter;

import com.zentenor.mixture.presenter.AbstractPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.presentation.modules.claims.similar.SimilarClaimsModuleInput;
import ru.velvebex.mh.presentation.modules.claims.similar.contract.SimilarClaimsRouterContract;
import ru.velvebex.mh.presentation.modules.claims.similar.contract.SimilarClaimsVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.IncidentItemViewModel;

public class SimilarClaimsPresenter extends AbstractPresenter<SimilarClaimsVmContract.ViewModel>
        implements SimilarClaimsVmContract.Presenter {

    /**
     * Injected once through the constructor and used for every navigation.
     */
    private final SimilarClaimsRouterContract.Router router;

    @Inject
    public SimilarClaimsPresenter(SimilarClaimsVmContract.ViewModel viewModel,
                                  SimilarClaimsRouterContract.Router router) {
        super(viewModel);
        this.router = router;
    }

    @Override
    public void onClickItem(Object item) {
        // Only Claim and IncidentItemViewModel are handled. Any other type, or null (which fails
        // both instanceof checks), is ignored without any error.
        if (item instanceof Claim) {
            applyAction(currentComponent -> router.showDetailClaim(currentComponent, (Claim) item));
        } else if(item instanceof IncidentItemViewModel) {
            // The Incident is read out of the wrapper before the lambda is built, so the lambda
            // captures the Incident alone and not the list-row object.
            Incident incident = ((IncidentItemViewModel) item).incident;
            applyAction(currentComponent -> router.showDetailIncident(currentComponent, incident));
        }
    }

    @Override
    public void onClickBtn(boolean isClaimCreate) {
        // A sticky post keeps the event on the bus, so a subscriber that registers after this
        // screen closes still receives the isClaimCreate flag.
        EventBus.getDefault().postSticky(new SimilarClaimsModuleInput.SimilarClaimsEvent(isClaimCreate));
        // The event is posted before finish is requested, so the flag is already on the bus by the
        // time this screen closes.
        applyAction(router::finish);
    }
}
