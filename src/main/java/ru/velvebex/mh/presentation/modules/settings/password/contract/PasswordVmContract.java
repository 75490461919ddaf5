/*
 * Defines the bindable state of the password screen and the presenter actions on it: State and
 * StateReady are two separate status enums, properties hold the three password inputs and two
 * error texts, and retry and setPass are the presenter's commands.
 */
package ru.velvebex.mh.presentation.modules.settings.password.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface PasswordVmContract {

    enum State {
        INITIAL,
        LOADING,
        DATA,
        EMPTY,
        ERROR
    }

    /**
     * Tracked apart from State, so the two statuses can differ at the same time.
     */
    enum StateReady {
        INITIAL,
        READY_PROCESSING,
        SUCCESS,
        ERROR
    }

    interface ViewModel extends MvpViewModel {
        @Bindable
        State getState();

        void setState(State state);

        @Bindable
        StateReady getStateReady();

        void setStateReady(StateReady stateReady);

        @Bindable
        String getError();

        void setError(String error);

        @Bindable
        String getCurrentPass();

        void setCurrentPass(String error);

        @Bindable
        String getNewPass();

        void setNewPass(String error);

        @Bindable
        String getRepeatPass();

        void setRepeatPass(String error);

        @Bindable
        boolean getCanChangePass();

        void setCanChangePass(boolean canChangePass);

        @Bindable
        public String getErrorReady();

        public void setErrorReady(String errorReady);

        /**
         * Has no setter here, so this value is read-only through this interface.
         */
        @Bindable
        public boolean getReadyEnabled();
    }

    interface Presenter extends MvpPresenter<PasswordVmContract.ViewModel> {
        void retry();

        void setPass();
    }
}
