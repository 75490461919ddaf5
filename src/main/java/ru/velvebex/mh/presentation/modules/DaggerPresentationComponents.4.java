package ru.velvebex.mh.presentation.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.velvebex.mh.domain.assembly.BusinessComponent;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.modules.auth.restore.password.assembly.NewPasswordComponent;
import ru.velvebex.mh.presentation.modules.auth.restore.password.assembly.NewPasswordDaggerModule;
import ru.velvebex.mh.presentation.modules.auth.restore.password.assembly.NewPasswordDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.auth.restore.password.assembly.NewPasswordDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.auth.restore.password.assembly.NewPasswordDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.auth.restore.password.assembly.NewPasswordDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordRouterContract;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract;
import ru.velvebex.mh.presentation.modules.auth.restore.password.interactor.NewPasswordInteractor;
import ru.velvebex.mh.presentation.modules.auth.restore.password.interactor.NewPasswordInteractor_Factory;
import ru.velvebex.mh.presentation.modules.auth.restore.password.presenter.NewPasswordPresenter;
import ru.velvebex.mh.presentation.modules.auth.restore.password.presenter.NewPasswordPresenter_Factory;
import ru.velvebex.mh.presentation.modules.auth.restore.password.router.NewPasswordRouter;
import ru.velvebex.mh.presentation.modules.auth.restore.password.router.NewPasswordRouter_Factory;
import ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel_Factory;
import ru.velvebex.mh.presentation.modules.claims.address.assembly.ClaimAddressComponent;
import ru.velvebex.mh.presentation.modules.claims.address.assembly.ClaimAddressDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListComponent;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemComponent;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.similar.assembly.SimilarClaimsComponent;
import ru.velvebex.mh.presentation.modules.claims.similar.assembly.SimilarClaimsDaggerModule;
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationComponent;
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationDaggerModule;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationInteractorContract;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationRouterContract;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationVmContract;
import ru.velvebex.mh.presentation.modules.navigation.interactor.NavigationInteractor;
import ru.velvebex.mh.presentation.modules.navigation.presenter.NavigationPresenter;
import ru.velvebex.mh.presentation.modules.news.article.assembly.NewsDetailsComponent;
import ru.velvebex.mh.presentation.modules.news.article.assembly.NewsDetailsDaggerModule;
import ru.velvebex.mh.presentation.modules.news.article.assembly.NewsDetailsDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.news.article.assembly.NewsDetailsDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.news.article.assembly.NewsDetailsDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.news.article.assembly.NewsDetailsDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.news.article.interactor.ActivityInteractor;
import ru.velvebex.mh.presentation.modules.news.article.interactor.ActivityInteractor_Factory;
import ru.velvebex.mh.presentation.modules.notices.assembly.NoticesComponent;
import ru.velvebex.mh.presentation.modules.notices.assembly.NoticesDaggerModule;
import ru.velvebex.mh.presentation.modules.notices.assembly.NoticesDaggerModule_ProvideInteractorFactory;
import ru.velvebex.mh.presentation.modules.notices.assembly.NoticesDaggerModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.notices.assembly.NoticesDaggerModule_ProvideRouterFactory;
import ru.velvebex.mh.presentation.modules.notices.assembly.NoticesDaggerModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesInteractorContract;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesRouterContract;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract;
import ru.velvebex.mh.presentation.modules.notices.interactor.NoticesInteractor;
import ru.velvebex.mh.presentation.modules.notices.interactor.NoticesInteractor_Factory;
import ru.velvebex.mh.presentation.modules.notices.presenter.NoticesPresenter;
import ru.velvebex.mh.presentation.modules.notices.presenter.NoticesPresenter_Factory;
import ru.velvebex.mh.presentation.modules.notices.viewmodel.NoticesViewModel_Factory;
import ru.velvebex.mh.presentation.modules.settings.notices.assembly.NoticesSettingsComponent;
import ru.velvebex.mh.presentation.modules.settings.notices.assembly.NoticesSettingsDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.notices.assembly.NoticesSettingsDaggerModule_ProvidesProfileInteractorFactory;
import ru.velvebex.mh.presentation.modules.settings.notices.assembly.NoticesSettingsDaggerModule_ProvidesProfilePresenterFactory;
import ru.velvebex.mh.presentation.modules.settings.notices.assembly.NoticesSettingsDaggerModule_ProvidesProfileRouterFactory;
import ru.velvebex.mh.presentation.modules.settings.notices.assembly.NoticesSettingsDaggerModule_ProvidesProfileViewModelFactory;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsRouterContract;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract;
import ru.velvebex.mh.presentation.modules.settings.notices.interactor.NoticesSettingsInteractor;
import ru.velvebex.mh.presentation.modules.settings.notices.interactor.NoticesSettingsInteractor_Factory;
import ru.velvebex.mh.presentation.modules.settings.notices.presenter.NoticesSettingsPresenter;
import ru.velvebex.mh.presentation.modules.settings.notices.presenter.NoticesSettingsPresenter_Factory;
import ru.velvebex.mh.presentation.modules.settings.notices.viewmodel.NoticesSettingsViewModel_Factory;
import ru.velvebex.mh.presentation.modules.settings.password.assembly.PasswordComponent;
import ru.velvebex.mh.presentation.modules.settings.password.assembly.PasswordDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.password.assembly.PasswordDaggerModule_ProvidesProfileInteractorFactory;
import ru.velvebex.mh.presentation.modules.settings.password.assembly.PasswordDaggerModule_ProvidesProfilePresenterFactory;
import ru.velvebex.mh.presentation.modules.settings.password.assembly.PasswordDaggerModule_ProvidesProfileViewModelFactory;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordVmContract;
import ru.velvebex.mh.presentation.modules.settings.password.interactor.PasswordInteractor;
import ru.velvebex.mh.presentation.modules.settings.password.interactor.PasswordInteractor_Factory;
import ru.velvebex.mh.presentation.modules.settings.password.presenter.PasswordPresenter;
import ru.velvebex.mh.presentation.modules.settings.password.presenter.PasswordPresenter_Factory;
import ru.velvebex.mh.presentation.modules.settings.password.viewmodel.PasswordViewModel_Factory;

