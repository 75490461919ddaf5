/*
 * Drives the main screen: it builds the tab bar from the modules config, keeps badge counters and
 * the chosen city in the view model, and turns navigation clicks and EventBus events into router
 * calls. The constructor wires it as listener of the interactor and router, whose asynchronous
 * results return through onUserModelLoaded, onLoadCounters and onGcmTokenDelivered. attachView
 * starts the work: it applies the config, subscribes to city-manager config changes, loads the
 * user model and counters, and registers with EventBus. detachView drops that subscription and
 * registration, and destroy clears the listeners and the counter bus. Every counter refresh passes
 * through one debounced subject, so a burst of events leads to one interactor request.
 */
package ru.velvebex.mh.presentation.modules.main.presenter;

import com.zentenor.mixture.presenter.AbstractPresenter;
import com.zentenor.mixture.view.AndroidComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.mapper.ModulesConfigMapperKt;
import ru.velvebex.mh.data.model.gson.config.ModulesConfigGson;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Counters;
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.data.model.presentation.config.Block;
import ru.velvebex.mh.data.model.presentation.config.ModuleItem;
import ru.velvebex.mh.data.model.presentation.config.ModuleSectionSort;
import ru.velvebex.mh.data.model.presentation.config.ModulesConfig;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.cities.CityManager;
import ru.velvebex.mh.presentation.modules.home.homes.HomesModuleInput;
import ru.velvebex.mh.presentation.modules.home.homes.event.HomesCounterChangedEvent;
import ru.velvebex.mh.presentation.modules.incident.feed.event.IncidentSelectedEvent;
import ru.velvebex.mh.presentation.modules.incident.feed.event.IncidentsCounterChangedEvent;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.main.contract.MainInteractorContract;
import ru.velvebex.mh.presentation.modules.main.contract.MainRouterContract;
import ru.velvebex.mh.presentation.modules.main.contract.MainVmContract;
import ru.velvebex.mh.presentation.modules.main.model.UserModel;
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput;
import ru.velvebex.mh.presentation.modules.notices.NoticesModuleInput;
import ru.velvebex.mh.presentation.modules.voting.list.VotingListModuleContract;

/**
 * Presenter for Main screen.
 */
