package ru.velvebex.mh.presentation.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.velvebex.mh.presentation.modules.auth.confirm.assembly.ConfirmComponent;
import ru.velvebex.mh.presentation.modules.auth.confirm.assembly.ConfirmDaggerModule;
import ru.velvebex.mh.presentation.modules.auth.confirm.assembly.ConfirmDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.auth.confirm.assembly.ConfirmDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.auth.confirm.assembly.ConfirmDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.auth.confirm.assembly.ConfirmDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmRouterContract;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract;
import ru.velvebex.mh.presentation.modules.auth.confirm.interactor.ConfirmInteractor;
import ru.velvebex.mh.presentation.modules.auth.confirm.interactor.ConfirmInteractor_Factory;
import ru.velvebex.mh.presentation.modules.auth.confirm.presenter.ConfirmPresenter;
import ru.velvebex.mh.presentation.modules.auth.confirm.presenter.ConfirmPresenter_Factory;
import ru.velvebex.mh.presentation.modules.auth.confirm.router.ConfirmRouter;
import ru.velvebex.mh.presentation.modules.auth.confirm.router.ConfirmRouter_Factory;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListComponent;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListRouterContract;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract;
import ru.velvebex.mh.presentation.modules.claims.list.interactor.ClaimsListInteractor;
import ru.velvebex.mh.presentation.modules.claims.list.presenter.ClaimsListPresenter;
import ru.velvebex.mh.presentation.modules.claims.list.router.ClaimsListRouter;
import ru.velvebex.mh.presentation.modules.home.settings.router.ActivityRouter;
import ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel_Factory;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedActivityComponent;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedActivityDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedActivityDaggerModule_GetViewModelFactory;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedActivityDaggerModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedActivityDaggerModule_ProvideRouterFactory;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedComponent;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedHomeComponent;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedHomeDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedHomeDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedHomeDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedHomeDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedHomeDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedRouterContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.interactor.FeedHomeInteractor;
import ru.velvebex.mh.presentation.modules.incident.feed.interactor.FeedHomeInteractor_Factory;
import ru.velvebex.mh.presentation.modules.incident.feed.interactor.FeedInteractor;
import ru.velvebex.mh.presentation.modules.incident.feed.interactor.FeedInteractor_Factory;
import ru.velvebex.mh.presentation.modules.incident.feed.presenter.FeedHomePresenter;
import ru.velvebex.mh.presentation.modules.incident.feed.presenter.FeedHomePresenter_Factory;
import ru.velvebex.mh.presentation.modules.incident.feed.presenter.FeedPresenter;
import ru.velvebex.mh.presentation.modules.incident.feed.presenter.FeedPresenter_Factory;
import ru.velvebex.mh.presentation.modules.search.district.assembly.DistrictSearchComponent;
import ru.velvebex.mh.presentation.modules.search.district.assembly.DistrictSearchFragmentComponent;
import ru.velvebex.mh.presentation.modules.search.district.assembly.DistrictSearchFragmentDiModule;
import ru.velvebex.mh.presentation.modules.search.district.assembly.DistrictSearchFragmentDiModule_ProvideInteractorFactory;
import ru.velvebex.mh.presentation.modules.search.district.assembly.DistrictSearchFragmentDiModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.search.district.assembly.DistrictSearchFragmentDiModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract;
import ru.velvebex.mh.presentation.modules.search.district.interactor.DistrictSearchInteractor;
import ru.velvebex.mh.presentation.modules.search.district.interactor.DistrictSearchInteractor_Factory;
import ru.velvebex.mh.presentation.modules.search.district.presenter.DistrictSearchPresenter;
import ru.velvebex.mh.presentation.modules.search.district.presenter.DistrictSearchPresenter_Factory;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityComponent;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityDiModule;
import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.search.street.presenter.ActivityPresenter;
import ru.velvebex.mh.presentation.modules.search.street.presenter.ActivityPresenter_Factory;
import ru.velvebex.mh.presentation.modules.search.street.router.ActivityRouter_Factory;

