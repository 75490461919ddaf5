package ru.velvebex.mh.presentation.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import ru.velvebex.mh.domain.assembly.BusinessComponent;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.modules.auth.confirm.ConfirmModuleInput;
import ru.velvebex.mh.presentation.modules.auth.confirm.ConfirmModule_Factory;
import ru.velvebex.mh.presentation.modules.auth.restore.password.NewPasswordModuleInput;
import ru.velvebex.mh.presentation.modules.auth.restore.password.NewPasswordModule_Factory;
import ru.velvebex.mh.presentation.modules.auth.restore.search.RestoreSearchModuleInput;
import ru.velvebex.mh.presentation.modules.auth.restore.search.RestoreSearchModule_Factory;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchComponent;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchDaggerModule;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchRouterContract;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract;
import ru.velvebex.mh.presentation.modules.auth.restore.search.interactor.RestoreSearchInteractor;
import ru.velvebex.mh.presentation.modules.auth.restore.search.interactor.RestoreSearchInteractor_Factory;
import ru.velvebex.mh.presentation.modules.auth.restore.search.presenter.RestoreSearchPresenter;
import ru.velvebex.mh.presentation.modules.auth.restore.search.presenter.RestoreSearchPresenter_Factory;
import ru.velvebex.mh.presentation.modules.auth.restore.search.router.RestoreSearchRouter;
import ru.velvebex.mh.presentation.modules.auth.restore.search.router.RestoreSearchRouter_Factory;
import ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel_Factory;
import ru.velvebex.mh.presentation.modules.auth.social.SocialAuthModuleInput;
import ru.velvebex.mh.presentation.modules.auth.social.SocialAuthModule_Factory;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.cities.CitiesModule_Factory;
import ru.velvebex.mh.presentation.modules.claims.address.ClaimAddressModuleInput;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModuleInput;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModule_Factory;
import ru.velvebex.mh.presentation.modules.claims.list.ClaimsListModuleInput;
import ru.velvebex.mh.presentation.modules.claims.list.ClaimsListModule_Factory;
import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModuleInput;
import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModule_Factory;
import ru.velvebex.mh.presentation.modules.claims.problem.ClaimProblemModuleInput;
import ru.velvebex.mh.presentation.modules.claims.similar.SimilarClaimsModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step1.ClaimStep1ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step2.ClaimStep2ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step3.ClaimStep3ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.ClaimStepFinalModuleInput;
import ru.velvebex.mh.presentation.modules.gallery.GalleryModuleInput;
import ru.velvebex.mh.presentation.modules.home.addhome.AddHomeModuleInput;
import ru.velvebex.mh.presentation.modules.home.addhome.AddHomeModule_Factory;
import ru.velvebex.mh.presentation.modules.home.details.HomeDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.home.details.HomeDetailsModule_Factory;
import ru.velvebex.mh.presentation.modules.home.homes.HomesModuleInput;
import ru.velvebex.mh.presentation.modules.home.homes.HomesModule_Factory;
import ru.velvebex.mh.presentation.modules.home.search.HomeSearchModuleInput;
import ru.velvebex.mh.presentation.modules.home.search.HomeSearchModule_Factory;
import ru.velvebex.mh.presentation.modules.home.selecthome.SelectHomeModuleInput;
import ru.velvebex.mh.presentation.modules.home.settings.HomeSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.home.settings.HomeSettingsModule_Factory;
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModule_Factory;
import ru.velvebex.mh.presentation.modules.incident.feed.FeedModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.FeedModule_Factory;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModule_Factory;
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput;
import ru.velvebex.mh.presentation.modules.navigation.NavigationModule_Factory;
import ru.velvebex.mh.presentation.modules.news.administration.AdministrationModuleInput;
import ru.velvebex.mh.presentation.modules.news.administration.AdministrationModule_Factory;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.news.category.CategoryNewsModuleInput;
import ru.velvebex.mh.presentation.modules.news.city.CityNewsModuleInput;
import ru.velvebex.mh.presentation.modules.news.city.CityNewsModule_Factory;
import ru.velvebex.mh.presentation.modules.notices.NoticesModuleInput;
import ru.velvebex.mh.presentation.modules.notices.NoticesModule_Factory;
import ru.velvebex.mh.presentation.modules.search.district.DistrictSearchModuleInput;
import ru.velvebex.mh.presentation.modules.search.district.DistrictSearchModule_Factory;
import ru.velvebex.mh.presentation.modules.search.house.HouseNumSearchModuleInput;
import ru.velvebex.mh.presentation.modules.search.street.StreetSearchModuleInput;
import ru.velvebex.mh.presentation.modules.settings.homephoto.SettingsHomePhotoModuleInput;
import ru.velvebex.mh.presentation.modules.settings.homephoto.SettingsHomePhotoModule_Factory;
import ru.velvebex.mh.presentation.modules.settings.main.SettingsModuleInput;
import ru.velvebex.mh.presentation.modules.settings.main.SettingsModule_Factory;
import ru.velvebex.mh.presentation.modules.settings.notices.NoticesSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.settings.password.PasswordModuleInput;
import ru.velvebex.mh.presentation.modules.settings.profile.ProfileCommonModuleInput;
import ru.velvebex.mh.presentation.modules.settings.profile.assembly.ProfileCommonComponent;
import ru.velvebex.mh.presentation.modules.settings.profile.assembly.ProfileCommonDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.profile.assembly.ProfileCommonDaggerModule_ProvidesProfileInteractorFactory;
import ru.velvebex.mh.presentation.modules.settings.profile.assembly.ProfileCommonDaggerModule_ProvidesProfilePresenterFactory;
import ru.velvebex.mh.presentation.modules.settings.profile.assembly.ProfileCommonDaggerModule_ProvidesProfileRouterFactory;
import ru.velvebex.mh.presentation.modules.settings.profile.assembly.ProfileCommonDaggerModule_ProvidesProfileViewModelFactory;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonRouterContract;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract;
import ru.velvebex.mh.presentation.modules.settings.profile.interactor.ProfileCommonInteractor;
import ru.velvebex.mh.presentation.modules.settings.profile.interactor.ProfileCommonInteractor_Factory;
import ru.velvebex.mh.presentation.modules.settings.profile.presenter.ProfileCommonPresenter;
import ru.velvebex.mh.presentation.modules.settings.profile.presenter.ProfileCommonPresenter_Factory;
import ru.velvebex.mh.presentation.modules.settings.profile.viewmodel.ProfileCommonViewModel_Factory;
import ru.velvebex.mh.presentation.modules.settings.topics.TopicsSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.voting.details.VotingDetailsModuleContract;
import ru.velvebex.mh.presentation.modules.voting.details.VotingDetailsModule_Factory;

