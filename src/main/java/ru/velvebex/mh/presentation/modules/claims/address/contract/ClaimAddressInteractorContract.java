/*
 * Contract between the claim-address interactor and its listener: obtainAddress loads homes and
 * reports them through onObtainAddress, and setAddress stores the chosen home.
 */
package ru.velvebex.mh.presentation.modules.claims.address.contract;

import com.zentenor.mixture.interactor.MvpInteractor;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.home.Home;

public interface ClaimAddressInteractorContract {

    interface Presenter extends MvpInteractor.Listener {
        void onObtainAddress(List<Home> homes);
    }

    interface Interactor extends MvpInteractor<ClaimAddressInteractorContract.Presenter> {
        void obtainAddress();

        void setAddress(Home home);
    }


}
