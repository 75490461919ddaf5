package ru.velvebex.mh.presentation.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesComponent;
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesDaggerModule;
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesDaggerModule_ProvidesActivityInteractorFactory;
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesDaggerModule_ProvidesActivityPresenterFactory;
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesDaggerModule_ProvidesActivityViewModelFactory;
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.cities.contract.CitiesInteractorContract;
import ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract;
import ru.velvebex.mh.presentation.modules.cities.interactor.CitiesActivityInteractor;
import ru.velvebex.mh.presentation.modules.cities.interactor.CitiesActivityInteractor_Factory;
import ru.velvebex.mh.presentation.modules.cities.interactor.CitiesInteractor;
import ru.velvebex.mh.presentation.modules.cities.interactor.CitiesInteractor_Factory;
import ru.velvebex.mh.presentation.modules.cities.presenter.CitiesActivityPresenter;
import ru.velvebex.mh.presentation.modules.cities.presenter.CitiesActivityPresenter_Factory;
import ru.velvebex.mh.presentation.modules.cities.presenter.CitiesPresenter;
import ru.velvebex.mh.presentation.modules.cities.presenter.CitiesPresenter_Factory;
import ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel_Factory;
import ru.velvebex.mh.presentation.modules.claims.address.assembly.ClaimAddressComponent;
import ru.velvebex.mh.presentation.modules.claims.address.assembly.ClaimAddressDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.address.assembly.ClaimAddressDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.claims.address.assembly.ClaimAddressDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.address.assembly.ClaimAddressDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.address.assembly.ClaimAddressDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressRouterContract;
import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract;
import ru.velvebex.mh.presentation.modules.claims.address.interactor.ClaimAddressInteractor;
import ru.velvebex.mh.presentation.modules.claims.address.interactor.ClaimAddressInteractor_Factory;
import ru.velvebex.mh.presentation.modules.claims.address.presenter.ClaimAddressPresenter;
import ru.velvebex.mh.presentation.modules.claims.address.presenter.ClaimAddressPresenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.address.router.ClaimAddressRouter;
import ru.velvebex.mh.presentation.modules.claims.address.router.ClaimAddressRouter_Factory;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly.ClaimDetailInfoComponent;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly.ClaimDetailInfoDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly.ClaimDetailInfoDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly.ClaimDetailInfoDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly.ClaimDetailInfoDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly.ClaimDetailInfoDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoRouterContract;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoVmContract;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.interactor.ClaimDetailInfoInteractor;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.interactor.ClaimDetailInfoInteractor_Factory;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.presenter.ClaimDetailInfoPresenter;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.presenter.ClaimDetailInfoPresenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.router.ClaimDetailInfoRouter;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.router.ClaimDetailInfoRouter_Factory;
import ru.velvebex.mh.presentation.modules.claims.main.assembly.ClaimMainComponent;
import ru.velvebex.mh.presentation.modules.claims.main.assembly.ClaimMainDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.main.assembly.ClaimMainDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.claims.main.assembly.ClaimMainDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.main.assembly.ClaimMainDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.main.assembly.ClaimMainDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainRouterContract;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract;
import ru.velvebex.mh.presentation.modules.claims.main.interactor.ClaimMainInteractor;
import ru.velvebex.mh.presentation.modules.claims.main.interactor.ClaimMainInteractor_Factory;
import ru.velvebex.mh.presentation.modules.claims.main.presenter.ClaimMainPresenter;
import ru.velvebex.mh.presentation.modules.claims.main.presenter.ClaimMainPresenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.main.router.ClaimMainRouter;
import ru.velvebex.mh.presentation.modules.claims.main.router.ClaimMainRouter_Factory;
import ru.velvebex.mh.presentation.modules.news.city.assembly.CityNewsComponent;
import ru.velvebex.mh.presentation.modules.news.city.assembly.CityNewsDaggerModule;
import ru.velvebex.mh.presentation.modules.news.city.assembly.CityNewsDaggerModule_ProvideInteractorFactory;
import ru.velvebex.mh.presentation.modules.news.city.assembly.CityNewsDaggerModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.news.city.assembly.CityNewsDaggerModule_ProvideRouterFactory;
import ru.velvebex.mh.presentation.modules.news.city.assembly.CityNewsDaggerModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsInteractorContract;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsRouterContract;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract;
import ru.velvebex.mh.presentation.modules.news.city.interactor.CityNewsInteractor;
import ru.velvebex.mh.presentation.modules.news.city.interactor.CityNewsInteractor_Factory;
import ru.velvebex.mh.presentation.modules.news.city.presenter.CityNewsPresenter;
import ru.velvebex.mh.presentation.modules.news.city.presenter.CityNewsPresenter_Factory;
import ru.velvebex.mh.presentation.modules.news.city.viewmodel.CityNewsViewModel_Factory;

