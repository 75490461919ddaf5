package ru.velvebex.mh.presentation.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.router.MxtRouter2;
import ru.velvebex.mh.presentation.modules.auth.entryng.di.LoginComponent;
import ru.velvebex.mh.presentation.modules.auth.entryng.di.LoginDiModule;
import ru.velvebex.mh.presentation.modules.auth.entryng.di.LoginDiModule_ProvidesDispatcherFactory;
import ru.velvebex.mh.presentation.modules.auth.entryng.di.LoginDiModule_ProvidesPermComponentFactory;
import ru.velvebex.mh.presentation.modules.auth.entryng.di.LoginDiModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.auth.entryng.di.LoginDiModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.auth.entryng.di.LoginPermComponent;
import ru.velvebex.mh.presentation.modules.auth.entryng.view.LoginActivity;
import ru.velvebex.mh.presentation.modules.auth.entryng.viewmodel.LoginVm;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentComponent;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDetailsComponent;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDetailsDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDetailsDaggerModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDetailsDaggerModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDetailsDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentOnMapComponent;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentOnMapDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentOnMapDaggerModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentOnMapDaggerModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentOnMapVmContract;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract;
import ru.velvebex.mh.presentation.modules.incident.details.interactor.IncidentIntractor;
import ru.velvebex.mh.presentation.modules.incident.details.presenter.IncidentOnMapPresenter_Factory;
import ru.velvebex.mh.presentation.modules.incident.details.presenter.IncidentPresenter;
import ru.velvebex.mh.presentation.modules.main.assembly.MainComponent;
import ru.velvebex.mh.presentation.modules.main.assembly.MainDaggerModule;
import ru.velvebex.mh.presentation.modules.main.assembly.MainDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.main.assembly.MainDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.main.assembly.MainDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.main.assembly.MainDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.main.contract.MainInteractorContract;
import ru.velvebex.mh.presentation.modules.main.contract.MainRouterContract;
import ru.velvebex.mh.presentation.modules.main.contract.MainVmContract;
import ru.velvebex.mh.presentation.modules.main.interactor.MainInteractor;
import ru.velvebex.mh.presentation.modules.main.interactor.MainInteractor_Factory;
import ru.velvebex.mh.presentation.modules.main.presenter.MainPresenter;
import ru.velvebex.mh.presentation.modules.main.presenter.MainPresenter_Factory;
import ru.velvebex.mh.presentation.modules.main.router.MainRouter;
import ru.velvebex.mh.presentation.modules.main.router.MainRouter_Factory;
import ru.velvebex.mh.presentation.modules.main.viewmodel.MainViewModel_Factory;
import ru.velvebex.mh.presentation.modules.maintab.MainTabModule_Factory;
import ru.velvebex.mh.presentation.modules.maintab.di.MainTabComponent;
import ru.velvebex.mh.presentation.modules.maintab.di.MainTabDiModule;
import ru.velvebex.mh.presentation.modules.maintab.di.MainTabDiModule_ProvidesDispatcherFactory;
import ru.velvebex.mh.presentation.modules.maintab.di.MainTabDiModule_ProvidesPermComponentFactory;
import ru.velvebex.mh.presentation.modules.maintab.di.MainTabDiModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.maintab.di.MainTabDiModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.maintab.di.MainTabPermComponent;
import ru.velvebex.mh.presentation.modules.maintab.view.MainTabFragment;
import ru.velvebex.mh.presentation.modules.maintab.viewmodel.MainTabVm;
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationComponent;
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationDaggerModule;
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationInteractorContract;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationRouterContract;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationVmContract;
import ru.velvebex.mh.presentation.modules.navigation.interactor.NavigationInteractor;
import ru.velvebex.mh.presentation.modules.navigation.interactor.NavigationInteractor_Factory;
import ru.velvebex.mh.presentation.modules.navigation.presenter.NavigationPresenter;
import ru.velvebex.mh.presentation.modules.navigation.presenter.NavigationPresenter_Factory;
import ru.velvebex.mh.presentation.modules.navigation.router.NavigationRouter_Factory;
import ru.velvebex.mh.presentation.modules.voting.list.VotingListModule_Factory;

/**
 * Holds the component implementations for the presentation screens. Each one takes app-wide
 * providers from the shared PresentationComponentsImpl and adds providers for its own screen
 * module.
 */
