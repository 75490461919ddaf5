package ru.velvebex.mh.presentation.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import ru.velvebex.mh.presentation.modules.gallery.assembly.GalleryComponent;
import ru.velvebex.mh.presentation.modules.gallery.assembly.GalleryDaggerModule;
import ru.velvebex.mh.presentation.modules.gallery.assembly.GalleryDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.gallery.assembly.GalleryDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.gallery.assembly.GalleryDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryInteractorContract;
import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryVmContract;
import ru.velvebex.mh.presentation.modules.gallery.interactor.GalleryInteractor;
import ru.velvebex.mh.presentation.modules.gallery.interactor.GalleryInteractor_Factory;
import ru.velvebex.mh.presentation.modules.gallery.presenter.GalleryPresenter;
import ru.velvebex.mh.presentation.modules.gallery.presenter.GalleryPresenter_Factory;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeFormComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeFormDaggerModule;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeFormDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeFormDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeFormDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeFormDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeMapComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeMapDaggerModule;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeMapDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeMapDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeMapDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeRegistrationComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeRegistrationDiModule;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeRegistrationDiModule_ProvideInteractorFactory;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeRegistrationDiModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeRegistrationDiModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormInteractorContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormRouterContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapInteractorContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationInteractorContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.interactor.HomeFormInteractor;
import ru.velvebex.mh.presentation.modules.home.addhome.interactor.HomeFormInteractor_Factory;
import ru.velvebex.mh.presentation.modules.home.addhome.interactor.HomeMapInteractor;
import ru.velvebex.mh.presentation.modules.home.addhome.interactor.HomeMapInteractor_Factory;
import ru.velvebex.mh.presentation.modules.home.addhome.interactor.HomeRegistrationInteractor;
import ru.velvebex.mh.presentation.modules.home.addhome.interactor.HomeRegistrationInteractor_Factory;
import ru.velvebex.mh.presentation.modules.home.addhome.presenter.HomeFormPresenter;
import ru.velvebex.mh.presentation.modules.home.addhome.presenter.HomeFormPresenter_Factory;
import ru.velvebex.mh.presentation.modules.home.addhome.presenter.HomeMapPresenter;
import ru.velvebex.mh.presentation.modules.home.addhome.presenter.HomeMapPresenter_Factory;
import ru.velvebex.mh.presentation.modules.home.addhome.presenter.HomeRegistrationPresenter;
import ru.velvebex.mh.presentation.modules.home.addhome.presenter.HomeRegistrationPresenter_Factory;
import ru.velvebex.mh.presentation.modules.home.addhome.router.HomeFormRouter;
import ru.velvebex.mh.presentation.modules.home.addhome.router.HomeFormRouter_Factory;
import ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel_Factory;
import ru.velvebex.mh.presentation.modules.home.details.assembly.HomeDetailsComponent;
import ru.velvebex.mh.presentation.modules.home.details.assembly.HomeDetailsDaggerModule;
import ru.velvebex.mh.presentation.modules.home.details.assembly.HomeDetailsDaggerModule_ProvidesHomeInfoInteractorFactory;
import ru.velvebex.mh.presentation.modules.home.details.assembly.HomeDetailsDaggerModule_ProvidesHomeInfoPresenterFactory;
import ru.velvebex.mh.presentation.modules.home.details.assembly.HomeDetailsDaggerModule_ProvidesHomeInfoViewModelFactory;
import ru.velvebex.mh.presentation.modules.home.details.assembly.HomeDetailsDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.home.details.assembly.HomeDetailsDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.home.details.assembly.HomeDetailsDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.home.details.assembly.HomeDetailsDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoInteractorContract;
import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoVmContract;
import ru.velvebex.mh.presentation.modules.home.details.interactor.HomeInfoInteractor;
import ru.velvebex.mh.presentation.modules.home.details.interactor.HomeInfoInteractor_Factory;
import ru.velvebex.mh.presentation.modules.home.details.presenter.HomeInfoPresenter;
import ru.velvebex.mh.presentation.modules.home.details.presenter.HomeInfoPresenter_Factory;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchComponent;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedHomeComponent;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.interactor.FeedHomeInteractor;
import ru.velvebex.mh.presentation.modules.incident.feed.presenter.FeedHomePresenter;