/**
 * Wires up the presentation-layer components.
 */
public final class DaggerPresentationComponents {

    /**
     * Per-screen scope for the profile screen. It reuses the parent's service maker and
     * main-module providers, and keeps its own interactor, router, presenter and view model as
     * single instances for as long as this component lives.
     */
    private static final class ProfileCommonComponentImpl implements ProfileCommonComponent {
        private final PresentationComponentsImpl presentationComponentsImpl;

        private final ProfileCommonComponentImpl profileCommonComponentImpl = this;

        Provider<ProfileCommonInteractorContract.Interactor> providesProfileInteractorProvider;

        Provider<ProfileCommonPresenter> profileCommonPresenterProvider;

        Provider<ProfileCommonRouterContract.Router> providesProfileRouterProvider;

        Provider<ProfileCommonInteractor> profileCommonInteractorProvider;

        Provider<ProfileCommonVmContract.Presenter> providesProfilePresenterProvider;

        Provider<ProfileCommonVmContract.ViewModel> providesProfileViewModelProvider;

        /**
         * Keeps a reference to the parent because initialize reads the parent's provider fields
         * right away. Those fields must already be assigned when this constructor runs, or the
         * null references get captured.
         */
        ProfileCommonComponentImpl(
                PresentationComponentsImpl presentationComponentsImpl,
                ProfileCommonDaggerModule profileDaggerModuleParam) {
            this.presentationComponentsImpl = presentationComponentsImpl;
            initialize(profileDaggerModuleParam);
        }