/**
 * Holds the per-screen component implementations. Each one reads its shared providers from the
 * PresentationComponentsImpl passed in. Each instance keeps its own set of view model, interactor,
 * router and presenter.
 */
public final class DaggerPresentationComponents {

    /**
     * Wires one claim-main screen. Every binding the interface exposes is wrapped in DoubleCheck,
     * so repeated calls on one component instance return the same object. A new component instance
     * yields new objects.
     */
    private static final class ClaimMainComponentImpl implements ClaimMainComponent {
        Provider<ClaimMainInteractor> claimMainInteractorProvider;
        Provider<ClaimMainPresenter> claimMainPresenterProvider;
        Provider<ClaimMainRouter> claimMainRouterProvider;
        Provider<ClaimMainInteractorContract.Interactor> providesInteractorProvider;
        Provider<ClaimMainVmContract.Presenter> providesPresenterProvider;
        Provider<ClaimMainRouterContract.Router> providesRouterProvider;
        Provider<ClaimMainVmContract.ViewModel> providesViewModelProvider;
        private final ClaimMainComponentImpl claimMainComponentImpl = this;
        private final PresentationComponentsImpl presentationComponentsImpl;

        /**
         * The parent must be assigned before initialize runs, because initialize reads the
         * parent's provider fields. Those fields are read only once, here, so they must already be
         * set when this component is built.
         */
        ClaimMainComponentImpl(PresentationComponentsImpl presentationComponentsImpl, ClaimMainDaggerModule module) {
            this.presentationComponentsImpl = presentationComponentsImpl;
            initialize(module);
        }