public final class DaggerPresentationComponents {
  /**
   * Parent component for the incident details screen. It passes itself to the incident and
   * incident-on-map child components, so the children share its parent graph.
   */
  private static final class IncidentDetailsComponentImpl implements IncidentDetailsComponent {
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Self reference handed to child components as their parent.
     */
    private final IncidentDetailsComponentImpl incidentDetailsComponentImpl = this;

    Provider<ru.velvebex.mh.presentation.modules.incident.details.presenter.ActivityPresenter> activityPresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract.Presenter> providePresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityRouterContract.Router> providesRouterProvider;

    Provider<ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract.ViewModel> provideViewModelProvider;

    /**
     * The module is used only inside initialize, which builds every provider once at construction.
     */
    IncidentDetailsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        IncidentDetailsDaggerModule incidentDetailsDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(incidentDetailsDaggerModuleParam);

    }

    /**
     * Order matters. A factory keeps the Provider reference it is given when created, so a
     * provider must be assigned before any factory that takes it. Otherwise that factory would
     * hold null and fail on its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final IncidentDetailsDaggerModule incidentDetailsDaggerModuleParam) {
      // Wrapped in DoubleCheck, so only one router exists per component. Every presenter built
      // here sees that same router.
      this.providesRouterProvider = DoubleCheck.provider(IncidentDetailsDaggerModule_ProvidesRouterFactory.create(incidentDetailsDaggerModuleParam, presentationComponentsImpl.providesMainModuleProvider));

      // Not memoized by itself. It creates a new ActivityPresenter on each get(), but only the
      // DoubleCheck wrapper below calls it.
      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.incident.details.presenter.ActivityPresenter_Factory.create(providesRouterProvider);

      // The module's provides method runs once, so getPresenter() always returns the same
      // Presenter for this component.
      this.providePresenterProvider = DoubleCheck.provider(IncidentDetailsDaggerModule_ProvidePresenterFactory.create(incidentDetailsDaggerModuleParam, activityPresenterProvider));

      this.provideViewModelProvider = DoubleCheck.provider(IncidentDetailsDaggerModule_ProvideViewModelFactory.create(incidentDetailsDaggerModuleParam));
    }

    /**
     * Repeated calls return the same instance. A new component instance gives a new presenter.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    @Override
    public ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }

    /**
     * Throws NullPointerException on a null module instead of building a child with no bindings.
     */
    @Override
    public IncidentComponent incidentComponent(IncidentDaggerModule module) {
      Preconditions.checkNotNull(module);
      // The child gets both the app graph and this parent, so it can reach providers from both
      // levels.
      return new IncidentComponentImpl(presentationComponentsImpl, incidentDetailsComponentImpl, module);
    }

