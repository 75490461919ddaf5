/*
 * Defines the claim screen's bindable view-model state and the presenter's user-action hooks. The
 * view model holds the Home, the current State code, enabled flags for steps two, three and final,
 * and a ViewAction that is either NOP or CANCEL_DIALOG. The presenter handles the claim check,
 * step selection, closing, cancel and photo-source picks.
 */
package ru.velvebex.mh.presentation.modules.claims.main.contract;

import androidx.annotation.IntDef;
import androidx.databinding.Bindable;

import com.zentenor.mixture.presenter.MvpPresenter;
import com.zentenor.mixture.viewmodel.MvpViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.velvebex.mh.data.model.presentation.home.Home;

public interface ClaimMainVmContract {
    /**
     * State codes run from 0 to 6 in declared order: initial, preparing, claim check, then steps
     * one, two, three and final.
     */
    int STATE_INITIAL = 0;
    int STATE_PREPARING = 1;
    int STATE_CHECK_CLAIM = 2;
    int STATE_STEP1 = 3;
    int STATE_STEP2 = 4;
    int STATE_STEP3 = 5;
    int STATE_STEP_FINAL = 6;

    /**
     * Source-retained int enum for lint checks: State-annotated getters and setters should hold
     * only these seven codes.
     */
    @IntDef({
            STATE_INITIAL,
            STATE_PREPARING,
            STATE_CHECK_CLAIM,
            STATE_STEP1,
            STATE_STEP2,
            STATE_STEP3,
            STATE_STEP_FINAL,
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface State {
    }

    enum ViewAction {
        NOP,
        CANCEL_DIALOG
    }

    interface ViewModel extends MvpViewModel {
        @Bindable
        Home getHome();
        void setHome(Home home);

        @Bindable
        @State
        int getState();
        void setState(@State int state);

        @Bindable
        boolean getStep2Enabled();

        @Bindable
        boolean getStep3Enabled();

        @Bindable
        boolean getStepFinalEnabled();

        @Bindable
        ViewAction getViewAction();
        void setViewAction(ViewAction viewAction);
    }

    interface Presenter extends MvpPresenter<ViewModel> {
        void onCheckClaim();
        void onStep1();
        void onStep2();
        void onStep3();
        void onCloseClaim();
        void onClickCancel();
        void onItemPhotoSourceClick(int dialogCode, int which);
    }
}