/**
 * Holds the presentation-level component and its per-screen child components. Each child keeps a
 * reference to the parent so it can reach the parent's shared providers, such as the service maker
 * and the module providers its router needs.
 */
public final class DaggerPresentationComponents {
  private static final class PresentationComponentsImpl implements PresentationComponents {
    /**
     * Reference to this same instance, handed to every child component created below so that all
     * children share one parent.
     */
    private final PresentationComponentsImpl presentationComponentsImpl = this;

    @Override
    public ClaimAddressComponent claimAddressComponent(ClaimAddressDaggerModule claimAddressDaggerModule) {
      // A null module fails here with a NullPointerException at creation time, rather than later
      // inside a provider when the screen first asks for its presenter.
      Preconditions.checkNotNull(claimAddressDaggerModule);
      // A new child is built on every call, so its memoized presenter and view model live as long
      // as the returned component, not as long as this parent.
      return new ClaimAddressComponentImpl(presentationComponentsImpl, claimAddressDaggerModule);
    }

    @Override
    public ClaimProblemComponent claimProblemComponent(ClaimProblemDaggerModule claimProblemDaggerModule) {
      Preconditions.checkNotNull(claimProblemDaggerModule);
      return new ClaimProblemComponentImpl(presentationComponentsImpl, claimProblemDaggerModule);
    }

    @Override
    public ClaimsListComponent claimsListComponent(ClaimsListDaggerModule claimsListDaggerModule) {
      Preconditions.checkNotNull(claimsListDaggerModule);
      return new ClaimsListComponentImpl(presentationComponentsImpl, claimsListDaggerModule);
    }

    @Override
    public SimilarClaimsComponent similarClaimsComponent(SimilarClaimsDaggerModule similarClaimsDaggerModule) {
      Preconditions.checkNotNull(similarClaimsDaggerModule);
      return new SimilarClaimsComponentImpl(presentationComponentsImpl, similarClaimsDaggerModule);
    }

    @Override
    public NavigationComponent navigationComponent(NavigationDaggerModule navigationDaggerModule) {
      Preconditions.checkNotNull(navigationDaggerModule);
      return new NavigationComponentImpl(presentationComponentsImpl, navigationDaggerModule);
    }

    /**
     * Adapts BusinessComponent to a Provider. Nothing is cached here: every get() asks
     * businessComponent again, so any reuse of the ServiceMaker is decided by BusinessComponent.
     */
    private static final class GetServiceMakerProvider implements Provider<ServiceMaker> {
      private final BusinessComponent businessComponent;

      GetServiceMakerProvider(BusinessComponent businessComponent) {
        this.businessComponent = businessComponent;
      }