    @Override
    public IncidentOnMapComponent incidentOnMapComponent(IncidentOnMapDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new IncidentOnMapComponentImpl(presentationComponentsImpl, incidentDetailsComponentImpl, module);
    }
  }

  /**
   * Child of IncidentDetailsComponentImpl. It has no parent links of its own, only the two
   * references set in the constructor.
   */
  private static final class IncidentComponentImpl implements IncidentComponent {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final IncidentDetailsComponentImpl incidentDetailsComponentImpl;

    private final IncidentComponentImpl incidentComponentImpl = this;

    Provider<IncidentIntractor> incidentIntractorProvider;

    Provider<IncidentPresenter> incidentPresenterProvider;

    Provider<IncidentInteractorContract.Interactor> provideInteractorProvider;

    Provider<IncidentVmContract.Presenter> providePresenterProvider;

    Provider<IncidentVmContract.ViewModel> provideViewModelProvider;

    /**
     * Both references must be set before initialize, since the providers built there may read
     * them.
     */
    IncidentComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        IncidentDetailsComponentImpl incidentDetailsComponentImpl,
        IncidentDaggerModule incidentDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.incidentDetailsComponentImpl = incidentDetailsComponentImpl;

      initialize(incidentDaggerModuleParam);

    }
  }

  /**
   * Child of IncidentDetailsComponentImpl for the map view of an incident.
   */
  private static final class IncidentOnMapComponentImpl implements IncidentOnMapComponent {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final IncidentDetailsComponentImpl incidentDetailsComponentImpl;

    private final IncidentOnMapComponentImpl incidentOnMapComponentImpl = this;

    Provider<IncidentOnMapVmContract.Presenter> providePresenterProvider;

    Provider<IncidentOnMapVmContract.ViewModel> provideViewModelProvider;

    IncidentOnMapComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        IncidentDetailsComponentImpl incidentDetailsComponentImpl,
        IncidentOnMapDaggerModule incidentOnMapDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.incidentDetailsComponentImpl = incidentDetailsComponentImpl;

      initialize(incidentOnMapDaggerModuleParam);

    }

    /**
     * The presenter needs nothing from the parent or the app graph. IncidentOnMapPresenter_Factory
     * takes no dependencies.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final IncidentOnMapDaggerModule incidentOnMapDaggerModuleParam) {
      this.providePresenterProvider = DoubleCheck.provider(IncidentOnMapDaggerModule_ProvidePresenterFactory.create(incidentOnMapDaggerModuleParam, IncidentOnMapPresenter_Factory.create()));

      this.provideViewModelProvider = DoubleCheck.provider(IncidentOnMapDaggerModule_ProvideViewModelFactory.create(incidentOnMapDaggerModuleParam));
    }

    @Override
    public IncidentOnMapVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    @Override
    public IncidentOnMapVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Component for the navigation screen. It depends on the app graph only through
   * getServiceMakerProvider.
   */
  private static final class NavigationComponentImpl implements NavigationComponent {
    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<NavigationInteractor> navigationInteractorProvider;

    Provider<NavigationPresenter> navigationPresenterProvider;

    Provider<NavigationInteractorContract.Interactor> providesInteractorProvider;

    Provider<NavigationVmContract.Presenter> providesPresenterProvider;

    Provider<NavigationRouterContract.Router> providesRouterProvider;

    Provider<NavigationVmContract.ViewModel> providesViewModelProvider;

    NavigationComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        NavigationDaggerModule navigationDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(navigationDaggerModuleParam);

    }

    /**
     * The view model, router and interactor providers are all assigned before the presenter
     * factory that takes them. Moving the presenter lines up would pass null providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NavigationDaggerModule navigationDaggerModuleParam) {
      this.providesViewModelProvider = DoubleCheck.provider(NavigationDaggerModule_ProvidesViewModelFactory.create(navigationDaggerModuleParam));

      // NavigationRouter_Factory has no dependencies. Because of DoubleCheck, the module's
      // provides method still runs only once.
      this.providesRouterProvider = DoubleCheck.provider(NavigationDaggerModule_ProvidesRouterFactory.create(navigationDaggerModuleParam, NavigationRouter_Factory.create()));

      // Unscoped: it builds a new NavigationInteractor on each get(). Only the memoized provider
      // below calls it, so one interactor exists per component.
      this.navigationInteractorProvider = NavigationInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

      this.providesInteractorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvidesInteractorFactory.create(navigationDaggerModuleParam, navigationInteractorProvider));

      // The presenter gets the same memoized view model that getViewModel() returns. View and
      // presenter therefore share one instance.
      this.navigationPresenterProvider = NavigationPresenter_Factory.create(providesViewModelProvider, providesRouterProvider, providesInteractorProvider);

      this.providesPresenterProvider = DoubleCheck.provider(NavigationDaggerModule_ProvidesPresenterFactory.create(navigationDaggerModuleParam, navigationPresenterProvider));
    }

    @Override
    public NavigationVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }

    @Override
    public NavigationVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }
  }

  /**
   * Component for the main screen. Its router reaches almost every other screen module through the
   * app graph.
   */
  private static final class MainComponentImpl implements MainComponent {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final MainComponentImpl mainComponentImpl = this;

    Provider<MainInteractor> mainInteractorProvider;

    Provider<MainPresenter> mainPresenterProvider;

    Provider<MainInteractorContract.Interactor> providesInteractorProvider;

    Provider<MainVmContract.Presenter> providesPresenterProvider;

    Provider<MainRouterContract.Router> providesRouterProvider;

    Provider<MainVmContract.ViewModel> providesViewModelProvider;

    Provider<MainRouter> mainRouterProvider;

    MainComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        MainDaggerModule mainDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(mainDaggerModuleParam);

    }

    /**
     * The view model, interactor and router are assigned before mainPresenterProvider, which
     * captures all three.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainDaggerModule mainDaggerModuleParam) {
      this.providesViewModelProvider = DoubleCheck.provider(MainDaggerModule_ProvidesViewModelFactory.create(mainDaggerModuleParam, MainViewModel_Factory.create()));

      this.mainInteractorProvider = MainInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

      this.providesInteractorProvider = DoubleCheck.provider(MainDaggerModule_ProvidesInteractorFactory.create(mainDaggerModuleParam, mainInteractorProvider));

      // Arguments are positional and must stay in the order MainRouter_Factory.create declares.
      // Two of the same type swapped would still compile but route to the wrong module.
      // VotingListModule_Factory and MainTabModule_Factory take no dependencies and are not
      // memoized here.
      this.mainRouterProvider = MainRouter_Factory.create(presentationComponentsImpl.providesCitiesModuleProvider, presentationComponentsImpl.providesMyHomesModuleProvider, presentationComponentsImpl.providesIncidentsModuleProvider, presentationComponentsImpl.providesIncidentDetailsModuleProvider, presentationComponentsImpl.providesAddHomeModuleProvider, presentationComponentsImpl.providesHomesModuleProvider, presentationComponentsImpl.providesHomeDetailsModuleProvider, presentationComponentsImpl.providesCityNewsModuleProvider, presentationComponentsImpl.providesAdministrationModuleProvider, presentationComponentsImpl.providesSettingsModuleProvider, presentationComponentsImpl.providesNoticesModuleProvider, presentationComponentsImpl.providesclaimsListModuleProvider, presentationComponentsImpl.providesNavigationModuleProvider, VotingListModule_Factory.create(), MainTabModule_Factory.create());

      this.providesRouterProvider = DoubleCheck.provider(MainDaggerModule_ProvidesRouterFactory.create(mainDaggerModuleParam, mainRouterProvider));

      // The presenter receives the memoized view model, interactor and router. It shares them with
      // getViewModel() and with any other consumer inside this component.
      this.mainPresenterProvider = MainPresenter_Factory.create(providesViewModelProvider, providesInteractorProvider, providesRouterProvider);

      this.providesPresenterProvider = DoubleCheck.provider(MainDaggerModule_ProvidesPresenterFactory.create(mainDaggerModuleParam, mainPresenterProvider));
    }

    @Override
    public MainVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public MainVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  /**
   * Component for the main tab fragment. The fragment instance is bound directly, and a perm
   * component built from it feeds both the view model and the dispatcher.
   */
  private static final class MainTabComponentImpl implements MainTabComponent {
    private final MainTabComponentImpl mainTabComponentImpl = this;

    Provider<MainTabFragment> activityProvider;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<ActionDispatcher> providesDispatcherProvider;

    Provider<MainTabPermComponent> providesPermComponentProvider;

    Provider<MxtRouter2> providesRouterProvider;

    Provider<MainTabVm> providesViewModelProvider;

    /**
     * The fragment must not be null. MainTabComponentFactory checks this before calling here.
     */
    MainTabComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        MainTabDiModule mainTabDiModuleParam, MainTabFragment activityParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(mainTabDiModuleParam, activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainTabDiModule mainTabDiModuleParam,
        final MainTabFragment activityParam) {
      // Binds the given fragment as is. Every consumer in this component gets that exact instance.
      this.activityProvider = InstanceFactory.create(activityParam);

      // Memoized, so the view model and the dispatcher below are built from one shared perm
      // component.
      this.providesPermComponentProvider = DoubleCheck.provider(MainTabDiModule_ProvidesPermComponentFactory.create(mainTabDiModuleParam, activityProvider, presentationComponentsImpl.getServiceMakerProvider));

      // Must follow providesPermComponentProvider, because the factory captures it.
      this.providesViewModelProvider = DoubleCheck.provider(MainTabDiModule_ProvidesViewModelFactory.create(mainTabDiModuleParam, providesPermComponentProvider));

      this.providesDispatcherProvider = DoubleCheck.provider(MainTabDiModule_ProvidesDispatcherFactory.create(mainTabDiModuleParam, providesPermComponentProvider));

      // The router depends on the dispatcher, so it is assigned after providesDispatcherProvider.
      // It also takes two claim module providers from the app graph.
      this.providesRouterProvider = DoubleCheck.provider(MainTabDiModule_ProvidesRouterFactory.create(mainTabDiModuleParam, activityProvider, providesDispatcherProvider, presentationComponentsImpl.providesClaimDetailModuleProvider, presentationComponentsImpl.providesClaimMainModuleProvider));
    }

    @Override
    public MainTabVm getViewModel() {
      return providesViewModelProvider.get();
    }

    @Override
    public ActionDispatcher getDispatcher() {
      return providesDispatcherProvider.get();
    }

    @Override
    public MxtRouter2 getRouter() {
      return providesRouterProvider.get();
    }

    /**
     * Injects no members. The fragment gets its objects through the getters instead.
     */
    @Override
    public void inject(MainTabFragment activity) {
    }
  }

  /**
   * Builds MainTabComponentImpl with a fresh MainTabDiModule on every call. Each fragment
   * therefore gets its own scoped instances.
   */
  private static final class MainTabComponentFactory implements MainTabComponent.Factory {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private MainTabComponentFactory(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
    }

    @Override
    public MainTabComponent create(MainTabFragment fragment) {
      // Rejects a null fragment with NullPointerException before any provider is built.
      Preconditions.checkNotNull(fragment);
      return new MainTabComponentImpl(presentationComponentsImpl, new MainTabDiModule(), fragment);
    }
  }

  /**
   * Component for the login screen. It binds the activity and the sign-up flag given at creation,
   * and builds its view model and dispatcher from one shared perm component.
   */
  private static final class LoginComponentImpl implements LoginComponent {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final LoginComponentImpl loginComponentImpl = this;

    Provider<LoginActivity> activityProvider;

    Provider<Boolean> isSignUpModeProvider;

    Provider<ActionDispatcher> providesDispatcherProvider;

    Provider<LoginPermComponent> providesPermComponentProvider;

    Provider<MxtRouter2> providesRouterProvider;

    Provider<LoginVm> providesViewModelProvider;

    LoginComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        LoginDiModule loginDiModuleParam, LoginActivity activityParam,
        Boolean isSignUpModeParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(loginDiModuleParam, activityParam, isSignUpModeParam);

    }

    /**
     * Order matters. The instance providers come first, then the perm component that takes them,
     * then the view model and dispatcher, and the router last because it takes the dispatcher.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginDiModule loginDiModuleParam,
        final LoginActivity activityParam, final Boolean isSignUpModeParam) {
      this.activityProvider = InstanceFactory.create(activityParam);

      // The flag is fixed for this component's lifetime. A different mode needs a new component.
      this.isSignUpModeProvider = InstanceFactory.create(isSignUpModeParam);

      // Memoized, so the view model and dispatcher come from the same perm component.
      this.providesPermComponentProvider = DoubleCheck.provider(LoginDiModule_ProvidesPermComponentFactory.create(loginDiModuleParam, activityProvider, presentationComponentsImpl.getServiceMakerProvider, isSignUpModeProvider));

      this.providesViewModelProvider = DoubleCheck.provider(LoginDiModule_ProvidesViewModelFactory.create(loginDiModuleParam, providesPermComponentProvider));

      this.providesDispatcherProvider = DoubleCheck.provider(LoginDiModule_ProvidesDispatcherFactory.create(loginDiModuleParam, providesPermComponentProvider));

      // Besides the local dispatcher, the router takes the main, social auth, confirm and restore
      // search module providers from the app graph.
      this.providesRouterProvider = DoubleCheck.provider(LoginDiModule_ProvidesRouterFactory.create(loginDiModuleParam, activityProvider, providesDispatcherProvider, presentationComponentsImpl.providesMainModuleProvider, presentationComponentsImpl.providesAuthSocailModuleProvider, presentationComponentsImpl.providesConfirmModuleProvider, presentationComponentsImpl.providesRestoreSearchModuleProvider));
    }

    @Override
    public LoginVm getViewModel() {
      return providesViewModelProvider.get();
    }

    @Override
    public ActionDispatcher getDispatcher() {
      return providesDispatcherProvider.get();
    }

    @Override
    public MxtRouter2 getRouter() {
      return providesRouterProvider.get();
    }

    /**
     * Injects no members. The activity gets its objects through the getters instead.
     */
    @Override
    public void inject(LoginActivity activity) {
    }
  }

  /**
   * Creates a new LoginComponentImpl and LoginDiModule per call, so scoped objects are never
   * shared between activities.
   */
  private static final class LoginComponentFactory implements LoginComponent.Factory {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private LoginComponentFactory(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
    }

    @Override
    public LoginComponent create(LoginActivity activity, boolean isSignUpMode) {
      Preconditions.checkNotNull(activity);
      // isSignUpMode is a primitive, so autoboxing gives a non-null Boolean and this check always
      // passes.
      Preconditions.checkNotNull(isSignUpMode);
      // The boolean is boxed here to match the Boolean constructor parameter.
      return new LoginComponentImpl(presentationComponentsImpl, new LoginDiModule(), activity, isSignUpMode);
    }
  }
}
