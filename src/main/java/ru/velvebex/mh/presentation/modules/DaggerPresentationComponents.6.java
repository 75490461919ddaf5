package ru.velvebex.mh.presentation.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.velvebex.mh.presentation.modules.home.homes.assembly.HomesComponent;
import ru.velvebex.mh.presentation.modules.home.homes.assembly.HomesDaggerModule;
import ru.velvebex.mh.presentation.modules.home.homes.assembly.HomesDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.home.homes.assembly.HomesDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.home.homes.assembly.HomesDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesInteractorContract;
import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract;
import ru.velvebex.mh.presentation.modules.home.homes.interactor.HomesInteractor;
import ru.velvebex.mh.presentation.modules.home.homes.interactor.HomesInteractor_Factory;
import ru.velvebex.mh.presentation.modules.home.homes.presenter.HomesPresenter;
import ru.velvebex.mh.presentation.modules.home.homes.presenter.HomesPresenter_Factory;
import ru.velvebex.mh.presentation.modules.home.homes.viewmodel.HomesViewModel_Factory;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchComponent;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchDaggerModule;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchDaggerModule_ProvideActivityInteractorFactory;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchDaggerModule_ProvideActivityPresenterFactory;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchDaggerModule_ProvideActivityRouterFactory;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchDaggerModule_ProvideActivityViewModelFactory;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchDaggerModule_ProvideFragmentRouterFactory;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchDaggerModule_ProvideInteractorFactory;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchDaggerModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchDaggerModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchRouterContract;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract;
import ru.velvebex.mh.presentation.modules.home.search.interactor.HomeSearchInteractor;
import ru.velvebex.mh.presentation.modules.home.search.interactor.HomeSearchInteractor_Factory;
import ru.velvebex.mh.presentation.modules.home.search.presenter.HomeSearchPresenter;
import ru.velvebex.mh.presentation.modules.home.search.presenter.HomeSearchPresenter_Factory;
import ru.velvebex.mh.presentation.modules.home.search.viewmodel.HomeSearchViewModel_Factory;
import ru.velvebex.mh.presentation.modules.home.settings.assembly.HomeSettingsComponent;
import ru.velvebex.mh.presentation.modules.home.settings.assembly.HomeSettingsDaggerModule;
import ru.velvebex.mh.presentation.modules.home.settings.assembly.HomeSettingsDaggerModule_ProvideActivityInteractorFactory;
import ru.velvebex.mh.presentation.modules.home.settings.assembly.HomeSettingsDaggerModule_ProvideActivityPresenterFactory;
import ru.velvebex.mh.presentation.modules.home.settings.assembly.HomeSettingsDaggerModule_ProvideActivityRouterFactory;
import ru.velvebex.mh.presentation.modules.home.settings.assembly.HomeSettingsDaggerModule_ProvideActivityViewModelFactory;
import ru.velvebex.mh.presentation.modules.home.settings.assembly.HomeSettingsDaggerModule_ProvideInteractorFactory;
import ru.velvebex.mh.presentation.modules.home.settings.assembly.HomeSettingsDaggerModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.home.settings.assembly.HomeSettingsDaggerModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsVmContract;
import ru.velvebex.mh.presentation.modules.home.settings.interactor.HomeSettingsInteractor;
import ru.velvebex.mh.presentation.modules.home.settings.interactor.HomeSettingsInteractor_Factory;
import ru.velvebex.mh.presentation.modules.home.settings.presenter.HomeSettingsPresenter;
import ru.velvebex.mh.presentation.modules.home.settings.presenter.HomeSettingsPresenter_Factory;
import ru.velvebex.mh.presentation.modules.home.settings.router.ActivityRouter;
import ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel_Factory;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentComponent;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDaggerModule_ProvideInteractorFactory;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDaggerModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDaggerModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract;
import ru.velvebex.mh.presentation.modules.incident.details.interactor.IncidentIntractor;
import ru.velvebex.mh.presentation.modules.incident.details.interactor.IncidentIntractor_Factory;
import ru.velvebex.mh.presentation.modules.incident.details.presenter.IncidentPresenter;
import ru.velvebex.mh.presentation.modules.incident.details.presenter.IncidentPresenter_Factory;
import ru.velvebex.mh.presentation.modules.search.house.assembly.HouseSearchComponent;
import ru.velvebex.mh.presentation.modules.search.house.assembly.HouseSearchFragmentComponent;
import ru.velvebex.mh.presentation.modules.search.house.assembly.HouseSearchFragmentDiModule;
import ru.velvebex.mh.presentation.modules.search.house.assembly.HouseSearchFragmentDiModule_ProvideInteractorFactory;
import ru.velvebex.mh.presentation.modules.search.house.assembly.HouseSearchFragmentDiModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.search.house.assembly.HouseSearchFragmentDiModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract;
import ru.velvebex.mh.presentation.modules.search.house.interactor.HouseSearchInteractor;
import ru.velvebex.mh.presentation.modules.search.house.interactor.HouseSearchInteractor_Factory;
import ru.velvebex.mh.presentation.modules.search.house.presenter.HouseSearchPresenter;
import ru.velvebex.mh.presentation.modules.search.house.presenter.HouseSearchPresenter_Factory;