        /**
         * Order matters here. The presenter factory captures the interactor and router provider
         * fields at the moment it is created. If those assignments move below the presenter's, the
         * presenter is built from null providers.
         */
        private void initialize(final ProfileCommonDaggerModule profileDaggerModuleParam) {
            // The inner factory builds a new interactor on every get. Wrapping it in DoubleCheck
            // means the module method runs once, so every presenter in this component shares one
            // interactor.
            this.providesProfileInteractorProvider = DoubleCheck.provider(ProfileCommonDaggerModule_ProvidesProfileInteractorFactory.create(
                    profileDaggerModuleParam,
                    (profileCommonInteractorProvider = ProfileCommonInteractor_Factory.create(
                            presentationComponentsImpl.getServiceMakerProvider))));
            // The router is built from the parent's main-module provider, which is itself wrapped
            // in DoubleCheck. The router therefore gets the same MainModuleInput instance that the
            // parent hands to everything else.
            this.providesProfileRouterProvider = DoubleCheck.provider(ProfileCommonDaggerModule_ProvidesProfileRouterFactory.create(
                    profileDaggerModuleParam,
                    presentationComponentsImpl.providesMainModuleProvider));
            // The presenter depends on the two scoped providers above, not on the raw factories. A
            // second presenter built here would still share the single interactor and router.
            this.providesProfilePresenterProvider = DoubleCheck.provider(ProfileCommonDaggerModule_ProvidesProfilePresenterFactory.create(
                    profileDaggerModuleParam,
                    (profileCommonPresenterProvider = ProfileCommonPresenter_Factory
                            .create(providesProfileInteractorProvider, providesProfileRouterProvider))));
            // The view model factory takes no dependencies, so this provider can be assigned
            // anywhere in the sequence.
            this.providesProfileViewModelProvider = DoubleCheck.provider(ProfileCommonDaggerModule_ProvidesProfileViewModelFactory.create(
                    profileDaggerModuleParam, ProfileCommonViewModel_Factory.create()));
        }

        /**
         * Returns the same presenter on every call within one component instance. A new
         * ProfileCommonComponentImpl yields a separate presenter.
         */
        @Override
        public ProfileCommonVmContract.Presenter getProfilePresenter() {
            return providesProfilePresenterProvider.get();
        }

        /**
         * Cached in the same way as the presenter, so the view and the presenter obtained from
         * this component see one view model.
         */
        @Override
        public ProfileCommonVmContract.ViewModel getProfileViewModel() {
            return providesProfileViewModelProvider.get();
        }
    }

    /**
     * Per-screen scope for the restore-search screen. It has the same structure as the profile
     * scope, but its router draws on the parent's confirm-module provider rather than the main
     * module.
     */
    private static final class RestoreSearchComponentImpl implements RestoreSearchComponent {
        private final PresentationComponentsImpl presentationComponentsImpl;

        private final RestoreSearchComponentImpl restoreSearchComponentImpl = this;

        Provider<RestoreSearchInteractorContract.Interactor> providesInteractorProvider;

        Provider<RestoreSearchVmContract.Presenter> providesPresenterProvider;

        Provider<RestoreSearchRouterContract.Router> providesRouterProvider;

        Provider<RestoreSearchVmContract.ViewModel> providesViewModelProvider;

        Provider<RestoreSearchInteractor> restoreSearchInteractorProvider;

        Provider<RestoreSearchPresenter> restoreSearchPresenterProvider;

        Provider<RestoreSearchRouter> restoreSearchRouterProvider;

