/*
 * Contract between the claim-problem interactor and presenter. The presenter drives the Interactor
 * by requesting problem types or passing in a chosen group or type, and receives results through
 * the Presenter callbacks; each callback carries the loaded list, the selected entry and a
 * Throwable.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.contract;

import com.zentenor.mixture.interactor.MvpInteractor;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;

public interface ClaimProblemInteractorContract {

    public interface Interactor extends MvpInteractor<Presenter> {

        void obtainProblemTypes();

        void setGroup(ClaimGroup claimGroup);

        void setType(ClaimType claimType);

    }

    public interface Presenter extends MvpInteractor.Listener {

        void onObtainClaimGroups(List<ClaimGroup> claimGroups,
                                 ClaimGroup selectedClaimGroups,
                                 Throwable throwable);

        void onObtainClaimTypes(List<ClaimType> claimTypes,
                                ClaimType selectedClaimType,
                                Throwable throwable);

    }

}
