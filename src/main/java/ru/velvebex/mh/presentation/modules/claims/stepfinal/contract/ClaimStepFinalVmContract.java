/*
 * Contract between presenter and view model. The view model exposes a bindable error string for
 * data binding, and the presenter handles the finish click.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal.contract;

import androidx.databinding.Bindable;

import com.zentenor.mixture.presenter.MvpPresenter;
import com.zentenor.mixture.viewmodel.MvpViewModel;

public interface ClaimStepFinalVmContract {

    interface ViewModel extends MvpViewModel {
        @Bindable
        String getError();

        void setError(String error);
    }

    interface Presenter extends MvpPresenter<ViewModel> {
        void onFinishClick();
    }
}