/**
 * Assembles the presentation-layer components. Each component keeps its own providers, so objects
 * cached by DoubleCheck live exactly as long as the component instance that holds them.
 */
public final class DaggerPresentationComponents {
  /**
   * Child of FeedActivityComponentImpl. Every call to getHomeIncidentsComponent builds a new
   * instance, so each caller gets its own presenter, interactor, router and view model rather than
   * sharing one.
   */
  private static final class FeedHomeComponentImpl implements FeedHomeComponent {
    /**
     * Self-reference in the form the other components use, so a child built from here could be
     * handed this instance.
     */
    private final FeedHomeComponentImpl feedHomeComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    private final FeedActivityComponentImpl feedActivityComponentImpl;

    Provider<FeedHomeInteractor> feedHomeInteractorProvider;

    Provider<FeedHomeVmContract.Presenter> providesPresenterProvider;

    Provider<FeedHomeVmContract.ViewModel> providesViewModelProvider;

    Provider<FeedHomePresenter> feedHomePresenterProvider;

    Provider<FeedHomeInteractorContract.Interactor> providesInteractorProvider;

    Provider<BaseFeedRouterContract.Router> providesRouterProvider;

    /**
     * The parent components are taken as-is and not null-checked here; the module was already
     * checked by the parent's factory method.
     */
    FeedHomeComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        FeedActivityComponentImpl feedActivityComponentImpl, FeedHomeDaggerModule feedHomeDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.feedActivityComponentImpl = feedActivityComponentImpl;
      initialize(feedHomeDaggerModule);

    }

    /**
     * Assignment order matters: each provider is read as an argument by the next lines, so moving
     * a line above the one that assigns its input would capture a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FeedHomeDaggerModule feedHomeDaggerModule) {
      // Not wrapped in DoubleCheck, so every get() builds a new FeedHomeInteractor. Only the
      // module-provided interactor below is cached, which makes it one per component.
      this.feedHomeInteractorProvider = FeedHomeInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

      this.providesInteractorProvider = DoubleCheck.provider(FeedHomeDaggerModule_ProvidesInteractorFactory.create(feedHomeDaggerModule, feedHomeInteractorProvider));

      // The router pulls two module providers from the root component. Those are shared across
      // every component that PresentationComponentsImpl creates.
      this.providesRouterProvider = DoubleCheck.provider(FeedHomeDaggerModule_ProvidesRouterFactory.create(feedHomeDaggerModule, presentationComponentsImpl.providesGalleryModuleProvider, presentationComponentsImpl.providesNewsDetailsModuleProvider));

      // The presenter factory reads the cached interactor and router, so the one presenter of this
      // component sees the same instances that get() returns elsewhere in it.
      this.feedHomePresenterProvider = FeedHomePresenter_Factory.create(providesInteractorProvider, providesRouterProvider);

      // DoubleCheck makes get() lazy and thread-safe, and makes it return the same presenter on
      // every call for this component.
      this.providesPresenterProvider = DoubleCheck.provider(FeedHomeDaggerModule_ProvidesPresenterFactory.create(feedHomeDaggerModule, feedHomePresenterProvider));

      // The view model has no dependencies beyond the module, so it can be built in any order
      // relative to the other providers.
      this.providesViewModelProvider = DoubleCheck.provider(FeedHomeDaggerModule_ProvidesViewModelFactory.create(feedHomeDaggerModule));
    }

    @Override
    public FeedHomeVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public FeedHomeVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  /**
   * Same wiring as FeedHomeComponentImpl but against FeedDaggerModule. Each
   * getIncidentsFeedComponent call yields a separate instance with its own cached presenter and
   * view model.
   */
  private static final class FeedComponentImpl implements FeedComponent {
    private final FeedComponentImpl feedComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    private final FeedActivityComponentImpl feedActivityComponentImpl;

    Provider<FeedInteractor> feedInteractorProvider;

