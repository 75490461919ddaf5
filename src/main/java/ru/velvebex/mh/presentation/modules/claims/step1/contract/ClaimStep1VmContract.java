/*
 * Contract between the first claim step's presenter and its view model. The Presenter receives the
 * screen's click events, while the ViewModel exposes @Bindable getters for data binding and
 * setters for the values it can change; State lists the screen's load states.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.contract;

import androidx.databinding.Bindable;

import com.zentenor.mixture.presenter.MvpPresenter;
import com.zentenor.mixture.viewmodel.MvpViewModel;

import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.home.Home;

public interface ClaimStep1VmContract {

    interface Presenter extends MvpPresenter<ViewModel> {
        void onClickTypeWork();

        void onClickTypeProblem();

        void onClickNext();

        void onClickAddress();
    }

    // ViewModel как точка сшивки с MVP-платформой (Mixture)
    interface ViewModel extends MvpViewModel {
        @Bindable
        boolean isProgressNextStep();

        @Bindable
        boolean getValid();

        @Bindable
        String getAddress();

        @Bindable
        String getFlatNumber();

        @Bindable
        ClaimGroup getClaimGroup();

        @Bindable
        ClaimType getClaimType();

        @Bindable
        String getError();

        @Bindable
        Home getHome();

        @Bindable
        State getState();


        void setProgressNextStep(boolean progressNextStep);

        void setFlatNumber(String flatNumber);

        void setClaimGroup(ClaimGroup claimGroup);

        void setClaimType(ClaimType claimType);

        void setError(String error);

        void setState(State state);

        void setHome(Home home);
    }

    /**
     * Five states from INITIAL to ERROR; the view model holds one at a time through getState and
     * setState.
     */
    public enum State {
        INITIAL,
        LOADING,
        EMPTY,
        DATA,
        ERROR
    }
}
