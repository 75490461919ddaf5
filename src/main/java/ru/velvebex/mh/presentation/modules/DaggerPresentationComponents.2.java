package ru.velvebex.mh.presentation.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.velvebex.mh.presentation.modules.auth.entryng.LoginModule_Factory;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchComponent;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.social.assembly.SocialAuthComponent;
import ru.velvebex.mh.presentation.modules.auth.social.assembly.SocialAuthDaggerModule;
import ru.velvebex.mh.presentation.modules.auth.social.assembly.SocialAuthDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.auth.social.assembly.SocialAuthDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.auth.social.assembly.SocialAuthDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.auth.social.assembly.SocialAuthDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthRouterContract;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthVmContract;
import ru.velvebex.mh.presentation.modules.auth.social.interactor.SocialAuthInteractor;
import ru.velvebex.mh.presentation.modules.auth.social.interactor.SocialAuthInteractor_Factory;
import ru.velvebex.mh.presentation.modules.auth.social.presenter.SocialAuthPresenter;
import ru.velvebex.mh.presentation.modules.auth.social.presenter.SocialAuthPresenter_Factory;
import ru.velvebex.mh.presentation.modules.auth.social.router.SocialAuthRouter;
import ru.velvebex.mh.presentation.modules.auth.social.router.SocialAuthRouter_Factory;
import ru.velvebex.mh.presentation.modules.claims.similar.assembly.SimilarClaimsComponent;
import ru.velvebex.mh.presentation.modules.claims.similar.assembly.SimilarClaimsDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.similar.assembly.SimilarClaimsDaggerModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.similar.assembly.SimilarClaimsDaggerModule_ProvideRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.similar.assembly.SimilarClaimsDaggerModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.similar.contract.SimilarClaimsRouterContract;
import ru.velvebex.mh.presentation.modules.claims.similar.contract.SimilarClaimsVmContract;
import ru.velvebex.mh.presentation.modules.claims.similar.presenter.SimilarClaimsPresenter;
import ru.velvebex.mh.presentation.modules.claims.similar.presenter.SimilarClaimsPresenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.similar.router.SimilarClaimsRouter;
import ru.velvebex.mh.presentation.modules.claims.similar.router.SimilarClaimsRouter_Factory;
import ru.velvebex.mh.presentation.modules.home.selecthome.assembly.SelectHomeComponent;
import ru.velvebex.mh.presentation.modules.home.selecthome.assembly.SelectHomeDaggerModule;
import ru.velvebex.mh.presentation.modules.home.selecthome.assembly.SelectHomeDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.home.selecthome.assembly.SelectHomeDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.home.selecthome.assembly.SelectHomeDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.home.selecthome.assembly.SelectHomeDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeInteractorContract;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeRouterContract;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeVmContract;
import ru.velvebex.mh.presentation.modules.home.selecthome.interactor.SelectHomeInteractor;
import ru.velvebex.mh.presentation.modules.home.selecthome.interactor.SelectHomeInteractor_Factory;
import ru.velvebex.mh.presentation.modules.home.selecthome.presenter.SelectHomePresenter;
import ru.velvebex.mh.presentation.modules.home.selecthome.presenter.SelectHomePresenter_Factory;
import ru.velvebex.mh.presentation.modules.home.selecthome.router.SelectHomeRouter;
import ru.velvebex.mh.presentation.modules.home.selecthome.router.SelectHomeRouter_Factory;
import ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel.SelectHomeViewModel_Factory;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityComponent;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityDiModule;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchComponent;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchFragmentComponent;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchFragmentDiModule;
import ru.velvebex.mh.presentation.modules.settings.homephoto.assembly.SettingsHomePhotoComponent;
import ru.velvebex.mh.presentation.modules.settings.homephoto.assembly.SettingsHomePhotoDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.homephoto.assembly.SettingsHomePhotoDaggerModule_ProvideInteractorFactory;
import ru.velvebex.mh.presentation.modules.settings.homephoto.assembly.SettingsHomePhotoDaggerModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.settings.homephoto.assembly.SettingsHomePhotoDaggerModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract;
import ru.velvebex.mh.presentation.modules.settings.homephoto.interactor.HomePhotoInteractor;
import ru.velvebex.mh.presentation.modules.settings.homephoto.interactor.HomePhotoInteractor_Factory;
import ru.velvebex.mh.presentation.modules.settings.homephoto.presenter.HomePhotoPresenter;
import ru.velvebex.mh.presentation.modules.settings.homephoto.presenter.HomePhotoPresenter_Factory;
import ru.velvebex.mh.presentation.modules.settings.main.assembly.SettingsComponent;
import ru.velvebex.mh.presentation.modules.settings.main.assembly.SettingsDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.main.assembly.SettingsDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.settings.main.assembly.SettingsDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.settings.main.assembly.SettingsDaggerModule_ProvidesProfileInteractorFactory;
import ru.velvebex.mh.presentation.modules.settings.main.assembly.SettingsDaggerModule_ProvidesProfilePresenterFactory;
import ru.velvebex.mh.presentation.modules.settings.main.assembly.SettingsDaggerModule_ProvidesProfileViewModelFactory;
import ru.velvebex.mh.presentation.modules.settings.main.assembly.SettingsDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.settings.main.assembly.SettingsDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsRouterContract;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsVmContract;
import ru.velvebex.mh.presentation.modules.settings.main.interactor.ProfileInteractor;
import ru.velvebex.mh.presentation.modules.settings.main.interactor.ProfileInteractor_Factory;
import ru.velvebex.mh.presentation.modules.settings.main.interactor.SettingsInteractor;
import ru.velvebex.mh.presentation.modules.settings.main.interactor.SettingsInteractor_Factory;
import ru.velvebex.mh.presentation.modules.settings.main.presenter.ProfilePresenter;
import ru.velvebex.mh.presentation.modules.settings.main.presenter.ProfilePresenter_Factory;
import ru.velvebex.mh.presentation.modules.settings.main.presenter.SettingsPresenter;
import ru.velvebex.mh.presentation.modules.settings.main.presenter.SettingsPresenter_Factory;
import ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel_Factory;
import ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel_Factory;