    Provider<FeedVmContract.Presenter> providesPresenterProvider;

    Provider<FeedInteractorContract.Interactor> providesInteractorProvider;

    Provider<BaseFeedRouterContract.Router> providesRouterProvider;

    Provider<FeedVmContract.ViewModel> providesViewModelProvider;

    Provider<FeedPresenter> feedPresenterProvider;

    FeedComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        FeedActivityComponentImpl feedActivityComponentImpl, FeedDaggerModule feedDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.feedActivityComponentImpl = feedActivityComponentImpl;
      initialize(feedDaggerModule);

    }

    /**
     * Inputs must be assigned before the providers that consume them: interactor, then router,
     * then presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FeedDaggerModule feedDaggerModule) {
      // Uncached. Only the module-wrapped interactor below is kept for the component's lifetime.
      this.feedInteractorProvider = FeedInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

      this.providesInteractorProvider = DoubleCheck.provider(FeedDaggerModule_ProvidesInteractorFactory.create(feedDaggerModule, feedInteractorProvider));

      this.providesRouterProvider = DoubleCheck.provider(FeedDaggerModule_ProvidesRouterFactory.create(feedDaggerModule, presentationComponentsImpl.providesGalleryModuleProvider, presentationComponentsImpl.providesNewsDetailsModuleProvider));

      // Depends on the cached interactor and router, so all three are one-per-component once the
      // presenter is built.
      this.feedPresenterProvider = FeedPresenter_Factory.create(providesInteractorProvider, providesRouterProvider);

      this.providesPresenterProvider = DoubleCheck.provider(FeedDaggerModule_ProvidesPresenterFactory.create(feedDaggerModule, feedPresenterProvider));

      this.providesViewModelProvider = DoubleCheck.provider(FeedDaggerModule_ProvidesViewModelFactory.create(feedDaggerModule));
    }

    @Override
    public FeedVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public FeedVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  /**
   * Parent of the two feed components. It passes itself and the root component down, so the
   * children can reach the root's shared providers.
   */
  private static final class FeedActivityComponentImpl implements FeedActivityComponent {
    private final FeedActivityDaggerModule feedActivityDaggerModule;

    private final FeedActivityComponentImpl feedActivityComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * The incident.feed router, presenter and contract types are written fully qualified. Their
     * simple names clash with the imported ActivityRouter, ActivityPresenter and contract types
     * from the settings and street search packages.
     */
    Provider<ru.velvebex.mh.presentation.modules.incident.feed.router.ActivityRouter> activityRouterProvider;

    Provider<ru.velvebex.mh.presentation.modules.incident.feed.presenter.ActivityPresenter> activityPresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract.Presenter> providePresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract.ViewModel> getViewModelProvider;

    Provider<ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityRouterContract.Router> provideRouterProvider;

    /**
     * The module is created here instead of being passed in, so this component always uses a
     * default FeedActivityDaggerModule.
     */
    FeedActivityComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.feedActivityDaggerModule = new FeedActivityDaggerModule();
      initialize();

    }

    /**
     * Router before presenter: the presenter factory captures provideRouterProvider, which must
     * already be non-null.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The router needs only the incident details module provider from the root component.
      this.activityRouterProvider = ru.velvebex.mh.presentation.modules.incident.feed.router.ActivityRouter_Factory.create(presentationComponentsImpl.providesIncidentDetailsModuleProvider);

      this.provideRouterProvider = DoubleCheck.provider(FeedActivityDaggerModule_ProvideRouterFactory.create(feedActivityDaggerModule, activityRouterProvider));

      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.incident.feed.presenter.ActivityPresenter_Factory.create(provideRouterProvider);

      this.providePresenterProvider = DoubleCheck.provider(FeedActivityDaggerModule_ProvidePresenterFactory.create(feedActivityDaggerModule, activityPresenterProvider));

      // A fresh ActivityViewModel_Factory is passed in each time. The resulting view model is
      // still built once per component because of DoubleCheck.
      this.getViewModelProvider = DoubleCheck.provider(FeedActivityDaggerModule_GetViewModelFactory.create(feedActivityDaggerModule, ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel_Factory.create()));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    @Override
    public ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract.ViewModel getViewModel() {
      return getViewModelProvider.get();
    }

    /**
     * A null module fails immediately with NullPointerException from Preconditions, not later
     * inside a provider.
     */
    @Override
    public FeedHomeComponent getHomeIncidentsComponent(FeedHomeDaggerModule feedHomeDaggerModule) {
      Preconditions.checkNotNull(feedHomeDaggerModule);
      // A new child on every call. Callers that need the same presenter across calls must keep the
      // returned component.
      return new FeedHomeComponentImpl(presentationComponentsImpl, feedActivityComponentImpl, feedHomeDaggerModule);
    }

