/*
 * Contract between the claim-problem presenter and its data-bound ViewModel. The presenter reacts
 * to a tapped Selector item. The ViewModel holds the mode, the chosen group and type, both loaded
 * lists, the Selector items, a screen State and an error string, and each getter is marked
 * Bindable so layouts can observe it.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.contract;

import androidx.databinding.Bindable;

import com.zentenor.mixture.presenter.MvpPresenter;
import com.zentenor.mixture.viewmodel.MvpViewModel;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimSelector;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.selector.Selector;

public interface ClaimProblemVmContract {

    public interface Presenter extends MvpPresenter<ViewModel> {

        /**
         * Receives the tapped item, which comes from the list exposed by getSelectors.
         */
        void onClickItem(Selector selector);

    }

    public interface ViewModel extends MvpViewModel {
        @Bindable
        ClaimSelector getClaimSelector();

        void setClaimSelector(ClaimSelector claimSelector);

        @Bindable
        ClaimGroup getClaimGroup();

        void setClaimGroup(ClaimGroup claimGroup);

        @Bindable
        ClaimType getClaimType();

        void setClaimType(ClaimType claimType);

        @Bindable
        List<ClaimGroup> getClaimGroups();

        void setClaimGroups(List<ClaimGroup> claimGroups);

        @Bindable
        List<ClaimType> getClaimTypes();

        void setClaimTypes(List<ClaimType> claimTypes);

        @Bindable
        State getState();

        void setState(State state);

        @Bindable
        String getError();

        void setError(String error);

        @Bindable
        List<Selector> getSelectors();

        void setSelectors(List<Selector> selectors);

    }

    /**
     * Five display states, read and written through getState and setState, for layouts to bind
     * against.
     */
    public enum State {

        INITIAL,
        LOADING,
        EMPTY,
        DATA,
        ERROR

    }

}
