/*
 * Drives the homes screen. It turns view-model actions into interactor requests, writes each
 * result back into the view-model's list, refresh and error state, and posts navigation and
 * counter events on the default EventBus. attachView sets the presenter as the interactor's
 * listener and registers it for events; detachView undoes both, and destroy resets the interactor.
 * A load starts only when the interactor is IDLE in retry, in refresh and in the LIST_LOADING case
 * of attachView. needUpdateData loads only after comparing the saved home ids with the list on
 * screen.
 */
package ru.velvebex.mh.presentation.modules.home.homes.presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.homes.HomesModuleInput;
import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesInteractorContract;
import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract;
import ru.velvebex.mh.presentation.modules.home.homes.event.HomesCounterChangedEvent;
import ru.velvebex.mh.presentation.modules.settings.homephoto.SettingsHomePhotoModuleInput;

public class HomesPresenter extends AbstractPresenter<HomesVmContract.ViewModel>
        implements HomesVmContract.Presenter, HomesInteractorContract.Presenter {

    private final HomesInteractorContract.Interactor interactor;

    @Inject
    public HomesPresenter(HomesInteractorContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void attachView(HomesVmContract.ViewModel viewModel, AndroidComponent component) {
        super.attachView(viewModel, component);

        interactor.setListener(this);

        // init
        switch (viewModel.getState()) {
            case INITIAL: {
                viewModel.setState(HomesVmContract.State.LIST_LOADING);
                interactor.obtainMyHomes();
                break;
            }
            case LIST_LOADING: {
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    viewModel.setState(HomesVmContract.State.LIST_LOADING);
                    interactor.obtainMyHomes();
                }
            }
        }

        EventBus eventBus = EventBus.getDefault();
        // EventBus.register throws for a subscriber that is already registered, hence the check.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void detachView() {
        interactor.setListener(null);

        EventBus.getDefault().unregister(this);

        super.detachView();
    }

    @Override
    public void destroy() {
        interactor.reset();

        super.destroy();
    }

    // ===========================================================
    // Implement HomesVmContract.Presenter
    // ===========================================================

    @Override
    public void obtainMyHomes() {
        getViewModel().setState(HomesVmContract.State.LIST_LOADING);
        interactor.obtainMyHomes();
    }

    @Override
    public void needUpdateData() {
        // removeStickyEvent returns the event and removes it, so a reload request is acted on
        // once. Without such a request, the saved ids are checked instead.
        HomesModuleInput.ReloadHomesEvent event = EventBus.getDefault().removeStickyEvent(HomesModuleInput.ReloadHomesEvent.class);
        if (event != null) {
            getViewModel().setState(HomesVmContract.State.LIST_LOADING);
            interactor.obtainMyHomes();
        } else {
            interactor.obtainMyHomeSavedIds();
        }
    }

    @Override
    public void retry() {
        // A tap while a request is running does nothing, because a load starts only when the
        // interactor reports IDLE.
        if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
            getViewModel().setState(HomesVmContract.State.LIST_LOADING);
            interactor.obtainMyHomes();
        }
    }

    @Override
    public void refresh() {
        if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
            // Refresh sets StateRefresh rather than State, so the current list stays on screen
            // while it runs; onObtainHomes later sets it to STOP.
            getViewModel().setStateRefresh(HomesVmContract.StateRefresh.START);
            interactor.obtainMyHomes();
        }
    }

    @Override
    public void addHome() {
        EventBus.getDefault().post(new HomesModuleInput.ShowAddHomeScreenEvent());
    }

    @Override
    public void viewHomes() {
        EventBus.getDefault().post(new HomesModuleInput.ShowSearchHomesScreenEvent());
    }

    @Override
    public void viewHomeDetails(Home home) {
        EventBus.getDefault().post(new HomesModuleInput.ShowHomeDetailsScreenEvent(home));
    }

    // ===========================================================
    // Callback interface implementation
    // ===========================================================

    @Override
    public void onObtainHomeIds(List<Long> homeIds) {

        // A reload runs only when the shown ids and the saved ids differ. For example, shown [1,
        // 2] and saved [2, 1] match, but saved [1, 3] does not. Duplicates can pass the test: [1,
        // 1, 2] and [1, 2, 2] have equal sizes and the first contains all of the second.
        final List<Long> myHomeIds = new ArrayList<>();
        for (Home home : getViewModel().getHomes()) {
            myHomeIds.add(home.getExtId());
        }
        if (!(myHomeIds.size() == homeIds.size() && myHomeIds.containsAll(homeIds))) {
            getViewModel().setState(HomesVmContract.State.LIST_LOADING);
            interactor.obtainMyHomes();
        }
    }

    @Override
    public void onObtainHomes(List<Home> homes, Boolean limitReached, Integer totalNotices, Throwable error) {

        HomesVmContract.ViewModel viewModel = getViewModel();

        // refresh
        if (viewModel.getStateRefresh().equals(HomesVmContract.StateRefresh.START)) {
            // A refresh is closed on any result, so for a failed refresh the error branch below
            // sees STOP.
            viewModel.setStateRefresh(HomesVmContract.StateRefresh.STOP);
        }

        if (error == null) {
            if (homes.isEmpty()) {
                // An empty result changes only State: the old homes, limit and notice values stay
                // in the view-model, and an empty id list is saved.
                viewModel.setState(HomesVmContract.State.LIST_EMPTY);

                // save "my homes"
                saveMyHomes(new ArrayList<Home>());
            } else {
                viewModel.setState(HomesVmContract.State.LIST_NOT_EMPTY);
                viewModel.setLimitReached(limitReached);
                viewModel.setTotalNotice(totalNotices);
                viewModel.setHomes(homes);

                // save "my homes"
                saveMyHomes(homes);
            }

            // total notices
            EventBus.getDefault().post(new HomesModuleInput.HomeNoticesCounterEvent(totalNotices));

            // homes
            EventBus.getDefault().post(new HomesCounterChangedEvent(homes.size()));
        } else {
            // refresh
            if (!viewModel.getStateRefresh().equals(HomesVmContract.StateRefresh.STOP)) {
                // After a failed refresh, which is STOP by now, no error text is set and State
                // stays as it was. Other failures show the handled error's description.
                viewModel.setError(ErrorHandler.handlerError(error).getDescription());
            }
        }
    }

    @Override
    public void onAllIncidentsRead(Boolean success, Throwable error) {
        // A null success counts as failure. A failure changes nothing on screen, and its error is
        // dropped.
        if (success != null && success) {
            HomesVmContract.ViewModel viewModel = getViewModel();
            List<Home> homes = viewModel.getHomes();
            for (Home home : homes) {
                // Each Home object is changed in place, and the same list is then passed back to
                // setHomes along with a zero total.
                home.setCountNotices(0);
            }
            viewModel.setHomes(homes);
            viewModel.setTotalNotice(0);
            // total notices
            EventBus.getDefault().post(new HomesModuleInput.HomeNoticesCounterEvent(0));
        }
    }

    @Override
    public void markAllAsRead() {
        interactor.markAllAsRead();
    }

    // ===========================================================
    // My services
    // ===========================================================

    private void saveMyHomes(List<Home> homes) {
        // The interactor stores these homes and their ids in preferences.
        interactor.setMyHomes(homes);
    }

    // ===========================================================
    // Event
    // ===========================================================

    @Subscribe(sticky = true)
    public void onEvent(SettingsHomePhotoModuleInput.SettingsHomePhotoChangedEvent event) {
        // Since the subscription is sticky, this also runs on register if such an event was posted
        // earlier. It reloads without setting LIST_LOADING, so the shown list stays until the
        // result arrives.
        interactor.obtainMyHomes();
    }
}