/**
 * Screen-level components of the presentation layer. Each nested implementation builds its
 * interactor, router, presenter and view model from its own screen module, plus providers that
 * belong to the enclosing PresentationComponentsImpl. Objects cached in one nested component are
 * never shared with another nested component.
 */
public final class DaggerPresentationComponents {
  /**
   * Serves two views from one module: the home details activity and the home info part. The
   * ActivityVmContract types are written fully qualified because the home search package declares
   * types with the same simple names.
   */
  private static final class HomeDetailsComponentImpl implements HomeDetailsComponent {
    private final HomeDetailsComponentImpl homeDetailsComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<ru.velvebex.mh.presentation.modules.home.details.contract.ActivityInteractorContract.Interactor> providesInteractorProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.details.interactor.ActivityInteractor> activityInteractorProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.details.contract.ActivityRouterContract.Router> providesRouterProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.details.router.ActivityRouter> activityRouterProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.Presenter> providesPresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.details.presenter.ActivityPresenter> activityPresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.ViewModel> providesViewModelProvider;

    Provider<HomeInfoVmContract.Presenter> providesHomeInfoPresenterProvider;

    Provider<HomeInfoPresenter> homeInfoPresenterProvider;

    Provider<HomeInfoInteractorContract.Interactor> providesHomeInfoInteractorProvider;

    Provider<HomeInfoInteractor> homeInfoInteractorProvider;

    Provider<HomeInfoVmContract.ViewModel> providesHomeInfoViewModelProvider;

    HomeDetailsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        HomeDetailsDaggerModule homeDetailsDaggerModuleParam) {
      // The parent reference must be set before initialize runs, because initialize reads the
      // parent's providers. Swapping these two lines would throw a NullPointerException on the
      // first parent field access.
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(homeDetailsDaggerModuleParam);

    }