      @Override
      public ServiceMaker get() {
        // If BusinessComponent hands back null, this throws at once with a message blaming the
        // component method, instead of passing null into an interactor.
        return Preconditions.checkNotNullFromComponent(businessComponent.getServiceMaker());
      }
    }
  }

  /**
   * Settings password screen: interactor, presenter and view model. The presenter and view model
   * are each created once per component instance.
   */
  private static final class PasswordComponentImpl implements PasswordComponent {
    private final PasswordComponentImpl passwordComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * These provider fields are assigned once, in initialize(), and not afterwards. They are not
     * final because they are set outside the constructor.
     */
    Provider<PasswordInteractor> passwordInteractorProvider;

    Provider<PasswordInteractorContract.Interactor> providesProfileInteractorProvider;

    Provider<PasswordPresenter> passwordPresenterProvider;

    Provider<PasswordVmContract.Presenter> providesProfilePresenterProvider;

    Provider<PasswordVmContract.ViewModel> providesProfileViewModelProvider;

    PasswordComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        PasswordDaggerModule passwordDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      // Every provider must be assigned before any getter runs, and getters are only reachable
      // after the constructor returns.
      initialize(passwordDaggerModule);
    }

    private void initialize(final PasswordDaggerModule passwordDaggerModule) {
      // Unscoped: each get() would build a new interactor. It is only read through the memoized
      // wrapper on the next line, so each component ends up with a single interactor.
      this.passwordInteractorProvider = PasswordInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // The order of steps matters. Each create() captures the provider fields already assigned,
      // so moving a line above the one that assigns its input would capture null.
      this.providesProfileInteractorProvider = DoubleCheck.provider(PasswordDaggerModule_ProvidesProfileInteractorFactory.create(passwordDaggerModule, passwordInteractorProvider));
      this.passwordPresenterProvider = PasswordPresenter_Factory.create(providesProfileInteractorProvider);
      // DoubleCheck memoizes the first result with thread-safe double-checked locking. Repeated
      // getPasswordPresenter() calls on one component therefore return the same presenter.
      this.providesProfilePresenterProvider = DoubleCheck.provider(PasswordDaggerModule_ProvidesProfilePresenterFactory.create(passwordDaggerModule, passwordPresenterProvider));
      // The view model depends on nothing else here, so this line could sit anywhere in
      // initialize().
      this.providesProfileViewModelProvider = DoubleCheck.provider(PasswordDaggerModule_ProvidesProfileViewModelFactory.create(passwordDaggerModule, PasswordViewModel_Factory.create()));
    }

    @Override
    public PasswordVmContract.Presenter getPasswordPresenter() {
      // The same instance on every call for this component. A different component instance yields
      // a different presenter.
      return providesProfilePresenterProvider.get();
    }