        /**
         * Order matters. Factory.create captures the provider references passed to it at this
         * moment. The view model, interactor and router providers must be assigned before the
         * presenter factory is created, or the presenter would capture null.
         */
        private void initialize(ClaimMainDaggerModule module) {
            // The presenter receives this same memoized provider. So getViewModel and the
            // presenter see one shared view model instance per component.
            providesViewModelProvider = DoubleCheck.provider(ClaimMainDaggerModule_ProvidesViewModelFactory.create(module));
            // The plain interactor factory is not memoized itself. It is reached only through the
            // DoubleCheck wrapper, so there is still one interactor per component.
            providesInteractorProvider = DoubleCheck.provider(ClaimMainDaggerModule_ProvidesInteractorFactory.create(module,
                    claimMainInteractorProvider = ClaimMainInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
            // The raw-typed local keeps the router provider for the presenter below. It is
            // assigned in the same expression as the field, so both refer to the one memoized
            // router.
            Provider provider = providesRouterProvider = DoubleCheck.provider(ClaimMainDaggerModule_ProvidesRouterFactory.create(module,
                    claimMainRouterProvider = ClaimMainRouter_Factory.create(presentationComponentsImpl.providesClaimStep1ModuleProvider,
                    presentationComponentsImpl.providesClaimStep2ModuleProvider,
                    presentationComponentsImpl.providesClaimStep3ModuleProvider,
                    presentationComponentsImpl.providesClaimStepFinalModuleProvider)));
            // The presenter gets the view model, interactor and router, in that order, matching
            // the order ClaimMainPresenter_Factory.create takes them.
            providesPresenterProvider = DoubleCheck.provider(ClaimMainDaggerModule_ProvidesPresenterFactory.create(module,
                    claimMainPresenterProvider = ClaimMainPresenter_Factory.create(providesViewModelProvider,
                    providesInteractorProvider, provider)));
        }

        /**
         * The first call builds the presenter, and with it the interactor and router. Later calls
         * return that cached presenter.
         */
        @Override
        public ClaimMainVmContract.Presenter getPresenter() {
            return providesPresenterProvider.get();
        }

        @Override
        public ClaimMainVmContract.ViewModel getViewModel() {
            return providesViewModelProvider.get();
        }
    }

    /**
     * Same wiring as the claim-main screen. The router depends on the parent's main and gallery
     * module providers instead of the claim step providers.
     */
    private static final class ClaimDetailInfoComponentImpl implements ClaimDetailInfoComponent {
        Provider<ClaimDetailInfoInteractor> claimDetailInfoInteractorProvider;
        Provider<ClaimDetailInfoPresenter> claimDetailInfoPresenterProvider;
        Provider<ClaimDetailInfoRouter> claimDetailInfoRouterProvider;
        Provider<ClaimDetailInfoInteractorContract.Interactor> providesInteractorProvider;
        Provider<ClaimDetailInfoVmContract.Presenter> providesPresenterProvider;
        Provider<ClaimDetailInfoRouterContract.Router> providesRouterProvider;
        Provider<ClaimDetailInfoVmContract.ViewModel> providesViewModelProvider;
        private final ClaimDetailInfoComponentImpl claimDetailInfoComponentImpl = this;
        private final PresentationComponentsImpl presentationComponentsImpl;

        ClaimDetailInfoComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
                ClaimDetailInfoDaggerModule module) {
            this.presentationComponentsImpl = presentationComponentsImpl;
            initialize(module);
        }

        /**
         * As in the claim-main screen, the view model, interactor and router providers must be set
         * before the presenter factory captures them.
         */
        private void initialize(ClaimDetailInfoDaggerModule module) {
            providesViewModelProvider = DoubleCheck.provider(ClaimDetailInfoDaggerModule_ProvidesViewModelFactory.create(module));
            providesInteractorProvider = DoubleCheck.provider(ClaimDetailInfoDaggerModule_ProvidesInteractorFactory.create(module,
                    claimDetailInfoInteractorProvider = ClaimDetailInfoInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
            // The router is built from the parent's main and gallery module providers. Both must
            // be initialized in the parent before this component is created.
            Provider provider = providesRouterProvider = DoubleCheck.provider(ClaimDetailInfoDaggerModule_ProvidesRouterFactory.create(module,
                    claimDetailInfoRouterProvider = ClaimDetailInfoRouter_Factory.create(presentationComponentsImpl.providesMainModuleProvider,
                    presentationComponentsImpl.providesGalleryModuleProvider)));
            providesPresenterProvider = DoubleCheck.provider(ClaimDetailInfoDaggerModule_ProvidesPresenterFactory.create(module,
                    claimDetailInfoPresenterProvider = ClaimDetailInfoPresenter_Factory.create(providesViewModelProvider,
                    providesInteractorProvider, provider)));
        }

        @Override
        public ClaimDetailInfoVmContract.Presenter getPresenter() {
            return providesPresenterProvider.get();
        }

        @Override
        public ClaimDetailInfoVmContract.ViewModel getViewModel() {
            return providesViewModelProvider.get();
        }
    }

    /**
     * Same wiring as the other claim screens. The router needs only the parent's select-home
     * module provider.
     */
    private static final class ClaimAddressComponentImpl implements ClaimAddressComponent {
        Provider<ClaimAddressInteractor> claimAddressInteractorProvider;
        Provider<ClaimAddressPresenter> claimAddressPresenterProvider;
        Provider<ClaimAddressRouter> claimAddressRouterProvider;
        Provider<ClaimAddressInteractorContract.Interactor> providesInteractorProvider;
        Provider<ClaimAddressVmContract.Presenter> providesPresenterProvider;
        Provider<ClaimAddressRouterContract.Router> providesRouterProvider;
        Provider<ClaimAddressVmContract.ViewModel> providesViewModelProvider;
        private final ClaimAddressComponentImpl claimAddressComponentImpl = this;
        private final PresentationComponentsImpl presentationComponentsImpl;

        ClaimAddressComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
                ClaimAddressDaggerModule module) {
            this.presentationComponentsImpl = presentationComponentsImpl;
            initialize(module);
        }

        /**
         * The presenter below captures the three providers assigned before it, so this order must
         * be kept.
         */
        private void initialize(ClaimAddressDaggerModule module) {
            providesViewModelProvider = DoubleCheck.provider(ClaimAddressDaggerModule_ProvidesViewModelFactory.create(module));
            providesInteractorProvider = DoubleCheck.provider(ClaimAddressDaggerModule_ProvidesInteractorFactory.create(module,
                    claimAddressInteractorProvider = ClaimAddressInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
            // The router depends only on the parent's select-home module provider, read once at
            // this point.
            Provider provider = providesRouterProvider = DoubleCheck.provider(ClaimAddressDaggerModule_ProvidesRouterFactory.create(module,
                    claimAddressRouterProvider = ClaimAddressRouter_Factory.create(presentationComponentsImpl.providesSelectHomeModuleProvider)));
            providesPresenterProvider = DoubleCheck.provider(ClaimAddressDaggerModule_ProvidesPresenterFactory.create(module,
                    claimAddressPresenterProvider = ClaimAddressPresenter_Factory.create(providesViewModelProvider,
                    providesInteractorProvider, provider)));
        }

        @Override
        public ClaimAddressVmContract.Presenter getPresenter() {
            return providesPresenterProvider.get();
        }

        @Override
        public ClaimAddressVmContract.ViewModel getViewModel() {
            return providesViewModelProvider.get();
        }
    }

    /**
     * Wires the city news fragment. Unlike the claim screens, it builds its own
     * CityNewsDaggerModule, so callers cannot supply one.
     */
    private static final class CityNewsComponentImpl implements CityNewsComponent {
        Provider<CityNewsInteractor> cityNewsInteractorProvider;
        Provider<CityNewsPresenter> cityNewsPresenterProvider;
        Provider<CityNewsInteractorContract.Interactor> provideInteractorProvider;
        Provider<CityNewsVmContract.Presenter> providePresenterProvider;
        Provider<CityNewsRouterContract.Router> provideRouterProvider;
        Provider<CityNewsVmContract.ViewModel> provideViewModelProvider;
        private final CityNewsComponentImpl cityNewsComponentImpl = this;
        private final PresentationComponentsImpl presentationComponentsImpl;
        private final CityNewsDaggerModule cityNewsDaggerModule;

        /**
         * A fresh module is created per component. Module state, if any, is never shared between
         * two city news components.
         */
        CityNewsComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {
            this.presentationComponentsImpl = presentationComponentsImpl;
            cityNewsDaggerModule = new CityNewsDaggerModule();
            initialize();
        }

        private void initialize() {
            // The view model is built from CityNewsViewModel_Factory through the module and
            // memoized per component.
            provideViewModelProvider = DoubleCheck.provider(CityNewsDaggerModule_ProvideViewModelFactory.create(cityNewsDaggerModule,
                    CityNewsViewModel_Factory.create()));
            // The interactor factory is kept in a local so it can be passed on below. The field
            // still refers to the same factory.
            CityNewsInteractor_Factory factory = (CityNewsInteractor_Factory) (cityNewsInteractorProvider = CityNewsInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider));
            provideInteractorProvider = DoubleCheck.provider(CityNewsDaggerModule_ProvideInteractorFactory.create(cityNewsDaggerModule,
                    factory));
            // The router is built directly by the module from three parent providers: main, news
            // details and category news. There is no separate router factory here.
            Provider provider = provideRouterProvider = DoubleCheck.provider(CityNewsDaggerModule_ProvideRouterFactory.create(cityNewsDaggerModule,
                    presentationComponentsImpl.providesMainModuleProvider,
                    presentationComponentsImpl.providesNewsDetailsModuleProvider,
                    presentationComponentsImpl.providesCategoryNewsModuleProvider));
            // This presenter factory takes only the interactor and router providers. The view
            // model is exposed separately through getFragmentViewModel and is not handed to the
            // presenter here.
            CityNewsPresenter_Factory factory1 = (CityNewsPresenter_Factory) (cityNewsPresenterProvider = CityNewsPresenter_Factory.create(provideInteractorProvider,
                    provider));
            // The presenter provider must come after the interactor and router providers, since
            // the factory above captured them.
            providePresenterProvider = DoubleCheck.provider(CityNewsDaggerModule_ProvidePresenterFactory.create(cityNewsDaggerModule,
                    factory1));
        }

        /**
         * Returns the memoized view model, so repeated calls on one component give the same
         * instance.
         */
        @Override
        public CityNewsVmContract.ViewModel getFragmentViewModel() {
            return provideViewModelProvider.get();
        }

        @Override
        public CityNewsVmContract.Presenter getFragmentPresenter() {
            return providePresenterProvider.get();
        }
    }

    /**
     * Wires two levels of the cities feature: an activity (activity interactor, presenter, view
     * model and router) and a fragment (cities interactor, presenter and view model). Each level
     * has its own memoized view model and presenter.
     */
    private static final class CitiesComponentImpl implements CitiesComponent {
        Provider<CitiesActivityInteractor> citiesActivityInteractorProvider;
        Provider<CitiesActivityPresenter> citiesActivityPresenterProvider;
        Provider<CitiesInteractor> citiesInteractorProvider;
        Provider<CitiesPresenter> citiesPresenterProvider;
        Provider<ru.velvebex.mh.presentation.modules.cities.contract.ActivityInteractorContract.Interactor> providesActivityInteractorProvider;
        Provider<ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract.Presenter> providesActivityPresenterProvider;
        Provider<ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract.ViewModel> providesActivityViewModelProvider;
        Provider<CitiesInteractorContract.Interactor> providesInteractorProvider;
        Provider<CitiesVmContract.Presenter> providesPresenterProvider;
        Provider<ru.velvebex.mh.presentation.modules.cities.contract.ActivityRouterContract.Router> providesRouterProvider;
        Provider<CitiesVmContract.ViewModel> providesViewModelProvider;
        private final CitiesComponentImpl citiesComponentImpl = this;
        private final PresentationComponentsImpl presentationComponentsImpl;

        CitiesComponentImpl(PresentationComponentsImpl presentationComponentsImpl, CitiesDaggerModule module) {
            this.presentationComponentsImpl = presentationComponentsImpl;
            initialize(module);
        }

        /**
         * The activity interactor and router must be assigned before the activity presenter
         * factory captures them.
         */
        private void initialize(CitiesDaggerModule module) {
            providesActivityInteractorProvider = DoubleCheck.provider(CitiesDaggerModule_ProvidesActivityInteractorFactory.create(module,
                    citiesActivityInteractorProvider = CitiesActivityInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
            // The only router in this component depends on the parent's main module provider. It
            // is used by the activity presenter only.
            Provider provider = providesRouterProvider = DoubleCheck.provider(CitiesDaggerModule_ProvidesRouterFactory.create(module,
                    presentationComponentsImpl.providesMainModuleProvider));
            // The activity presenter gets the activity interactor and the router, not a view
            // model.
            providesActivityPresenterProvider = DoubleCheck.provider(CitiesDaggerModule_ProvidesActivityPresenterFactory.create(module,
                    citiesActivityPresenterProvider = CitiesActivityPresenter_Factory.create(providesActivityInteractorProvider,
                    provider)));
            // The activity view model is independent of the fragment view model below. The two
            // getters never return the same object.
            providesActivityViewModelProvider = DoubleCheck.provider(CitiesDaggerModule_ProvidesActivityViewModelFactory.create(module,
                    ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel_Factory.create()));
            // The fragment interactor provider is assigned inline, inside the presenter
            // expression. It is still set before the presenter factory is created. The fragment
            // presenter receives only this interactor, with no router or view model.
            providesPresenterProvider = DoubleCheck.provider(CitiesDaggerModule_ProvidesPresenterFactory.create(module,
                    citiesPresenterProvider = CitiesPresenter_Factory.create(providesInteractorProvider = DoubleCheck.provider(CitiesDaggerModule_ProvidesInteractorFactory.create(module,
                    citiesInteractorProvider = CitiesInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider))))));
            // The fragment view model is created last. No presenter in this component takes it, so
            // its position does not affect the others.
            providesViewModelProvider = DoubleCheck.provider(CitiesDaggerModule_ProvidesViewModelFactory.create(module,
                    CitiesViewModel_Factory.create()));
        }

        /**
         * Each getter returns the instance cached in its own DoubleCheck provider. Activity and
         * fragment bindings are kept separate.
         */
        @Override
        public ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract.Presenter getActivityPresenter() {
            return providesActivityPresenterProvider.get();
        }

        @Override
        public ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract.ViewModel getActivityViewModel() {
            return providesActivityViewModelProvider.get();
        }

        @Override
        public CitiesVmContract.Presenter getFragmentPresenter() {
            return providesPresenterProvider.get();
        }

        @Override
        public CitiesVmContract.ViewModel getFragmentViewModel() {
            return providesViewModelProvider.get();
        }
    }
}