    @Override
    public FeedComponent getIncidentsFeedComponent(FeedDaggerModule feedDaggerModule) {
      // Same null rule as getHomeIncidentsComponent: a null module throws at once.
      Preconditions.checkNotNull(feedDaggerModule);
      return new FeedComponentImpl(presentationComponentsImpl, feedActivityComponentImpl, feedDaggerModule);
    }
  }

  /**
   * Child of DistrictSearchComponentImpl. Each getDistrictSearchFragmentComponent call creates a
   * new instance with its own interactor, presenter and view model.
   */
  private static final class DistrictSearchFragmentComponentImpl implements DistrictSearchFragmentComponent {
    private final DistrictSearchFragmentComponentImpl districtSearchFragmentComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    private final DistrictSearchComponentImpl districtSearchComponentImpl;

    Provider<DistrictSearchInteractor> districtSearchInteractorProvider;

    Provider<DistrictSearchVmContract.Presenter> providePresenterProvider;

    Provider<DistrictSearchVmContract.ViewModel> provideViewModelProvider;

    Provider<DistrictSearchPresenter> districtSearchPresenterProvider;

    Provider<DistrictSearchInteractorContract.Interactor> provideInteractorProvider;

    DistrictSearchFragmentComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        DistrictSearchComponentImpl districtSearchComponentImpl,
        DistrictSearchFragmentDiModule districtSearchFragmentDiModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.districtSearchComponentImpl = districtSearchComponentImpl;
      initialize(districtSearchFragmentDiModule);

    }

    /**
     * Interactor first, because the presenter factory below reads provideInteractorProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DistrictSearchFragmentDiModule districtSearchFragmentDiModule) {
      // Uncached. The module-wrapped provider below is what keeps a single interactor per
      // component.
      this.districtSearchInteractorProvider = DistrictSearchInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

      this.provideInteractorProvider = DoubleCheck.provider(DistrictSearchFragmentDiModule_ProvideInteractorFactory.create(districtSearchFragmentDiModule, districtSearchInteractorProvider));

      // The presenter needs only the interactor; this screen has no router dependency.
      this.districtSearchPresenterProvider = DistrictSearchPresenter_Factory.create(provideInteractorProvider);

      this.providePresenterProvider = DoubleCheck.provider(DistrictSearchFragmentDiModule_ProvidePresenterFactory.create(districtSearchFragmentDiModule, districtSearchPresenterProvider));

      // Built lazily on first getViewModel() and then reused for this component.
      this.provideViewModelProvider = DoubleCheck.provider(DistrictSearchFragmentDiModule_ProvideViewModelFactory.create(districtSearchFragmentDiModule));
    }

    @Override
    public DistrictSearchVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    @Override
    public DistrictSearchVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Holds no providers of its own. It only carries the root component into the children it
   * creates.
   */
  private static final class DistrictSearchComponentImpl implements DistrictSearchComponent {
    private final DistrictSearchComponentImpl districtSearchComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    DistrictSearchComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
    }

    /**
     * Returns a new rmmpmsda_ActivityComponentImpl each call. A null module throws
     * NullPointerException before anything is built.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityComponent getActivityComponent(
        ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityDiModule activityDiModule) {
      Preconditions.checkNotNull(activityDiModule);
      return new rmmpmsda_ActivityComponentImpl(presentationComponentsImpl, districtSearchComponentImpl, activityDiModule);
    }

    /**
     * Like getActivityComponent, a null module is rejected immediately, and every call gives a
     * separate child.
     */
    @Override
    public DistrictSearchFragmentComponent getDistrictSearchFragmentComponent(
        DistrictSearchFragmentDiModule districtSearchFragmentDiModule) {
      Preconditions.checkNotNull(districtSearchFragmentDiModule);
      return new DistrictSearchFragmentComponentImpl(presentationComponentsImpl, districtSearchComponentImpl,
          districtSearchFragmentDiModule);
    }
  }

  /**
   * Built directly from the root component, with the module supplied by the caller. Presenter,
   * interactor, router and view model are one per instance.
   */
  private static final class ConfirmComponentImpl implements ConfirmComponent {
    private final ConfirmComponentImpl confirmComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<ConfirmInteractor> confirmInteractorProvider;

    Provider<ConfirmRouter> confirmRouterProvider;

    Provider<ConfirmVmContract.Presenter> providesPresenterProvider;

    Provider<ConfirmVmContract.ViewModel> providesViewModelProvider;

    Provider<ConfirmInteractorContract.Interactor> providesInteractorProvider;

    Provider<ConfirmPresenter> confirmPresenterProvider;

    Provider<ConfirmRouterContract.Router> providesRouterProvider;

    ConfirmComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        ConfirmDaggerModule confirmDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(confirmDaggerModule);

    }

    /**
     * Interactor and router must both be assigned before the presenter factory, which captures
     * both cached providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ConfirmDaggerModule confirmDaggerModule) {
      this.confirmInteractorProvider = ConfirmInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

      this.providesInteractorProvider = DoubleCheck.provider(ConfirmDaggerModule_ProvidesInteractorFactory.create(confirmDaggerModule, confirmInteractorProvider));

      // The router uses the root's main and new-password module providers. Those are shared with
      // every other component from the same root.
      this.confirmRouterProvider = ConfirmRouter_Factory.create(presentationComponentsImpl.providesMainModuleProvider, presentationComponentsImpl.providesNewPasswordModuleProvider);

      this.providesRouterProvider = DoubleCheck.provider(ConfirmDaggerModule_ProvidesRouterFactory.create(confirmDaggerModule, confirmRouterProvider));

      this.confirmPresenterProvider = ConfirmPresenter_Factory.create(providesInteractorProvider, providesRouterProvider);

      // The module's presenter is cached, so repeated getPresenter() calls on this component
      // return one instance.
      this.providesPresenterProvider = DoubleCheck.provider(ConfirmDaggerModule_ProvidesPresenterFactory.create(confirmDaggerModule, confirmPresenterProvider));

      this.providesViewModelProvider = DoubleCheck.provider(ConfirmDaggerModule_ProvidesViewModelFactory.create(confirmDaggerModule));
    }

    @Override
    public ConfirmVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public ConfirmVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  /**
   * Built directly from the root component with a caller-supplied module. The providers declared
   * below are filled in by initialize.
   */
  private static final class ClaimsListComponentImpl implements ClaimsListComponent {
    private final ClaimsListComponentImpl claimsListComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<ClaimsListInteractor> claimsListInteractorProvider;

    Provider<ClaimsListRouter> claimsListRouterProvider;

    Provider<ClaimsListVMContract.Presenter> providesPresenterProvider;

    Provider<ClaimsListInteractorContract.Interactor> providesInteractorProvider;

    Provider<ClaimsListVMContract.ViewModel> providesViewModelProvider;

    Provider<ClaimsListRouterContract.Router> providesRouterProvider;

    Provider<ClaimsListPresenter> claimsListPresenterProvider;

    ClaimsListComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        ClaimsListDaggerModule claimsListDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(claimsListDaggerModule);

    }
  }
}