public class MainPresenter extends
                           AbstractPresenter<MainVmContract.ViewModel>
    implements
    MainInteractorContract.Presenter,
    /* presenter is presenter for view */
    MainVmContract.Presenter,
    /* presenter is presenter for router */
    MainRouterContract.Presenter,
    MainModuleInput.EventReactable {

    /**
     * Update events bus.
     */
    private final PublishSubject<Object> subject;

    /**
     * City manager subscription.
     */
    private Disposable cityManagerEventsDisposable;

    /**
     * Counters bus subscription.
     */
    private final Disposable busDisposable;

    private final MainInteractorContract.Interactor interactor;
    private final MainRouterContract.Router router;

    /**
     * Flag for check show city screen.
     */
    private boolean selectCityScreenShown = false;

    /**
     * The view model, interactor and router are injected; the presenter keeps no reference to a
     * view of its own and reaches it through applyAction or getAndroidComponent.
     */
    @Inject
    public MainPresenter(MainVmContract.ViewModel viewModel,
                         MainInteractorContract.Interactor interactor,
                         MainRouterContract.Router router) {
        super(viewModel);
        this.interactor = interactor;
        this.router = router;

        // Registering as listener lets interactor and router results reach this presenter; destroy
        // sets both listeners back to null.
        this.router.setListener(this);
        this.interactor.setListener(this);

        // The subject and its debounced subscription live for the whole presenter lifetime, across
        // attach and detach cycles, and are disposed only in destroy.
        this.subject = PublishSubject.create();

        busDisposable = subscribeBus();
    }

    @Override
    public void attachView(AndroidComponent component) {
        super.attachView(component);

        MainVmContract.ViewModel viewModel = getViewModel();

        // Loaded synchronously on every attach; a null config leaves the tabs as they were, and
        // later configs arrive through the city-manager subscription below.
        ModulesConfig config = interactor.loadModulesConfig();
        if (config != null) {
            onLoadModulesConfig(config);
        }

        // Disposes the previous subscription so repeated attaches do not stack handlers that would
        // each apply the same config change.
        if (cityManagerEventsDisposable != null) {
            cityManagerEventsDisposable.dispose();
        }

        cityManagerEventsDisposable = interactor
            .getCityManager()
            .getEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(signal -> {

                if (signal instanceof CityManager.Event.ConfigChanged) {

                    ModulesConfigGson gson = ((CityManager.Event.ConfigChanged) signal).getNew();
                    if (gson != null) {
                        ModulesConfig presentationConfig = ModulesConfigMapperKt.transformToPresentation(gson);
                        onLoadModulesConfig(presentationConfig);
                    }
                }

            });

        // The homes screen opens only while the state is still STATE_INITIAL. Setting it to
        // STATE_PREPARING first stops later attaches from navigating again, as do the values set
        // by the on*Displayed callbacks.
        if (viewModel.getState() == MainVmContract.STATE_INITIAL) {
            viewModel.setState(MainVmContract.STATE_PREPARING);
            onClickNavHomes();
        }

        // The result arrives in onUserModelLoaded, which may in turn start token delivery.
        interactor.loadUserModel();

        /* sync counters */
        loadCounters();

        // EventBus rejects registering the same subscriber twice, so a repeated attach without a
        // detach in between must skip registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void showSelectCitiesScreen() {
        // Opens the chooser in first-choose mode at most once per presenter; the flag is never
        // reset.
        if (!selectCityScreenShown) {
            selectCityScreenShown = true;
            applyAction(view -> router.showCitiesScreen(view, CitiesModuleInput.Action.FIRST_CHOOSE));
        }
    }

    @Override
    public void detachView() {
        if (cityManagerEventsDisposable != null) {
            cityManagerEventsDisposable.dispose();
        }

        // Unregistering before super.detachView stops this presenter's @Subscribe handlers from
        // running after detach.
        EventBus.getDefault().unregister(this);

        super.detachView();
    }

    @Override
    public void destroy() {
        // Listeners are cleared and the counter bus disposed so late interactor results and
        // pending debounced refreshes no longer reach this presenter; the interactor is destroyed
        // last.
        super.destroy();
        interactor.setListener(null);
        router.setListener(null);
        busDisposable.dispose();
        interactor.destroy();
    }

    @Override
    public void onGcmTokenDelivered(boolean delivered, Throwable error) {
        // Failures are ignored here; the interactor stores the flag only on success, so the next
        // user-model load sends the token again.
        if (error != null) {
            return;
        }

        getViewModel().setGcmTokenDelivered(delivered);
    }

    @Override
    public void onUserModelLoaded(UserModel data, Throwable error) {
        // An error or missing model leaves the view model untouched; the profile inside the model
        // may itself be null and is not read here.
        if (error != null || data == null) {
            return;
        }

        // The outcome comes back later in onGcmTokenDelivered and overwrites the same view-model
        // flag that is set below.
        if (!data.isTokenDelivered()) {
            interactor.sendGcmToken();
        }

        getViewModel().setCity(data.getChosenCity());
        getViewModel().setIncidentsCounter(data.getIncidentsCounter());
        getViewModel().setGcmTokenDelivered(data.isTokenDelivered());
    }

    @Override
    public void onLoadCounters(Counters counters, Throwable error) {
        // The error is not checked: the interactor falls back to stored counters, so a non-null
        // Counters arrives even when the request failed.
        getViewModel().setIncidentsCounter(counters.getFeed());
        getViewModel().setHomeNoticesCounter(counters.getHouseNotices());
        getViewModel().setNotificationsCounter(counters.getNotices());
        getViewModel().setClaimNoticesCounter(counters.getRequests());
        getViewModel().setVotingCounter(counters.getVoting());
        getViewModel().setTicketsCounter(counters.getSupport());
    }

    @Override
    public void onLoadModulesConfig(ModulesConfig config) {
        // Builds up to three tabs in the order of the first, second and third tab ids, skipping
        // null ids. Each id collects every module carrying it, in list order. Example: ids 5,
        // null, 2 over modules with ids 2, 5, 7 give tabs for 5 then 2. An id without a match adds
        // nothing, and a missing module list or sort order leaves the list empty, so setActiveTabs
        // clears the tabs.
        final ArrayList<ModuleItem> activeModules = new ArrayList<>();

        final List<ModuleItem> allModules = config.getModuleItems();
        final ModuleSectionSort order = config.getModuleSectionSort();

        if (allModules != null && order != null) {
            final Long first = order.getTabBarFirstModuleId();
            final Long second = order.getTabBarSecondModuleId();
            final Long third = order.getTabBarThirdModuleId();

            final ArrayList<Long> tabModels = new ArrayList<>();

            if (first != null) {
                tabModels.add(first);
            }

            if (second != null) {
                tabModels.add(second);
            }

            if (third != null) {
                tabModels.add(third);
            }

            for (long id : tabModels) {
                for (ModuleItem module : allModules) {
                    if (module.getId() == id) {
                        activeModules.add(module);
                    }
                }
            }
        }

        getViewModel().setActiveTabs(activeModules);

        // A new config may change the visible tabs, so counters are refreshed through the
        // debounced bus.
        loadCounters();

        // Checked on every config load, including the one made in attachView, and shown through
        // the router after the tabs are applied.
        Block block = config.getBlock();
        if (block != null) {
            onShowBlocker(block);
        }
    }

    @Override
    public void onShowBlocker(Block block) {
        router.showCityBlocker(getAndroidComponent(), block);
    }

    @Override
    public void onMyHomesDisplayed() {
        // Each Displayed callback records which section is on screen as the view-model state.
        getViewModel().setState(MainVmContract.STATE_HOMES);
    }

    @Override
    public void onAdministrationDisplayed() {
        getViewModel().setState(MainVmContract.STATE_ADMINISTRATION);
    }

    @Override
    public void onCityNewsDisplayed() {
        getViewModel().setState(MainVmContract.STATE_CITY_NEWS);
    }

    @Override
    public void onNotificationsDisplayed() {
        getViewModel().setState(MainVmContract.STATE_NOTIFICATIONS);
    }

    @Override
    public void onMyClaimsDisplayed() {
        getViewModel().setState(MainVmContract.STATE_CLAIMS);
    }

    @Override
    public void onVotingDisplayed() {
        getViewModel().setState(MainVmContract.STATE_VOTING);
    }

    @Override
    public void onIncidentsDisplayed() {
        getViewModel().setState(MainVmContract.STATE_INCIDENTS);
    }

    @Override
    public void onSupportDisplayed() {
        getViewModel().setState(MainVmContract.STATE_SUPPORT);
    }

    @Override
    public void onMenusDisplayed() {
        getViewModel().setState(MainVmContract.STATE_MENUS);
    }

    @Override
    public void onCityProgramsDisplayed() {
        getViewModel().setState(MainVmContract.STATE_CITY_PROGRAMS);
    }

    @Override
    public void onRoadsDisplayed() {
        getViewModel().setState(MainVmContract.STATE_ROADS);
    }

    @Override
    public void onHonorBoardDisplayed() {
        getViewModel().setState(MainVmContract.STATE_HONOR_BOARD);
    }

    @Override
    public void onClickNavCity() {
        // Change mode, as opposed to the one-time FIRST_CHOOSE mode of showSelectCitiesScreen; the
        // lambda receives the view that applyAction supplies.
        applyAction(view -> router.showCitiesScreen(view, CitiesModuleInput.Action.CHANGE));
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
    public void onClickNavClaims(ClaimsListFilter filter) {
        applyAction(view -> router.showMyClaimsScreen(view, filter));
    }

    @Override
    public void onClickNavVoting(Long optionalFilterId) {
        // The filter id may be null and is forwarded to the router as is.
        applyAction(view -> router.showVotingScreen(view, optionalFilterId));
    }

    @Override
    public void onClickNavIncidents() {
        applyAction(router::showIncidentsScreen);
    }

    @Override
    public void onClickNavSupport() {
        applyAction(router::showSupportScreen);
    }

    @Override
    public void onClickNavMenu() {
        final MainVmContract.ViewModel viewModel = getViewModel();

        // The lambda captures the view model, not the city, so the city is read when the action
        // runs rather than when the click arrives.
        applyAction(view -> router.showMenuScreen(view, viewModel.getCity()));
    }

    @Override
    public void onClickNavCityPrograms() {
        final MainVmContract.ViewModel viewModel = getViewModel();

        applyAction(router::showCityProgramsScreen);
    }

    @Override
    public void onCityChanged(City city) {
        // lets just save it.
        getViewModel().setCity(city);
        // Posted sticky so subscribers that register later still receive the latest chosen city at
        // registration.
        EventBus.getDefault().postSticky(new MainModuleInput.CityChosen(city));
    }

    @Override
    public void onShowSettingsProfileScreen() {
        applyAction(router::showSettingsProfileScreen);
    }

    @Override
    public void onShowReferenceBookScreen() {
        applyAction(router::showReferenceBookScreen);
    }

    @Override
    public void onShowCityProgramsScreen() {
        applyAction(router::showCityProgramsScreen);
    }

    @Override
    public void onShowRoadsScreen() {
        applyAction(router::showRoadsScreen);
    }

    @Override
    public void onShowHonorBoardScreen() {
        applyAction(router::showHonorBoardScreen);
    }

    /**
     * These EventBus handlers turn requests from child screens into router navigation; they run
     * only while registered, between attachView and detachView.
     */
    @Subscribe
    public void onEvent(IncidentSelectedEvent event) {
        applyAction(view -> router.showIncidentScreen(view, event.incident));
    }

    @Subscribe
    public void onShowAddHomeScreenEvent(HomesModuleInput.ShowAddHomeScreenEvent event) {
        applyAction(router::showAddHomeScreen);
    }

    @Subscribe
    public void onShowSearchHomesScreenEvent(HomesModuleInput.ShowSearchHomesScreenEvent event) {
        applyAction(router::showSearchHomesScreen);
    }

    @Subscribe
    public void onShowHomeDetailsScreenEvent(HomesModuleInput.ShowHomeDetailsScreenEvent event) {
        applyAction(view -> router.showHomeDetailsScreen(view, event.home));
    }

    /**
     * Counter events update one badge at once from the event, then request a full reload; thanks
     * to the debounce, a burst of such events leads to a single server request.
     */
    @Subscribe
    public void onEvent(IncidentsCounterChangedEvent event) {
        getViewModel().setIncidentsCounter(event.unreadCounter);

        loadCounters();
    }

    @Subscribe
    public void onEvent(HomesModuleInput.HomeNoticesCounterEvent event) {
        getViewModel().setHomeNoticesCounter(event.counter);

        loadCounters();
    }

    @Subscribe
    public void onEvent(HomesCounterChangedEvent event) {
        getViewModel().setHomesCounter(event.homesCounter);

        loadCounters();
    }

    @Subscribe
    public void onEvent(NoticesModuleInput.NoticesCounterEvent event) {
        getViewModel().setNotificationsCounter(event.counter);

        loadCounters();
    }

    @Subscribe
    public void onEvent(VotingListModuleContract.VotingsCounterEvent event) {
        getViewModel().setVotingCounter(event.counter);

        loadCounters();
    }

    private void loadCounters() {
        // The emitted value is ignored; only the timing counts for the debounce.
        subject.onNext(0);
    }

    private Disposable subscribeBus() {
        // Emits only after 500 ms without a new signal. Example: signals at 0, 200 and 400 ms
        // cause one interactor.loadCounters call at about 900 ms, and a signal at 1200 ms causes
        // another. The call runs on RxJava's computation scheduler, and the result returns through
        // onLoadCounters.
        return subject.debounce(500, TimeUnit.MILLISECONDS)
                      .subscribe((Object signal) -> interactor.loadCounters());
    }

    /**
     * Navigation-drawer events delegate to the matching click or show handler, so drawer and
     * direct clicks share one routing path.
     */
    @Subscribe
    @Override
    public void onSelectedCitiesEvent(NavigationModuleInput.NavigationCitiesClickEvent event) {
        onClickNavCity();
    }

    @Subscribe
    @Override
    public void onSelectedHomesEvent(NavigationModuleInput.NavigationHomesClickEvent event) {
        onClickNavHomes();
    }

    @Subscribe
    @Override
    public void onSelectedClaimsEvent(NavigationModuleInput.NavigationClaimsClickEvent event) {
        onClickNavClaims(event.getFilter());
    }

    @Subscribe
    @Override
    public void onSelectedVotingEvent(NavigationModuleInput.NavigationVotingClickEvent event) {
        onClickNavVoting(event.getFilterId());
    }

    @Subscribe
    @Override
    public void onSelectedIncidentsEvent(NavigationModuleInput.NavigationIncidentsClickEvent event) {
        onClickNavIncidents();
    }

    @Subscribe
    @Override
    public void onSelectedSupportEvent(NavigationModuleInput.NavigationSupportClickEvent event) {
        onClickNavSupport();
    }

    @Subscribe
    @Override
    public void onSelectedNotificationEvent(NavigationModuleInput.NavigationNotificationClickEvent event) {
        onClickNavNotifications();
    }

    @Subscribe
    @Override
    public void onSelectedCityNewsEvent(NavigationModuleInput.NavigationCityNewsClickEvent event) {
        onClickNavCityNews();
    }

    @Subscribe
    @Override
    public void onSelectedAdministrationEvent(NavigationModuleInput.NavigationAdministrationClickEvent event) {
        onClickNavAdministration();
    }

    @Subscribe
    @Override
    public void onSelectedSettingsEvent(NavigationModuleInput.NavigationSettingsClickEvent event) {
        onClickNavSettings();
    }

    @Subscribe
    @Override
    public void onSelectedMagazineEvent(NavigationModuleInput.NavigationMagazineClickEvent event) {
        onClickNavMagazine();
    }

    @Subscribe
    @Override
    public void onSelectedSettingsProfileEvent(NavigationModuleInput.NavigationSettingsProfileClickEvent event) {
        onShowSettingsProfileScreen();
    }

    @Subscribe
    @Override
    public void onNavigationReferenceBookClickEvent(NavigationModuleInput.NavigationReferenceBookClickEvent event) {
        onShowReferenceBookScreen();
    }

    @Subscribe
    @Override
    public void onNavigationCityProgramsClickEvent(NavigationModuleInput.NavigationCityProgramsClickEvent event) {
        onShowCityProgramsScreen();
    }

    @Subscribe
    @Override
    public void onNavigationClickEvent(NavigationModuleInput.NavigationClickEvent event) {
        // Only the honor-board and roads rows are routed here; any other row id is ignored.
        final int viewId = event.getRowId();

        if (viewId == R.id.nav_honor_board) {
            onShowHonorBoardScreen();
        } else if (viewId == R.id.nav_roads) {
            onShowRoadsScreen();
        }
    }

}
