/*
 * Contract between the claim-address presenter and its data-binding view model. The presenter
 * handles a click on address selection and a click on a single address. The view model holds
 * bindable screen state, the current home, the selector list, the home list and the error text.
 */
package ru.velvebex.mh.presentation.modules.claims.address.contract;

import androidx.databinding.Bindable;

import com.zentenor.mixture.presenter.MvpPresenter;
import com.zentenor.mixture.viewmodel.MvpViewModel;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.selector.Selector;

public interface ClaimAddressVmContract {

    /**
     * Screen states the view model reports through getState.
     */
    enum State {
        INITIAL, LOADING, EMPTY, DATA, ERROR
    }

    interface Presenter extends MvpPresenter<ClaimAddressVmContract.ViewModel> {
        void onClickSelectAddress();

        void onClickAddress(Selector address);
    }

    interface ViewModel extends MvpViewModel {

        @Bindable
        State getState();
        @Bindable
        Home getHome();
        @Bindable
        List<Selector> getSelectors();
        @Bindable
        List<Home> getHomes();
        @Bindable
        String getError();

        void setState(State state);
        void setHome(Home home);
        void setSelectors(List<Selector> selectors);
        void setHomes(List<Home> homes);
        void setError(String error);

    }
}
