/*
 * Drives the navigation screen. It forwards menu clicks to the router, asks the interactor for
 * module config, profile and counters when a view attaches, and copies each result into the
 * ViewModel. EventBus events for city choice, network state and counter changes update the
 * ViewModel between attach and detach. Counter reloads go through a PublishSubject debounced by
 * 500 ms, so a burst of requests collapses into one interactor call. The constructor sets the
 * presenter as listener of both router and interactor, and destroy clears both.
 */
package ru.velvebex.mh.presentation.modules.navigation.presenter;

import android.app.Activity;
import android.content.Intent;

import com.zentenor.mixture.presenter.AbstractPresenter;
import com.zentenor.mixture.view.AndroidComponent;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.core.event.NetworkStateEvent;
import ru.velvebex.mh.data.model.presentation.Counters;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.presentation.modules.home.homes.HomesModuleInput;
import ru.velvebex.mh.presentation.modules.initiatives.CreateInitiativeActivity;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationInteractorContract;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationRouterContract;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationVmContract;
import ru.velvebex.mh.presentation.modules.notices.NoticesModuleInput;

public class NavigationPresenter extends AbstractPresenter<NavigationVmContract.ViewModel> implements
        NavigationVmContract.Presenter,
        NavigationRouterContract.Presenter,
        NavigationInteractorContract.Presenter,
        NavigationModuleInput.EventReactable {

    private final NavigationRouterContract.Router router;
    private final NavigationInteractorContract.Interactor interactor;

    /**
     * Receives one token per counter reload request. Only its debounced output calls the
     * interactor.
     */
    private final PublishSubject<Object> subject;
    /**
     * Subscription to the debounced subject, disposed in destroy.
     */
    private Disposable busDisposable;

    @Inject
    public NavigationPresenter(NavigationVmContract.ViewModel vm,
                               NavigationRouterContract.Router router,
                               NavigationInteractorContract.Interactor interactor) {
        super(vm);

        this.router = router;
        this.router.setListener(this);

        this.interactor = interactor;
        this.interactor.setListener(this);

        subject = PublishSubject.create();
        // Subscribed at construction, so counter requests made before any view attaches are still
        // debounced and passed to the interactor.
        busDisposable = subscribeBus();
    }

    @Override
    public void attachView(AndroidComponent androidComponent) {
        super.attachView(androidComponent);
        interactor.loadModuleConfig();
        interactor.loadProfile();
        loadCounters();

        // EventBus throws when a subscriber registers twice, so this check guards against repeated
        // attaches without a detach. Registering also replays any sticky CityChosen event.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    @Override
    public void destroy() {
        router.setListener(null);
        interactor.setListener(null);
        // Disposing here stops a pending debounced reload from calling the interactor after the
        // interactor is destroyed on the next line.
        busDisposable.dispose();
        interactor.destroy();
        super.destroy();
    }

    private void loadCounters() {
        subject.onNext(0);
    }

    private Disposable subscribeBus() {
        // Debounce emits only after 500 ms pass with no new request. For example, requests at 0,
        // 200 and 400 ms give one load at about 900 ms. Without a scheduler argument, RxJava 2
        // runs this on its computation scheduler, so loadCounters is called from that thread.
        return subject.debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    interactor.loadCounters();
                });
    }

    @Override
    public void onUserModelLoaded(UserProfile profile, Throwable error) {
        // A null profile leaves the ViewModel's profile unchanged, and the error is not shown.
        if (profile == null) {
            return;
        }
        getViewModel().setUserProfile(profile);
    }

    @Override
    public void onLoadCounters(Counters counters, Throwable error) {
        NavigationVmContract.ViewModel vm = getViewModel();
        // The counter names differ between the two types: feed goes to repair works, and support
        // goes to tickets. The error argument is not used.
        vm.setHomeNoticesCounter(counters.getHouseNotices());
        vm.setNotificationsCounter(counters.getNotices());
        vm.setClaimNoticesCounter(counters.getRequests());
        vm.setVotingCounter(counters.getVoting());
        vm.setRepairWorksCounter(counters.getFeed());
        vm.setTicketsCounter(counters.getSupport());
    }

    @Override
    public void onLoadModuleConfig(List<String> moduleList) {
        getViewModel().setDenyModules(moduleList);
    }

    @Override
    public void onClickNavCity() {
        applyAction(router::showCitiesScreen);
    }

    @Override
    public void onClickNavHomes() {
        applyAction(router::showMyHomesScreen);
    }

    @Override
    public void onClickNavAdministration() {
        applyAction(router::showAdministrationScreen);
    }

    @Override
    public void onClickNavCityNews() {
        applyAction(router::showCityNewsScreen);
    }

    @Override
    public void onClickNavNotifications() {
        applyAction(router::showNotificationsScreen);
    }

    @Override
    public void onClickNavSettings() {
        applyAction(router::showSettingsScreen);
    }

    @Override
    public void onClickNavMagazine() {
        applyAction(router::showMagazineScreen);
    }

    @Override
    public void onClickNavClaims() {
        applyAction(router::showMyClaimsScreen);
    }

    @Override
    public void onClickNavVoting() { applyAction(router::showVotingScreen); }

    @Override
    public void onClickNavIncidents() { applyAction(router::showIncidentsScreen); }

    @Override
    public void onClickNavSupport() { applyAction(router::showSupportScreen); }

    @Override
    public void onClickNavSettingsProfile() { applyAction(router::showSettingsProfileScreen); }

    @Override
    public void onClickNavReferenceBook() { applyAction(router::showReferenceBookScreen); }

    @Override
    public void onClickNavCityPrograms() { applyAction(router::showCityProgramsScreen); }

    @Override
    public void onClickNavInitiatives() {
        // Opens the initiative creation activity directly instead of going through the router.
        Activity activity = getAndroidComponent().getActivity();
        activity.startActivity(new Intent(activity, CreateInitiativeActivity.class));
    }

    @Override
    public void onClickNavRoads() { applyAction(router::showRoadsScreen); }

    @Override
    public void onClickNavHonorBoard() { applyAction(router::showHonorBoardScreen); }

    @Override
    @Subscribe(sticky = true)
    public void onCityChosenEvent(MainModuleInput.CityChosen event) {
        // EventBus replays the sticky event when the presenter registers. The event is consumed
        // only for a city that is not blocked. A blocked choice stays sticky and leaves the shown
        // city unchanged.
        if (!event.city.isBlock()) {
            getViewModel().setCity(event.city);
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Subscribe
    public void onEvent(NetworkStateEvent event) {
        // Regaining connectivity retries the profile load.
        if (event.isConnected) {
            interactor.loadProfile();
        }
    }

    @Subscribe
    public void onEvent(HomesModuleInput.HomeNoticesCounterEvent event) {
        // Shows the pushed count at once, then schedules a debounced reload that may overwrite it
        // with the server or cached value.
        getViewModel().setHomeNoticesCounter(event.counter);
        loadCounters();
    }

    @Subscribe
    public void onEvent(NoticesModuleInput.NoticesCounterEvent event) {
        // Same pattern as above, for the notifications badge.
        getViewModel().setNotificationsCounter(event.counter);
        loadCounters();
    }

}
