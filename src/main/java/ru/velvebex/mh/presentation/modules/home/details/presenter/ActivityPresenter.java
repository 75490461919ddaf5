/*
 * Drives the home details screen. It starts the home and ownership requests on the first attach,
 * turns the interactor's callbacks into view-model state, and hands user actions and EventBus
 * events to the router or the interactor. attachView makes the presenter the listener of both
 * interactor and router and registers it on the default EventBus; detachView undoes all three, so
 * callbacks and events reach it only while a view is attached. onObtainMyHomeIds,
 * onHomeDetailsObtained and onSubscribeOnHome all write ownership into the view model's OwnType,
 * and the details handler reads it back to fill the home's my flag.
 */
package ru.velvebex.mh.presentation.modules.home.details.presenter;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.feed.FeedHomeInfo;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.HomeContacts;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.settings.HomeSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.FeedModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.event.IncidentSelectedEvent;
import ru.velvebex.mh.presentation.modules.settings.homephoto.SettingsHomePhotoModuleInput;

/**
 * Home details: the header with the home and its owner actions, the pages below it (info, feed,
 * claims), and the screens they lead to.
 */
public class ActivityPresenter extends AbstractPresenter<ActivityVmContract.ViewModel>
        implements ActivityVmContract.Presenter,
                   ActivityInteractorContract.Presenter,
                   ActivityRouterContract.Presenter {

    private final ActivityInteractorContract.Interactor interactor;
    private final ActivityRouterContract.Router router;

    /**
     * The home is requested once per presenter; a presenter kept over a rotation does not ask
     * again.
     */
    private boolean homeRequested;

    @Inject
    public ActivityPresenter(ActivityInteractorContract.Interactor interactor,
                             ActivityRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(ActivityVmContract.ViewModel viewModel, AndroidComponent component) {
        super.attachView(viewModel, component);
        interactor.setListener(this);
        router.setListener(this);

        if (!homeRequested) {
            homeRequested = true;
            // Ownership is looked up from the stored id list only while the view model does not
            // know it yet. A view model that starts as MY or NOT_MY skips that request.
            if (viewModel.getOwnType() == ActivityVmContract.OwnType.UNKNOWN) {
                interactor.obtainMyHomeIds();
            }
            // The details are asked for by extId alone; onHomeDetailsObtained then replaces the
            // view model's home with the answer.
            interactor.obtainHomeDetails(viewModel.getHome().getExtId());
        }

        // The check avoids a second registration, for which EventBus throws. Sticky events posted
        // while detached are delivered right on registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void detachView() {
        // After this no events reach the presenter. Sticky events posted meanwhile stay sticky
        // until a handler removes them, so they are picked up at the next attach.
        EventBus.getDefault().unregister(this);
        interactor.setListener(null);
        router.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        // The interactor is reset only here, at the end of the presenter's life, not in
        // detachView.
        interactor.reset();
        super.destroy();
    }

    @Override
    public void createViewPagerFragments(ViewPager viewPager) {
        router.createViewPagerFragments(getAndroidComponent(), viewPager, getViewModel().getHome());
    }

    /**
     * The details interactor has no read-all request, and this screen offers no such action.
     */
    @Override
    public void markAllAsRead() {
    }

    @Override
    public void onMenuHomePhotoPressed() {
        router.showHomePhotoSettingsScreen(getAndroidComponent(), getViewModel().getHome());
    }

    @Override
    public void onSettingsPressed() {
        router.showHomeSettingsScreen(getAndroidComponent(), getViewModel().getHome());
    }

    @Override
    public void onSubscribePressed() {
        ActivityVmContract.ViewModel vm = getViewModel();
        // A tap while a subscription is in progress is ignored. Repeated taps therefore send one
        // request until onSubscribeOnHome sets SUBSCRIPTION_ERROR or SUBSCRIPTION_FINISHED.
        if (vm.getDataState() == ActivityVmContract.DataState.SUBSCRIPTION_PROCESSING) {
            return;
        }
        vm.setDataState(ActivityVmContract.DataState.SUBSCRIPTION_PROCESSING);
        interactor.subscribeOnHome(vm.getHome());
    }

    @Override
    public void onClaimPressed() {
        router.showClaimScreen(getAndroidComponent(), getViewModel().getHome());
    }

    @Override
    public void onIncidentsDisplayed() {
        getViewModel().setLayoutState(ActivityVmContract.LayoutState.INCIDETS_DISPLAYED);
    }

    @Override
    public void onHomeDetailsObtained(Home home, Throwable error) {
        ActivityVmContract.ViewModel vm = getViewModel();
        // An error shows its description and leaves the home and ownership as they were. A null
        // home with no error changes nothing.
        if (error != null) {
            vm.setError(ErrorHandler.handlerError(error).getDescription());
            return;
        }
        if (home == null) {
            return;
        }
        // The details answer for "my" homes marks them as mine; the stored id list may say so too.
        if (home.isMy()) {
            vm.setOwnType(ActivityVmContract.OwnType.MY);
        } else {
            // A home the answer does not mark as mine keeps the ownership already known. With
            // OwnType MY, taken from the id list, an isMy of false becomes true; with UNKNOWN or
            // NOT_MY it stays false.
            home.setMy(vm.getOwnType() == ActivityVmContract.OwnType.MY);
        }
        vm.setHome(home);
    }

    @Override
    public void onHomeUkContactsObtained(HomeContacts contacts, Throwable error) {
        // Errors are dropped here: without contacts the view model keeps whatever contacts it had.
        if (contacts != null) {
            getViewModel().setHomeContacts(contacts);
        }
    }

    @Override
    public void onSubscribeOnHome(Long cardId, Throwable error) {
        ActivityVmContract.ViewModel vm = getViewModel();
        if (error != null) {
            vm.setError(ErrorHandler.handlerError(error).getDescription());
            vm.setDataState(ActivityVmContract.DataState.SUBSCRIPTION_ERROR);
            return;
        }
        // The view model's own home is marked as mine and set back. Ownership then turns to MY,
        // which the activity's ownType observer answers by rebuilding the menu with the photo and
        // settings entries.
        Home home = vm.getHome();
        home.setMy(true);
        vm.setHome(home);
        vm.setOwnType(ActivityVmContract.OwnType.MY);
        vm.setDataState(ActivityVmContract.DataState.SUBSCRIPTION_FINISHED);
    }

    @Override
    public void onObtainMyHomeIds(List<Long> myHomeIds) {
        ActivityVmContract.ViewModel vm = getViewModel();
        Long extId = vm.getHome().getExtId();
        // Either source is enough, so a home already flagged as mine stays MY even when the list
        // is null or lacks it. For example, extId 42 with the list [7, 42] gives MY; a null list
        // with isMy false gives NOT_MY.
        boolean my = vm.getHome().isMy() || (myHomeIds != null && myHomeIds.contains(extId));
        vm.setOwnType(my ? ActivityVmContract.OwnType.MY : ActivityVmContract.OwnType.NOT_MY);
    }

    /**
     * An incident tapped in the home feed page opens its details.
     */
    @Subscribe
    public void onEvent(IncidentSelectedEvent event) {
        router.showIncidentDetailScreen(getAndroidComponent(), event.incident);
    }

    /**
     * The home feed page reports the home's management company: its contacts are looked up by INN.
     */
    @Subscribe(sticky = true)
    public void onEvent(FeedModuleInput.HomeInfoFeedEvent event) {
        // The sticky event is removed at once, so it is handled a single time and not again when
        // the presenter registers after a rotation.
        EventBus.getDefault().removeStickyEvent(event);
        FeedHomeInfo info = event.getFeedHomeInfo();
        // Each link of the chain is checked. If the info, the company or its INN is missing, no
        // contacts are requested and the view model keeps none.
        if (info != null && info.getCompany() != null && info.getCompany().getInn() != null) {
            interactor.obtainHomeUkContacts(info.getCompany().getInn());
        }
    }

    /**
     * A new or removed photo: the home is read again for its avatar.
     */
    @Subscribe(sticky = true)
    public void onEvent(SettingsHomePhotoModuleInput.SettingsHomePhotoChangedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // The request uses the extId of the home currently in the view model, the same key as the
        // first details request.
        interactor.obtainHomeDetails(getViewModel().getHome().getExtId());
    }

    /**
     * Renamed or re-configured in the settings screen: the home is read again.
     */
    @Subscribe(sticky = true)
    public void onEvent(HomeSettingsModuleInput.FinishHomeSettingsEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        interactor.obtainHomeDetails(getViewModel().getHome().getExtId());
    }

    /**
     * The home was deleted from the settings screen: its details close too.
     */
    @Subscribe
    public void onEvent(HomeSettingsModuleInput.UserObjectWasDeletedEvent event) {
        // Unlike the three handlers above, this event is not sticky, so a deletion posted while
        // the presenter is detached is not seen.
        getAndroidComponent().getActivity().finish();
    }
}