/**
 * Holds the screen component implementations for the presentation layer. Each nested
 * implementation keeps a reference to its parent PresentationComponentsImpl and reads that
 * parent's providers, so a child never builds its own service maker or module navigators.
 */
public final class DaggerPresentationComponents {

  /**
   * Incident details graph. The interactor, presenter and view model are each wrapped in
   * DoubleCheck, so one IncidentComponentImpl yields at most one of each. A new component yields
   * new instances.
   */
  private static final class IncidentComponentImpl implements IncidentComponent {
    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<IncidentIntractor> incidentIntractorProvider;

    Provider<IncidentPresenter> incidentPresenterProvider;

    Provider<IncidentInteractorContract.Interactor> provideInteractorProvider;

    Provider<IncidentVmContract.Presenter> providePresenterProvider;

    Provider<IncidentVmContract.ViewModel> provideViewModelProvider;

    IncidentComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        IncidentDaggerModule incidentDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(incidentDaggerModule);
    }

    /**
     * Assignment order matters here. Each create() receives a field's current value, so a provider
     * must be assigned before a later step passes it on. Swapping the interactor and presenter
     * steps would hand the presenter factory null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final IncidentDaggerModule incidentDaggerModule) {
      // This bare factory builds a new interactor on each get(). It is only reached through the
      // DoubleCheck on the next line, so in practice there is one interactor per component.
      this.incidentIntractorProvider = IncidentIntractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.provideInteractorProvider = DoubleCheck.provider(IncidentDaggerModule_ProvideInteractorFactory.create(incidentDaggerModule, incidentIntractorProvider));
      // The presenter depends on the scoped interactor provider, not the bare one, so it shares
      // the component's single interactor.
      this.incidentPresenterProvider = IncidentPresenter_Factory.create(provideInteractorProvider);
      this.providePresenterProvider = DoubleCheck.provider(IncidentDaggerModule_ProvidePresenterFactory.create(incidentDaggerModule, incidentPresenterProvider));
      // The module builds the view model with no injected inputs. Nothing here depends on it, so
      // its position in this sequence is free.
      this.provideViewModelProvider = DoubleCheck.provider(IncidentDaggerModule_ProvideViewModelFactory.create(incidentDaggerModule));
    }

    @Override
    public IncidentVmContract.Presenter getPresenter() {
      // Returns the same presenter on every call for this component. The first call also creates
      // the interactor.
      return providePresenterProvider.get();
    }

    @Override
    public IncidentVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Fragment-level graph created by HouseSearchComponentImpl. It keeps both the parent search
   * component and the root component, but only the root's service maker is read here.
   */
  private static final class HouseSearchFragmentComponentImpl implements HouseSearchFragmentComponent {
    private final HouseSearchFragmentComponentImpl houseSearchFragmentComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    private final HouseSearchComponentImpl houseSearchComponentImpl;

    Provider<HouseSearchInteractor> houseSearchInteractorProvider;

    Provider<HouseSearchInteractorContract.Interactor> provideInteractorProvider;