/**
 * Nested component implementation classes that wire presentation modules to their providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPresentationComponents {
  // Holds no bindings of its own. It only passes its parent and itself on, so child components can
  // reach bindings of both.
  private static final class StreetSearchComponentImpl implements StreetSearchComponent {
    private final StreetSearchComponentImpl streetSearchComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    StreetSearchComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
    }

    /**
     * Builds a new child component on every call, so scoped bindings inside one child are not
     * shared with a child from an earlier call.
     */
    @Override
    public ActivityComponent getActivityComponent(ActivityDiModule diModule) {
      // Fails here with a NullPointerException on a null module, instead of later inside the child
      // component when a provider first uses it.
      Preconditions.checkNotNull(diModule);
      return new rmmpmssa_ActivityComponentImpl(presentationComponentsImpl, streetSearchComponentImpl, diModule);
    }

    @Override
    public StreetSearchFragmentComponent getStreetSearchFragmentComponent(
        StreetSearchFragmentDiModule diModule) {
      Preconditions.checkNotNull(diModule);
      return new StreetSearchFragmentComponentImpl(presentationComponentsImpl, streetSearchComponentImpl, diModule);
    }
  }

  // Wires the social auth screen. Interactor, router, presenter and view model are each scoped to
  // this component instance, so a new SocialAuthComponentImpl gives a fresh set.
  private static final class SocialAuthComponentImpl implements SocialAuthComponent {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final SocialAuthComponentImpl socialAuthComponentImpl = this;

    Provider<SocialAuthInteractor> socialAuthInteractorProvider;

    Provider<SocialAuthInteractorContract.Interactor> providesInteractorProvider;

    Provider<SocialAuthRouter> socialAuthRouterProvider;

    Provider<SocialAuthRouterContract.Router> providesRouterProvider;

    Provider<SocialAuthPresenter> socialAuthPresenterProvider;

    Provider<SocialAuthVmContract.Presenter> providesPresenterProvider;

    Provider<SocialAuthVmContract.ViewModel> providesViewModelProvider;

    SocialAuthComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        SocialAuthDaggerModule socialAuthDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      // initialize runs after presentationComponentsImpl is set, because every factory created
      // there reads providers from the parent.
      initialize(socialAuthDaggerModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SocialAuthDaggerModule socialAuthDaggerModuleParam) {
      // Each provider is assigned before the next factory receives it, because a factory keeps the
      // Provider reference it gets at create time. Moving a line below its first use would hand
      // the factory a null provider. The parent's getServiceMakerProvider is read now too, so the
      // parent must set it before building this component.
      this.socialAuthInteractorProvider = SocialAuthInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // DoubleCheck memoizes the module's result, so every request through this component yields
      // one interactor. The raw socialAuthInteractorProvider is reached only through this wrapper,
      // so the interactor is built at most once per component.
      this.providesInteractorProvider = DoubleCheck.provider(SocialAuthDaggerModule_ProvidesInteractorFactory.create(socialAuthDaggerModuleParam, socialAuthInteractorProvider));
      this.socialAuthRouterProvider = SocialAuthRouter_Factory.create(presentationComponentsImpl.providesMainModuleProvider);
      this.providesRouterProvider = DoubleCheck.provider(SocialAuthDaggerModule_ProvidesRouterFactory.create(socialAuthDaggerModuleParam, socialAuthRouterProvider));
      // The presenter gets the scoped providers, not the raw ones, so it uses the same interactor
      // and router instances as anything else asking this component.
      this.socialAuthPresenterProvider = SocialAuthPresenter_Factory.create(providesInteractorProvider, providesRouterProvider);
      this.providesPresenterProvider = DoubleCheck.provider(SocialAuthDaggerModule_ProvidesPresenterFactory.create(socialAuthDaggerModuleParam, socialAuthPresenterProvider));
      // The view model is built from the module alone. The presenter does not receive it through
      // this graph.
      this.providesViewModelProvider = DoubleCheck.provider(SocialAuthDaggerModule_ProvidesViewModelFactory.create(socialAuthDaggerModuleParam));
    }

    @Override
    public SocialAuthVmContract.Presenter getPresenter() {
      // Repeated calls return the same presenter, because providesPresenterProvider is scoped.
      return providesPresenterProvider.get();
    }

    @Override
    public SocialAuthVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // Wires the similar claims screen. Unlike the other screens here it has no interactor, and its
  // presenter is tied to the view model.
  private static final class SimilarClaimsComponentImpl implements SimilarClaimsComponent {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final SimilarClaimsComponentImpl similarClaimsComponentImpl = this;

    Provider<SimilarClaimsVmContract.ViewModel> provideViewModelProvider;

    Provider<SimilarClaimsRouter> similarClaimsRouterProvider;

    Provider<SimilarClaimsRouterContract.Router> provideRouterProvider;

    Provider<SimilarClaimsPresenter> similarClaimsPresenterProvider;

    Provider<SimilarClaimsVmContract.Presenter> providePresenterProvider;

    SimilarClaimsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        SimilarClaimsDaggerModule similarClaimsDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(similarClaimsDaggerModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimilarClaimsDaggerModule similarClaimsDaggerModuleParam) {
      // The view model is wired first because the presenter factory below takes
      // provideViewModelProvider. Since it is scoped, getViewModel() and the presenter see the
      // same instance within one component.
      this.provideViewModelProvider = DoubleCheck.provider(SimilarClaimsDaggerModule_ProvideViewModelFactory.create(similarClaimsDaggerModuleParam));
      // The router gets both detail module providers from the parent. Both must be set there
      // before this component is built.
      this.similarClaimsRouterProvider = SimilarClaimsRouter_Factory.create(presentationComponentsImpl.providesClaimDetailModuleProvider, presentationComponentsImpl.providesIncidentDetailsModuleProvider);
      this.provideRouterProvider = DoubleCheck.provider(SimilarClaimsDaggerModule_ProvideRouterFactory.create(similarClaimsDaggerModuleParam, similarClaimsRouterProvider));
      this.similarClaimsPresenterProvider = SimilarClaimsPresenter_Factory.create(provideViewModelProvider, provideRouterProvider);
      this.providePresenterProvider = DoubleCheck.provider(SimilarClaimsDaggerModule_ProvidePresenterFactory.create(similarClaimsDaggerModuleParam, similarClaimsPresenterProvider));
    }

    @Override
    public SimilarClaimsVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }

    @Override
    public SimilarClaimsVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }
  }

  // Wires the home photo settings screen. It has no router, so the presenter depends only on the
  // scoped interactor.
  private static final class SettingsHomePhotoComponentImpl implements SettingsHomePhotoComponent {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final SettingsHomePhotoComponentImpl settingsHomePhotoComponentImpl = this;

    Provider<HomePhotoInteractor> homePhotoInteractorProvider;

    Provider<HomePhotoInteractorContract.Interactor> provideInteractorProvider;

    Provider<HomePhotoPresenter> homePhotoPresenterProvider;

    Provider<HomePhotoVmContract.Presenter> providePresenterProvider;

    Provider<HomePhotoVmContract.ViewModel> provideViewModelProvider;

    SettingsHomePhotoComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        SettingsHomePhotoDaggerModule settingsHomePhotoDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(settingsHomePhotoDaggerModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsHomePhotoDaggerModule settingsHomePhotoDaggerModuleParam) {
      this.homePhotoInteractorProvider = HomePhotoInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.provideInteractorProvider = DoubleCheck.provider(SettingsHomePhotoDaggerModule_ProvideInteractorFactory.create(settingsHomePhotoDaggerModuleParam, homePhotoInteractorProvider));
      // Takes the scoped interactor provider, so the presenter and any other user of this
      // component share one interactor.
      this.homePhotoPresenterProvider = HomePhotoPresenter_Factory.create(provideInteractorProvider);
      this.providePresenterProvider = DoubleCheck.provider(SettingsHomePhotoDaggerModule_ProvidePresenterFactory.create(settingsHomePhotoDaggerModuleParam, homePhotoPresenterProvider));
      this.provideViewModelProvider = DoubleCheck.provider(SettingsHomePhotoDaggerModule_ProvideViewModelFactory.create(settingsHomePhotoDaggerModuleParam));
    }

    @Override
    public HomePhotoVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    @Override
    public HomePhotoVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  // Serves two screens, settings and profile, from one component. Each chain has its own scoped
  // interactor, presenter and view model.
  private static final class SettingsComponentImpl implements SettingsComponent {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final SettingsComponentImpl settingsComponentImpl = this;

    Provider<SettingsInteractor> settingsInteractorProvider;

    Provider<SettingsInteractorContract.Interactor> providesInteractorProvider;

    Provider<SettingsRouterContract.Router> providesRouterProvider;

    Provider<SettingsPresenter> settingsPresenterProvider;

    Provider<SettingsVmContract.Presenter> providesPresenterProvider;

    Provider<SettingsVmContract.ViewModel> providesViewModelProvider;

    Provider<ProfileInteractor> profileInteractorProvider;

    Provider<ProfileInteractorContract.Interactor> providesProfileInteractorProvider;

    Provider<ProfilePresenter> profilePresenterProvider;

    Provider<ProfileVmContract.Presenter> providesProfilePresenterProvider;

    Provider<ProfileVmContract.ViewModel> providesProfileViewModelProvider;

    SettingsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        SettingsDaggerModule settingsDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(settingsDaggerModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsDaggerModule settingsDaggerModuleParam) {
      this.settingsInteractorProvider = SettingsInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.providesInteractorProvider = DoubleCheck.provider(SettingsDaggerModule_ProvidesInteractorFactory.create(settingsDaggerModuleParam, settingsInteractorProvider));
      // The router collects five screen modules. Four come from the parent component. The login
      // module comes from LoginModule_Factory directly rather than from the parent. Because the
      // router is scoped, it and its module arguments are obtained once per component.
      this.providesRouterProvider = DoubleCheck.provider(SettingsDaggerModule_ProvidesRouterFactory.create(settingsDaggerModuleParam, presentationComponentsImpl.providesMainModuleProvider, LoginModule_Factory.create(), presentationComponentsImpl.providesProfileCommonModuleProvider, presentationComponentsImpl.providesPasswordModuleProvider, presentationComponentsImpl.providesNoticesSettingsModuleProvider));
      // Both presenter inputs are the scoped providers, so the settings presenter shares one
      // interactor and one router for this component.
      this.settingsPresenterProvider = SettingsPresenter_Factory.create(providesInteractorProvider, providesRouterProvider);
      this.providesPresenterProvider = DoubleCheck.provider(SettingsDaggerModule_ProvidesPresenterFactory.create(settingsDaggerModuleParam, settingsPresenterProvider));
      // The view model is made by SettingsViewModel_Factory and passed through the module. The
      // DoubleCheck wrapper ensures the module method runs once per component.
      this.providesViewModelProvider = DoubleCheck.provider(SettingsDaggerModule_ProvidesViewModelFactory.create(settingsDaggerModuleParam, SettingsViewModel_Factory.create()));
      // The profile chain starts here. It shares nothing with the settings chain above except the
      // parent's service maker provider.
      this.profileInteractorProvider = ProfileInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.providesProfileInteractorProvider = DoubleCheck.provider(SettingsDaggerModule_ProvidesProfileInteractorFactory.create(settingsDaggerModuleParam, profileInteractorProvider));
      // Receives the scoped profile interactor, not profileInteractorProvider, so one profile
      // interactor is used per component.
      this.profilePresenterProvider = ProfilePresenter_Factory.create(providesProfileInteractorProvider);
      this.providesProfilePresenterProvider = DoubleCheck.provider(SettingsDaggerModule_ProvidesProfilePresenterFactory.create(settingsDaggerModuleParam, profilePresenterProvider));
      this.providesProfileViewModelProvider = DoubleCheck.provider(SettingsDaggerModule_ProvidesProfileViewModelFactory.create(settingsDaggerModuleParam, ProfileViewModel_Factory.create()));
    }

    /**
     * The fragment getters return the settings chain. The profile getters below return the
     * separate profile chain.
     */
    @Override
    public SettingsVmContract.Presenter getFragmentPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public SettingsVmContract.ViewModel getFragmentViewModel() {
      return providesViewModelProvider.get();
    }

    @Override
    public ProfileVmContract.Presenter getProfilePresenter() {
      return providesProfilePresenterProvider.get();
    }

    @Override
    public ProfileVmContract.ViewModel getProfileViewModel() {
      return providesProfileViewModelProvider.get();
    }
  }

  // Wires the home selection screen. It takes no module argument and keeps its own module instance
  // as a field.
  private static final class SelectHomeComponentImpl implements SelectHomeComponent {
    private final SelectHomeDaggerModule selectHomeDaggerModule;

    private final PresentationComponentsImpl presentationComponentsImpl;

    private final SelectHomeComponentImpl selectHomeComponentImpl = this;

    Provider<SelectHomeInteractor> selectHomeInteractorProvider;

    Provider<SelectHomeInteractorContract.Interactor> providesInteractorProvider;

    Provider<SelectHomeRouter> selectHomeRouterProvider;

    Provider<SelectHomeRouterContract.Router> providesRouterProvider;

    Provider<SelectHomePresenter> selectHomePresenterProvider;

    Provider<SelectHomeVmContract.Presenter> providesPresenterProvider;

    Provider<SelectHomeVmContract.ViewModel> providesViewModelProvider;

    SelectHomeComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      // A new SelectHomeDaggerModule is made for each component, so callers cannot supply one and
      // no two components share it. It must be assigned before initialize(), since every factory
      // there receives it.
      this.selectHomeDaggerModule = new SelectHomeDaggerModule();

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.selectHomeInteractorProvider = SelectHomeInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.providesInteractorProvider = DoubleCheck.provider(SelectHomeDaggerModule_ProvidesInteractorFactory.create(selectHomeDaggerModule, selectHomeInteractorProvider));
      // The router needs district, street and house search modules from the parent. All three must
      // be set there before this component is built.
      this.selectHomeRouterProvider = SelectHomeRouter_Factory.create(presentationComponentsImpl.providesDistrictSearchModuleProvider, presentationComponentsImpl.providesStreetSearchModuleProvider, presentationComponentsImpl.providesHouseSearchModuleProvider);
      this.providesRouterProvider = DoubleCheck.provider(SelectHomeDaggerModule_ProvidesRouterFactory.create(selectHomeDaggerModule, selectHomeRouterProvider));
      this.selectHomePresenterProvider = SelectHomePresenter_Factory.create(providesInteractorProvider, providesRouterProvider);
      this.providesPresenterProvider = DoubleCheck.provider(SelectHomeDaggerModule_ProvidesPresenterFactory.create(selectHomeDaggerModule, selectHomePresenterProvider));
      // The view model comes from SelectHomeViewModel_Factory through the module, and is scoped so
      // getViewModel() returns one instance per component.
      this.providesViewModelProvider = DoubleCheck.provider(SelectHomeDaggerModule_ProvidesViewModelFactory.create(selectHomeDaggerModule, SelectHomeViewModel_Factory.create()));
    }

    @Override
    public SelectHomeVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public SelectHomeVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  private static final class RestoreSearchComponentImpl implements RestoreSearchComponent {
    Provider<RestoreSearchInteractorContract.Interactor> providesInteractorProvider;
  }
}
