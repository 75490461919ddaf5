/*
 * Loads the user's homes and saves the chosen claim address through the shared-preferences service
 * reached via ServiceMaker. obtainAddress reports its result to the attached listener. setAddress
 * writes the address and clears the later claim choices whenever the address changes.
 */
package ru.velvebex.mh.presentation.modules.claims.address.interactor;

import com.zentenor.mixture.rx2interactor.AbstractInteractor;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.domain.services.SharedPrefClaimService;
import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressInteractorContract;

public class ClaimAddressInteractor extends AbstractInteractor<ClaimAddressInteractorContract.Presenter> implements ClaimAddressInteractorContract.Interactor{

    public static final String TAG = "ClaimAddressInteractor";
    private final ServiceMaker mServiceMaker;

    @Inject
    public ClaimAddressInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    @Override
    public void obtainAddress() {
        execute(mServiceMaker.getSharedPrefService().getHomesRx(), new Callback<List<Home>, ClaimAddressInteractorContract.Presenter>() {

            @Override
            public void onResult(List<Home> homes, ClaimAddressInteractorContract.Presenter listener) {
                // A null result is reported as an empty list, so the listener never receives null.
                listener.onObtainAddress(homes == null ? Collections.<Home>emptyList() : homes);
            }

            @Override
            public void onError(Throwable t, ClaimAddressInteractorContract.Presenter listener) {
                // Errors are also reported as an empty list, so the listener cannot tell a failure
                // from having no homes.
                listener.onObtainAddress(Collections.<Home>emptyList());
            }
        });
    }

    @Override
    public void setAddress(Home home) {
        SharedPrefClaimService claimService = mServiceMaker.getSharedPrefService().getClaimService();
        Home oldAddress = claimService.getAddress();
        claimService.setAddress(home);
        // The room, claim group and claim type are reset unless both addresses are non-null and
        // equal by Home.equals. Picking the same home again keeps them, while any null, including
        // both being null, clears them.
        if (home == null || oldAddress == null || !home.equals(oldAddress)) {
            claimService.setRoom("");
            claimService.setClaimGroup(null);
            claimService.setClaimType(null);
        }
    }

}
