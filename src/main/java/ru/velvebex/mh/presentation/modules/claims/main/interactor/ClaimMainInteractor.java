/*
 * Lets the claim-flow presenter wipe the claim data held by the shared-preferences claim service,
 * which it reaches through ServiceMaker. It also checks whether that data is empty and sends the
 * answer back through the listener instead of returning it.
 */
package ru.velvebex.mh.presentation.modules.claims.main.interactor;

import com.zentenor.mixture.rx2interactor.AbstractInteractor;

import javax.inject.Inject;

import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainInteractorContract;

public class ClaimMainInteractor extends AbstractInteractor<ClaimMainInteractorContract.Presenter>
        implements ClaimMainInteractorContract.Interactor {

    private final ServiceMaker mServiceMaker;

    @Inject
    public ClaimMainInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    @Override
    public void clearClaimData() {
        mServiceMaker.getSharedPrefService().getClaimService().cleanAllData();
    }

    /**
     * The answer goes to the presenter through onEmptyClaimData before this method returns; if the
     * listener is null, as after the presenter's destroy, the check still runs but its result is
     * dropped.
     */
    @Override
    public void isEmptyClaimData() {
        boolean isEmpty = mServiceMaker.getSharedPrefService().getClaimService().isEmptyClaimData();
        ClaimMainInteractorContract.Presenter presenter = getListener();
        if (presenter != null) {
            presenter.onEmptyClaimData(isEmpty);
        }
    }
}