    @Override
    public PasswordVmContract.ViewModel getPasswordViewModel() {
      return providesProfileViewModelProvider.get();
    }
  }

  /**
   * Notification settings screen. It follows the password screen's layout, plus a router built
   * from the parent's topics-settings module provider.
   */
  private static final class NoticesSettingsComponentImpl implements NoticesSettingsComponent {
    private final NoticesSettingsComponentImpl noticesSettingsComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<NoticesSettingsInteractor> noticesSettingsInteractorProvider;

    Provider<NoticesSettingsInteractorContract.Interactor> providesProfileInteractorProvider;

    Provider<NoticesSettingsRouterContract.Router> providesProfileRouterProvider;

    Provider<NoticesSettingsPresenter> noticesSettingsPresenterProvider;

    Provider<NoticesSettingsVmContract.Presenter> providesProfilePresenterProvider;

    Provider<NoticesSettingsVmContract.ViewModel> providesProfileViewModelProvider;

    NoticesSettingsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        NoticesSettingsDaggerModule noticesSettingsDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(noticesSettingsDaggerModule);
    }

    private void initialize(final NoticesSettingsDaggerModule noticesSettingsDaggerModule) {
      // The ServiceMaker provider comes from the parent, so every child component draws on the
      // same BusinessComponent.
      this.noticesSettingsInteractorProvider = NoticesSettingsInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.providesProfileInteractorProvider = DoubleCheck.provider(NoticesSettingsDaggerModule_ProvidesProfileInteractorFactory.create(noticesSettingsDaggerModule, noticesSettingsInteractorProvider));
      // The router is created before the presenter factory on the next line captures it. Both
      // providers passed to the presenter must already be set.
      this.providesProfileRouterProvider = DoubleCheck.provider(NoticesSettingsDaggerModule_ProvidesProfileRouterFactory.create(noticesSettingsDaggerModule, presentationComponentsImpl.providesTopicsSettingsModuleProvider));
      // Unscoped. The presenter is built only once because only the memoized wrapper on the next
      // line reads it.
      this.noticesSettingsPresenterProvider = NoticesSettingsPresenter_Factory.create(providesProfileInteractorProvider, providesProfileRouterProvider);
      this.providesProfilePresenterProvider = DoubleCheck.provider(NoticesSettingsDaggerModule_ProvidesProfilePresenterFactory.create(noticesSettingsDaggerModule, noticesSettingsPresenterProvider));
      this.providesProfileViewModelProvider = DoubleCheck.provider(NoticesSettingsDaggerModule_ProvidesProfileViewModelFactory.create(noticesSettingsDaggerModule, NoticesSettingsViewModel_Factory.create()));
    }

    @Override
    public NoticesSettingsVmContract.Presenter getPresenter() {
      return providesProfilePresenterProvider.get();
    }

    @Override
    public NoticesSettingsVmContract.ViewModel getViewModel() {
      return providesProfileViewModelProvider.get();
    }
  }

  /**
   * Notices list screen. Its router uses two parent module providers, the main one and the
   * news-details one.
   */
  private static final class NoticesComponentImpl implements NoticesComponent {
    private final NoticesComponentImpl noticesComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<NoticesVmContract.ViewModel> provideViewModelProvider;

    Provider<NoticesInteractor> noticesInteractorProvider;

    Provider<NoticesInteractorContract.Interactor> provideInteractorProvider;

    Provider<NoticesRouterContract.Router> provideRouterProvider;

    Provider<NoticesPresenter> noticesPresenterProvider;

    Provider<NoticesVmContract.Presenter> providePresenterProvider;

    NoticesComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        NoticesDaggerModule noticesDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(noticesDaggerModule);
    }

    private void initialize(final NoticesDaggerModule noticesDaggerModule) {
      // Assigned first, but nothing else in initialize() depends on it, so its position does not
      // matter. The interactor, router and presenter lines below still have to keep their relative
      // order.
      this.provideViewModelProvider = DoubleCheck.provider(NoticesDaggerModule_ProvideViewModelFactory.create(noticesDaggerModule, NoticesViewModel_Factory.create()));
      this.noticesInteractorProvider = NoticesInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.provideInteractorProvider = DoubleCheck.provider(NoticesDaggerModule_ProvideInteractorFactory.create(noticesDaggerModule, noticesInteractorProvider));
      // The argument order must match the parameter order of the router factory's create(): module
      // first, then main, then news-details.
      this.provideRouterProvider = DoubleCheck.provider(NoticesDaggerModule_ProvideRouterFactory.create(noticesDaggerModule, presentationComponentsImpl.providesMainModuleProvider, presentationComponentsImpl.providesNewsDetailsModuleProvider));
      this.noticesPresenterProvider = NoticesPresenter_Factory.create(provideInteractorProvider, provideRouterProvider);
      this.providePresenterProvider = DoubleCheck.provider(NoticesDaggerModule_ProvidePresenterFactory.create(noticesDaggerModule, noticesPresenterProvider));
    }

    @Override
    public NoticesVmContract.ViewModel getFragmentViewModel() {
      // Returns the single view model kept by this component.
      return provideViewModelProvider.get();
    }

    @Override
    public NoticesVmContract.Presenter getFragmentPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * News article screen. Its router combines the parent's main and gallery module providers.
   */
  private static final class NewsDetailsComponentImpl implements NewsDetailsComponent {
    private final NewsDetailsComponentImpl newsDetailsComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<ActivityInteractor> activityInteractorProvider;

    Provider<ActivityInteractorContract.Interactor> providesInteractorProvider;

    Provider<ru.velvebex.mh.presentation.modules.news.article.contract.ActivityRouterContract.Router> providesRouterProvider;

    Provider<ru.velvebex.mh.presentation.modules.news.article.presenter.ActivityPresenter> activityPresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.Presenter> providesPresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.ViewModel> providesViewModelProvider;

    NewsDetailsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        NewsDetailsDaggerModule newsDetailsDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(newsDetailsDaggerModule);
    }

    private void initialize(final NewsDetailsDaggerModule newsDetailsDaggerModule) {
      this.activityInteractorProvider = ActivityInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.providesInteractorProvider = DoubleCheck.provider(NewsDetailsDaggerModule_ProvidesInteractorFactory.create(newsDetailsDaggerModule, activityInteractorProvider));
      this.providesRouterProvider = DoubleCheck.provider(NewsDetailsDaggerModule_ProvidesRouterFactory.create(newsDetailsDaggerModule, presentationComponentsImpl.providesMainModuleProvider, presentationComponentsImpl.providesGalleryModuleProvider));
      // Refers to the same fields as the unqualified reads in the other components. They must
      // already be assigned by the two lines above.
      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.news.article.presenter.ActivityPresenter_Factory.create(this.providesInteractorProvider, this.providesRouterProvider);
      this.providesPresenterProvider = DoubleCheck.provider(NewsDetailsDaggerModule_ProvidesPresenterFactory.create(newsDetailsDaggerModule, this.activityPresenterProvider));
      // Unlike the other screens, the view model here is made by the module alone, with no
      // separate view model factory.
      this.providesViewModelProvider = DoubleCheck.provider(NewsDetailsDaggerModule_ProvidesViewModelFactory.create(newsDetailsDaggerModule));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  /**
   * Screen for setting a new password during restore. The router is built from the main module
   * provider and then passed through the module's provides method.
   */
  private static final class NewPasswordComponentImpl implements NewPasswordComponent {
    private final NewPasswordComponentImpl newPasswordComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<NewPasswordInteractor> newPasswordInteractorProvider;

    Provider<NewPasswordInteractorContract.Interactor> providesInteractorProvider;

    Provider<NewPasswordRouter> newPasswordRouterProvider;

    Provider<NewPasswordRouterContract.Router> providesRouterProvider;

    Provider<NewPasswordPresenter> newPasswordPresenterProvider;

    Provider<NewPasswordVmContract.Presenter> providesPresenterProvider;

    Provider<NewPasswordVmContract.ViewModel> providesViewModelProvider;

    NewPasswordComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        NewPasswordDaggerModule newPasswordDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(newPasswordDaggerModule);
    }

    private void initialize(final NewPasswordDaggerModule newPasswordDaggerModule) {
      this.newPasswordInteractorProvider = NewPasswordInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.providesInteractorProvider = DoubleCheck.provider(NewPasswordDaggerModule_ProvidesInteractorFactory.create(newPasswordDaggerModule, newPasswordInteractorProvider));
      // Unscoped concrete router. It is read only through the memoized wrapper on the next line,
      // so one router per component.
      this.newPasswordRouterProvider = NewPasswordRouter_Factory.create(presentationComponentsImpl.providesMainModuleProvider);
      this.providesRouterProvider = DoubleCheck.provider(NewPasswordDaggerModule_ProvidesRouterFactory.create(newPasswordDaggerModule, newPasswordRouterProvider));
      // Captures the interactor and router wrappers assigned on the lines above, so it must stay
      // after both.
      this.newPasswordPresenterProvider = NewPasswordPresenter_Factory.create(providesInteractorProvider, providesRouterProvider);
      this.providesPresenterProvider = DoubleCheck.provider(NewPasswordDaggerModule_ProvidesPresenterFactory.create(newPasswordDaggerModule, newPasswordPresenterProvider));
      this.providesViewModelProvider = DoubleCheck.provider(NewPasswordDaggerModule_ProvidesViewModelFactory.create(newPasswordDaggerModule, NewPasswordViewModel_Factory.create()));
    }

    @Override
    public NewPasswordVmContract.Presenter getPresenter() {
      // The same presenter on every call within one component instance.
      return providesPresenterProvider.get();
    }

    @Override
    public NewPasswordVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  /**
   * Navigation screen component, created from the parent's navigationComponent() with a non-null
   * module.
   */
  private static final class NavigationComponentImpl implements NavigationComponent {
    private final NavigationComponentImpl navigationComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<NavigationInteractor> navigationInteractorProvider;

    Provider<NavigationInteractorContract.Interactor> providesInteractorProvider;

    Provider<NavigationRouterContract.Router> providesRouterProvider;

    Provider<NavigationPresenter> navigationPresenterProvider;

    Provider<NavigationVmContract.Presenter> providesPresenterProvider;

    Provider<NavigationVmContract.ViewModel> providesViewModelProvider;

    NavigationComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        NavigationDaggerModule navigationDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      // Providers are filled in here, before the component is returned to the caller.
      initialize(navigationDaggerModule);
    }

  }
}
