/*
 * Drives the claim problem selection screen, which lists either claim groups or claim types
 * depending on the view model's selector. On attach it starts a load through the interactor, which
 * returns both lists; the presenter then shows only the list that matches its selector, as
 * Selector items with one marked selected. A click saves the chosen item through the interactor
 * and then routes on: a group opens the types screen, and a type closes the screen. The presenter
 * registers as listener with the router and interactor when constructed, and unregisters in
 * destroy.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.presenter;

import com.zentenor.mixture.interactor.MvpInteractor;
import com.zentenor.mixture.presenter.AbstractPresenter;
import com.zentenor.mixture.view.AndroidComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimSelector;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.selector.Selector;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemRouterContract;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract;

public class ClaimProblemPresenter extends AbstractPresenter<ClaimProblemVmContract.ViewModel>
        implements ClaimProblemVmContract.Presenter,
        ClaimProblemInteractorContract.Presenter,
        ClaimProblemRouterContract.Presenter {

    private final ClaimProblemInteractorContract.Interactor interactor;
    private final ClaimProblemRouterContract.Router router;

    @Inject
    public ClaimProblemPresenter(ClaimProblemVmContract.ViewModel viewModel,
                                 ClaimProblemInteractorContract.Interactor interactor,
                                 ClaimProblemRouterContract.Router router) {
        super(viewModel);

        this.interactor = interactor;
        this.router = router;

        // Because it registers here, callbacks can reach the presenter as soon as it exists;
        // destroy undoes both registrations and destroys the interactor.
        router.setListener(this);
        interactor.setListener(this);
    }

    @Override
    public void attachView(AndroidComponent router) {
        super.attachView(router);

        final ClaimProblemVmContract.ViewModel viewModel = getViewModel();

        // A first attach starts loading. An attach while still LOADING starts the request again
        // only if the interactor reports IDLE, so a request that is already running is not started
        // twice. Any other state starts no load.
        switch (viewModel.getState()) {
            case INITIAL:
                viewModel.setState(ClaimProblemVmContract.State.LOADING);
                interactor.obtainProblemTypes();
                break;
            case LOADING:
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    viewModel.setState(ClaimProblemVmContract.State.LOADING);
                    interactor.obtainProblemTypes();
                }
                break;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        interactor.setListener(null);
        router.setListener(null);
        interactor.destroy();
    }

    @Override
    public void onClickItem(Selector selector) {
        final ClaimProblemVmContract.ViewModel viewModel = getViewModel();

        // The clicked id is marked selected and saved before routing; saving a group also clears
        // the saved type in the interactor, so the types screen opens with no type selected.
        if (ClaimSelector.CLAIM_GROUP.equals(viewModel.getClaimSelector())) {
            updateClaimGroupSelectors(selector.getIdOriginalObject());
            applyAction(router::showClaimTypesScreen);
        } else {
            updateClaimTypeSelectors(selector.getIdOriginalObject());
            applyAction(router::finishScreen);
        }
    }

    @Override
    public void onObtainClaimGroups(List<ClaimGroup> groups, ClaimGroup group, Throwable error) {
        final ClaimProblemVmContract.ViewModel viewModel = getViewModel();

        // The interactor reports groups and types together, and this method ignores the groups
        // unless the screen is in group mode.
        if (ClaimSelector.CLAIM_GROUP.equals(viewModel.getClaimSelector())) {
            if (error == null) {
                applyAction(component -> viewModel.setState(ClaimProblemVmContract.State.DATA));
                applyAction(component -> viewModel.setClaimGroups(groups));
                applyAction(component -> viewModel.setClaimGroup(group));
                // With no saved group the id is null, and the helper falls back to the group
                // already held in the view model.
                updateClaimGroupSelectors(group == null ? null : group.getExtId());
            } else {
                applyAction(component -> viewModel.setState(ClaimProblemVmContract.State.ERROR));
                viewModel.setError(ErrorHandler.handlerError(error).getDescription());
            }
        }
    }

    @Override
    public void onObtainClaimTypes(List<ClaimType> types, ClaimType type, Throwable error) {
        final ClaimProblemVmContract.ViewModel viewModel = getViewModel();

        if (ClaimSelector.CLAIM_TYPE.equals(viewModel.getClaimSelector())) {
            if (error == null) {
                applyAction(component -> viewModel.setState(ClaimProblemVmContract.State.DATA));
                applyAction(component -> viewModel.setClaimTypes(types));
                applyAction(component -> viewModel.setClaimType(type));
                updateClaimTypeSelectors(type == null ? null : type.getExtId());
            } else {
                applyAction(component -> viewModel.setState(ClaimProblemVmContract.State.ERROR));
                viewModel.setError(ErrorHandler.handlerError(error).getDescription());
            }
        }
    }

    /**
     * Rebuilds the selector list from the view model's groups and marks the one whose extId equals
     * id, skipping groups that have no extId. The matching group is also stored in the view model
     * and saved through interactor.setGroup, which clears the saved type, so reloading the group
     * list resets the type too. Example: id 5 over groups 3, 5 and one without an id gives
     * selectors 3 (unselected) and 5 (selected).
     */
    private void updateClaimGroupSelectors(Long id) {
        final ClaimProblemVmContract.ViewModel viewModel = getViewModel();

        final List<ClaimGroup> groups = viewModel.getClaimGroups();
        final ClaimGroup group = viewModel.getClaimGroup();

        if (id == null) {
            id = (group == null) ? null : group.getExtId();
        }

        List<Selector> selectors = new ArrayList<>();
        for (ClaimGroup g : groups) {
            final Long groupId = g.getExtId();
            if (groupId == null) {
                continue;
            }

            // compareTo compares the Long values; == on boxed Longs would compare references.
            final boolean selected = id != null && id.compareTo(groupId) == 0;

            if (selected) {
                viewModel.setClaimGroup(g);
                interactor.setGroup(g);
            }

            selectors.add(new Selector(groupId, g.getTitle(), selected));
        }

        applyAction(component -> viewModel.setSelectors(selectors));
    }

    /**
     * Works like the group version but over types, and saves the match through interactor.setType,
     * which leaves the saved group unchanged.
     */
    private void updateClaimTypeSelectors(Long id) {
        final ClaimProblemVmContract.ViewModel viewModel = getViewModel();

        final List<ClaimType> types = viewModel.getClaimTypes();
        final ClaimType type = viewModel.getClaimType();

        if (id == null) {
            id = (type == null) ? null : type.getExtId();
        }

        List<Selector> selectors = new ArrayList<>();
        for (ClaimType t : types) {
            final Long typeId = t.getExtId();
            if (typeId == null) {
                continue;
            }

            final boolean selected = id != null && id.compareTo(typeId) == 0;

            if (selected) {
                viewModel.setClaimType(t);
                interactor.setType(t);
            }

            selectors.add(new Selector(typeId, t.getTitle(), selected));
        }

        applyAction(component -> viewModel.setSelectors(selectors));
    }
}