        /**
         * initialize reads the parent's provider fields during construction. The parent must
         * finish its own constructor before this component is created.
         */
        RestoreSearchComponentImpl(
                PresentationComponentsImpl presentationComponentsImpl,
                RestoreSearchDaggerModule restoreSearchDaggerModuleParam) {
            this.presentationComponentsImpl = presentationComponentsImpl;
            initialize(restoreSearchDaggerModuleParam);
        }

        /**
         * The presenter is assigned after the interactor and router because it captures their
         * provider fields when it is created. The view model has no dependencies and comes last
         * only by convention.
         */
        private void initialize(final RestoreSearchDaggerModule restoreSearchDaggerModuleParam) {
            // The raw interactor factory creates a fresh instance on every get. DoubleCheck makes
            // the one produced through the module the only one in this scope.
            this.providesInteractorProvider = DoubleCheck.provider(RestoreSearchDaggerModule_ProvidesInteractorFactory
                    .create(restoreSearchDaggerModuleParam,
                    (restoreSearchInteractorProvider = RestoreSearchInteractor_Factory
                                            .create(presentationComponentsImpl.getServiceMakerProvider))));
            // The router receives the parent's scoped ConfirmModuleInput provider. Every
            // restore-search component created from the same parent therefore navigates through
            // one shared confirm module.
            this.providesRouterProvider = DoubleCheck.provider(RestoreSearchDaggerModule_ProvidesRouterFactory.create(
                            restoreSearchDaggerModuleParam,
            (restoreSearchRouterProvider = RestoreSearchRouter_Factory
                            .create(presentationComponentsImpl.providesConfirmModuleProvider))));
            // Built from the scoped interactor and router providers, which must already be
            // non-null at this point.
            this.providesPresenterProvider = DoubleCheck.provider(RestoreSearchDaggerModule_ProvidesPresenterFactory
                            .create(restoreSearchDaggerModuleParam, (restoreSearchPresenterProvider =
                                                    RestoreSearchPresenter_Factory.create(
                                            providesInteractorProvider, providesRouterProvider))));
            // A single view model per component instance, shared by every caller of getViewModel.
            this.providesViewModelProvider = DoubleCheck.provider(RestoreSearchDaggerModule_ProvidesViewModelFactory.create(
                            restoreSearchDaggerModuleParam, RestoreSearchViewModel_Factory.create()));
        }

        /**
         * Repeated calls return the cached presenter. They never construct a second one.
         */
        @Override
        public RestoreSearchVmContract.Presenter getPresenter() {
            return providesPresenterProvider.get();
        }

        @Override
        public RestoreSearchVmContract.ViewModel getViewModel() {
            return providesViewModelProvider.get();
        }
    }

    /**
     * Root presentation scope. Each module-input provider is wrapped in DoubleCheck, so there is
     * one instance per PresentationComponentsImpl. The child screen scopes reach into these fields
     * directly.
     */
    private static final class PresentationComponentsImpl implements PresentationComponents {
        private final PresentationComponentsImpl presentationComponentsImpl = this;

        /**
         * This is the one provider here that is not wrapped in DoubleCheck. Whether a ServiceMaker
         * is reused depends on what the business component returns, not on this class.
         */
        Provider<ServiceMaker> getServiceMakerProvider;

        Provider<MainModuleInput> providesMainModuleProvider;

        Provider<NavigationModuleInput> providesNavigationModuleProvider;

        Provider<SocialAuthModuleInput> providesAuthSocailModuleProvider;

        Provider<ConfirmModuleInput> providesConfirmModuleProvider;

        Provider<RestoreSearchModuleInput> providesRestoreSearchModuleProvider;

        Provider<NewsDetailsModuleInput> providesNewsDetailsModuleProvider;

        Provider<CityNewsModuleInput> providesCityNewsModuleProvider;

        Provider<CategoryNewsModuleInput> providesCategoryNewsModuleProvider;

        Provider<GalleryModuleInput> providesGalleryModuleProvider;

        Provider<SelectHomeModuleInput> providesSelectHomeModuleProvider;

        Provider<VotingDetailsModuleContract> providesVotingDetailsModuleProvider;