    Provider<HouseSearchPresenter> houseSearchPresenterProvider;

    Provider<HouseSearchVmContract.Presenter> providePresenterProvider;

    Provider<HouseSearchVmContract.ViewModel> provideViewModelProvider;

    HouseSearchFragmentComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        HouseSearchComponentImpl houseSearchComponentImpl,
        HouseSearchFragmentDiModule houseSearchFragmentDiModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.houseSearchComponentImpl = houseSearchComponentImpl;

      initialize(houseSearchFragmentDiModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HouseSearchFragmentDiModule houseSearchFragmentDiModule) {
      // The view model has no inputs, so placing it first does not affect the chain below. The
      // interactor must still be assigned before the presenter.
      this.provideViewModelProvider = DoubleCheck.provider(HouseSearchFragmentDiModule_ProvideViewModelFactory.create(houseSearchFragmentDiModule));
      this.houseSearchInteractorProvider = HouseSearchInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.provideInteractorProvider = DoubleCheck.provider(HouseSearchFragmentDiModule_ProvideInteractorFactory.create(houseSearchFragmentDiModule, houseSearchInteractorProvider));
      this.houseSearchPresenterProvider = HouseSearchPresenter_Factory.create(provideInteractorProvider);
      this.providePresenterProvider = DoubleCheck.provider(HouseSearchFragmentDiModule_ProvidePresenterFactory.create(houseSearchFragmentDiModule, houseSearchPresenterProvider));
    }

    @Override
    public HouseSearchVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }

    @Override
    public HouseSearchVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Parent for the house-search activity and fragment components. It holds no providers of its
   * own, so children it creates share nothing through it; they share only the root's providers.
   */
  private static final class HouseSearchComponentImpl implements HouseSearchComponent {
    /**
     * Passed to each child so the child can reach this component.
     */
    private final HouseSearchComponentImpl houseSearchComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    HouseSearchComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
    }

    @Override
    public ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityComponent getActivityComponent(
        ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityDiModule activityDiModule) {
      // A null module fails here with NullPointerException, before any child or factory is built.
      Preconditions.checkNotNull(activityDiModule);
      // Every call builds a new child with fresh scoped instances. Callers that need one presenter
      // across calls must keep the returned component.
      return new rmmpmsha_ActivityComponentImpl(presentationComponentsImpl, houseSearchComponentImpl, activityDiModule);
    }