    /**
     * Order matters here. Each presenter factory receives the current value of the interactor and
     * router fields when it is created. Those fields must therefore be assigned on an earlier
     * line, or the factory would hold null and fail on its first get().
     */
    private void initialize(final HomeDetailsDaggerModule homeDetailsDaggerModuleParam) {
      // DoubleCheck makes the first get() build the interactor through the module method and every
      // later get() return that same object. The result is one interactor per component instance,
      // created lazily and at most once even when get() is called from several threads.
      this.providesInteractorProvider = DoubleCheck.provider(HomeDetailsDaggerModule_ProvidesInteractorFactory.create(homeDetailsDaggerModuleParam, ru.velvebex.mh.presentation.modules.home.details.interactor.ActivityInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
      // A bare factory with no DoubleCheck, so every get() builds a new ActivityInteractor without
      // going through the module. The getters of this class return only the wrapped providers.
      this.activityInteractorProvider = ru.velvebex.mh.presentation.modules.home.details.interactor.ActivityInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // The router takes six module providers from the parent component: home settings, home photo
      // settings, incidents, incident details, claim main and claims list.
      this.providesRouterProvider = DoubleCheck.provider(HomeDetailsDaggerModule_ProvidesRouterFactory.create(homeDetailsDaggerModuleParam, ru.velvebex.mh.presentation.modules.home.details.router.ActivityRouter_Factory.create(presentationComponentsImpl.providesHomeSettingsModuleProvider, presentationComponentsImpl.providesSettingsHomePhotoModuleProvider, presentationComponentsImpl.providesIncidentsModuleProvider, presentationComponentsImpl.providesIncidentDetailsModuleProvider, presentationComponentsImpl.providesClaimMainModuleProvider, presentationComponentsImpl.providesclaimsListModuleProvider)));
      this.activityRouterProvider = ru.velvebex.mh.presentation.modules.home.details.router.ActivityRouter_Factory.create(presentationComponentsImpl.providesHomeSettingsModuleProvider, presentationComponentsImpl.providesSettingsHomePhotoModuleProvider, presentationComponentsImpl.providesIncidentsModuleProvider, presentationComponentsImpl.providesIncidentDetailsModuleProvider, presentationComponentsImpl.providesClaimMainModuleProvider, presentationComponentsImpl.providesclaimsListModuleProvider);
      // The presenter is given the wrapped interactor and router providers, so it shares the
      // single cached interactor and router of this component.
      this.providesPresenterProvider = DoubleCheck.provider(HomeDetailsDaggerModule_ProvidesPresenterFactory.create(homeDetailsDaggerModuleParam, ru.velvebex.mh.presentation.modules.home.details.presenter.ActivityPresenter_Factory.create(providesInteractorProvider, providesRouterProvider)));
      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.home.details.presenter.ActivityPresenter_Factory.create(providesInteractorProvider, providesRouterProvider);
      // This module method takes no factory, so the view model is whatever the module returns,
      // cached once per component.
      this.providesViewModelProvider = DoubleCheck.provider(HomeDetailsDaggerModule_ProvidesViewModelFactory.create(homeDetailsDaggerModuleParam));
      // The HomeInfo interactor is assigned before the HomeInfo presenter even though the fields
      // are declared the other way round. The presenter factory two lines below reads this field.
      this.providesHomeInfoInteractorProvider = DoubleCheck.provider(HomeDetailsDaggerModule_ProvidesHomeInfoInteractorFactory.create(homeDetailsDaggerModuleParam, HomeInfoInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
      this.homeInfoInteractorProvider = HomeInfoInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.providesHomeInfoPresenterProvider = DoubleCheck.provider(HomeDetailsDaggerModule_ProvidesHomeInfoPresenterFactory.create(homeDetailsDaggerModuleParam, HomeInfoPresenter_Factory.create(providesHomeInfoInteractorProvider)));
      this.homeInfoPresenterProvider = HomeInfoPresenter_Factory.create(providesHomeInfoInteractorProvider);
      this.providesHomeInfoViewModelProvider = DoubleCheck.provider(HomeDetailsDaggerModule_ProvidesHomeInfoViewModelFactory.create(homeDetailsDaggerModuleParam));
    }

    /**
     * Repeated calls return the same presenter for the life of this component. A new
     * HomeDetailsComponentImpl yields a new one.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }

    @Override
    public HomeInfoVmContract.Presenter getHomeInfoPresenter() {
      return providesHomeInfoPresenterProvider.get();
    }

    @Override
    public HomeInfoVmContract.ViewModel getHomeInfoViewModel() {
      return providesHomeInfoViewModelProvider.get();
    }
  }

  /**
   * Same wiring pattern as the home details component but without a router: interactor, then
   * presenter, then view model.
   */
  private static final class GalleryComponentImpl implements GalleryComponent {
    private final GalleryComponentImpl galleryComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<GalleryInteractorContract.Interactor> providesInteractorProvider;

    Provider<GalleryInteractor> galleryInteractorProvider;

    Provider<GalleryVmContract.Presenter> providesPresenterProvider;

    Provider<GalleryPresenter> galleryPresenterProvider;

    Provider<GalleryVmContract.ViewModel> providesViewModelProvider;

    GalleryComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        GalleryDaggerModule galleryDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(galleryDaggerModuleParam);

    }

    private void initialize(final GalleryDaggerModule galleryDaggerModuleParam) {
      // The interactor is cached by DoubleCheck, so the presenter built below and any later get()
      // see one GalleryInteractor per component.
      this.providesInteractorProvider = DoubleCheck.provider(GalleryDaggerModule_ProvidesInteractorFactory.create(galleryDaggerModuleParam, GalleryInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
      this.galleryInteractorProvider = GalleryInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // Must stay after the interactor assignment, because GalleryPresenter_Factory keeps the
      // provider it receives here.
      this.providesPresenterProvider = DoubleCheck.provider(GalleryDaggerModule_ProvidesPresenterFactory.create(galleryDaggerModuleParam, GalleryPresenter_Factory.create(providesInteractorProvider)));
      this.galleryPresenterProvider = GalleryPresenter_Factory.create(providesInteractorProvider);
      this.providesViewModelProvider = DoubleCheck.provider(GalleryDaggerModule_ProvidesViewModelFactory.create(galleryDaggerModuleParam));
    }

    @Override
    public GalleryVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public GalleryVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  private static final class FeedHomeComponentImpl implements FeedHomeComponent {
    Provider<FeedHomeVmContract.Presenter> providesPresenterProvider;

    Provider<FeedHomePresenter> feedHomePresenterProvider;

    Provider<FeedHomeInteractor> feedHomeInteractorProvider;

    Provider<FeedHomeInteractorContract.Interactor> providesInteractorProvider;
  }

  /**
   * A child of AddHomeComponentImpl, like HomeFormComponentImpl and HomeRegistrationComponentImpl.
   * Its initialize reads only the top-level component's providers, so each sibling keeps its own
   * cached interactor, presenter and view model.
   */
  private static final class HomeMapComponentImpl implements HomeMapComponent {
    private final HomeMapComponentImpl homeMapComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    private final AddHomeComponentImpl addHomeComponentImpl;

    Provider<HomeMapInteractorContract.Interactor> providesInteractorProvider;

    Provider<HomeMapInteractor> homeMapInteractorProvider;

    Provider<HomeMapVmContract.Presenter> providesPresenterProvider;

    Provider<HomeMapPresenter> homeMapPresenterProvider;

    Provider<HomeMapVmContract.ViewModel> providesViewModelProvider;

    HomeMapComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        AddHomeComponentImpl addHomeComponentImpl,
        HomeMapDaggerModule homeMapDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      // Kept so this component stays tied to the add-home component that created it. None of the
      // wiring below reads it.
      this.addHomeComponentImpl = addHomeComponentImpl;

      initialize(homeMapDaggerModuleParam);

    }

    private void initialize(final HomeMapDaggerModule homeMapDaggerModuleParam) {
      this.providesInteractorProvider = DoubleCheck.provider(HomeMapDaggerModule_ProvidesInteractorFactory.create(homeMapDaggerModuleParam, HomeMapInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
      this.homeMapInteractorProvider = HomeMapInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // HomeMapPresenter receives the cached interactor provider, so it must be assigned after the
      // interactor line above.
      this.providesPresenterProvider = DoubleCheck.provider(HomeMapDaggerModule_ProvidesPresenterFactory.create(homeMapDaggerModuleParam, HomeMapPresenter_Factory.create(providesInteractorProvider)));
      this.homeMapPresenterProvider = HomeMapPresenter_Factory.create(providesInteractorProvider);
      this.providesViewModelProvider = DoubleCheck.provider(HomeMapDaggerModule_ProvidesViewModelFactory.create(homeMapDaggerModuleParam));
    }

    @Override
    public HomeMapVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public HomeMapVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  private static final class HomeFormComponentImpl implements HomeFormComponent {
    private final HomeFormComponentImpl homeFormComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    private final AddHomeComponentImpl addHomeComponentImpl;

    Provider<HomeFormInteractorContract.Interactor> providesInteractorProvider;

    Provider<HomeFormInteractor> homeFormInteractorProvider;

    Provider<HomeFormRouterContract.Router> providesRouterProvider;

    Provider<HomeFormRouter> homeFormRouterProvider;

    Provider<HomeFormVmContract.Presenter> providesPresenterProvider;

    Provider<HomeFormPresenter> homeFormPresenterProvider;

    Provider<HomeFormVmContract.ViewModel> providesViewModelProvider;

    /**
     * Takes the top-level component, the parent add-home component and this screen's module. The
     * module is consulted only while initialize runs and is not stored.
     */
    HomeFormComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        AddHomeComponentImpl addHomeComponentImpl,
        HomeFormDaggerModule homeFormDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.addHomeComponentImpl = addHomeComponentImpl;

      initialize(homeFormDaggerModuleParam);

    }

    private void initialize(final HomeFormDaggerModule homeFormDaggerModuleParam) {
      // The interactor must be assigned first, because both presenter lines below capture this
      // field.
      this.providesInteractorProvider = DoubleCheck.provider(HomeFormDaggerModule_ProvidesInteractorFactory.create(homeFormDaggerModuleParam, HomeFormInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
      this.homeFormInteractorProvider = HomeFormInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // The form router is built from the district, street and house search module providers of
      // the top-level component. It is cached per component, so the presenter and later get()
      // calls share one router.
      this.providesRouterProvider = DoubleCheck.provider(HomeFormDaggerModule_ProvidesRouterFactory.create(homeFormDaggerModuleParam, HomeFormRouter_Factory.create(presentationComponentsImpl.providesDistrictSearchModuleProvider, presentationComponentsImpl.providesStreetSearchModuleProvider, presentationComponentsImpl.providesHouseSearchModuleProvider)));
      this.homeFormRouterProvider = HomeFormRouter_Factory.create(presentationComponentsImpl.providesDistrictSearchModuleProvider, presentationComponentsImpl.providesStreetSearchModuleProvider, presentationComponentsImpl.providesHouseSearchModuleProvider);
      // Needs both the interactor and the router to be assigned already. Moving this line up would
      // pass null providers to HomeFormPresenter_Factory.
      this.providesPresenterProvider = DoubleCheck.provider(HomeFormDaggerModule_ProvidesPresenterFactory.create(homeFormDaggerModuleParam, HomeFormPresenter_Factory.create(providesInteractorProvider, providesRouterProvider)));
      this.homeFormPresenterProvider = HomeFormPresenter_Factory.create(providesInteractorProvider, providesRouterProvider);
      // Unlike the other screens, this module method receives a view model factory with no
      // dependencies. The module decides whether to use it, and the result is cached once per
      // component.
      this.providesViewModelProvider = DoubleCheck.provider(HomeFormDaggerModule_ProvidesViewModelFactory.create(homeFormDaggerModuleParam, HomeFormViewModel_Factory.create()));
    }

    @Override
    public HomeFormVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public HomeFormVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  private static final class HomeRegistrationComponentImpl implements HomeRegistrationComponent {
    private final HomeRegistrationComponentImpl homeRegistrationComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    private final AddHomeComponentImpl addHomeComponentImpl;

    Provider<HomeRegistrationInteractorContract.Interactor> provideInteractorProvider;

    Provider<HomeRegistrationInteractor> homeRegistrationInteractorProvider;

    Provider<HomeRegistrationVmContract.Presenter> providePresenterProvider;

    Provider<HomeRegistrationPresenter> homeRegistrationPresenterProvider;

    Provider<HomeRegistrationVmContract.ViewModel> provideViewModelProvider;

    HomeRegistrationComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        AddHomeComponentImpl addHomeComponentImpl,
        HomeRegistrationDiModule homeRegistrationDiModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.addHomeComponentImpl = addHomeComponentImpl;

      initialize(homeRegistrationDiModuleParam);

    }

    private void initialize(final HomeRegistrationDiModule homeRegistrationDiModuleParam) {
      // This module names its methods with "provide" rather than "provides", and the generated
      // factory and field names follow that naming.
      this.provideInteractorProvider = DoubleCheck.provider(HomeRegistrationDiModule_ProvideInteractorFactory.create(homeRegistrationDiModuleParam, HomeRegistrationInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
      this.homeRegistrationInteractorProvider = HomeRegistrationInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // Assigned after the interactor because HomeRegistrationPresenter_Factory holds the
      // interactor provider passed in here.
      this.providePresenterProvider = DoubleCheck.provider(HomeRegistrationDiModule_ProvidePresenterFactory.create(homeRegistrationDiModuleParam, HomeRegistrationPresenter_Factory.create(provideInteractorProvider)));
      this.homeRegistrationPresenterProvider = HomeRegistrationPresenter_Factory.create(provideInteractorProvider);
      this.provideViewModelProvider = DoubleCheck.provider(HomeRegistrationDiModule_ProvideViewModelFactory.create(homeRegistrationDiModuleParam));
    }

    @Override
    public HomeRegistrationVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }

    @Override
    public HomeRegistrationVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Exposes two pairs of objects. The activity-level getters return the search ActivityVmContract
   * presenter and view model. The fragment-level getters return the HomeSearchVmContract ones,
   * read from providePresenterProvider and provideViewModelProvider.
   */
  private static final class HomeSearchComponentImpl implements HomeSearchComponent {
    Provider<ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract.Presenter> provideActivityPresenterProvider;

    Provider<HomeSearchVmContract.Presenter> providePresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract.ViewModel> provideActivityViewModelProvider;

    Provider<HomeSearchVmContract.ViewModel> provideViewModelProvider;

    @Override
    public ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract.Presenter getActivityPresenter() {
      return provideActivityPresenterProvider.get();
    }

    @Override
    public HomeSearchVmContract.Presenter getFragmentPresenter() {
      return providePresenterProvider.get();
    }

    @Override
    public ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract.ViewModel getActivityViewModel() {
      return provideActivityViewModelProvider.get();
    }

    @Override
    public HomeSearchVmContract.ViewModel getFragmentViewModel() {
      return provideViewModelProvider.get();
    }
  }
}