        Provider<ClaimDetailInfoModuleInput> providesClaimDetailModuleProvider;

        Provider<ClaimMainModuleInput> providesClaimMainModuleProvider;

        Provider<ClaimStep1ModuleInput> providesClaimStep1ModuleProvider;

        Provider<ClaimProblemModuleInput> providesClaimProblemModuleProvider;

        Provider<SimilarClaimsModuleInput> providesSimilarClaimsModuleProvider;

        Provider<ClaimStep2ModuleInput> providesClaimStep2ModuleProvider;

        Provider<ClaimStep3ModuleInput> providesClaimStep3ModuleProvider;

        Provider<ClaimStepFinalModuleInput> providesClaimStepFinalModuleProvider;

        Provider<AdministrationModuleInput> providesAdministrationModuleProvider;

        Provider<ClaimAddressModuleInput> providesClaimAddressModuleProvider;

        Provider<NewPasswordModuleInput> providesNewPasswordModuleProvider;

        Provider<CitiesModuleInput> providesCitiesModuleProvider;

        Provider<HomesModuleInput> providesMyHomesModuleProvider;

        Provider<FeedModuleInput> providesIncidentsModuleProvider;

        Provider<IncidentDetailsModuleInput> providesIncidentDetailsModuleProvider;

        Provider<AddHomeModuleInput> providesAddHomeModuleProvider;

        Provider<HomeSearchModuleInput> providesHomesModuleProvider;

        Provider<HomeDetailsModuleInput> providesHomeDetailsModuleProvider;

        Provider<SettingsModuleInput> providesSettingsModuleProvider;

        Provider<NoticesSettingsModuleInput> providesNoticesSettingsModuleProvider;

        Provider<TopicsSettingsModuleInput> providesTopicsSettingsModuleProvider;

        Provider<ProfileCommonModuleInput> providesProfileCommonModuleProvider;

        Provider<PasswordModuleInput> providesPasswordModuleProvider;

        Provider<NoticesModuleInput> providesNoticesModuleProvider;

        Provider<ClaimsListModuleInput> providesclaimsListModuleProvider;

        Provider<HomeSettingsModuleInput> providesHomeSettingsModuleProvider;

        Provider<SettingsHomePhotoModuleInput> providesSettingsHomePhotoModuleProvider;

        Provider<DistrictSearchModuleInput> providesDistrictSearchModuleProvider;

        Provider<StreetSearchModuleInput> providesStreetSearchModuleProvider;

        Provider<HouseNumSearchModuleInput> providesHouseSearchModuleProvider;

        /**
         * The two initialization steps always run in this order within the constructor. A provider
         * assigned in the first step can be captured by the second, but not the other way round.
         */
        PresentationComponentsImpl(
                FeatureDeclaration featureDeclarationParam,
                BusinessComponent businessComponentParam) {
            initialize(featureDeclarationParam, businessComponentParam);
            initialize2(featureDeclarationParam, businessComponentParam);
        }

