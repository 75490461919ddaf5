/*
 * Declares the bindable state of the new-password screen and the presenter actions the view
 * triggers. The state covers a screen phase, an error message and the two password fields.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface NewPasswordVmContract {
    /**
     * Screen phases exposed through getState for the bound layout to react to.
     */
    enum State {
        INITIAL,
        LOADING,
        DATA,
        EMPTY,
        ERROR
    }

    interface ViewModel extends MvpViewModel {

        @Bindable
        State getState();

        void setState(State state);

        @Bindable
        String getError();

        void setError(String error);

        @Bindable
        String getPassword();

        void setPassword(String password);

        @Bindable
        String getRepeat();

        void setRepeat(String repeat);
    }

    interface Presenter extends MvpPresenter<NewPasswordVmContract.ViewModel> {

        void changePassword();

        void onClickSuccess();
    }
}