    @Override
    public HouseSearchFragmentComponent getHouseSearchFragmentComponent(
        HouseSearchFragmentDiModule houseSearchFragmentDiModule) {
      // Same rule as the activity child: null is rejected, and each call gives a separate fragment
      // graph.
      Preconditions.checkNotNull(houseSearchFragmentDiModule);
      return new HouseSearchFragmentComponentImpl(presentationComponentsImpl, houseSearchComponentImpl, houseSearchFragmentDiModule);
    }
  }

  /**
   * Homes list graph. The interactor, presenter and view model are each scoped to one
   * HomesComponentImpl.
   */
  private static final class HomesComponentImpl implements HomesComponent {
    private final HomesComponentImpl homesComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<HomesInteractor> homesInteractorProvider;

    Provider<HomesPresenter> homesPresenterProvider;

    Provider<HomesInteractorContract.Interactor> providesInteractorProvider;

    Provider<HomesVmContract.Presenter> providesPresenterProvider;

    Provider<HomesVmContract.ViewModel> providesViewModelProvider;

    HomesComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        HomesDaggerModule homesDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(homesDaggerModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomesDaggerModule homesDaggerModule) {
      this.homesInteractorProvider = HomesInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.providesInteractorProvider = DoubleCheck.provider(HomesDaggerModule_ProvidesInteractorFactory.create(homesDaggerModule, homesInteractorProvider));
      // The presenter takes the scoped interactor provider, so it reuses this component's single
      // interactor.
      this.homesPresenterProvider = HomesPresenter_Factory.create(providesInteractorProvider);
      this.providesPresenterProvider = DoubleCheck.provider(HomesDaggerModule_ProvidesPresenterFactory.create(homesDaggerModule, homesPresenterProvider));
      // The module's method receives a factory that creates a new view model on each get(). The
      // DoubleCheck wrapper limits that to one per component.
      this.providesViewModelProvider = DoubleCheck.provider(HomesDaggerModule_ProvidesViewModelFactory.create(homesDaggerModule, HomesViewModel_Factory.create()));
    }

    @Override
    public HomesVmContract.Presenter getHomesPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public HomesVmContract.ViewModel getHomesViewModel() {
      return providesViewModelProvider.get();
    }
  }

  /**
   * Settings graph with two parallel chains, one for the activity and one for the fragment. They
   * use separate interactor types and separate scoped instances, so the activity and fragment
   * presenters never share an interactor.
   */
  private static final class HomeSettingsComponentImpl implements HomeSettingsComponent {
    private final HomeSettingsComponentImpl homeSettingsComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<ru.velvebex.mh.presentation.modules.home.settings.interactor.ActivityInteractor> activityInteractorProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityInteractorContract.Interactor> provideActivityInteractorProvider;

    Provider<ActivityRouter> activityRouterProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityRouterContract.Router> provideActivityRouterProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.settings.presenter.ActivityPresenter> activityPresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract.Presenter> provideActivityPresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract.ViewModel> provideActivityViewModelProvider;

    Provider<HomeSettingsInteractor> homeSettingsInteractorProvider;

    Provider<HomeSettingsInteractorContract.Interactor> provideInteractorProvider;

    Provider<HomeSettingsPresenter> homeSettingsPresenterProvider;

    Provider<HomeSettingsVmContract.Presenter> providePresenterProvider;

    Provider<HomeSettingsVmContract.ViewModel> provideViewModelProvider;

    HomeSettingsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        HomeSettingsDaggerModule homeSettingsDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(homeSettingsDaggerModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeSettingsDaggerModule homeSettingsDaggerModule) {
      // Activity chain begins here. The interactor must be assigned before the presenter factory
      // that reads it.
      this.activityInteractorProvider = ru.velvebex.mh.presentation.modules.home.settings.interactor.ActivityInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.provideActivityInteractorProvider = DoubleCheck.provider(HomeSettingsDaggerModule_ProvideActivityInteractorFactory.create(homeSettingsDaggerModule, activityInteractorProvider));
      // Built from the root's main-module provider. Passing the provider rather than a resolved
      // value defers that lookup until the router is first created.
      this.activityRouterProvider = ru.velvebex.mh.presentation.modules.home.settings.router.ActivityRouter_Factory.create(presentationComponentsImpl.providesMainModuleProvider);
      this.provideActivityRouterProvider = DoubleCheck.provider(HomeSettingsDaggerModule_ProvideActivityRouterFactory.create(homeSettingsDaggerModule, activityRouterProvider));
      // Takes both scoped providers, so the activity presenter uses this component's single
      // interactor and single router.
      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.home.settings.presenter.ActivityPresenter_Factory.create(provideActivityInteractorProvider, provideActivityRouterProvider);
      this.provideActivityPresenterProvider = DoubleCheck.provider(HomeSettingsDaggerModule_ProvideActivityPresenterFactory.create(homeSettingsDaggerModule, activityPresenterProvider));
      this.provideActivityViewModelProvider = DoubleCheck.provider(HomeSettingsDaggerModule_ProvideActivityViewModelFactory.create(homeSettingsDaggerModule, ActivityViewModel_Factory.create()));
      // Fragment chain begins here. It depends only on the service maker, not on anything from the
      // activity chain above.
      this.homeSettingsInteractorProvider = HomeSettingsInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.provideInteractorProvider = DoubleCheck.provider(HomeSettingsDaggerModule_ProvideInteractorFactory.create(homeSettingsDaggerModule, homeSettingsInteractorProvider));
      this.homeSettingsPresenterProvider = HomeSettingsPresenter_Factory.create(provideInteractorProvider);
      this.providePresenterProvider = DoubleCheck.provider(HomeSettingsDaggerModule_ProvidePresenterFactory.create(homeSettingsDaggerModule, homeSettingsPresenterProvider));
      // The fragment view model is built by the module alone, with no injected inputs.
      this.provideViewModelProvider = DoubleCheck.provider(HomeSettingsDaggerModule_ProvideViewModelFactory.create(homeSettingsDaggerModule));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract.Presenter getActivityPresenter() {
      return provideActivityPresenterProvider.get();
    }

    @Override
    public ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract.ViewModel getActivityViewModel() {
      return provideActivityViewModelProvider.get();
    }

    @Override
    public HomeSettingsVmContract.Presenter getFragmentPresenter() {
      return providePresenterProvider.get();
    }

    @Override
    public HomeSettingsVmContract.ViewModel getFragmentViewModel() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Home search graph, split like the settings graph into activity and fragment chains. The
   * activity router draws on three root providers, while the fragment router is made by the module
   * alone.
   */
  private static final class HomeSearchComponentImpl implements HomeSearchComponent {
    private final HomeSearchComponentImpl homeSearchComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<ru.velvebex.mh.presentation.modules.home.search.interactor.ActivityInteractor> activityInteractorProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.search.contract.ActivityInteractorContract.Interactor> provideActivityInteractorProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.search.contract.ActivityRouterContract.Router> provideActivityRouterProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.search.presenter.ActivityPresenter> activityPresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract.Presenter> provideActivityPresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract.ViewModel> provideActivityViewModelProvider;

    Provider<HomeSearchInteractor> homeSearchInteractorProvider;

    Provider<HomeSearchInteractorContract.Interactor> provideInteractorProvider;

    Provider<HomeSearchRouterContract.Router> provideFragmentRouterProvider;

    Provider<HomeSearchPresenter> homeSearchPresenterProvider;

    Provider<HomeSearchVmContract.Presenter> providePresenterProvider;

    Provider<HomeSearchVmContract.ViewModel> provideViewModelProvider;

    HomeSearchComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        HomeSearchDaggerModule homeSearchDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(homeSearchDaggerModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeSearchDaggerModule homeSearchDaggerModule) {
      this.activityInteractorProvider = ru.velvebex.mh.presentation.modules.home.search.interactor.ActivityInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.provideActivityInteractorProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvideActivityInteractorFactory.create(homeSearchDaggerModule, activityInteractorProvider));
      // The router is scoped and receives the three root providers unresolved. Those providers are
      // resolved only when the router is first built.
      this.provideActivityRouterProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvideActivityRouterFactory.create(homeSearchDaggerModule, presentationComponentsImpl.providesMainModuleProvider, presentationComponentsImpl.providesHomeDetailsModuleProvider, presentationComponentsImpl.providesCitiesModuleProvider));
      // Must come after both the interactor and router assignments above, since their current
      // field values are captured here.
      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.home.search.presenter.ActivityPresenter_Factory.create(provideActivityInteractorProvider, provideActivityRouterProvider);
      this.provideActivityPresenterProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvideActivityPresenterFactory.create(homeSearchDaggerModule, activityPresenterProvider));
      this.provideActivityViewModelProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvideActivityViewModelFactory.create(homeSearchDaggerModule, ru.velvebex.mh.presentation.modules.home.search.viewmodel.ActivityViewModel_Factory.create()));
      this.homeSearchInteractorProvider = HomeSearchInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.provideInteractorProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvideInteractorFactory.create(homeSearchDaggerModule, homeSearchInteractorProvider));
      // Must be assigned before the presenter factory below, which captures this field's value.
      this.provideFragmentRouterProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvideFragmentRouterFactory.create(homeSearchDaggerModule));
      // The fragment presenter uses the fragment interactor and fragment router, not the activity
      // ones, so the two chains do not share instances.
      this.homeSearchPresenterProvider = HomeSearchPresenter_Factory.create(provideInteractorProvider, provideFragmentRouterProvider);
      this.providePresenterProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvidePresenterFactory.create(homeSearchDaggerModule, homeSearchPresenterProvider));
      this.provideViewModelProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvideViewModelFactory.create(homeSearchDaggerModule, HomeSearchViewModel_Factory.create()));
    }
  }

}
