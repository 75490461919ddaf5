/*
 * Describes the registration form built on an already chosen city and street. The view model holds
 * the user's typed address, bindable validity, error text, and a state for processing, failure and
 * finish. The presenter only cancels or submits.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface HomeRegistrationVmContract {

    interface ViewModel extends MvpViewModel {
        @Bindable
        State getState();

        void setState(State homeRegistrationProcessing);

        void setError(String errorMessage);

        void setUserAddress(String userAddress);

        /**
         * City and street have bindable getters but no setters here. The view model receives them
         * at construction from the DI module.
         */
        @Bindable
        City getCity();

        @Bindable
        Street getStreet();

        @Bindable
        String getUserAddress();

        @Bindable
        boolean getValid();

        @Bindable
        String getError();
    }

    interface Presenter extends MvpPresenter<ViewModel> {
        void cancel();

        void submit();
    }

    enum State {
        INITIAL,
        HOME_REGISTRATION_PROCESSING,
        HOME_REGISTRATION_FAILED,
        HOME_REGISTRATION_FINISHED,
    }

}