        /**
         * Each FeatureDeclaration factory receives the declaration object and the module's own
         * factory. The declaration decides what is bound to the interface, and DoubleCheck caches
         * whatever it returns on the first get.
         */
        private void initialize(final FeatureDeclaration featureDeclarationParam,
                                final BusinessComponent businessComponentParam) {
            // Assigned first because it comes straight from the business component and does not
            // depend on any other provider in this class.
            this.getServiceMakerProvider = new GetServiceMakerProvider(businessComponentParam);
            // The profile router in the child scope is built from this field. It has to be
            // assigned before any ProfileCommonComponentImpl is created.
            this.providesMainModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesMainModuleFactory.create(
                    featureDeclarationParam, MainModule_Factory.create()));
            this.providesAuthSocailModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesAuthSocailModuleFactory.create(
                    featureDeclarationParam, SocialAuthModule_Factory.create()));
            // The restore-search router in the child scope reads this field. It must be non-null
            // before a RestoreSearchComponentImpl is constructed.
            this.providesConfirmModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesConfirmModuleFactory.create(
                    featureDeclarationParam, ConfirmModule_Factory.create()));
            this.providesRestoreSearchModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesRestoreSearchModuleFactory
                    .create(featureDeclarationParam, RestoreSearchModule_Factory.create()));
            this.providesVotingDetailsModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesVotingDetailsModuleFactory
                    .create(featureDeclarationParam, VotingDetailsModule_Factory.create()));
            this.providesClaimDetailModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesClaimDetailModuleFactory
                    .create(featureDeclarationParam, ClaimDetailInfoModule_Factory.create()));
            this.providesClaimMainModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesClaimMainModuleFactory
                    .create(featureDeclarationParam, ClaimMainModule_Factory.create()));
            this.providesNewPasswordModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesNewPasswordModuleFactory
                    .create(featureDeclarationParam, NewPasswordModule_Factory.create()));
            this.providesCitiesModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesCitiesModuleFactory.create(
                    featureDeclarationParam, CitiesModule_Factory.create()));
            // The field name says MyHomes while the value is HomesModule. Do not confuse it with
            // providesHomesModuleProvider below, which holds the home-search module.
            this.providesMyHomesModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesMyHomesModuleFactory.create(
                    featureDeclarationParam, HomesModule_Factory.create()));
            this.providesIncidentsModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesIncidentsModuleFactory.create(
                    featureDeclarationParam, FeedModule_Factory.create()));
            this.providesIncidentDetailsModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesIncidentDetailsModuleFactory
                    .create(featureDeclarationParam, IncidentDetailsModule_Factory.create()));
            this.providesAddHomeModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesAddHomeModuleFactory.create(
                    featureDeclarationParam, AddHomeModule_Factory.create()));
            // Despite its name, this field holds HomeSearchModuleInput, built from
            // HomeSearchModule_Factory. The HomesModuleInput lives in
            // providesMyHomesModuleProvider.
            this.providesHomesModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesHomesModuleFactory.create(
                    featureDeclarationParam, HomeSearchModule_Factory.create()));
            this.providesHomeDetailsModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesHomeDetailsModuleFactory
                    .create(featureDeclarationParam, HomeDetailsModule_Factory.create()));
            this.providesCityNewsModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesCityNewsModuleFactory
                    .create(featureDeclarationParam, CityNewsModule_Factory.create()));
            this.providesAdministrationModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesAdministrationModuleFactory
                    .create(featureDeclarationParam, AdministrationModule_Factory.create()));
            this.providesSettingsModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesSettingsModuleFactory
                    .create(featureDeclarationParam, SettingsModule_Factory.create()));
            this.providesNoticesModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesNoticesModuleFactory
                    .create(featureDeclarationParam, NoticesModule_Factory.create()));
            // The lowercase "claims" in the field and factory names is part of the identifier.
            // References elsewhere must match it exactly.
            this.providesclaimsListModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesclaimsListModuleFactory
                    .create(featureDeclarationParam, ClaimsListModule_Factory.create()));
            this.providesNavigationModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesNavigationModuleFactory
                    .create(featureDeclarationParam, NavigationModule_Factory.create()));
            this.providesHomeSettingsModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesHomeSettingsModuleFactory
                    .create(featureDeclarationParam, HomeSettingsModule_Factory.create()));
            // Like the others, creating this provider does not construct the module. Nothing is
            // built until the first get, and every later get returns that same instance.
            this.providesSettingsHomePhotoModuleProvider = DoubleCheck.provider(
                FeatureDeclaration_ProvidesSettingsHomePhotoModuleFactory.create(
                            featureDeclarationParam, SettingsHomePhotoModule_Factory.create()));
            this.providesDistrictSearchModuleProvider = DoubleCheck.provider(
                FeatureDeclaration_ProvidesDistrictSearchModuleFactory.create(
                    featureDeclarationParam, DistrictSearchModule_Factory.create()));
        }

    }
}
