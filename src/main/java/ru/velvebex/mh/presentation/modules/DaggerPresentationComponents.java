/*
 * Builds the presentation-layer object graph from a BusinessComponent and an optional
 * FeatureDeclaration. Builder.build creates one PresentationComponentsImpl, which fills 41
 * memoized providers for screen module inputs plus one pass-through provider for the service
 * maker. Screens ask that root for their own component, usually passing a module. Each screen
 * component chains a concrete interactor, router or presenter factory into a module method wrapped
 * in DoubleCheck, then hands back the memoized presenter and view model through its getters. Some
 * screens return child components that keep links to both the root and their parent, and the
 * voting, login and main-tab screens come from small Factory classes that also take the screen
 * object. Inside every initialize the order of assignments matters, because each create call
 * captures provider fields as they stand at that moment.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.router.MxtRouter2;
import ru.velvebex.mh.presentation.modules.search.district.router.DistrictSearchRouter_Factory;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityComponent;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityDiModule;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityDiModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityDiModule_ProvideRouterFactory;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityDiModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchComponent;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchFragmentComponent;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchFragmentDiModule;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchFragmentDiModule_ProvideInteractorFactory;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchFragmentDiModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchFragmentDiModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract;
import ru.velvebex.mh.presentation.modules.search.street.interactor.StreetSearchInteractor;
import ru.velvebex.mh.presentation.modules.search.street.interactor.StreetSearchInteractor_Factory;
import ru.velvebex.mh.presentation.modules.search.street.presenter.ActivityPresenter;
import ru.velvebex.mh.presentation.modules.search.street.presenter.ActivityPresenter_Factory;
import ru.velvebex.mh.presentation.modules.search.street.presenter.StreetSearchPresenter;
import ru.velvebex.mh.presentation.modules.search.street.presenter.StreetSearchPresenter_Factory;
import ru.velvebex.mh.presentation.modules.search.street.router.ActivityRouter_Factory;
import ru.velvebex.mh.presentation.modules.settings.topics.assembly.TopicsSettingsComponent;
import ru.velvebex.mh.presentation.modules.settings.topics.assembly.TopicsSettingsDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.topics.assembly.TopicsSettingsDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.settings.topics.assembly.TopicsSettingsDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.settings.topics.assembly.TopicsSettingsDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract;
import ru.velvebex.mh.presentation.modules.settings.topics.interactor.TopicsSettingsInteractor;
import ru.velvebex.mh.presentation.modules.settings.topics.interactor.TopicsSettingsInteractor_Factory;
import ru.velvebex.mh.presentation.modules.settings.topics.presenter.TopicsSettingsPresenter;
import ru.velvebex.mh.presentation.modules.settings.topics.presenter.TopicsSettingsPresenter_Factory;
import ru.velvebex.mh.presentation.modules.settings.topics.viewmodel.TopicsSettingsViewModel_Factory;
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsComponent;
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsDiModule;
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsDiModule_ProvidesDispatcherFactory;
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsDiModule_ProvidesPermComponentFactory;
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsDiModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsDiModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsPermComponent;
import ru.velvebex.mh.presentation.modules.voting.details.view.VotingDetailsActivity;
import ru.velvebex.mh.presentation.modules.voting.details.viewmodel.VotingDetailsVm;
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListComponent;
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListDiModule;
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListDiModule_ProvidesDispatcherFactory;
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListDiModule_ProvidesPermComponentFactory;
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListDiModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListDiModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListPermComponent;
import ru.velvebex.mh.presentation.modules.voting.list.view.VotingListFragment;
import ru.velvebex.mh.presentation.modules.voting.list.viewmodel.VotingListVm;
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
import ru.velvebex.mh.domain.assembly.BusinessComponent;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.modules.auth.confirm.ConfirmModuleInput;
import ru.velvebex.mh.presentation.modules.auth.confirm.ConfirmModule_Factory;
import ru.velvebex.mh.presentation.modules.auth.restore.password.NewPasswordModuleInput;
import ru.velvebex.mh.presentation.modules.auth.restore.password.NewPasswordModule_Factory;
import ru.velvebex.mh.presentation.modules.auth.restore.search.RestoreSearchModuleInput;
import ru.velvebex.mh.presentation.modules.auth.restore.search.RestoreSearchModule_Factory;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchDaggerModule;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchDaggerModule_ProvidesViewModelFactory;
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
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.navigation.interactor.NavigationInteractor_Factory;
import ru.velvebex.mh.presentation.modules.navigation.presenter.NavigationPresenter_Factory;
import ru.velvebex.mh.presentation.modules.navigation.router.NavigationRouter_Factory;
import ru.velvebex.mh.presentation.modules.voting.list.VotingListModule_Factory;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModule_Factory;
import ru.velvebex.mh.presentation.modules.news.category.CategoryNewsModule_Factory;
import ru.velvebex.mh.presentation.modules.gallery.GalleryModule_Factory;
import ru.velvebex.mh.presentation.modules.home.selecthome.SelectHomeModule_Factory;
import ru.velvebex.mh.presentation.modules.claims.step1.ClaimStep1Module_Factory;
import ru.velvebex.mh.presentation.modules.claims.problem.ClaimProblemModule_Factory;
import ru.velvebex.mh.presentation.modules.claims.similar.SimilarClaimsModule_Factory;
import ru.velvebex.mh.presentation.modules.claims.step2.ClaimStep2Module_Factory;
import ru.velvebex.mh.presentation.modules.claims.step3.ClaimStep3Module_Factory;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.ClaimStepFinalModule_Factory;
import ru.velvebex.mh.presentation.modules.claims.address.ClaimAddressModule_Factory;
import ru.velvebex.mh.presentation.modules.settings.notices.NoticesSettingsModule_Factory;
import ru.velvebex.mh.presentation.modules.settings.topics.TopicsSettingsModule_Factory;
import ru.velvebex.mh.presentation.modules.settings.profile.ProfileCommonModule_Factory;
import ru.velvebex.mh.presentation.modules.settings.password.PasswordModule_Factory;
import ru.velvebex.mh.presentation.modules.search.street.StreetSearchModule_Factory;
import ru.velvebex.mh.presentation.modules.search.house.HouseNumSearchModule_Factory;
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
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDaggerModule_ProvideInteractorFactory;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDaggerModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDaggerModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.incident.details.interactor.IncidentIntractor_Factory;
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
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedHomeComponent;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.interactor.FeedHomeInteractor;
import ru.velvebex.mh.presentation.modules.incident.feed.presenter.FeedHomePresenter;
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
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListRouterContract;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract;
import ru.velvebex.mh.presentation.modules.claims.list.interactor.ClaimsListInteractor;
import ru.velvebex.mh.presentation.modules.claims.list.presenter.ClaimsListPresenter;
import ru.velvebex.mh.presentation.modules.claims.list.router.ClaimsListRouter;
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
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedHomeDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedHomeDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedHomeDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedHomeDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedHomeDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedRouterContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.interactor.FeedHomeInteractor_Factory;
import ru.velvebex.mh.presentation.modules.incident.feed.interactor.FeedInteractor;
import ru.velvebex.mh.presentation.modules.incident.feed.interactor.FeedInteractor_Factory;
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
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.list.interactor.ClaimsListInteractor_Factory;
import ru.velvebex.mh.presentation.modules.claims.list.presenter.ClaimsListPresenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.list.router.ClaimsListRouter_Factory;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemRouterContract;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract;
import ru.velvebex.mh.presentation.modules.claims.problem.interactor.ClaimProblemInteractor;
import ru.velvebex.mh.presentation.modules.claims.problem.interactor.ClaimProblemInteractor_Factory;
import ru.velvebex.mh.presentation.modules.claims.problem.presenter.ClaimProblemPresenter;
import ru.velvebex.mh.presentation.modules.claims.problem.presenter.ClaimProblemPresenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.problem.router.ClaimProblemRouter;
import ru.velvebex.mh.presentation.modules.claims.problem.router.ClaimProblemRouter_Factory;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1Component;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1DaggerModule;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1DaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1DaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1DaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1DaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract;
import ru.velvebex.mh.presentation.modules.claims.step1.interactor.ClaimStep1Interactor;
import ru.velvebex.mh.presentation.modules.claims.step1.interactor.ClaimStep1Interactor_Factory;
import ru.velvebex.mh.presentation.modules.claims.step1.presenter.ClaimStep1Presenter;
import ru.velvebex.mh.presentation.modules.claims.step1.presenter.ClaimStep1Presenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.step1.router.ClaimStep1Router;
import ru.velvebex.mh.presentation.modules.claims.step1.router.ClaimStep1Router_Factory;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2Component;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2DaggerModule;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2DaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2DaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2DaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2DaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2VmContract;
import ru.velvebex.mh.presentation.modules.claims.step2.interactor.ClaimStep2Interactor;
import ru.velvebex.mh.presentation.modules.claims.step2.interactor.ClaimStep2Interactor_Factory;
import ru.velvebex.mh.presentation.modules.claims.step2.presenter.ClaimStep2Presenter;
import ru.velvebex.mh.presentation.modules.claims.step2.presenter.ClaimStep2Presenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.step2.router.ClaimStep2Router_Factory;
import ru.velvebex.mh.presentation.modules.claims.step2.viewmodel.ClaimStep2ViewModel_Factory;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3Component;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3DaggerModule;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3DaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3DaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3DaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3DaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract;
import ru.velvebex.mh.presentation.modules.claims.step3.interactor.ClaimStep3Interactor;
import ru.velvebex.mh.presentation.modules.claims.step3.interactor.ClaimStep3Interactor_Factory;
import ru.velvebex.mh.presentation.modules.claims.step3.presenter.ClaimStep3Presenter;
import ru.velvebex.mh.presentation.modules.claims.step3.presenter.ClaimStep3Presenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.step3.router.ClaimStep3Router_Factory;
import ru.velvebex.mh.presentation.modules.claims.step3.viewmodel.ClaimStep3ViewModel_Factory;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly.ClaimStepFinalComponent;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly.ClaimStepFinalDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly.ClaimStepFinalDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly.ClaimStepFinalDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly.ClaimStepFinalDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalRouterContract;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalVmContract;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.presenter.ClaimStepFinalPresenter;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.presenter.ClaimStepFinalPresenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.router.ClaimStepFinalRouter_Factory;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.viewmodel.ClaimStepFinalViewModel_Factory;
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
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.AddHomeComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.AddHomeDaggerModule;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.AddHomeDaggerModule_ProvidesActivityPresenterFactory;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.AddHomeDaggerModule_ProvidesActivityRouterFactory;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.AddHomeDaggerModule_ProvidesActivityViewModelFactory;
import ru.velvebex.mh.presentation.modules.news.administration.assembly.AdministrationComponent;
import ru.velvebex.mh.presentation.modules.news.administration.assembly.AdministrationDaggerModule;
import ru.velvebex.mh.presentation.modules.news.administration.assembly.AdministrationDaggerModule_ProvideInteractorFactory;
import ru.velvebex.mh.presentation.modules.news.administration.assembly.AdministrationDaggerModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.news.administration.assembly.AdministrationDaggerModule_ProvideRouterFactory;
import ru.velvebex.mh.presentation.modules.news.administration.assembly.AdministrationDaggerModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationInteractorContract;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationRouterContract;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract;
import ru.velvebex.mh.presentation.modules.news.administration.interactor.AdministrationInteractor;
import ru.velvebex.mh.presentation.modules.news.administration.interactor.AdministrationInteractor_Factory;
import ru.velvebex.mh.presentation.modules.news.administration.presenter.AdministrationPresenter;
import ru.velvebex.mh.presentation.modules.news.administration.presenter.AdministrationPresenter_Factory;
import ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel_Factory;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsComponent;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule_ProvidesActivityInteractorFactory;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule_ProvidesActivityPresenterFactory;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule_ProvidesActivityViewModelFactory;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryNewsInteractorContract;
import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract;
import ru.velvebex.mh.presentation.modules.news.category.interactor.CategoryNewsActivityInteractor;
import ru.velvebex.mh.presentation.modules.news.category.interactor.CategoryNewsActivityInteractor_Factory;
import ru.velvebex.mh.presentation.modules.news.category.interactor.CategoryNewsInteractor;
import ru.velvebex.mh.presentation.modules.news.category.interactor.CategoryNewsInteractor_Factory;
import ru.velvebex.mh.presentation.modules.news.category.presenter.CategoryNewsActivityPresenter;
import ru.velvebex.mh.presentation.modules.news.category.presenter.CategoryNewsActivityPresenter_Factory;
import ru.velvebex.mh.presentation.modules.news.category.presenter.CategoryNewsPresenter;
import ru.velvebex.mh.presentation.modules.news.category.presenter.CategoryNewsPresenter_Factory;
import ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel_Factory;

/**
 * Holds the component implementations for the presentation modules. Instances are only created
 * through builder(). Each component below wires its providers once, in its constructor.
 *
 * Nested component implementation classes that wire presentation modules to their providers.
 *
 * Wires up the presentation-layer components.
 *
 * Holds the presentation-level component and its per-screen child components. Each child keeps a
 * reference to the parent so it can reach the parent's shared providers, such as the service maker
 * and the module providers its router needs.
 *
 * Holds the component implementations for the presentation screens. Each one takes app-wide
 * providers from the shared PresentationComponentsImpl and adds providers for its own screen
 * module.
 *
 * Holds the screen component implementations for the presentation layer. Each nested
 * implementation keeps a reference to its parent PresentationComponentsImpl and reads that
 * parent's providers, so a child never builds its own service maker or module navigators.
 *
 * Screen-level components of the presentation layer. Each nested implementation builds its
 * interactor, router, presenter and view model from its own screen module, plus providers that
 * belong to the enclosing PresentationComponentsImpl. Objects cached in one nested component are
 * never shared with another nested component.
 *
 * Assembles the presentation-layer components. Each component keeps its own providers, so objects
 * cached by DoubleCheck live exactly as long as the component instance that holds them.
 *
 * Component implementations for the claim screens: the list, the final step,
 * steps 1 to 3 and the problem screen, each wiring its providers from the
 * shared presentation components.
 *
 * Holds the per-screen component implementations. Each one reads its shared providers from the
 * PresentationComponentsImpl passed in. Each instance keeps its own set of view model, interactor,
 * router and presenter.
 *
 * Wires the presentation feature components. Each provider wrapped in DoubleCheck creates its
 * object on the first get() and returns that same instance for the life of the component that owns
 * it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPresentationComponents {
  // Private and empty, so the outer class is never instantiated. Every nested class is static, and
  // the only way in is builder().
  private DaggerPresentationComponents() {
  }

  // Returns a new Builder on every call. Builders share nothing, so two builders yield two roots
  // with separate cached module inputs, even when both are given the same BusinessComponent.
  public static Builder builder() {
    return new Builder();
  }

  // Activity-level graph for street search, created only by
  // StreetSearchComponentImpl.getActivityComponent with a non-null ActivityDiModule. The router is
  // memoized first and the presenter is built on that router. The view model comes from the module
  // alone. All three stay fixed for the life of this instance.
  private static final class rmmpmssa_ActivityComponentImpl implements ActivityComponent {
    private final rmmpmssa_ActivityComponentImpl _rmmpmssa_ActivityComponentImpl = this;

    /**
     * Root graph this component was made under; final and set once in the constructor.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * The street-search parent that created this component; final and set once.
     */
    private final StreetSearchComponentImpl streetSearchComponentImpl;

    /**
     * Plain presenter factory fed with the memoized router. It keeps nothing itself; only the
     * DoubleCheck wrapper in providePresenterProvider holds on to the presenter it makes.
     */
    Provider<ActivityPresenter> activityPresenterProvider;

    /**
     * Memoized presenter handed out by getPresenter. It is built on first use and reused after
     * that.
     */
    Provider<ActivityVmContract.Presenter> providePresenterProvider;

    /**
     * Memoized router. Because it is wrapped once, the presenter factory always receives the same
     * router for this component.
     */
    Provider<ActivityRouterContract.Router> provideRouterProvider;

    /**
     * Memoized view model made by the module with no other inputs, so building it never triggers
     * the router or the presenter.
     */
    Provider<ActivityVmContract.ViewModel> provideViewModelProvider;

    /**
     * Sets both parent links before initialize runs. The module parameter is only used during
     * wiring and is not kept in a field.
     */
    rmmpmssa_ActivityComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        StreetSearchComponentImpl streetSearchComponentImpl, ActivityDiModule activityDiModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.streetSearchComponentImpl = streetSearchComponentImpl;
      initialize(activityDiModuleParam);

    }

    /**
     * The providers must be assigned in this order. ActivityPresenter_Factory.create captures the
     * router field as it stands, and the module presenter factory captures
     * activityPresenterProvider. Moving the router line lower would hand null to the presenter
     * factory.
     */
    private void initialize(final ActivityDiModule activityDiModuleParam) {
      // The module's provide-router method receives a new ActivityRouter_Factory. DoubleCheck
      // makes the first get build the router and every later get return that same router.
      this.provideRouterProvider = DoubleCheck.provider(ActivityDiModule_ProvideRouterFactory.create(activityDiModuleParam, ActivityRouter_Factory.create()));
      // Takes the already wrapped router, so every presenter this factory builds shares the one
      // router.
      this.activityPresenterProvider = ActivityPresenter_Factory.create(provideRouterProvider);
      // This wrapper is what makes getPresenter return one presenter per component. For example,
      // two getPresenter calls on one instance return the same object, while a second activity
      // component builds its own.
      this.providePresenterProvider = DoubleCheck.provider(ActivityDiModule_ProvidePresenterFactory.create(activityDiModuleParam, activityPresenterProvider));
      // Independent of the router and the presenter; only the module is captured, so this line
      // could sit anywhere in initialize.
      this.provideViewModelProvider = DoubleCheck.provider(ActivityDiModule_ProvideViewModelFactory.create(activityDiModuleParam));
    }

    /**
     * The first call builds the router and then the presenter. Later calls return the cached
     * presenter without touching either factory.
     */
    @Override
    public ActivityVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    /**
     * Returns the cached view model; the first call creates it through the module.
     */
    @Override
    public ActivityVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  // House-search twin of the street-search activity component, reached through
  // HouseSearchComponentImpl.getActivityComponent. Its types are written with full package names
  // because the street-search types of the same simple names are the ones imported at the top.
  private static final class rmmpmsha_ActivityComponentImpl implements ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityComponent {
    private final rmmpmsha_ActivityComponentImpl _rmmpmsha_ActivityComponentImpl = this;

    /**
     * Root graph link, set once in the constructor.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * The house-search parent that created this component.
     */
    private final HouseSearchComponentImpl houseSearchComponentImpl;

    /**
     * Plain factory that builds the house-search presenter from the memoized router; it adds no
     * caching of its own.
     */
    Provider<ru.velvebex.mh.presentation.modules.search.house.presenter.ActivityPresenter> activityPresenterProvider;

    /**
     * Memoized presenter returned by getPresenter.
     */
    Provider<ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract.Presenter> providePresenterProvider;

    /**
     * Memoized router shared by every presenter this component builds.
     */
    Provider<ru.velvebex.mh.presentation.modules.search.house.contract.ActivityRouterContract.Router> provideRouterProvider;

    /**
     * Memoized view model taken from the module alone.
     */
    Provider<ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract.ViewModel> provideViewModelProvider;

    /**
     * Stores the two parent links before wiring. The module argument is consumed by initialize and
     * not kept.
     */
    rmmpmsha_ActivityComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        HouseSearchComponentImpl houseSearchComponentImpl,
        ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityDiModule activityDiModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.houseSearchComponentImpl = houseSearchComponentImpl;
      initialize(activityDiModuleParam);

    }

    /**
     * Same order rule as the street-search variant: router first, then the presenter factory that
     * captures it, then the wrapped presenter, then the view model.
     */
    private void initialize(final ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityDiModule activityDiModuleParam) {
      // The router comes from the house-search module with the ActivityRouter_Factory of the
      // search.house.router package, memoized per instance.
      this.provideRouterProvider = DoubleCheck.provider(ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityDiModule_ProvideRouterFactory.create(activityDiModuleParam, ru.velvebex.mh.presentation.modules.search.house.router.ActivityRouter_Factory.create()));
      // Captures the router wrapper assigned just above; if this line ran first it would capture
      // null.
      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.search.house.presenter.ActivityPresenter_Factory.create(provideRouterProvider);
      // Wraps the presenter so that one component yields one presenter.
      this.providePresenterProvider = DoubleCheck.provider(ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityDiModule_ProvidePresenterFactory.create(activityDiModuleParam, activityPresenterProvider));
      // The view model depends only on the module, so building it never builds the router.
      this.provideViewModelProvider = DoubleCheck.provider(ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityDiModule_ProvideViewModelFactory.create(activityDiModuleParam));
    }

    /**
     * The first call builds router and presenter; later calls reuse the cached presenter.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    /**
     * Returns the single view model of this component.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  // District-search variant of the activity component, made by
  // DistrictSearchComponentImpl.getActivityComponent. Unlike the street and house variants, its
  // router is built by DistrictSearchRouter_Factory, not by an ActivityRouter factory.
  private static final class rmmpmsda_ActivityComponentImpl implements ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityComponent {
    private final rmmpmsda_ActivityComponentImpl _rmmpmsda_ActivityComponentImpl = this;

    /**
     * Root graph link, set once.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * The district-search parent that created this component.
     */
    private final DistrictSearchComponentImpl districtSearchComponentImpl;

    /**
     * Plain factory for the district-search presenter; it receives the memoized router.
     */
    Provider<ru.velvebex.mh.presentation.modules.search.district.presenter.ActivityPresenter> activityPresenterProvider;

    /**
     * Memoized presenter returned by getPresenter.
     */
    Provider<ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract.Presenter> providePresenterProvider;

    /**
     * Memoized router, built from the module and DistrictSearchRouter_Factory.
     */
    Provider<ru.velvebex.mh.presentation.modules.search.district.contract.ActivityRouterContract.Router> provideRouterProvider;

    /**
     * Memoized view model from the module alone.
     */
    Provider<ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract.ViewModel> provideViewModelProvider;

    /**
     * Stores both links, then wires the providers from the given module.
     */
    rmmpmsda_ActivityComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        DistrictSearchComponentImpl districtSearchComponentImpl,
        ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityDiModule activityDiModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.districtSearchComponentImpl = districtSearchComponentImpl;
      initialize(activityDiModuleParam);

    }

    /**
     * Router before presenter factory, presenter factory before presenter wrapper; each create
     * captures fields that must already be set.
     */
    private void initialize(final ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityDiModule activityDiModuleParam) {
      // Uses DistrictSearchRouter_Factory here, so the district activity router is the same router
      // type the district search module declares.
      this.provideRouterProvider = DoubleCheck.provider(ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityDiModule_ProvideRouterFactory.create(activityDiModuleParam, DistrictSearchRouter_Factory.create()));
      // Captures the memoized router, so every presenter built here shares it.
      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.search.district.presenter.ActivityPresenter_Factory.create(provideRouterProvider);
      // One presenter per component instance.
      this.providePresenterProvider = DoubleCheck.provider(ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityDiModule_ProvidePresenterFactory.create(activityDiModuleParam, activityPresenterProvider));
      // View model with no other inputs.
      this.provideViewModelProvider = DoubleCheck.provider(ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityDiModule_ProvideViewModelFactory.create(activityDiModuleParam));
    }

    /**
     * The first call builds the router and presenter; later calls return the cached presenter.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    /**
     * Returns the component's single view model.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  // Voting list graph created by VotingListComponentFactory from a fragment and an optional filter
  // id. A memoized perm component, built from the fragment, the root's service maker and the
  // filter id, is the single source for both the view model and the action dispatcher. The router
  // then combines the fragment, that dispatcher and the root's voting details module input.
  private static final class VotingListComponentImpl implements VotingListComponent {
    private final VotingListComponentImpl votingListComponentImpl = this;

    /**
     * Root link, read during wiring for the service maker and the voting details module input.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Returns the fragment passed to the factory on every get.
     */
    Provider<VotingListFragment> fragmentProvider;

    /**
     * May hold null: it is built with createNullable, so a missing filter id is carried through
     * instead of rejected.
     */
    Provider<Long> filterIdProvider;

    /**
     * Memoized view model taken from the perm component.
     */
    Provider<VotingListVm> providesViewModelProvider;

    /**
     * Memoized perm component; the view model and the dispatcher both draw on this one instance.
     */
    Provider<VotingListPermComponent> providesPermComponentProvider;

    /**
     * Memoized dispatcher, which is also passed to the router.
     */
    Provider<ActionDispatcher> providesDispatcherProvider;

    /**
     * Memoized router, returned as an MxtRouter2.
     */
    Provider<MxtRouter2> providesRouterProvider;

    /**
     * Stores the root link first, because initialize reads its service maker and voting details
     * providers.
     */
    VotingListComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        VotingListDiModule votingListDiModuleParam, VotingListFragment fragmentParam, Long filterIdParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(votingListDiModuleParam, fragmentParam, filterIdParam);
    }

    /**
     * The order is fixed by capture: fragment and filter providers come before the perm component,
     * the perm component before the view model and dispatcher, and the dispatcher before the
     * router. Each create call copies a field's value at that moment, so a field assigned later
     * would be seen as null.
     */
    private void initialize(final VotingListDiModule votingListDiModuleParam,
        final VotingListFragment fragmentParam, final Long filterIdParam) {
      // The factory has already rejected a null fragment, so create, which rejects null, does not
      // throw here.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // With a null filterId this provider returns null on every get and the perm component
      // factory receives that null. With 5L it returns 5L each time.
      this.filterIdProvider = InstanceFactory.createNullable(filterIdParam);
      // The perm component is built lazily from the fragment, the root's service maker and the
      // filter id, then cached, so the view model and the dispatcher get the same one.
      this.providesPermComponentProvider = DoubleCheck.provider(VotingListDiModule_ProvidesPermComponentFactory.create(votingListDiModuleParam, fragmentProvider, presentationComponentsImpl.getServiceMakerProvider, filterIdProvider));
      // The view model is read from the memoized perm component, so it exists only after the perm
      // component has been built.
      this.providesViewModelProvider = DoubleCheck.provider(VotingListDiModule_ProvidesViewModelFactory.create(votingListDiModuleParam, providesPermComponentProvider));
      // Reads the same memoized perm component as the view model, so anything the two share
      // through it stays the same object.
      this.providesDispatcherProvider = DoubleCheck.provider(VotingListDiModule_ProvidesDispatcherFactory.create(votingListDiModuleParam, providesPermComponentProvider));
      // The router takes the fragment, the memoized dispatcher and the root's voting details
      // module input, which every voting list component shares.
      this.providesRouterProvider = DoubleCheck.provider(VotingListDiModule_ProvidesRouterFactory.create(votingListDiModuleParam, fragmentProvider, providesDispatcherProvider, presentationComponentsImpl.providesVotingDetailsModuleProvider));
    }

    /**
     * The body is empty, so calling it writes nothing into the fragment; the fragment gets its
     * objects only through the getters.
     */
    @Override
    public void inject(VotingListFragment votingListFragment) {
    }

    /**
     * The first call builds the perm component if needed and then the view model; later calls
     * return the cached view model.
     */
    @Override
    public VotingListVm getViewModel() {
      return providesViewModelProvider.get();
    }

    /**
     * Returns the same dispatcher the router was given, since both read the one DoubleCheck.
     */
    @Override
    public ActionDispatcher getDispatcher() {
      return providesDispatcherProvider.get();
    }

    /**
     * Building the router also builds the dispatcher and, through it, the perm component when they
     * are not cached yet.
     */
    @Override
    public MxtRouter2 getRouter() {
      return providesRouterProvider.get();
    }
  }

  // Factory handed out by the root's votingListComponentFactory. It holds only the root and builds
  // a new component on each create.
  private static final class VotingListComponentFactory implements VotingListComponent.Factory {
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Private, so only the root's votingListComponentFactory method creates it.
     */
    private VotingListComponentFactory(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
    }

    /**
     * Each call makes a new VotingListDiModule, so no module state passes between components. The
     * fragment must be non-null, while filterId may be null.
     */
    @Override
    public VotingListComponent create(VotingListFragment fragment, Long filterId) {
      // Throws NullPointerException before any wiring when the fragment is null. filterId gets no
      // such check.
      Preconditions.checkNotNull(fragment);
      // Every call returns a new component, so two lists opened from one factory keep separate
      // perm components, dispatchers and routers.
      return new VotingListComponentImpl(presentationComponentsImpl, new VotingListDiModule(), fragment, filterId);
    }
  }

  // Voting details graph built by VotingDetailsComponentFactory from an activity and a voting id.
  // It mirrors the voting list graph, but the id is mandatory and the router draws on the root's
  // social auth and main module inputs.
  private static final class VotingDetailsComponentImpl implements VotingDetailsComponent {
    private final VotingDetailsComponentImpl votingDetailsComponentImpl = this;

    /**
     * Root link, read for the service maker and two module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Returns the activity passed to the factory on every get.
     */
    Provider<VotingDetailsActivity> activityProvider;

    /**
     * Always non-null: the id arrives as a primitive and is boxed before it gets here.
     */
    Provider<Long> votingIdProvider;

    /**
     * Memoized view model taken from the perm component.
     */
    Provider<VotingDetailsVm> providesViewModelProvider;

    /**
     * Memoized perm component shared by the view model and the dispatcher.
     */
    Provider<VotingDetailsPermComponent> providesPermComponentProvider;

    /**
     * Memoized dispatcher, handed to the router as well.
     */
    Provider<ActionDispatcher> providesDispatcherProvider;

    /**
     * Memoized router for this voting's screen.
     */
    Provider<MxtRouter2> providesRouterProvider;

    /**
     * Stores the root first, since initialize reads its providers.
     */
    VotingDetailsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        VotingDetailsDiModule votingDetailsDiModuleParam, VotingDetailsActivity activityParam, Long votingIdParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(votingDetailsDiModuleParam, activityParam, votingIdParam);
    }

    /**
     * Same capture order as the list variant: activity and id first, the perm component next, then
     * the view model and dispatcher, and the router last.
     */
    private void initialize(final VotingDetailsDiModule votingDetailsDiModuleParam,
        final VotingDetailsActivity activityParam, final Long votingIdParam) {
      // The factory checked the activity for null, so create does not throw.
      this.activityProvider = InstanceFactory.create(activityParam);
      // Plain create suits the id because it cannot be null; for example votingId 42 gives a
      // provider that returns 42L on every get.
      this.votingIdProvider = InstanceFactory.create(votingIdParam);
      // The perm component combines the activity, the root's service maker and the voting id, and
      // is built once per component.
      this.providesPermComponentProvider = DoubleCheck.provider(VotingDetailsDiModule_ProvidesPermComponentFactory.create(votingDetailsDiModuleParam, activityProvider, presentationComponentsImpl.getServiceMakerProvider, votingIdProvider));
      // The view model comes out of the cached perm component.
      this.providesViewModelProvider = DoubleCheck.provider(VotingDetailsDiModule_ProvidesViewModelFactory.create(votingDetailsDiModuleParam, providesPermComponentProvider));
      // The dispatcher comes out of the same cached perm component as the view model.
      this.providesDispatcherProvider = DoubleCheck.provider(VotingDetailsDiModule_ProvidesDispatcherFactory.create(votingDetailsDiModuleParam, providesPermComponentProvider));
      // The router takes the activity, the memoized dispatcher and two root inputs,
      // providesAuthSocailModuleProvider and the main module input, both shared with other
      // screens.
      this.providesRouterProvider = DoubleCheck.provider(VotingDetailsDiModule_ProvidesRouterFactory.create(votingDetailsDiModuleParam, activityProvider, providesDispatcherProvider, presentationComponentsImpl.providesAuthSocailModuleProvider, presentationComponentsImpl.providesMainModuleProvider));
    }

    /**
     * The body is empty; the activity obtains its objects only through the getters.
     */
    @Override
    public void inject(VotingDetailsActivity votingDetailsActivity) {
    }

    /**
     * The first call builds the perm component and then the view model; later calls reuse it.
     */
    @Override
    public VotingDetailsVm getViewModel() {
      return providesViewModelProvider.get();
    }

    /**
     * Same dispatcher instance the router holds.
     */
    @Override
    public ActionDispatcher getDispatcher() {
      return providesDispatcherProvider.get();
    }

    /**
     * Builds the dispatcher and the perm component on the way if they are not cached yet.
     */
    @Override
    public MxtRouter2 getRouter() {
      return providesRouterProvider.get();
    }
  }

  // Factory returned by the root's votingDetailsComponentFactory; it keeps only the root.
  private static final class VotingDetailsComponentFactory implements VotingDetailsComponent.Factory {
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Private, so only the root creates it.
     */
    private VotingDetailsComponentFactory(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
    }

    /**
     * Boxes the long into a Long for the component, creates a new VotingDetailsDiModule on each
     * call and rejects a null activity.
     */
    @Override
    public VotingDetailsComponent create(VotingDetailsActivity activity, long votingId) {
      // Throws NullPointerException when the activity is missing, before anything is wired.
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(Long.valueOf(votingId));
      // Each call returns a fresh component, so two details screens never share a perm component
      // or a router.
      return new VotingDetailsComponentImpl(presentationComponentsImpl, new VotingDetailsDiModule(), activity, votingId);
    }
  }

  // Topics settings graph. An interactor built on the root's service maker feeds the presenter,
  // and the view model is made separately from TopicsSettingsViewModel_Factory. No router is
  // wired.
  private static final class TopicsSettingsComponentImpl implements TopicsSettingsComponent {
    private final TopicsSettingsComponentImpl topicsSettingsComponentImpl = this;

    /**
     * Root link, read only for the service maker.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Unscoped factory over the service maker; whatever it makes is kept only by the module
     * wrapper below.
     */
    Provider<TopicsSettingsInteractor> topicsSettingsInteractorProvider;

    /**
     * Memoized interactor, shared by every presenter built in this component.
     */
    Provider<TopicsSettingsInteractorContract.Interactor> providesInteractorProvider;

    /**
     * Plain presenter factory capturing the memoized interactor.
     */
    Provider<TopicsSettingsPresenter> topicsSettingsPresenterProvider;

    /**
     * Memoized presenter returned by getPresenter.
     */
    Provider<TopicsSettingsVmContract.Presenter> providesPresenterProvider;

    /**
     * Memoized view model, independent of the interactor chain.
     */
    Provider<TopicsSettingsVmContract.ViewModel> providesViewModelProvider;

    /**
     * Stores the root before wiring, since the interactor factory reads its service maker
     * provider.
     */
    TopicsSettingsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        TopicsSettingsDaggerModule topicsSettingsDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(topicsSettingsDaggerModuleParam);
    }

    /**
     * Interactor first, then the presenter factory that captures the wrapped interactor, then the
     * wrapped presenter. The view model line could move, since nothing captures it.
     */
    private void initialize(final TopicsSettingsDaggerModule topicsSettingsDaggerModuleParam) {
      // The service maker provider is only captured here; it is read when the interactor is first
      // built, not at wiring time.
      this.topicsSettingsInteractorProvider = TopicsSettingsInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // Wrapping makes the interactor a single instance for this component.
      this.providesInteractorProvider = DoubleCheck.provider(TopicsSettingsDaggerModule_ProvidesInteractorFactory.create(topicsSettingsDaggerModuleParam, topicsSettingsInteractorProvider));
      // Captures the wrapper from the line above, so presenters receive the shared interactor.
      this.topicsSettingsPresenterProvider = TopicsSettingsPresenter_Factory.create(providesInteractorProvider);
      // One presenter per component; two topicsSettingsComponent calls give two presenters.
      this.providesPresenterProvider = DoubleCheck.provider(TopicsSettingsDaggerModule_ProvidesPresenterFactory.create(topicsSettingsDaggerModuleParam, topicsSettingsPresenterProvider));
      // The module builds the view model from TopicsSettingsViewModel_Factory; it is cached on
      // first get.
      this.providesViewModelProvider = DoubleCheck.provider(TopicsSettingsDaggerModule_ProvidesViewModelFactory.create(topicsSettingsDaggerModuleParam, TopicsSettingsViewModel_Factory.create()));
    }

    /**
     * The first call builds the interactor and then the presenter; later calls return the cached
     * presenter.
     */
    @Override
    public TopicsSettingsVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the single view model of this component.
     */
    @Override
    public TopicsSettingsVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // Fragment-level street search graph made by StreetSearchComponentImpl. The interactor is built
  // on the root's service maker and the presenter on that memoized interactor, while the view
  // model comes from the module alone.
  private static final class StreetSearchFragmentComponentImpl implements StreetSearchFragmentComponent {
    private final StreetSearchFragmentComponentImpl streetSearchFragmentComponentImpl = this;

    /**
     * Root link, used for the service maker.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * The street-search parent that created this component.
     */
    private final StreetSearchComponentImpl streetSearchComponentImpl;

    /**
     * Plain factory building the interactor from the service maker.
     */
    Provider<StreetSearchInteractor> streetSearchInteractorProvider;

    /**
     * Memoized interactor, shared by the presenter.
     */
    Provider<StreetSearchInteractorContract.Interactor> provideInteractorProvider;

    /**
     * Plain factory capturing the memoized interactor.
     */
    Provider<StreetSearchPresenter> streetSearchPresenterProvider;

    /**
     * Memoized presenter returned by getPresenter.
     */
    Provider<StreetSearchVmContract.Presenter> providePresenterProvider;

    /**
     * Memoized view model from the module alone.
     */
    Provider<StreetSearchVmContract.ViewModel> provideViewModelProvider;

    /**
     * Links to root and parent are stored before the providers are wired.
     */
    StreetSearchFragmentComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        StreetSearchComponentImpl streetSearchComponentImpl,
        StreetSearchFragmentDiModule streetSearchFragmentDiModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.streetSearchComponentImpl = streetSearchComponentImpl;
      initialize(streetSearchFragmentDiModuleParam);
    }

    /**
     * Interactor, then presenter factory, then presenter wrapper; each later create captures a
     * field set on an earlier line.
     */
    private void initialize(final StreetSearchFragmentDiModule streetSearchFragmentDiModuleParam) {
      // Captures the root's service maker provider, which is read only when the interactor is
      // first built.
      this.streetSearchInteractorProvider = StreetSearchInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per fragment component.
      this.provideInteractorProvider = DoubleCheck.provider(StreetSearchFragmentDiModule_ProvideInteractorFactory.create(streetSearchFragmentDiModuleParam, streetSearchInteractorProvider));
      // Uses the wrapped interactor, so presenters never get a fresh one.
      this.streetSearchPresenterProvider = StreetSearchPresenter_Factory.create(provideInteractorProvider);
      // One presenter per fragment component.
      this.providePresenterProvider = DoubleCheck.provider(StreetSearchFragmentDiModule_ProvidePresenterFactory.create(streetSearchFragmentDiModuleParam, streetSearchPresenterProvider));
      // Needs only the module, so it can be built before or without the presenter.
      this.provideViewModelProvider = DoubleCheck.provider(StreetSearchFragmentDiModule_ProvideViewModelFactory.create(streetSearchFragmentDiModuleParam));
    }

    /**
     * Builds interactor and presenter on the first call; then returns the cached presenter.
     */
    @Override
    public StreetSearchVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    /**
     * Returns the fragment component's single view model.
     */
    @Override
    public StreetSearchVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Parent for the street-search activity and fragment components. It holds no providers of its
   * own and passes itself and the root down to them.
   */
  // Holds no bindings of its own. It only passes its parent and itself on, so child components can
  // reach bindings of both.
  private static final class StreetSearchComponentImpl implements StreetSearchComponent {
    /**
     * Passed as the parent argument to both child components, so each child links back to this
     * exact instance.
     */
    private final StreetSearchComponentImpl streetSearchComponentImpl = this;

    /**
     * Root link handed on to every child this parent creates.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Stores only the root. There are no providers to wire, so creating this parent is cheap, and
     * each root call returns a new one.
     */
    StreetSearchComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
    }

    /**
     * Each call returns a new activity component with its own router, presenter and view model;
     * two calls never share them.
     */
    @Override
    public ActivityComponent getActivityComponent(ActivityDiModule diModule) {
      // A null module throws NullPointerException before any child is built.
      Preconditions.checkNotNull(diModule);
      return new rmmpmssa_ActivityComponentImpl(presentationComponentsImpl, streetSearchComponentImpl, diModule);
    }

    /**
     * Each call returns a new fragment component with its own interactor, presenter and view
     * model.
     */
    @Override
    public StreetSearchFragmentComponent getStreetSearchFragmentComponent(
        StreetSearchFragmentDiModule diModule) {
      // Rejects a null module before wiring.
      Preconditions.checkNotNull(diModule);
      return new StreetSearchFragmentComponentImpl(presentationComponentsImpl, streetSearchComponentImpl, diModule);
    }
  }

  // Social auth graph: an interactor on the service maker, a router on the root's main module
  // input, a presenter on both, and a view model the module makes with no inputs.
  private static final class SocialAuthComponentImpl implements SocialAuthComponent {
    /**
     * Root link, read for the service maker and the main module input.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final SocialAuthComponentImpl socialAuthComponentImpl = this;

    /**
     * Plain factory for the interactor.
     */
    Provider<SocialAuthInteractor> socialAuthInteractorProvider;

    /**
     * Memoized interactor, captured by the presenter factory.
     */
    Provider<SocialAuthInteractorContract.Interactor> providesInteractorProvider;

    /**
     * Plain router factory fed with the root's main module input.
     */
    Provider<SocialAuthRouter> socialAuthRouterProvider;

    /**
     * Memoized router shared by every presenter here.
     */
    Provider<SocialAuthRouterContract.Router> providesRouterProvider;

    /**
     * Plain presenter factory over the memoized interactor and router.
     */
    Provider<SocialAuthPresenter> socialAuthPresenterProvider;

    /**
     * Memoized presenter returned by getPresenter.
     */
    Provider<SocialAuthVmContract.Presenter> providesPresenterProvider;

    /**
     * Memoized view model from the module alone.
     */
    Provider<SocialAuthVmContract.ViewModel> providesViewModelProvider;

    /**
     * Stores the root before initialize reads its providers.
     */
    SocialAuthComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        SocialAuthDaggerModule socialAuthDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(socialAuthDaggerModuleParam);

    }

    /**
     * Interactor and router must both be wrapped before SocialAuthPresenter_Factory.create
     * captures them, and the presenter wrapper comes after that.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SocialAuthDaggerModule socialAuthDaggerModuleParam) {
      // Reads the service maker only when the interactor is first built.
      this.socialAuthInteractorProvider = SocialAuthInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per component.
      this.providesInteractorProvider = DoubleCheck.provider(SocialAuthDaggerModule_ProvidesInteractorFactory.create(socialAuthDaggerModuleParam, socialAuthInteractorProvider));
      // The main module input is memoized at the root, so this router and those of other screens
      // share one MainModuleInput.
      this.socialAuthRouterProvider = SocialAuthRouter_Factory.create(presentationComponentsImpl.providesMainModuleProvider);
      // One router per component.
      this.providesRouterProvider = DoubleCheck.provider(SocialAuthDaggerModule_ProvidesRouterFactory.create(socialAuthDaggerModuleParam, socialAuthRouterProvider));
      // Captures both wrappers set above; moving this line up would pass nulls.
      this.socialAuthPresenterProvider = SocialAuthPresenter_Factory.create(providesInteractorProvider, providesRouterProvider);
      // One presenter per component; a second socialAuthComponent call builds another.
      this.providesPresenterProvider = DoubleCheck.provider(SocialAuthDaggerModule_ProvidesPresenterFactory.create(socialAuthDaggerModuleParam, socialAuthPresenterProvider));
      // The view model needs only the module.
      this.providesViewModelProvider = DoubleCheck.provider(SocialAuthDaggerModule_ProvidesViewModelFactory.create(socialAuthDaggerModuleParam));
    }

    /**
     * The first call builds interactor, router and presenter; later calls reuse the presenter.
     */
    @Override
    public SocialAuthVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the single view model.
     */
    @Override
    public SocialAuthVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // Similar claims graph without an interactor. The presenter takes the memoized view model and a
  // router that reaches the claim detail and incident details module inputs.
  private static final class SimilarClaimsComponentImpl implements SimilarClaimsComponent {
    /**
     * Root link, read for two module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final SimilarClaimsComponentImpl similarClaimsComponentImpl = this;

    /**
     * Memoized view model, captured by the presenter factory as well.
     */
    Provider<SimilarClaimsVmContract.ViewModel> provideViewModelProvider;

    /**
     * Plain router factory over two root module inputs.
     */
    Provider<SimilarClaimsRouter> similarClaimsRouterProvider;

    /**
     * Memoized router.
     */
    Provider<SimilarClaimsRouterContract.Router> provideRouterProvider;

    /**
     * Plain presenter factory over view model and router.
     */
    Provider<SimilarClaimsPresenter> similarClaimsPresenterProvider;

    /**
     * Memoized presenter.
     */
    Provider<SimilarClaimsVmContract.Presenter> providePresenterProvider;

    /**
     * Stores the root before wiring.
     */
    SimilarClaimsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        SimilarClaimsDaggerModule similarClaimsDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(similarClaimsDaggerModuleParam);

    }

    /**
     * The view model goes first because the presenter factory captures it; router before presenter
     * for the same reason.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SimilarClaimsDaggerModule similarClaimsDaggerModuleParam) {
      // Memoized, so getViewModel and the presenter see the same view model object.
      this.provideViewModelProvider = DoubleCheck.provider(SimilarClaimsDaggerModule_ProvideViewModelFactory.create(similarClaimsDaggerModuleParam));
      // Both module inputs are memoized at the root and shared with other screens' routers.
      this.similarClaimsRouterProvider = SimilarClaimsRouter_Factory.create(presentationComponentsImpl.providesClaimDetailModuleProvider, presentationComponentsImpl.providesIncidentDetailsModuleProvider);
      // One router per component.
      this.provideRouterProvider = DoubleCheck.provider(SimilarClaimsDaggerModule_ProvideRouterFactory.create(similarClaimsDaggerModuleParam, similarClaimsRouterProvider));
      // Captures the view model and router wrappers set above.
      this.similarClaimsPresenterProvider = SimilarClaimsPresenter_Factory.create(provideViewModelProvider, provideRouterProvider);
      // One presenter per component.
      this.providePresenterProvider = DoubleCheck.provider(SimilarClaimsDaggerModule_ProvidePresenterFactory.create(similarClaimsDaggerModuleParam, similarClaimsPresenterProvider));
    }

    /**
     * Returns the same view model the presenter was built with.
     */
    @Override
    public SimilarClaimsVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }

    /**
     * The first call builds the router and the presenter; the view model is built too if no
     * earlier call made it.
     */
    @Override
    public SimilarClaimsVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }
  }

  // Home photo settings graph: an interactor on the service maker, a presenter on that interactor,
  // and a module-made view model; no router.
  private static final class SettingsHomePhotoComponentImpl implements SettingsHomePhotoComponent {
    /**
     * Root link, read for the service maker.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final SettingsHomePhotoComponentImpl settingsHomePhotoComponentImpl = this;

    /**
     * Plain interactor factory.
     */
    Provider<HomePhotoInteractor> homePhotoInteractorProvider;

    /**
     * Memoized interactor.
     */
    Provider<HomePhotoInteractorContract.Interactor> provideInteractorProvider;

    /**
     * Plain presenter factory over the memoized interactor.
     */
    Provider<HomePhotoPresenter> homePhotoPresenterProvider;

    /**
     * Memoized presenter.
     */
    Provider<HomePhotoVmContract.Presenter> providePresenterProvider;

    /**
     * Memoized view model.
     */
    Provider<HomePhotoVmContract.ViewModel> provideViewModelProvider;

    /**
     * Stores the root first.
     */
    SettingsHomePhotoComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        SettingsHomePhotoDaggerModule settingsHomePhotoDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(settingsHomePhotoDaggerModuleParam);

    }

    /**
     * Interactor before presenter factory, presenter factory before presenter wrapper.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsHomePhotoDaggerModule settingsHomePhotoDaggerModuleParam) {
      // The service maker is read only when the interactor is first built.
      this.homePhotoInteractorProvider = HomePhotoInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per component.
      this.provideInteractorProvider = DoubleCheck.provider(SettingsHomePhotoDaggerModule_ProvideInteractorFactory.create(settingsHomePhotoDaggerModuleParam, homePhotoInteractorProvider));
      // Captures the wrapper, so presenters share the one interactor.
      this.homePhotoPresenterProvider = HomePhotoPresenter_Factory.create(provideInteractorProvider);
      // One presenter per component.
      this.providePresenterProvider = DoubleCheck.provider(SettingsHomePhotoDaggerModule_ProvidePresenterFactory.create(settingsHomePhotoDaggerModuleParam, homePhotoPresenterProvider));
      // Module-only view model.
      this.provideViewModelProvider = DoubleCheck.provider(SettingsHomePhotoDaggerModule_ProvideViewModelFactory.create(settingsHomePhotoDaggerModuleParam));
    }

    /**
     * Builds interactor and presenter on the first call.
     */
    @Override
    public HomePhotoVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    /**
     * Returns the single view model.
     */
    @Override
    public HomePhotoVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  // Two independent chains under one component. The settings fragment chain has an interactor, a
  // router and a presenter, and the profile chain has its own interactor and presenter. Each chain
  // has its own view model, and no provider of one chain is captured by the other.
  private static final class SettingsComponentImpl implements SettingsComponent {
    /**
     * Root link, read for the service maker and five module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final SettingsComponentImpl settingsComponentImpl = this;

    /**
     * Plain factory for the settings interactor.
     */
    Provider<SettingsInteractor> settingsInteractorProvider;

    /**
     * Memoized settings interactor.
     */
    Provider<SettingsInteractorContract.Interactor> providesInteractorProvider;

    /**
     * Memoized settings router.
     */
    Provider<SettingsRouterContract.Router> providesRouterProvider;

    /**
     * Plain presenter factory over the settings interactor and router.
     */
    Provider<SettingsPresenter> settingsPresenterProvider;

    /**
     * Memoized settings presenter, returned by getFragmentPresenter.
     */
    Provider<SettingsVmContract.Presenter> providesPresenterProvider;

    /**
     * Memoized settings view model.
     */
    Provider<SettingsVmContract.ViewModel> providesViewModelProvider;

    /**
     * Plain factory for the profile interactor; separate from the settings interactor.
     */
    Provider<ProfileInteractor> profileInteractorProvider;

    /**
     * Memoized profile interactor.
     */
    Provider<ProfileInteractorContract.Interactor> providesProfileInteractorProvider;

    /**
     * Plain profile presenter factory.
     */
    Provider<ProfilePresenter> profilePresenterProvider;

    /**
     * Memoized profile presenter, returned by getProfilePresenter.
     */
    Provider<ProfileVmContract.Presenter> providesProfilePresenterProvider;

    /**
     * Memoized profile view model.
     */
    Provider<ProfileVmContract.ViewModel> providesProfileViewModelProvider;

    /**
     * Stores the root before initialize.
     */
    SettingsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        SettingsDaggerModule settingsDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(settingsDaggerModuleParam);

    }

    /**
     * Within each chain the interactor and router come before the presenter factory that captures
     * them. The two chains could be swapped as blocks, since neither reads the other's fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsDaggerModule settingsDaggerModuleParam) {
      // The service maker is read when the settings interactor is first built.
      this.settingsInteractorProvider = SettingsInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One settings interactor per component.
      this.providesInteractorProvider = DoubleCheck.provider(SettingsDaggerModule_ProvidesInteractorFactory.create(settingsDaggerModuleParam, settingsInteractorProvider));
      // The router receives five root module inputs plus LoginModule_Factory.create(). That login
      // factory is made here, not taken from the root, so no root DoubleCheck shares it with other
      // screens.
      this.providesRouterProvider = DoubleCheck.provider(SettingsDaggerModule_ProvidesRouterFactory.create(settingsDaggerModuleParam, presentationComponentsImpl.providesMainModuleProvider, LoginModule_Factory.create(), presentationComponentsImpl.providesProfileCommonModuleProvider, presentationComponentsImpl.providesPasswordModuleProvider, presentationComponentsImpl.providesNoticesSettingsModuleProvider));
      // Captures the two wrappers set just above.
      this.settingsPresenterProvider = SettingsPresenter_Factory.create(providesInteractorProvider, providesRouterProvider);
      // One settings presenter per component.
      this.providesPresenterProvider = DoubleCheck.provider(SettingsDaggerModule_ProvidesPresenterFactory.create(settingsDaggerModuleParam, settingsPresenterProvider));
      // The module builds the settings view model from SettingsViewModel_Factory.
      this.providesViewModelProvider = DoubleCheck.provider(SettingsDaggerModule_ProvidesViewModelFactory.create(settingsDaggerModuleParam, SettingsViewModel_Factory.create()));
      // A second, separate interactor factory for the profile chain.
      this.profileInteractorProvider = ProfileInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One profile interactor per component.
      this.providesProfileInteractorProvider = DoubleCheck.provider(SettingsDaggerModule_ProvidesProfileInteractorFactory.create(settingsDaggerModuleParam, profileInteractorProvider));
      // Profile presenter built on the memoized profile interactor; no router in this chain.
      this.profilePresenterProvider = ProfilePresenter_Factory.create(providesProfileInteractorProvider);
      // One profile presenter per component.
      this.providesProfilePresenterProvider = DoubleCheck.provider(SettingsDaggerModule_ProvidesProfilePresenterFactory.create(settingsDaggerModuleParam, profilePresenterProvider));
      // The profile view model comes from ProfileViewModel_Factory through the module.
      this.providesProfileViewModelProvider = DoubleCheck.provider(SettingsDaggerModule_ProvidesProfileViewModelFactory.create(settingsDaggerModuleParam, ProfileViewModel_Factory.create()));
    }

    /**
     * The first call builds the settings interactor, router and presenter.
     */
    @Override
    public SettingsVmContract.Presenter getFragmentPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the settings view model.
     */
    @Override
    public SettingsVmContract.ViewModel getFragmentViewModel() {
      return providesViewModelProvider.get();
    }

    /**
     * Builds only the profile chain; the settings chain is untouched.
     */
    @Override
    public ProfileVmContract.Presenter getProfilePresenter() {
      return providesProfilePresenterProvider.get();
    }

    /**
     * Returns the profile view model.
     */
    @Override
    public ProfileVmContract.ViewModel getProfileViewModel() {
      return providesProfileViewModelProvider.get();
    }
  }

  // Built by the root's selectHomeComponent with no arguments. It makes its own
  // SelectHomeDaggerModule and keeps it in a field for initialize to read.
  private static final class SelectHomeComponentImpl implements SelectHomeComponent {
    /**
     * Created in the constructor; final, so the wiring always sees the same module.
     */
    private final SelectHomeDaggerModule selectHomeDaggerModule;

    /**
     * Root link, read for the service maker and the three search module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final SelectHomeComponentImpl selectHomeComponentImpl = this;

    /**
     * Plain interactor factory.
     */
    Provider<SelectHomeInteractor> selectHomeInteractorProvider;

    /**
     * Memoized interactor.
     */
    Provider<SelectHomeInteractorContract.Interactor> providesInteractorProvider;

    /**
     * Plain router factory over three root inputs.
     */
    Provider<SelectHomeRouter> selectHomeRouterProvider;

    /**
     * Memoized router.
     */
    Provider<SelectHomeRouterContract.Router> providesRouterProvider;

    /**
     * Plain presenter factory.
     */
    Provider<SelectHomePresenter> selectHomePresenterProvider;

    /**
     * Memoized presenter.
     */
    Provider<SelectHomeVmContract.Presenter> providesPresenterProvider;

    /**
     * Memoized view model.
     */
    Provider<SelectHomeVmContract.ViewModel> providesViewModelProvider;

    /**
     * The module must be assigned before initialize runs, since every create call there captures
     * this field and would otherwise receive null.
     */
    SelectHomeComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.selectHomeDaggerModule = new SelectHomeDaggerModule();

      initialize();

    }

    /**
     * Interactor and router wrappers first, then the presenter factory capturing both, then the
     * presenter wrapper.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The service maker is read when the interactor is first built.
      this.selectHomeInteractorProvider = SelectHomeInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per component.
      this.providesInteractorProvider = DoubleCheck.provider(SelectHomeDaggerModule_ProvidesInteractorFactory.create(selectHomeDaggerModule, selectHomeInteractorProvider));
      // The district, street and house search module inputs are root singletons, shared with the
      // home form router.
      this.selectHomeRouterProvider = SelectHomeRouter_Factory.create(presentationComponentsImpl.providesDistrictSearchModuleProvider, presentationComponentsImpl.providesStreetSearchModuleProvider, presentationComponentsImpl.providesHouseSearchModuleProvider);
      // One router per component.
      this.providesRouterProvider = DoubleCheck.provider(SelectHomeDaggerModule_ProvidesRouterFactory.create(selectHomeDaggerModule, selectHomeRouterProvider));
      // Captures the two wrappers above.
      this.selectHomePresenterProvider = SelectHomePresenter_Factory.create(providesInteractorProvider, providesRouterProvider);
      // One presenter per component.
      this.providesPresenterProvider = DoubleCheck.provider(SelectHomeDaggerModule_ProvidesPresenterFactory.create(selectHomeDaggerModule, selectHomePresenterProvider));
      // The module builds the view model from SelectHomeViewModel_Factory.
      this.providesViewModelProvider = DoubleCheck.provider(SelectHomeDaggerModule_ProvidesViewModelFactory.create(selectHomeDaggerModule, SelectHomeViewModel_Factory.create()));
    }

    /**
     * The first call builds the interactor, router and presenter.
     */
    @Override
    public SelectHomeVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the single view model.
     */
    @Override
    public SelectHomeVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // Restore search graph: an interactor on the service maker, a router on the root's confirm
  // module input, a presenter on both, and a view model from RestoreSearchViewModel_Factory.
  private static final class RestoreSearchComponentImpl implements RestoreSearchComponent {
    /**
     * Memoized interactor, captured by the presenter factory.
     */
    Provider<RestoreSearchInteractorContract.Interactor> providesInteractorProvider;
        /**
         * Root link, read for the service maker and the confirm module input.
         */
        private final PresentationComponentsImpl presentationComponentsImpl;

        private final RestoreSearchComponentImpl restoreSearchComponentImpl = this;

        /**
         * Memoized presenter.
         */
        Provider<RestoreSearchVmContract.Presenter> providesPresenterProvider;

        /**
         * Memoized router.
         */
        Provider<RestoreSearchRouterContract.Router> providesRouterProvider;

        /**
         * Memoized view model.
         */
        Provider<RestoreSearchVmContract.ViewModel> providesViewModelProvider;

        /**
         * Holds the same interactor factory object that the wrapper captured.
         */
        Provider<RestoreSearchInteractor> restoreSearchInteractorProvider;

        /**
         * Holds the same presenter factory object that the wrapper captured.
         */
        Provider<RestoreSearchPresenter> restoreSearchPresenterProvider;

        /**
         * Holds the same router factory object that the wrapper captured.
         */
        Provider<RestoreSearchRouter> restoreSearchRouterProvider;

        /**
         * Stores the root before wiring.
         */
        RestoreSearchComponentImpl(
                PresentationComponentsImpl presentationComponentsImpl,
                RestoreSearchDaggerModule restoreSearchDaggerModuleParam) {
            this.presentationComponentsImpl = presentationComponentsImpl;
            initialize(restoreSearchDaggerModuleParam);
        }

        /**
         * Each nested assignment both stores a concrete factory in its field and passes it on, so
         * the field and the wrapped provider refer to one factory object. The interactor and
         * router wrappers must be set before the presenter line reads them.
         */
        private void initialize(final RestoreSearchDaggerModule restoreSearchDaggerModuleParam) {
            // The interactor is built once per component from the service maker.
            this.providesInteractorProvider = DoubleCheck.provider(RestoreSearchDaggerModule_ProvidesInteractorFactory
                    .create(restoreSearchDaggerModuleParam,
                    (restoreSearchInteractorProvider = RestoreSearchInteractor_Factory
                                            .create(presentationComponentsImpl.getServiceMakerProvider))));
            // The confirm module input is a root singleton, also used by the login router.
            this.providesRouterProvider = DoubleCheck.provider(RestoreSearchDaggerModule_ProvidesRouterFactory.create(
                            restoreSearchDaggerModuleParam,
            (restoreSearchRouterProvider = RestoreSearchRouter_Factory
                            .create(presentationComponentsImpl.providesConfirmModuleProvider))));
            // The presenter is built once, on the interactor and router wrappers assigned above.
            this.providesPresenterProvider = DoubleCheck.provider(RestoreSearchDaggerModule_ProvidesPresenterFactory
                            .create(restoreSearchDaggerModuleParam, (restoreSearchPresenterProvider =
                                                    RestoreSearchPresenter_Factory.create(
                                            providesInteractorProvider, providesRouterProvider))));
            // Module-made view model from RestoreSearchViewModel_Factory.
            this.providesViewModelProvider = DoubleCheck.provider(RestoreSearchDaggerModule_ProvidesViewModelFactory.create(
                            restoreSearchDaggerModuleParam, RestoreSearchViewModel_Factory.create()));
        }

        /**
         * The first call builds interactor, router and presenter.
         */
        @Override
        public RestoreSearchVmContract.Presenter getPresenter() {
            return providesPresenterProvider.get();
        }

        /**
         * Returns the single view model.
         */
        @Override
        public RestoreSearchVmContract.ViewModel getViewModel() {
            return providesViewModelProvider.get();
        }
    }

    // Profile common graph. Its router is made by the module straight from the root's main module
    // input, with no concrete router factory in between.
    private static final class ProfileCommonComponentImpl implements ProfileCommonComponent {
        /**
         * Root link, read for the service maker and the main module input.
         */
        private final PresentationComponentsImpl presentationComponentsImpl;

        private final ProfileCommonComponentImpl profileCommonComponentImpl = this;

        /**
         * Memoized interactor.
         */
        Provider<ProfileCommonInteractorContract.Interactor> providesProfileInteractorProvider;

        /**
         * Holds the presenter factory that the presenter wrapper captured.
         */
        Provider<ProfileCommonPresenter> profileCommonPresenterProvider;

        /**
         * Memoized router.
         */
        Provider<ProfileCommonRouterContract.Router> providesProfileRouterProvider;

        /**
         * Holds the interactor factory that the interactor wrapper captured.
         */
        Provider<ProfileCommonInteractor> profileCommonInteractorProvider;

        /**
         * Memoized presenter.
         */
        Provider<ProfileCommonVmContract.Presenter> providesProfilePresenterProvider;

        /**
         * Memoized view model.
         */
        Provider<ProfileCommonVmContract.ViewModel> providesProfileViewModelProvider;

        /**
         * Stores the root before wiring.
         */
        ProfileCommonComponentImpl(
                PresentationComponentsImpl presentationComponentsImpl,
                ProfileCommonDaggerModule profileDaggerModuleParam) {
            this.presentationComponentsImpl = presentationComponentsImpl;
            initialize(profileDaggerModuleParam);
        }

        /**
         * Interactor and router wrappers come first because the presenter line captures both.
         */
        private void initialize(final ProfileCommonDaggerModule profileDaggerModuleParam) {
            // One interactor per component, built from the service maker on first get.
            this.providesProfileInteractorProvider = DoubleCheck.provider(ProfileCommonDaggerModule_ProvidesProfileInteractorFactory.create(
                    profileDaggerModuleParam,
                    (profileCommonInteractorProvider = ProfileCommonInteractor_Factory.create(
                            presentationComponentsImpl.getServiceMakerProvider))));
            // The module receives the main module input provider directly, so the router shares
            // that root singleton.
            this.providesProfileRouterProvider = DoubleCheck.provider(ProfileCommonDaggerModule_ProvidesProfileRouterFactory.create(
                    profileDaggerModuleParam,
                    presentationComponentsImpl.providesMainModuleProvider));
            // Presenter factory and wrapper are created and stored in one expression.
            this.providesProfilePresenterProvider = DoubleCheck.provider(ProfileCommonDaggerModule_ProvidesProfilePresenterFactory.create(
                    profileDaggerModuleParam,
                    (profileCommonPresenterProvider = ProfileCommonPresenter_Factory
                            .create(providesProfileInteractorProvider, providesProfileRouterProvider))));
            // The view model comes from ProfileCommonViewModel_Factory through the module.
            this.providesProfileViewModelProvider = DoubleCheck.provider(ProfileCommonDaggerModule_ProvidesProfileViewModelFactory.create(
                    profileDaggerModuleParam, ProfileCommonViewModel_Factory.create()));
        }

        /**
         * The first call builds interactor, router and presenter.
         */
        @Override
        public ProfileCommonVmContract.Presenter getProfilePresenter() {
            return providesProfilePresenterProvider.get();
        }

        /**
         * Returns the single view model.
         */
        @Override
        public ProfileCommonVmContract.ViewModel getProfileViewModel() {
            return providesProfileViewModelProvider.get();
        }
    }

    // The root graph returned by Builder.build. It owns the service maker provider and one
    // memoized provider per screen module input. Every screen component and factory it returns
    // gets a reference to it, so routers across screens share those module inputs.
    private static final class PresentationComponentsImpl implements PresentationComponents {
    /**
     * Self reference handed to every child component constructor and factory below, so all
     * children read this one root's providers.
     */
    private final PresentationComponentsImpl presentationComponentsImpl = this;

        /**
         * Reads the service maker from the business component on every get. It is not wrapped in
         * DoubleCheck, so the root adds no caching of its own.
         */
        Provider<ServiceMaker> getServiceMakerProvider;

        /**
         * Read by many routers, among them social auth, confirm, settings, notices and news
         * details. It is memoized, so they all share one MainModuleInput for the life of this
         * root.
         */
        Provider<MainModuleInput> providesMainModuleProvider;

        /**
         * Read by the main router.
         */
        Provider<NavigationModuleInput> providesNavigationModuleProvider;

        /**
         * Read by the voting details and login routers.
         */
        Provider<SocialAuthModuleInput> providesAuthSocailModuleProvider;

        /**
         * Read by the login and restore search routers.
         */
        Provider<ConfirmModuleInput> providesConfirmModuleProvider;

        /**
         * Read by the login router.
         */
        Provider<RestoreSearchModuleInput> providesRestoreSearchModuleProvider;

        /**
         * Read by the notices, city news, administration, feed and feed home routers.
         */
        Provider<NewsDetailsModuleInput> providesNewsDetailsModuleProvider;

        /**
         * Read by the main router.
         */
        Provider<CityNewsModuleInput> providesCityNewsModuleProvider;

        /**
         * Read by the city news router.
         */
        Provider<CategoryNewsModuleInput> providesCategoryNewsModuleProvider;

        /**
         * Read by the news details, feed, feed home and claim detail info routers.
         */
        Provider<GalleryModuleInput> providesGalleryModuleProvider;

        /**
         * Read by the claim address router.
         */
        Provider<SelectHomeModuleInput> providesSelectHomeModuleProvider;

        /**
         * Read by the voting list router.
         */
        Provider<VotingDetailsModuleContract> providesVotingDetailsModuleProvider;

        /**
         * Read by the similar claims, main tab and claims list routers.
         */
        Provider<ClaimDetailInfoModuleInput> providesClaimDetailModuleProvider;

        /**
         * Read by the main tab, home details and claims list routers.
         */
        Provider<ClaimMainModuleInput> providesClaimMainModuleProvider;

        /**
         * This and the step 2, step 3 and final step inputs below are read by the claim main
         * router.
         */
        Provider<ClaimStep1ModuleInput> providesClaimStep1ModuleProvider;

        /**
         * Read by the claim step 1 router and by the claim problem router itself.
         */
        Provider<ClaimProblemModuleInput> providesClaimProblemModuleProvider;

        /**
         * Read by the claim step 1 router.
         */
        Provider<SimilarClaimsModuleInput> providesSimilarClaimsModuleProvider;

        Provider<ClaimStep2ModuleInput> providesClaimStep2ModuleProvider;

        Provider<ClaimStep3ModuleInput> providesClaimStep3ModuleProvider;

        Provider<ClaimStepFinalModuleInput> providesClaimStepFinalModuleProvider;

        /**
         * Read by the main router.
         */
        Provider<AdministrationModuleInput> providesAdministrationModuleProvider;

        /**
         * Read by the claim step 1 router.
         */
        Provider<ClaimAddressModuleInput> providesClaimAddressModuleProvider;

        /**
         * Read by the confirm router.
         */
        Provider<NewPasswordModuleInput> providesNewPasswordModuleProvider;

        /**
         * Read by the main, home search activity and administration routers.
         */
        Provider<CitiesModuleInput> providesCitiesModuleProvider;

        /**
         * Holds the HomesModuleInput; read by the main router.
         */
        Provider<HomesModuleInput> providesMyHomesModuleProvider;

        /**
         * Holds the FeedModuleInput; read by the main and home details routers.
         */
        Provider<FeedModuleInput> providesIncidentsModuleProvider;

        /**
         * Read by the main, similar claims, home details and incident feed activity routers.
         */
        Provider<IncidentDetailsModuleInput> providesIncidentDetailsModuleProvider;

        /**
         * Read by the main router.
         */
        Provider<AddHomeModuleInput> providesAddHomeModuleProvider;

        /**
         * Despite the name, holds the HomeSearchModuleInput; read by the main router.
         */
        Provider<HomeSearchModuleInput> providesHomesModuleProvider;

        /**
         * Read by the main, home search activity and add home activity routers.
         */
        Provider<HomeDetailsModuleInput> providesHomeDetailsModuleProvider;

        /**
         * Read by the main router.
         */
        Provider<SettingsModuleInput> providesSettingsModuleProvider;

        /**
         * Read by the settings router.
         */
        Provider<NoticesSettingsModuleInput> providesNoticesSettingsModuleProvider;

        /**
         * Read by the notices settings router.
         */
        Provider<TopicsSettingsModuleInput> providesTopicsSettingsModuleProvider;

        /**
         * Read by the settings router.
         */
        Provider<ProfileCommonModuleInput> providesProfileCommonModuleProvider;

        /**
         * Read by the settings router.
         */
        Provider<PasswordModuleInput> providesPasswordModuleProvider;

        /**
         * Read by the main router.
         */
        Provider<NoticesModuleInput> providesNoticesModuleProvider;

        /**
         * Read by the main and home details routers.
         */
        Provider<ClaimsListModuleInput> providesclaimsListModuleProvider;

        /**
         * Read by the home details router.
         */
        Provider<HomeSettingsModuleInput> providesHomeSettingsModuleProvider;

        /**
         * Read by the home details router.
         */
        Provider<SettingsHomePhotoModuleInput> providesSettingsHomePhotoModuleProvider;

        /**
         * This and the street and house search inputs below are read by the select home and home
         * form routers.
         */
        Provider<DistrictSearchModuleInput> providesDistrictSearchModuleProvider;

        Provider<StreetSearchModuleInput> providesStreetSearchModuleProvider;

        Provider<HouseNumSearchModuleInput> providesHouseSearchModuleProvider;

        /**
         * Runs both halves of the wiring before returning, so any child component created later
         * finds every root provider set. The two parameters are not stored, only captured by the
         * factories.
         */
        PresentationComponentsImpl(
                FeatureDeclaration featureDeclarationParam,
                BusinessComponent businessComponentParam) {
            initialize(featureDeclarationParam, businessComponentParam);
            initialize2(featureDeclarationParam, businessComponentParam);
        }

        /**
         * Each module input pairs a FeatureDeclaration method with a concrete module factory and
         * is wrapped in DoubleCheck. A module input is therefore built on first use by any screen
         * and then shared by all of them.
         */
        private void initialize(final FeatureDeclaration featureDeclarationParam,
                                final BusinessComponent businessComponentParam) {
            // The business component is captured here and asked for the service maker each time an
            // interactor is built.
            this.getServiceMakerProvider = new GetServiceMakerProvider(businessComponentParam);
            // The first screen whose router asks for the main module input builds it; every later
            // router gets that same object.
            this.providesMainModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesMainModuleFactory.create(
                    featureDeclarationParam, MainModule_Factory.create()));
            // Built lazily; its field name is used as it stands by the voting details and login
            // wiring.
            this.providesAuthSocailModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesAuthSocailModuleFactory.create(
                    featureDeclarationParam, SocialAuthModule_Factory.create()));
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
            // HomesModule_Factory feeds providesMyHomesModuleProvider, while the next-but-one line
            // feeds HomeSearchModule_Factory into providesHomesModuleProvider; the field names
            // differ from the factory names.
            this.providesMyHomesModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesMyHomesModuleFactory.create(
                    featureDeclarationParam, HomesModule_Factory.create()));
            this.providesIncidentsModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesIncidentsModuleFactory.create(
                    featureDeclarationParam, FeedModule_Factory.create()));
            this.providesIncidentDetailsModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesIncidentDetailsModuleFactory
                    .create(featureDeclarationParam, IncidentDetailsModule_Factory.create()));
            this.providesAddHomeModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesAddHomeModuleFactory.create(
                    featureDeclarationParam, AddHomeModule_Factory.create()));
            // HomeSearchModule_Factory goes into providesHomesModuleProvider, the
            // HomeSearchModuleInput field.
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
            // The field name starts with lower-case claims; use it exactly as written when wiring
            // new routers.
            this.providesclaimsListModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesclaimsListModuleFactory
                    .create(featureDeclarationParam, ClaimsListModule_Factory.create()));
            // Assigned here in the first half even though its field is declared near the top; the
            // order inside this method does not matter, since none of these lines reads another
            // field.
            this.providesNavigationModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesNavigationModuleFactory
                    .create(featureDeclarationParam, NavigationModule_Factory.create()));
            this.providesHomeSettingsModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesHomeSettingsModuleFactory
                    .create(featureDeclarationParam, HomeSettingsModule_Factory.create()));
            this.providesSettingsHomePhotoModuleProvider = DoubleCheck.provider(
                FeatureDeclaration_ProvidesSettingsHomePhotoModuleFactory.create(
                            featureDeclarationParam, SettingsHomePhotoModule_Factory.create()));
            // Last line of the first half; the street and house search inputs that pair with it
            // are set in initialize2.
            this.providesDistrictSearchModuleProvider = DoubleCheck.provider(
                FeatureDeclaration_ProvidesDistrictSearchModuleFactory.create(
                    featureDeclarationParam, DistrictSearchModule_Factory.create()));
        }

        /**
         * Second half of the root providers: the module inputs that no provider in initialize
         * depends on.
         */
        private void initialize2(final FeatureDeclaration featureDeclarationParam,
                                 final BusinessComponent businessComponentParam) {
            // Like every line here, it captures only the FeatureDeclaration and a module factory,
            // so the lines can be reordered freely.
            this.providesNewsDetailsModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesNewsDetailsModuleFactory
                    .create(featureDeclarationParam, NewsDetailsModule_Factory.create()));
            this.providesCategoryNewsModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesCategoryNewsModuleFactory
                    .create(featureDeclarationParam, CategoryNewsModule_Factory.create()));
            this.providesGalleryModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesGalleryModuleFactory
                    .create(featureDeclarationParam, GalleryModule_Factory.create()));
            this.providesSelectHomeModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesSelectHomeModuleFactory
                    .create(featureDeclarationParam, SelectHomeModule_Factory.create()));
            this.providesClaimStep1ModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesClaimStep1ModuleFactory
                    .create(featureDeclarationParam, ClaimStep1Module_Factory.create()));
            this.providesClaimProblemModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesClaimProblemModuleFactory
                    .create(featureDeclarationParam, ClaimProblemModule_Factory.create()));
            this.providesSimilarClaimsModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesSimilarClaimsModuleFactory
                    .create(featureDeclarationParam, SimilarClaimsModule_Factory.create()));
            this.providesClaimStep2ModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesClaimStep2ModuleFactory
                    .create(featureDeclarationParam, ClaimStep2Module_Factory.create()));
            this.providesClaimStep3ModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesClaimStep3ModuleFactory
                    .create(featureDeclarationParam, ClaimStep3Module_Factory.create()));
            this.providesClaimStepFinalModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesClaimStepFinalModuleFactory
                    .create(featureDeclarationParam, ClaimStepFinalModule_Factory.create()));
            this.providesClaimAddressModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesClaimAddressModuleFactory
                    .create(featureDeclarationParam, ClaimAddressModule_Factory.create()));
            this.providesNoticesSettingsModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesNoticesSettingsModuleFactory
                    .create(featureDeclarationParam, NoticesSettingsModule_Factory.create()));
            this.providesTopicsSettingsModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesTopicsSettingsModuleFactory
                    .create(featureDeclarationParam, TopicsSettingsModule_Factory.create()));
            this.providesProfileCommonModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesProfileCommonModuleFactory
                    .create(featureDeclarationParam, ProfileCommonModule_Factory.create()));
            this.providesPasswordModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesPasswordModuleFactory
                    .create(featureDeclarationParam, PasswordModule_Factory.create()));
            // The street and house search inputs are set here, the district one in the first half;
            // all three must exist before a select home or home form router is built, which holds
            // once the constructor has returned.
            this.providesStreetSearchModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesStreetSearchModuleFactory
                    .create(featureDeclarationParam, StreetSearchModule_Factory.create()));
            this.providesHouseSearchModuleProvider = DoubleCheck.provider(FeatureDeclaration_ProvidesHouseSearchModuleFactory
                    .create(featureDeclarationParam, HouseNumSearchModule_Factory.create()));
        }

    /**
     * Rejects a null module with NullPointerException, then returns a new homes component. Two
     * calls give two independent sets of cached objects.
     */
    @Override
    public HomesComponent homesComponent(HomesDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new HomesComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * Each call builds a new home details graph with its own activity and home info chains.
     */
    @Override
    public HomeDetailsComponent homeDetailsComponent(HomeDetailsDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new HomeDetailsComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * Takes no module: AddHomeComponentImpl creates its own AddHomeDaggerModule. Each call returns
     * a new parent for the registration, map and form children.
     */
    @Override
    public AddHomeComponent homeAddComponent() {
      return new AddHomeComponentImpl(presentationComponentsImpl);
    }

    /**
     * Each call builds a new incident details parent; its children are made through that parent,
     * not through the root.
     */
    @Override
    public IncidentDetailsComponent incidentDetailsComponent(IncidentDetailsDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new IncidentDetailsComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * Takes no module, since FeedActivityComponentImpl creates its own. The returned parent then
     * makes the feed and feed home children.
     */
    @Override
    public FeedActivityComponent incidentsComponent() {
      return new FeedActivityComponentImpl(presentationComponentsImpl);
    }

    /**
     * Returns a new factory holding only this root; login components are built later by its create
     * method.
     */
    @Override
    public LoginComponent.Factory loginComponentFactory() {
      return new LoginComponentFactory(presentationComponentsImpl);
    }

    /**
     * A null module throws; otherwise a new profile common component is returned.
     */
    @Override
    public ProfileCommonComponent profileCommonComponent(ProfileCommonDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new ProfileCommonComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; each restore search component has its own memoized presenter.
     */
    @Override
    public RestoreSearchComponent restoreSearchComponent(RestoreSearchDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new RestoreSearchComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; each confirm component is wired anew.
     */
    @Override
    public ConfirmComponent confirmComponent(ConfirmDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new ConfirmComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; a new password component is built on every call.
     */
    @Override
    public NewPasswordComponent newPasswordComponent(NewPasswordDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new NewPasswordComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; the returned component holds both the activity and the fragment chain.
     */
    @Override
    public HomeSettingsComponent homeSettingsComponent(HomeSettingsDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new HomeSettingsComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; the returned component holds both the activity and the fragment chain.
     */
    @Override
    public HomeSearchComponent homeSearchComponent(HomeSearchDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new HomeSearchComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; each call gives new settings and profile chains.
     */
    @Override
    public SettingsComponent settingsComponent(SettingsDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new SettingsComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; a fresh password component is returned.
     */
    @Override
    public PasswordComponent passwordComponent(PasswordDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new PasswordComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; the router inside reads this root's topics settings module input.
     */
    @Override
    public NoticesSettingsComponent noticesSettingsComponent(NoticesSettingsDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new NoticesSettingsComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; a fresh topics settings component is returned.
     */
    @Override
    public TopicsSettingsComponent topicsSettingsComponent(TopicsSettingsDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new TopicsSettingsComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; a fresh home photo component is returned.
     */
    @Override
    public SettingsHomePhotoComponent settingsHomePhotoComponent(SettingsHomePhotoDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new SettingsHomePhotoComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * Returns a new provider-less parent; its activity and fragment children do the wiring.
     */
    @Override
    public DistrictSearchComponent districtSearchComponent() {
      return new DistrictSearchComponentImpl(presentationComponentsImpl);
    }

    /**
     * Returns a new provider-less parent for the house search children.
     */
    @Override
    public HouseSearchComponent houseSearchComponent() {
      return new HouseSearchComponentImpl(presentationComponentsImpl);
    }

    /**
     * Returns a new provider-less parent for the street search children.
     */
    @Override
    public StreetSearchComponent streetSearchComponent() {
      return new StreetSearchComponentImpl(presentationComponentsImpl);
    }

    /**
     * A null module throws; the claim main router inside reads the four claim step module inputs
     * of this root.
     */
    @Override
    public ClaimMainComponent claimMainComponent(ClaimMainDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new ClaimMainComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; a new social auth component is built.
     */
    @Override
    public SocialAuthComponent socialAuthComponent(SocialAuthDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new SocialAuthComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; a new claim step 1 component is built.
     */
    @Override
    public ClaimStep1Component claimStep1Component(ClaimStep1DaggerModule module) {
      Preconditions.checkNotNull(module);
      return new ClaimStep1ComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; a new claim step 2 component is built.
     */
    @Override
    public ClaimStep2Component claimStep2Component(ClaimStep2DaggerModule module) {
      Preconditions.checkNotNull(module);
      return new ClaimStep2ComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; the returned component has activity and fragment chains.
     */
    @Override
    public CitiesComponent citiesComponent(CitiesDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new CitiesComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; a new claim detail info component is built.
     */
    @Override
    public ClaimDetailInfoComponent claimDetailInfoComponent(ClaimDetailInfoDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new ClaimDetailInfoComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; a new news details component is built.
     */
    @Override
    public NewsDetailsComponent newsDetailsComponent(NewsDetailsDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new NewsDetailsComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; a new gallery component is built.
     */
    @Override
    public GalleryComponent galleryComponent(GalleryDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new GalleryComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * Takes no module; CategoryNewsComponentImpl creates its own.
     */
    @Override
    public CategoryNewsComponent categoryNewsComponent() {
      return new CategoryNewsComponentImpl(presentationComponentsImpl);
    }

    /**
     * Takes no module; AdministrationComponentImpl creates its own.
     */
    @Override
    public AdministrationComponent administrationComponent() {
      return new AdministrationComponentImpl(presentationComponentsImpl);
    }

    /**
     * Takes no module; CityNewsComponentImpl creates its own.
     */
    @Override
    public CityNewsComponent cityNewsComponent() {
      return new CityNewsComponentImpl(presentationComponentsImpl);
    }

    /**
     * A null module throws; the main router inside reads 13 module inputs of this root.
     */
    @Override
    public MainComponent mainComponent(MainDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new MainComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * Returns a new factory holding only this root.
     */
    @Override
    public MainTabComponent.Factory mainTabComponentFactory() {
      return new MainTabComponentFactory(presentationComponentsImpl);
    }

    /**
     * A null module throws; a new claim step 3 component is built.
     */
    @Override
    public ClaimStep3Component claimStep3Component(ClaimStep3DaggerModule module) {
      Preconditions.checkNotNull(module);
      return new ClaimStep3ComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * A null module throws; a new final step component is built.
     */
    @Override
    public ClaimStepFinalComponent claimStepFinalComponent(ClaimStepFinalDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new ClaimStepFinalComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * Returns a new factory holding only this root.
     */
    @Override
    public VotingDetailsComponent.Factory votingDetailsComponentFactory() {
      return new VotingDetailsComponentFactory(presentationComponentsImpl);
    }

    /**
     * Returns a new factory holding only this root.
     */
    @Override
    public VotingListComponent.Factory votingListComponentFactory() {
      return new VotingListComponentFactory(presentationComponentsImpl);
    }

    /**
     * A null module throws; a new notices component is built.
     */
    @Override
    public NoticesComponent noticesComponent(NoticesDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new NoticesComponentImpl(presentationComponentsImpl, module);
    }

    /**
     * Takes no module; SelectHomeComponentImpl creates its own.
     */
    @Override
    public SelectHomeComponent selectHomeComponent() {
      return new SelectHomeComponentImpl(presentationComponentsImpl);
    }

    /**
     * A null module throws; a new claim address component is built.
     */
    @Override
    public ClaimAddressComponent claimAddressComponent(ClaimAddressDaggerModule claimAddressDaggerModule) {
      Preconditions.checkNotNull(claimAddressDaggerModule);
      return new ClaimAddressComponentImpl(presentationComponentsImpl, claimAddressDaggerModule);
    }

    /**
     * A null module throws; a new claim problem component is built.
     */
    @Override
    public ClaimProblemComponent claimProblemComponent(ClaimProblemDaggerModule claimProblemDaggerModule) {
      Preconditions.checkNotNull(claimProblemDaggerModule);
      return new ClaimProblemComponentImpl(presentationComponentsImpl, claimProblemDaggerModule);
    }

    /**
     * A null module throws; a new claims list component is built.
     */
    @Override
    public ClaimsListComponent claimsListComponent(ClaimsListDaggerModule claimsListDaggerModule) {
      Preconditions.checkNotNull(claimsListDaggerModule);
      return new ClaimsListComponentImpl(presentationComponentsImpl, claimsListDaggerModule);
    }

    /**
     * A null module throws; a new similar claims component is built.
     */
    @Override
    public SimilarClaimsComponent similarClaimsComponent(SimilarClaimsDaggerModule similarClaimsDaggerModule) {
      Preconditions.checkNotNull(similarClaimsDaggerModule);
      return new SimilarClaimsComponentImpl(presentationComponentsImpl, similarClaimsDaggerModule);
    }

    /**
     * A null module throws; a new navigation component is built.
     */
    @Override
    public NavigationComponent navigationComponent(NavigationDaggerModule navigationDaggerModule) {
      Preconditions.checkNotNull(navigationDaggerModule);
      return new NavigationComponentImpl(presentationComponentsImpl, navigationDaggerModule);
    }

    /**
     * Adapter that lets factories depend on a Provider of ServiceMaker while the service maker
     * itself comes from the business component.
     */
    private static final class GetServiceMakerProvider implements Provider<ServiceMaker> {
      /**
       * The business component captured at build time; final and never replaced.
       */
      private final BusinessComponent businessComponent;

      GetServiceMakerProvider(BusinessComponent businessComponent) {
        this.businessComponent = businessComponent;
      }

      /**
       * Calls getServiceMaker each time and checks the result. A null from the business component
       * throws NullPointerException here, when some interactor factory asks for it, rather than at
       * build time.
       */
      @Override
      public ServiceMaker get() {
        return Preconditions.checkNotNullFromComponent(businessComponent.getServiceMaker());
      }
    }
  }

  // Password settings graph: an interactor on the service maker, a presenter on that interactor,
  // and a view model from PasswordViewModel_Factory. The field names say Profile, but they hold
  // the password types.
  private static final class PasswordComponentImpl implements PasswordComponent {
    private final PasswordComponentImpl passwordComponentImpl = this;

    /**
     * Root link, read for the service maker.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Plain interactor factory.
     */
    Provider<PasswordInteractor> passwordInteractorProvider;

    /**
     * Memoized password interactor.
     */
    Provider<PasswordInteractorContract.Interactor> providesProfileInteractorProvider;

    /**
     * Plain presenter factory over the memoized interactor.
     */
    Provider<PasswordPresenter> passwordPresenterProvider;

    /**
     * Memoized password presenter.
     */
    Provider<PasswordVmContract.Presenter> providesProfilePresenterProvider;

    /**
     * Memoized password view model.
     */
    Provider<PasswordVmContract.ViewModel> providesProfileViewModelProvider;

    /**
     * Stores the root, then wires from the given module.
     */
    PasswordComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        PasswordDaggerModule passwordDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(passwordDaggerModule);
    }

    /**
     * Interactor, then presenter factory, then presenter wrapper; the view model line is
     * independent.
     */
    private void initialize(final PasswordDaggerModule passwordDaggerModule) {
      // The service maker is read when the interactor is first built.
      this.passwordInteractorProvider = PasswordInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per component.
      this.providesProfileInteractorProvider = DoubleCheck.provider(PasswordDaggerModule_ProvidesProfileInteractorFactory.create(passwordDaggerModule, passwordInteractorProvider));
      // Captures the interactor wrapper set above.
      this.passwordPresenterProvider = PasswordPresenter_Factory.create(providesProfileInteractorProvider);
      // One presenter per component.
      this.providesProfilePresenterProvider = DoubleCheck.provider(PasswordDaggerModule_ProvidesProfilePresenterFactory.create(passwordDaggerModule, passwordPresenterProvider));
      // The module makes the view model from PasswordViewModel_Factory.
      this.providesProfileViewModelProvider = DoubleCheck.provider(PasswordDaggerModule_ProvidesProfileViewModelFactory.create(passwordDaggerModule, PasswordViewModel_Factory.create()));
    }

    /**
     * The first call builds interactor and presenter.
     */
    @Override
    public PasswordVmContract.Presenter getPasswordPresenter() {
      return providesProfilePresenterProvider.get();
    }

    /**
     * Returns the single view model.
     */
    @Override
    public PasswordVmContract.ViewModel getPasswordViewModel() {
      return providesProfileViewModelProvider.get();
    }
  }

  // Notices settings graph: an interactor, a router on the root's topics settings module input, a
  // presenter on both, and a view model from NoticesSettingsViewModel_Factory.
  private static final class NoticesSettingsComponentImpl implements NoticesSettingsComponent {
    private final NoticesSettingsComponentImpl noticesSettingsComponentImpl = this;

    /**
     * Root link, read for the service maker and the topics settings module input.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Plain interactor factory.
     */
    Provider<NoticesSettingsInteractor> noticesSettingsInteractorProvider;

    /**
     * Memoized interactor.
     */
    Provider<NoticesSettingsInteractorContract.Interactor> providesProfileInteractorProvider;

    /**
     * Memoized router.
     */
    Provider<NoticesSettingsRouterContract.Router> providesProfileRouterProvider;

    /**
     * Plain presenter factory.
     */
    Provider<NoticesSettingsPresenter> noticesSettingsPresenterProvider;

    /**
     * Memoized presenter.
     */
    Provider<NoticesSettingsVmContract.Presenter> providesProfilePresenterProvider;

    /**
     * Memoized view model.
     */
    Provider<NoticesSettingsVmContract.ViewModel> providesProfileViewModelProvider;

    /**
     * Stores the root before wiring.
     */
    NoticesSettingsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        NoticesSettingsDaggerModule noticesSettingsDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(noticesSettingsDaggerModule);
    }

    /**
     * Interactor and router wrappers come before the presenter factory that captures them.
     */
    private void initialize(final NoticesSettingsDaggerModule noticesSettingsDaggerModule) {
      // The service maker is read on the interactor's first build.
      this.noticesSettingsInteractorProvider = NoticesSettingsInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per component.
      this.providesProfileInteractorProvider = DoubleCheck.provider(NoticesSettingsDaggerModule_ProvidesProfileInteractorFactory.create(noticesSettingsDaggerModule, noticesSettingsInteractorProvider));
      // The module builds the router directly from the topics settings module input, a root
      // singleton.
      this.providesProfileRouterProvider = DoubleCheck.provider(NoticesSettingsDaggerModule_ProvidesProfileRouterFactory.create(noticesSettingsDaggerModule, presentationComponentsImpl.providesTopicsSettingsModuleProvider));
      // Captures both wrappers above.
      this.noticesSettingsPresenterProvider = NoticesSettingsPresenter_Factory.create(providesProfileInteractorProvider, providesProfileRouterProvider);
      // One presenter per component.
      this.providesProfilePresenterProvider = DoubleCheck.provider(NoticesSettingsDaggerModule_ProvidesProfilePresenterFactory.create(noticesSettingsDaggerModule, noticesSettingsPresenterProvider));
      // Module-made view model from NoticesSettingsViewModel_Factory.
      this.providesProfileViewModelProvider = DoubleCheck.provider(NoticesSettingsDaggerModule_ProvidesProfileViewModelFactory.create(noticesSettingsDaggerModule, NoticesSettingsViewModel_Factory.create()));
    }

    /**
     * The first call builds interactor, router and presenter.
     */
    @Override
    public NoticesSettingsVmContract.Presenter getPresenter() {
      return providesProfilePresenterProvider.get();
    }

    /**
     * Returns the single view model.
     */
    @Override
    public NoticesSettingsVmContract.ViewModel getViewModel() {
      return providesProfileViewModelProvider.get();
    }
  }

  // Notices graph: a view model from NoticesViewModel_Factory, an interactor on the service maker,
  // and a router on the main and news details module inputs. The presenter is built on interactor
  // and router.
  private static final class NoticesComponentImpl implements NoticesComponent {
    private final NoticesComponentImpl noticesComponentImpl = this;

    /**
     * Root link, read for the service maker and two module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Memoized view model.
     */
    Provider<NoticesVmContract.ViewModel> provideViewModelProvider;

    /**
     * Plain interactor factory.
     */
    Provider<NoticesInteractor> noticesInteractorProvider;

    /**
     * Memoized interactor.
     */
    Provider<NoticesInteractorContract.Interactor> provideInteractorProvider;

    /**
     * Memoized router.
     */
    Provider<NoticesRouterContract.Router> provideRouterProvider;

    /**
     * Plain presenter factory.
     */
    Provider<NoticesPresenter> noticesPresenterProvider;

    /**
     * Memoized presenter.
     */
    Provider<NoticesVmContract.Presenter> providePresenterProvider;

    /**
     * Stores the root before wiring.
     */
    NoticesComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        NoticesDaggerModule noticesDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(noticesDaggerModule);
    }

    /**
     * The view model line could sit anywhere; interactor and router must precede the presenter
     * lines.
     */
    private void initialize(final NoticesDaggerModule noticesDaggerModule) {
      // The view model is built once per component from NoticesViewModel_Factory.
      this.provideViewModelProvider = DoubleCheck.provider(NoticesDaggerModule_ProvideViewModelFactory.create(noticesDaggerModule, NoticesViewModel_Factory.create()));
      // The service maker is read on the interactor's first build.
      this.noticesInteractorProvider = NoticesInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per component.
      this.provideInteractorProvider = DoubleCheck.provider(NoticesDaggerModule_ProvideInteractorFactory.create(noticesDaggerModule, noticesInteractorProvider));
      // Both module inputs are root singletons shared with other screens.
      this.provideRouterProvider = DoubleCheck.provider(NoticesDaggerModule_ProvideRouterFactory.create(noticesDaggerModule, presentationComponentsImpl.providesMainModuleProvider, presentationComponentsImpl.providesNewsDetailsModuleProvider));
      // Captures the interactor and router wrappers.
      this.noticesPresenterProvider = NoticesPresenter_Factory.create(provideInteractorProvider, provideRouterProvider);
      // One presenter per component.
      this.providePresenterProvider = DoubleCheck.provider(NoticesDaggerModule_ProvidePresenterFactory.create(noticesDaggerModule, noticesPresenterProvider));
    }

    /**
     * Returns the single view model.
     */
    @Override
    public NoticesVmContract.ViewModel getFragmentViewModel() {
      return provideViewModelProvider.get();
    }

    /**
     * The first call builds interactor, router and presenter.
     */
    @Override
    public NoticesVmContract.Presenter getFragmentPresenter() {
      return providePresenterProvider.get();
    }
  }

  // News article graph: an interactor, a router on the main and gallery module inputs, a presenter
  // on both, and a module-made view model.
  private static final class NewsDetailsComponentImpl implements NewsDetailsComponent {
    private final NewsDetailsComponentImpl newsDetailsComponentImpl = this;

    /**
     * Root link, read for the service maker and two module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Plain interactor factory for the article screen.
     */
    Provider<ActivityInteractor> activityInteractorProvider;

    /**
     * Memoized interactor.
     */
    Provider<ActivityInteractorContract.Interactor> providesInteractorProvider;

    /**
     * Memoized router.
     */
    Provider<ru.velvebex.mh.presentation.modules.news.article.contract.ActivityRouterContract.Router> providesRouterProvider;

    /**
     * Plain presenter factory.
     */
    Provider<ru.velvebex.mh.presentation.modules.news.article.presenter.ActivityPresenter> activityPresenterProvider;

    /**
     * Memoized presenter.
     */
    Provider<ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.Presenter> providesPresenterProvider;

    /**
     * Memoized view model.
     */
    Provider<ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.ViewModel> providesViewModelProvider;

    /**
     * Stores the root before wiring.
     */
    NewsDetailsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        NewsDetailsDaggerModule newsDetailsDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(newsDetailsDaggerModule);
    }

    /**
     * Interactor and router first; the presenter lines read both through this.
     */
    private void initialize(final NewsDetailsDaggerModule newsDetailsDaggerModule) {
      // The service maker is read on the interactor's first build.
      this.activityInteractorProvider = ActivityInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per component.
      this.providesInteractorProvider = DoubleCheck.provider(NewsDetailsDaggerModule_ProvidesInteractorFactory.create(newsDetailsDaggerModule, activityInteractorProvider));
      // The module builds the router from the main and gallery module inputs.
      this.providesRouterProvider = DoubleCheck.provider(NewsDetailsDaggerModule_ProvidesRouterFactory.create(newsDetailsDaggerModule, presentationComponentsImpl.providesMainModuleProvider, presentationComponentsImpl.providesGalleryModuleProvider));
      // Captures the two wrappers set above.
      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.news.article.presenter.ActivityPresenter_Factory.create(this.providesInteractorProvider, this.providesRouterProvider);
      // One presenter per component.
      this.providesPresenterProvider = DoubleCheck.provider(NewsDetailsDaggerModule_ProvidesPresenterFactory.create(newsDetailsDaggerModule, this.activityPresenterProvider));
      // The module makes the view model with no other inputs.
      this.providesViewModelProvider = DoubleCheck.provider(NewsDetailsDaggerModule_ProvidesViewModelFactory.create(newsDetailsDaggerModule));
    }

    /**
     * The first call builds interactor, router and presenter.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the single view model.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // New password graph: an interactor, a router on the main module input, a presenter on both, and
  // a view model from NewPasswordViewModel_Factory.
  private static final class NewPasswordComponentImpl implements NewPasswordComponent {
    private final NewPasswordComponentImpl newPasswordComponentImpl = this;

    /**
     * Root link, read for the service maker and the main module input.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Plain interactor factory.
     */
    Provider<NewPasswordInteractor> newPasswordInteractorProvider;

    /**
     * Memoized interactor.
     */
    Provider<NewPasswordInteractorContract.Interactor> providesInteractorProvider;

    /**
     * Plain router factory over the main module input.
     */
    Provider<NewPasswordRouter> newPasswordRouterProvider;

    /**
     * Memoized router.
     */
    Provider<NewPasswordRouterContract.Router> providesRouterProvider;

    /**
     * Plain presenter factory.
     */
    Provider<NewPasswordPresenter> newPasswordPresenterProvider;

    /**
     * Memoized presenter.
     */
    Provider<NewPasswordVmContract.Presenter> providesPresenterProvider;

    /**
     * Memoized view model.
     */
    Provider<NewPasswordVmContract.ViewModel> providesViewModelProvider;

    /**
     * Stores the root before wiring.
     */
    NewPasswordComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        NewPasswordDaggerModule newPasswordDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(newPasswordDaggerModule);
    }

    /**
     * Interactor and router wrappers are set before the presenter factory captures them.
     */
    private void initialize(final NewPasswordDaggerModule newPasswordDaggerModule) {
      // The service maker is read on the interactor's first build.
      this.newPasswordInteractorProvider = NewPasswordInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per component.
      this.providesInteractorProvider = DoubleCheck.provider(NewPasswordDaggerModule_ProvidesInteractorFactory.create(newPasswordDaggerModule, newPasswordInteractorProvider));
      // Shares the root's single MainModuleInput.
      this.newPasswordRouterProvider = NewPasswordRouter_Factory.create(presentationComponentsImpl.providesMainModuleProvider);
      // One router per component.
      this.providesRouterProvider = DoubleCheck.provider(NewPasswordDaggerModule_ProvidesRouterFactory.create(newPasswordDaggerModule, newPasswordRouterProvider));
      // Captures both wrappers above.
      this.newPasswordPresenterProvider = NewPasswordPresenter_Factory.create(providesInteractorProvider, providesRouterProvider);
      // One presenter per component.
      this.providesPresenterProvider = DoubleCheck.provider(NewPasswordDaggerModule_ProvidesPresenterFactory.create(newPasswordDaggerModule, newPasswordPresenterProvider));
      // Module-made view model from NewPasswordViewModel_Factory.
      this.providesViewModelProvider = DoubleCheck.provider(NewPasswordDaggerModule_ProvidesViewModelFactory.create(newPasswordDaggerModule, NewPasswordViewModel_Factory.create()));
    }

    /**
     * The first call builds interactor, router and presenter.
     */
    @Override
    public NewPasswordVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the single view model.
     */
    @Override
    public NewPasswordVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  /**
   * Navigation screen component, created from the parent's navigationComponent() with a non-null
   * module.
   *
   * Component for the navigation screen. It depends on the app graph only through
   * getServiceMakerProvider.
   */
  private static final class NavigationComponentImpl implements NavigationComponent {
    private final NavigationComponentImpl navigationComponentImpl = this;

    /**
     * Root link; only its service maker provider is read.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Plain interactor factory.
     */
    Provider<NavigationInteractor> navigationInteractorProvider;

    /**
     * Memoized interactor.
     */
    Provider<NavigationInteractorContract.Interactor> providesInteractorProvider;

    /**
     * Memoized router from NavigationRouter_Factory with no root inputs.
     */
    Provider<NavigationRouterContract.Router> providesRouterProvider;

    /**
     * Plain presenter factory over view model, router and interactor.
     */
    Provider<NavigationPresenter> navigationPresenterProvider;

    /**
     * Memoized presenter.
     */
    Provider<NavigationVmContract.Presenter> providesPresenterProvider;

    /**
     * Memoized view model, also captured by the presenter factory.
     */
    Provider<NavigationVmContract.ViewModel> providesViewModelProvider;

    /**
     * Stores the root before wiring.
     */
    NavigationComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        NavigationDaggerModule navigationDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(navigationDaggerModule);
    }

    /**
     * The view model, router and interactor wrappers must all exist before
     * NavigationPresenter_Factory.create captures them; their order among themselves is free.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NavigationDaggerModule navigationDaggerModuleParam) {
      // Built first because the presenter factory captures it; memoized, so the presenter and
      // getViewModel share it.
      this.providesViewModelProvider = DoubleCheck.provider(NavigationDaggerModule_ProvidesViewModelFactory.create(navigationDaggerModuleParam));

      // The router has no inputs beyond the module and NavigationRouter_Factory.
      this.providesRouterProvider = DoubleCheck.provider(NavigationDaggerModule_ProvidesRouterFactory.create(navigationDaggerModuleParam, NavigationRouter_Factory.create()));

      // The service maker is read on the interactor's first build.
      this.navigationInteractorProvider = NavigationInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

      // One interactor per component.
      this.providesInteractorProvider = DoubleCheck.provider(NavigationDaggerModule_ProvidesInteractorFactory.create(navigationDaggerModuleParam, navigationInteractorProvider));

      // Takes three wrappers; for example, a null view model provider would reach the factory if
      // this line moved above the first one.
      this.navigationPresenterProvider = NavigationPresenter_Factory.create(providesViewModelProvider, providesRouterProvider, providesInteractorProvider);

      // One presenter per component.
      this.providesPresenterProvider = DoubleCheck.provider(NavigationDaggerModule_ProvidesPresenterFactory.create(navigationDaggerModuleParam, navigationPresenterProvider));
    }

    /**
     * Returns the same view model the presenter was built with.
     */
    @Override
    public NavigationVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }

    /**
     * The first call builds router, interactor and presenter as needed.
     */
    @Override
    public NavigationVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }
  }
  // Incident details parent: it wires its own activity chain, with a router on the main module
  // input and a presenter on that router, and it creates the incident and incident-on-map
  // children.
  private static final class IncidentDetailsComponentImpl implements IncidentDetailsComponent {
    /**
     * Root link, read for the main module input and passed to children.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Self reference passed to both children as their parent.
     */
    private final IncidentDetailsComponentImpl incidentDetailsComponentImpl = this;

    /**
     * Plain presenter factory over the memoized router.
     */
    Provider<ru.velvebex.mh.presentation.modules.incident.details.presenter.ActivityPresenter> activityPresenterProvider;

    /**
     * Memoized activity presenter.
     */
    Provider<ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract.Presenter> providePresenterProvider;

    /**
     * Memoized activity router.
     */
    Provider<ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityRouterContract.Router> providesRouterProvider;

    /**
     * Memoized activity view model.
     */
    Provider<ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract.ViewModel> provideViewModelProvider;

    /**
     * Stores the root before wiring.
     */
    IncidentDetailsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        IncidentDetailsDaggerModule incidentDetailsDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(incidentDetailsDaggerModuleParam);

    }

    /**
     * Router first, since the presenter factory captures it; the view model line is independent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final IncidentDetailsDaggerModule incidentDetailsDaggerModuleParam) {
      // The module builds the router from the main module input.
      this.providesRouterProvider = DoubleCheck.provider(IncidentDetailsDaggerModule_ProvidesRouterFactory.create(incidentDetailsDaggerModuleParam, presentationComponentsImpl.providesMainModuleProvider));

      // Captures the router wrapper set above.
      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.incident.details.presenter.ActivityPresenter_Factory.create(providesRouterProvider);

      // One activity presenter per component.
      this.providePresenterProvider = DoubleCheck.provider(IncidentDetailsDaggerModule_ProvidePresenterFactory.create(incidentDetailsDaggerModuleParam, activityPresenterProvider));

      // Module-only view model.
      this.provideViewModelProvider = DoubleCheck.provider(IncidentDetailsDaggerModule_ProvideViewModelFactory.create(incidentDetailsDaggerModuleParam));
    }

    /**
     * The first call builds the router and presenter.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    /**
     * Returns the single activity view model.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }

    /**
     * A null module throws; each call returns a new incident child linked to this parent.
     */
    @Override
    public IncidentComponent incidentComponent(IncidentDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new IncidentComponentImpl(presentationComponentsImpl, incidentDetailsComponentImpl, module);
    }

    /**
     * A null module throws; each call returns a new map child linked to this parent.
     */
    @Override
    public IncidentOnMapComponent incidentOnMapComponent(IncidentOnMapDaggerModule module) {
      Preconditions.checkNotNull(module);
      return new IncidentOnMapComponentImpl(presentationComponentsImpl, incidentDetailsComponentImpl, module);
    }
  }

  /**
   * Child of IncidentDetailsComponentImpl. It has no parent links of its own, only the two
   * references set in the constructor.
   *
   * Incident details graph. The interactor, presenter and view model are each wrapped in
   * DoubleCheck, so one IncidentComponentImpl yields at most one of each. A new component yields
   * new instances.
   */
  private static final class IncidentComponentImpl implements IncidentComponent {
    /**
     * Root link, read for the service maker.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * The incident details parent that created this child.
     */
    private final IncidentDetailsComponentImpl incidentDetailsComponentImpl;

    private final IncidentComponentImpl incidentComponentImpl = this;

    /**
     * Plain factory for IncidentIntractor, named as it stands.
     */
    Provider<IncidentIntractor> incidentIntractorProvider;

    /**
     * Plain presenter factory over the memoized interactor.
     */
    Provider<IncidentPresenter> incidentPresenterProvider;

    /**
     * Memoized interactor.
     */
    Provider<IncidentInteractorContract.Interactor> provideInteractorProvider;

    /**
     * Memoized presenter.
     */
    Provider<IncidentVmContract.Presenter> providePresenterProvider;

    /**
     * Memoized view model.
     */
    Provider<IncidentVmContract.ViewModel> provideViewModelProvider;

    /**
     * Stores both links, then wires from the module.
     */
    IncidentComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        IncidentDetailsComponentImpl incidentDetailsComponentImpl,
        IncidentDaggerModule incidentDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.incidentDetailsComponentImpl = incidentDetailsComponentImpl;

      initialize(incidentDaggerModuleParam);

    }

    /**
     * Interactor, then presenter factory, then presenter wrapper; the view model is independent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final IncidentDaggerModule incidentDaggerModule) {
      // The service maker is read on the interactor's first build.
      this.incidentIntractorProvider = IncidentIntractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per child.
      this.provideInteractorProvider = DoubleCheck.provider(IncidentDaggerModule_ProvideInteractorFactory.create(incidentDaggerModule, incidentIntractorProvider));
      // Captures the interactor wrapper above.
      this.incidentPresenterProvider = IncidentPresenter_Factory.create(provideInteractorProvider);
      // One presenter per child.
      this.providePresenterProvider = DoubleCheck.provider(IncidentDaggerModule_ProvidePresenterFactory.create(incidentDaggerModule, incidentPresenterProvider));
      // Module-only view model.
      this.provideViewModelProvider = DoubleCheck.provider(IncidentDaggerModule_ProvideViewModelFactory.create(incidentDaggerModule));
    }

    /**
     * The first call builds interactor and presenter.
     */
    @Override
    public IncidentVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    /**
     * Returns the child's single view model.
     */
    @Override
    public IncidentVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  // Incident-on-map child of IncidentDetailsComponentImpl. Its presenter comes from
  // IncidentOnMapPresenter_Factory with no inputs, and its view model from the module.
  private static final class IncidentOnMapComponentImpl implements IncidentOnMapComponent {
    /**
     * Root link, set once.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * The incident details parent that created this child.
     */
    private final IncidentDetailsComponentImpl incidentDetailsComponentImpl;

    private final IncidentOnMapComponentImpl incidentOnMapComponentImpl = this;

    /**
     * Memoized map presenter.
     */
    Provider<IncidentOnMapVmContract.Presenter> providePresenterProvider;

    /**
     * Memoized map view model.
     */
    Provider<IncidentOnMapVmContract.ViewModel> provideViewModelProvider;

    /**
     * Stores both links before wiring.
     */
    IncidentOnMapComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        IncidentDetailsComponentImpl incidentDetailsComponentImpl,
        IncidentOnMapDaggerModule incidentOnMapDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.incidentDetailsComponentImpl = incidentDetailsComponentImpl;

      initialize(incidentOnMapDaggerModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final IncidentOnMapDaggerModule incidentOnMapDaggerModuleParam) {
      // The presenter needs no other provider, so the two lines of this method could be swapped.
      this.providePresenterProvider = DoubleCheck.provider(IncidentOnMapDaggerModule_ProvidePresenterFactory.create(incidentOnMapDaggerModuleParam, IncidentOnMapPresenter_Factory.create()));

      // Module-only view model.
      this.provideViewModelProvider = DoubleCheck.provider(IncidentOnMapDaggerModule_ProvideViewModelFactory.create(incidentOnMapDaggerModuleParam));
    }

    /**
     * The first call builds the presenter; later calls reuse it.
     */
    @Override
    public IncidentOnMapVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    /**
     * Returns the single view model.
     */
    @Override
    public IncidentOnMapVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  // Main screen graph. The presenter combines a memoized view model, an interactor on the service
  // maker, and a router that reaches most screen module inputs of the root.
  private static final class MainComponentImpl implements MainComponent {
    /**
     * Root link, read for the service maker and 13 module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final MainComponentImpl mainComponentImpl = this;

    /**
     * Plain interactor factory.
     */
    Provider<MainInteractor> mainInteractorProvider;

    /**
     * Plain presenter factory over view model, interactor and router.
     */
    Provider<MainPresenter> mainPresenterProvider;

    /**
     * Memoized interactor.
     */
    Provider<MainInteractorContract.Interactor> providesInteractorProvider;

    /**
     * Memoized presenter.
     */
    Provider<MainVmContract.Presenter> providesPresenterProvider;

    /**
     * Memoized router.
     */
    Provider<MainRouterContract.Router> providesRouterProvider;

    /**
     * Memoized view model, captured by the presenter factory.
     */
    Provider<MainVmContract.ViewModel> providesViewModelProvider;

    /**
     * Plain router factory with fifteen inputs.
     */
    Provider<MainRouter> mainRouterProvider;

    /**
     * Stores the root before wiring.
     */
    MainComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        MainDaggerModule mainDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(mainDaggerModuleParam);

    }

    /**
     * The view model, interactor and router wrappers must all be set before
     * MainPresenter_Factory.create captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainDaggerModule mainDaggerModuleParam) {
      // Built first; getViewModel and the presenter share this instance.
      this.providesViewModelProvider = DoubleCheck.provider(MainDaggerModule_ProvidesViewModelFactory.create(mainDaggerModuleParam, MainViewModel_Factory.create()));

      // The service maker is read on the interactor's first build.
      this.mainInteractorProvider = MainInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

      // One interactor per component.
      this.providesInteractorProvider = DoubleCheck.provider(MainDaggerModule_ProvidesInteractorFactory.create(mainDaggerModuleParam, mainInteractorProvider));

      // Thirteen of the fifteen router inputs are the root's memoized module inputs, shared with
      // other screens. VotingListModule_Factory.create() and MainTabModule_Factory.create() are
      // made here and are not wrapped in any DoubleCheck.
      this.mainRouterProvider = MainRouter_Factory.create(presentationComponentsImpl.providesCitiesModuleProvider, presentationComponentsImpl.providesMyHomesModuleProvider, presentationComponentsImpl.providesIncidentsModuleProvider, presentationComponentsImpl.providesIncidentDetailsModuleProvider, presentationComponentsImpl.providesAddHomeModuleProvider, presentationComponentsImpl.providesHomesModuleProvider, presentationComponentsImpl.providesHomeDetailsModuleProvider, presentationComponentsImpl.providesCityNewsModuleProvider, presentationComponentsImpl.providesAdministrationModuleProvider, presentationComponentsImpl.providesSettingsModuleProvider, presentationComponentsImpl.providesNoticesModuleProvider, presentationComponentsImpl.providesclaimsListModuleProvider, presentationComponentsImpl.providesNavigationModuleProvider, VotingListModule_Factory.create(), MainTabModule_Factory.create());

      // One router per component.
      this.providesRouterProvider = DoubleCheck.provider(MainDaggerModule_ProvidesRouterFactory.create(mainDaggerModuleParam, mainRouterProvider));

      // Captures the three wrappers set above.
      this.mainPresenterProvider = MainPresenter_Factory.create(providesViewModelProvider, providesInteractorProvider, providesRouterProvider);

      // One presenter per component.
      this.providesPresenterProvider = DoubleCheck.provider(MainDaggerModule_ProvidesPresenterFactory.create(mainDaggerModuleParam, mainPresenterProvider));
    }

    /**
     * The first call builds interactor, router and presenter; the view model too if not yet built.
     */
    @Override
    public MainVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the view model the presenter also holds.
     */
    @Override
    public MainVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // Main tab graph built by MainTabComponentFactory from a fragment. A memoized perm component on
  // the fragment and the service maker feeds the view model and the dispatcher. The router adds
  // the claim detail and claim main module inputs.
  private static final class MainTabComponentImpl implements MainTabComponent {
    private final MainTabComponentImpl mainTabComponentImpl = this;

    /**
     * Holds the MainTabFragment despite its name; every get returns that fragment.
     */
    Provider<MainTabFragment> activityProvider;

    /**
     * Root link, read for the service maker and two module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Memoized dispatcher, also handed to the router.
     */
    Provider<ActionDispatcher> providesDispatcherProvider;

    /**
     * Memoized perm component shared by view model and dispatcher.
     */
    Provider<MainTabPermComponent> providesPermComponentProvider;

    /**
     * Memoized router.
     */
    Provider<MxtRouter2> providesRouterProvider;

    /**
     * Memoized view model.
     */
    Provider<MainTabVm> providesViewModelProvider;

    /**
     * Stores the root before wiring.
     */
    MainTabComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        MainTabDiModule mainTabDiModuleParam, MainTabFragment activityParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(mainTabDiModuleParam, activityParam);

    }

    /**
     * Fragment provider, then perm component, then view model and dispatcher, then router; each
     * create captures fields set above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainTabDiModule mainTabDiModuleParam,
        final MainTabFragment activityParam) {
      // The factory rejected a null fragment, so create does not throw here.
      this.activityProvider = InstanceFactory.create(activityParam);

      // Unlike the voting and login perm components, this one takes no id or flag, only the
      // fragment and the service maker.
      this.providesPermComponentProvider = DoubleCheck.provider(MainTabDiModule_ProvidesPermComponentFactory.create(mainTabDiModuleParam, activityProvider, presentationComponentsImpl.getServiceMakerProvider));

      // The view model comes out of the cached perm component.
      this.providesViewModelProvider = DoubleCheck.provider(MainTabDiModule_ProvidesViewModelFactory.create(mainTabDiModuleParam, providesPermComponentProvider));

      // The dispatcher reads the same cached perm component as the view model.
      this.providesDispatcherProvider = DoubleCheck.provider(MainTabDiModule_ProvidesDispatcherFactory.create(mainTabDiModuleParam, providesPermComponentProvider));

      // The router takes the fragment, the dispatcher and two root module inputs.
      this.providesRouterProvider = DoubleCheck.provider(MainTabDiModule_ProvidesRouterFactory.create(mainTabDiModuleParam, activityProvider, providesDispatcherProvider, presentationComponentsImpl.providesClaimDetailModuleProvider, presentationComponentsImpl.providesClaimMainModuleProvider));
    }

    /**
     * Builds the perm component first if needed.
     */
    @Override
    public MainTabVm getViewModel() {
      return providesViewModelProvider.get();
    }

    /**
     * Same dispatcher instance the router holds.
     */
    @Override
    public ActionDispatcher getDispatcher() {
      return providesDispatcherProvider.get();
    }

    /**
     * Builds dispatcher and perm component on the way if they are not cached.
     */
    @Override
    public MxtRouter2 getRouter() {
      return providesRouterProvider.get();
    }

    /**
     * The body is empty; the fragment takes its objects through the getters.
     */
    @Override
    public void inject(MainTabFragment activity) {
    }
  }

  // Factory returned by the root's mainTabComponentFactory; it keeps only the root.
  private static final class MainTabComponentFactory implements MainTabComponent.Factory {
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Private, so only the root creates it.
     */
    private MainTabComponentFactory(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
    }

    /**
     * A new MainTabDiModule per call, so components do not share module state.
     */
    @Override
    public MainTabComponent create(MainTabFragment fragment) {
      // Throws NullPointerException for a null fragment before wiring.
      Preconditions.checkNotNull(fragment);
      return new MainTabComponentImpl(presentationComponentsImpl, new MainTabDiModule(), fragment);
    }
  }

  // Login graph built by LoginComponentFactory from an activity and a sign-up flag. The perm
  // component combines activity, service maker and flag, and the router reaches four root module
  // inputs.
  private static final class LoginComponentImpl implements LoginComponent {
    /**
     * Root link, read for the service maker and four module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final LoginComponentImpl loginComponentImpl = this;

    /**
     * Returns the login activity on every get.
     */
    Provider<LoginActivity> activityProvider;

    /**
     * Never null, since the flag arrives as a primitive and is boxed.
     */
    Provider<Boolean> isSignUpModeProvider;

    /**
     * Memoized dispatcher, also passed to the router.
     */
    Provider<ActionDispatcher> providesDispatcherProvider;

    /**
     * Memoized perm component shared by view model and dispatcher.
     */
    Provider<LoginPermComponent> providesPermComponentProvider;

    /**
     * Memoized router.
     */
    Provider<MxtRouter2> providesRouterProvider;

    /**
     * Memoized view model.
     */
    Provider<LoginVm> providesViewModelProvider;

    /**
     * Stores the root before wiring.
     */
    LoginComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        LoginDiModule loginDiModuleParam, LoginActivity activityParam,
        Boolean isSignUpModeParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(loginDiModuleParam, activityParam, isSignUpModeParam);

    }

    /**
     * Activity and flag providers first, then the perm component, then view model and dispatcher,
     * and the router last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginDiModule loginDiModuleParam,
        final LoginActivity activityParam, final Boolean isSignUpModeParam) {
      // The factory rejected a null activity, so create does not throw.
      this.activityProvider = InstanceFactory.create(activityParam);

      // For example, true becomes Boolean.TRUE by autoboxing, and every get returns it.
      this.isSignUpModeProvider = InstanceFactory.create(isSignUpModeParam);

      // One perm component per login component, built from activity, service maker and sign-up
      // flag.
      this.providesPermComponentProvider = DoubleCheck.provider(LoginDiModule_ProvidesPermComponentFactory.create(loginDiModuleParam, activityProvider, presentationComponentsImpl.getServiceMakerProvider, isSignUpModeProvider));

      // The view model comes out of the cached perm component.
      this.providesViewModelProvider = DoubleCheck.provider(LoginDiModule_ProvidesViewModelFactory.create(loginDiModuleParam, providesPermComponentProvider));

      // The dispatcher reads the same cached perm component.
      this.providesDispatcherProvider = DoubleCheck.provider(LoginDiModule_ProvidesDispatcherFactory.create(loginDiModuleParam, providesPermComponentProvider));

      // The router takes activity, dispatcher and the main, social auth, confirm and restore
      // search module inputs, all root singletons.
      this.providesRouterProvider = DoubleCheck.provider(LoginDiModule_ProvidesRouterFactory.create(loginDiModuleParam, activityProvider, providesDispatcherProvider, presentationComponentsImpl.providesMainModuleProvider, presentationComponentsImpl.providesAuthSocailModuleProvider, presentationComponentsImpl.providesConfirmModuleProvider, presentationComponentsImpl.providesRestoreSearchModuleProvider));
    }

    /**
     * Builds the perm component first if needed.
     */
    @Override
    public LoginVm getViewModel() {
      return providesViewModelProvider.get();
    }

    /**
     * Same dispatcher instance the router holds.
     */
    @Override
    public ActionDispatcher getDispatcher() {
      return providesDispatcherProvider.get();
    }

    /**
     * Builds the dispatcher and perm component on the way when needed.
     */
    @Override
    public MxtRouter2 getRouter() {
      return providesRouterProvider.get();
    }

    /**
     * The body is empty; the activity uses the getters.
     */
    @Override
    public void inject(LoginActivity activity) {
    }
  }

  // Factory returned by the root's loginComponentFactory; it keeps only the root.
  private static final class LoginComponentFactory implements LoginComponent.Factory {
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Private, so only the root creates it.
     */
    private LoginComponentFactory(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
    }

    /**
     * Autoboxes isSignUpMode, rejects a null activity and makes a new LoginDiModule on every call.
     */
    @Override
    public LoginComponent create(LoginActivity activity, boolean isSignUpMode) {
      // Throws NullPointerException for a null activity before wiring.
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(isSignUpMode);
      // Every call returns a separate login graph.
      return new LoginComponentImpl(presentationComponentsImpl, new LoginDiModule(), activity, isSignUpMode);
    }
  }

  // House search fragment graph made by HouseSearchComponentImpl: interactor on the service maker,
  // presenter on that interactor, and a module-made view model.
  private static final class HouseSearchFragmentComponentImpl implements HouseSearchFragmentComponent {
    private final HouseSearchFragmentComponentImpl houseSearchFragmentComponentImpl = this;

    /**
     * Root link, read for the service maker.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * The house search parent that created this child.
     */
    private final HouseSearchComponentImpl houseSearchComponentImpl;

    /**
     * Plain interactor factory.
     */
    Provider<HouseSearchInteractor> houseSearchInteractorProvider;

    /**
     * Memoized interactor.
     */
    Provider<HouseSearchInteractorContract.Interactor> provideInteractorProvider;

    /**
     * Plain presenter factory.
     */
    Provider<HouseSearchPresenter> houseSearchPresenterProvider;

    /**
     * Memoized presenter.
     */
    Provider<HouseSearchVmContract.Presenter> providePresenterProvider;

    /**
     * Memoized view model.
     */
    Provider<HouseSearchVmContract.ViewModel> provideViewModelProvider;

    /**
     * Stores both links, then wires from the module.
     */
    HouseSearchFragmentComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        HouseSearchComponentImpl houseSearchComponentImpl,
        HouseSearchFragmentDiModule houseSearchFragmentDiModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.houseSearchComponentImpl = houseSearchComponentImpl;

      initialize(houseSearchFragmentDiModule);
    }

    /**
     * The view model comes first here but nothing captures it; the interactor lines must still
     * precede the presenter lines.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HouseSearchFragmentDiModule houseSearchFragmentDiModule) {
      // Module-only view model.
      this.provideViewModelProvider = DoubleCheck.provider(HouseSearchFragmentDiModule_ProvideViewModelFactory.create(houseSearchFragmentDiModule));
      // The service maker is read on the interactor's first build.
      this.houseSearchInteractorProvider = HouseSearchInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per child.
      this.provideInteractorProvider = DoubleCheck.provider(HouseSearchFragmentDiModule_ProvideInteractorFactory.create(houseSearchFragmentDiModule, houseSearchInteractorProvider));
      // Captures the interactor wrapper above.
      this.houseSearchPresenterProvider = HouseSearchPresenter_Factory.create(provideInteractorProvider);
      // One presenter per child.
      this.providePresenterProvider = DoubleCheck.provider(HouseSearchFragmentDiModule_ProvidePresenterFactory.create(houseSearchFragmentDiModule, houseSearchPresenterProvider));
    }

    /**
     * Returns the child's single view model.
     */
    @Override
    public HouseSearchVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }

    /**
     * The first call builds interactor and presenter.
     */
    @Override
    public HouseSearchVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }
  }

  private static final class HouseSearchComponentImpl implements HouseSearchComponent {
    /**
     * Passed as the parent to both children, so each links back to this instance.
     */
    private final HouseSearchComponentImpl houseSearchComponentImpl = this;

    /**
     * Root link handed to every child.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Only stores the root; there are no providers to wire.
     */
    HouseSearchComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
    }

    /**
     * A null module throws; each call gives a new house search activity component.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityComponent getActivityComponent(
        ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityDiModule activityDiModule) {
      Preconditions.checkNotNull(activityDiModule);
      return new rmmpmsha_ActivityComponentImpl(presentationComponentsImpl, houseSearchComponentImpl, activityDiModule);
    }

    /**
     * A null module throws; each call gives a new house search fragment component.
     */
    @Override
    public HouseSearchFragmentComponent getHouseSearchFragmentComponent(
        HouseSearchFragmentDiModule houseSearchFragmentDiModule) {
      Preconditions.checkNotNull(houseSearchFragmentDiModule);
      return new HouseSearchFragmentComponentImpl(presentationComponentsImpl, houseSearchComponentImpl, houseSearchFragmentDiModule);
    }
  }

  // My homes graph: interactor on the service maker, presenter on that interactor, and a view
  // model from HomesViewModel_Factory.
  private static final class HomesComponentImpl implements HomesComponent {
    private final HomesComponentImpl homesComponentImpl = this;

    /**
     * Root link, read for the service maker.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Plain interactor factory.
     */
    Provider<HomesInteractor> homesInteractorProvider;

    /**
     * Plain presenter factory.
     */
    Provider<HomesPresenter> homesPresenterProvider;

    /**
     * Memoized interactor.
     */
    Provider<HomesInteractorContract.Interactor> providesInteractorProvider;

    /**
     * Memoized presenter.
     */
    Provider<HomesVmContract.Presenter> providesPresenterProvider;

    /**
     * Memoized view model.
     */
    Provider<HomesVmContract.ViewModel> providesViewModelProvider;

    /**
     * Stores the root before wiring.
     */
    HomesComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        HomesDaggerModule homesDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(homesDaggerModule);
    }

    /**
     * Interactor wrapper before the presenter factory that captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomesDaggerModule homesDaggerModule) {
      // The service maker is read on the interactor's first build.
      this.homesInteractorProvider = HomesInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per component.
      this.providesInteractorProvider = DoubleCheck.provider(HomesDaggerModule_ProvidesInteractorFactory.create(homesDaggerModule, homesInteractorProvider));
      // Captures the interactor wrapper.
      this.homesPresenterProvider = HomesPresenter_Factory.create(providesInteractorProvider);
      // One presenter per component.
      this.providesPresenterProvider = DoubleCheck.provider(HomesDaggerModule_ProvidesPresenterFactory.create(homesDaggerModule, homesPresenterProvider));
      // The module makes the view model from HomesViewModel_Factory.
      this.providesViewModelProvider = DoubleCheck.provider(HomesDaggerModule_ProvidesViewModelFactory.create(homesDaggerModule, HomesViewModel_Factory.create()));
    }

    /**
     * The first call builds interactor and presenter.
     */
    @Override
    public HomesVmContract.Presenter getHomesPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the single view model.
     */
    @Override
    public HomesVmContract.ViewModel getHomesViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // Home settings graph with two chains. The activity chain has an interactor, a router on the
  // main module input and a presenter. The fragment chain has its own interactor and presenter but
  // no router. Each chain has its own view model.
  private static final class HomeSettingsComponentImpl implements HomeSettingsComponent {
    private final HomeSettingsComponentImpl homeSettingsComponentImpl = this;

    /**
     * Root link, read for the service maker and the main module input.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Plain factory for the activity interactor.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.settings.interactor.ActivityInteractor> activityInteractorProvider;

    /**
     * Memoized activity interactor.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityInteractorContract.Interactor> provideActivityInteractorProvider;

    /**
     * Plain activity router factory over the main module input.
     */
    Provider<ActivityRouter> activityRouterProvider;

    /**
     * Memoized activity router.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityRouterContract.Router> provideActivityRouterProvider;

    /**
     * Plain activity presenter factory.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.settings.presenter.ActivityPresenter> activityPresenterProvider;

    /**
     * Memoized activity presenter.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract.Presenter> provideActivityPresenterProvider;

    /**
     * Memoized activity view model.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract.ViewModel> provideActivityViewModelProvider;

    /**
     * Plain factory for the fragment interactor.
     */
    Provider<HomeSettingsInteractor> homeSettingsInteractorProvider;

    /**
     * Memoized fragment interactor.
     */
    Provider<HomeSettingsInteractorContract.Interactor> provideInteractorProvider;

    /**
     * Plain fragment presenter factory.
     */
    Provider<HomeSettingsPresenter> homeSettingsPresenterProvider;

    /**
     * Memoized fragment presenter.
     */
    Provider<HomeSettingsVmContract.Presenter> providePresenterProvider;

    /**
     * Memoized fragment view model.
     */
    Provider<HomeSettingsVmContract.ViewModel> provideViewModelProvider;

    /**
     * Stores the root before wiring.
     */
    HomeSettingsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        HomeSettingsDaggerModule homeSettingsDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(homeSettingsDaggerModule);
    }

    /**
     * The activity chain is wired first, then the fragment chain. Within each chain, the wrappers
     * precede the presenter factory that captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeSettingsDaggerModule homeSettingsDaggerModule) {
      // The service maker is read on the activity interactor's first build.
      this.activityInteractorProvider = ru.velvebex.mh.presentation.modules.home.settings.interactor.ActivityInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One activity interactor per component.
      this.provideActivityInteractorProvider = DoubleCheck.provider(HomeSettingsDaggerModule_ProvideActivityInteractorFactory.create(homeSettingsDaggerModule, activityInteractorProvider));
      // Shares the root's single MainModuleInput.
      this.activityRouterProvider = ru.velvebex.mh.presentation.modules.home.settings.router.ActivityRouter_Factory.create(presentationComponentsImpl.providesMainModuleProvider);
      // One activity router per component.
      this.provideActivityRouterProvider = DoubleCheck.provider(HomeSettingsDaggerModule_ProvideActivityRouterFactory.create(homeSettingsDaggerModule, activityRouterProvider));
      // Captures the activity interactor and router wrappers.
      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.home.settings.presenter.ActivityPresenter_Factory.create(provideActivityInteractorProvider, provideActivityRouterProvider);
      // One activity presenter per component.
      this.provideActivityPresenterProvider = DoubleCheck.provider(HomeSettingsDaggerModule_ProvideActivityPresenterFactory.create(homeSettingsDaggerModule, activityPresenterProvider));
      // The activity view model comes from the home settings ActivityViewModel_Factory.
      this.provideActivityViewModelProvider = DoubleCheck.provider(HomeSettingsDaggerModule_ProvideActivityViewModelFactory.create(homeSettingsDaggerModule, ActivityViewModel_Factory.create()));
      // A separate interactor for the fragment chain.
      this.homeSettingsInteractorProvider = HomeSettingsInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One fragment interactor per component.
      this.provideInteractorProvider = DoubleCheck.provider(HomeSettingsDaggerModule_ProvideInteractorFactory.create(homeSettingsDaggerModule, homeSettingsInteractorProvider));
      // The fragment presenter takes only the interactor.
      this.homeSettingsPresenterProvider = HomeSettingsPresenter_Factory.create(provideInteractorProvider);
      // One fragment presenter per component.
      this.providePresenterProvider = DoubleCheck.provider(HomeSettingsDaggerModule_ProvidePresenterFactory.create(homeSettingsDaggerModule, homeSettingsPresenterProvider));
      // Module-only fragment view model.
      this.provideViewModelProvider = DoubleCheck.provider(HomeSettingsDaggerModule_ProvideViewModelFactory.create(homeSettingsDaggerModule));
    }

    /**
     * Builds only the activity chain on first call.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract.Presenter getActivityPresenter() {
      return provideActivityPresenterProvider.get();
    }

    /**
     * Returns the activity view model.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract.ViewModel getActivityViewModel() {
      return provideActivityViewModelProvider.get();
    }

    /**
     * Builds only the fragment chain on first call.
     */
    @Override
    public HomeSettingsVmContract.Presenter getFragmentPresenter() {
      return providePresenterProvider.get();
    }

    /**
     * Returns the fragment view model.
     */
    @Override
    public HomeSettingsVmContract.ViewModel getFragmentViewModel() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Home search graph, split like the settings graph into activity and fragment chains. The
   * activity router draws on three root providers, while the fragment router is made by the module
   * alone.
   *
   * Exposes two pairs of objects. The activity-level getters return the search ActivityVmContract
   * presenter and view model. The fragment-level getters return the HomeSearchVmContract ones,
   * read from providePresenterProvider and provideViewModelProvider.
   */
  private static final class HomeSearchComponentImpl implements HomeSearchComponent {
    private final HomeSearchComponentImpl homeSearchComponentImpl = this;

    /**
     * Root link, read for the service maker and three module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Plain activity interactor factory.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.search.interactor.ActivityInteractor> activityInteractorProvider;

    /**
     * Memoized activity interactor.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.search.contract.ActivityInteractorContract.Interactor> provideActivityInteractorProvider;

    /**
     * Memoized activity router, built by the module from three root inputs.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.search.contract.ActivityRouterContract.Router> provideActivityRouterProvider;

    /**
     * Plain activity presenter factory.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.search.presenter.ActivityPresenter> activityPresenterProvider;

    /**
     * Memoized activity presenter.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract.Presenter> provideActivityPresenterProvider;

    /**
     * Memoized activity view model.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract.ViewModel> provideActivityViewModelProvider;

    /**
     * Plain fragment interactor factory.
     */
    Provider<HomeSearchInteractor> homeSearchInteractorProvider;

    /**
     * Memoized fragment interactor.
     */
    Provider<HomeSearchInteractorContract.Interactor> provideInteractorProvider;

    /**
     * Memoized fragment router, made by the module alone.
     */
    Provider<HomeSearchRouterContract.Router> provideFragmentRouterProvider;

    /**
     * Plain fragment presenter factory.
     */
    Provider<HomeSearchPresenter> homeSearchPresenterProvider;

    /**
     * Memoized fragment presenter.
     */
    Provider<HomeSearchVmContract.Presenter> providePresenterProvider;

    /**
     * Memoized fragment view model.
     */
    Provider<HomeSearchVmContract.ViewModel> provideViewModelProvider;

    /**
     * Stores the root before wiring.
     */
    HomeSearchComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        HomeSearchDaggerModule homeSearchDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(homeSearchDaggerModule);
    }

    /**
     * Activity chain first, then fragment chain; each presenter factory comes after the interactor
     * and router wrappers it captures.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeSearchDaggerModule homeSearchDaggerModule) {
      // The service maker is read on the activity interactor's first build.
      this.activityInteractorProvider = ru.velvebex.mh.presentation.modules.home.search.interactor.ActivityInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One activity interactor per component.
      this.provideActivityInteractorProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvideActivityInteractorFactory.create(homeSearchDaggerModule, activityInteractorProvider));
      // The main, home details and cities module inputs are root singletons shared with other
      // routers.
      this.provideActivityRouterProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvideActivityRouterFactory.create(homeSearchDaggerModule, presentationComponentsImpl.providesMainModuleProvider, presentationComponentsImpl.providesHomeDetailsModuleProvider, presentationComponentsImpl.providesCitiesModuleProvider));
      // Captures the activity interactor and router wrappers.
      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.home.search.presenter.ActivityPresenter_Factory.create(provideActivityInteractorProvider, provideActivityRouterProvider);
      // One activity presenter per component.
      this.provideActivityPresenterProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvideActivityPresenterFactory.create(homeSearchDaggerModule, activityPresenterProvider));
      // The activity view model comes from the home search ActivityViewModel_Factory.
      this.provideActivityViewModelProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvideActivityViewModelFactory.create(homeSearchDaggerModule, ru.velvebex.mh.presentation.modules.home.search.viewmodel.ActivityViewModel_Factory.create()));
      // A separate interactor for the fragment chain.
      this.homeSearchInteractorProvider = HomeSearchInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One fragment interactor per component.
      this.provideInteractorProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvideInteractorFactory.create(homeSearchDaggerModule, homeSearchInteractorProvider));
      // The module builds the fragment router without root inputs.
      this.provideFragmentRouterProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvideFragmentRouterFactory.create(homeSearchDaggerModule));
      // Captures the fragment interactor and router wrappers.
      this.homeSearchPresenterProvider = HomeSearchPresenter_Factory.create(provideInteractorProvider, provideFragmentRouterProvider);
      // One fragment presenter per component.
      this.providePresenterProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvidePresenterFactory.create(homeSearchDaggerModule, homeSearchPresenterProvider));
      // The fragment view model comes from HomeSearchViewModel_Factory.
      this.provideViewModelProvider = DoubleCheck.provider(HomeSearchDaggerModule_ProvideViewModelFactory.create(homeSearchDaggerModule, HomeSearchViewModel_Factory.create()));
    }

    /**
     * Builds the activity chain on the first call.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract.Presenter getActivityPresenter() {
      return provideActivityPresenterProvider.get();
    }

    /**
     * Builds the fragment chain on the first call.
     */
    @Override
    public HomeSearchVmContract.Presenter getFragmentPresenter() {
      return providePresenterProvider.get();
    }

    /**
     * Returns the activity view model.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract.ViewModel getActivityViewModel() {
      return provideActivityViewModelProvider.get();
    }

    /**
     * Returns the fragment view model.
     */
    @Override
    public HomeSearchVmContract.ViewModel getFragmentViewModel() {
      return provideViewModelProvider.get();
    }
  }
  // Home details graph with an activity chain and a home info chain. The activity router reaches
  // six root module inputs, and the home info chain has its own interactor and presenter on the
  // service maker.
  private static final class HomeDetailsComponentImpl implements HomeDetailsComponent {
    private final HomeDetailsComponentImpl homeDetailsComponentImpl = this;

    /**
     * Root link, read for the service maker and six module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Memoized activity interactor, captured by the activity presenter.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.details.contract.ActivityInteractorContract.Interactor> providesInteractorProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.details.interactor.ActivityInteractor> activityInteractorProvider;

    /**
     * Memoized activity router.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.details.contract.ActivityRouterContract.Router> providesRouterProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.details.router.ActivityRouter> activityRouterProvider;

    /**
     * Memoized activity presenter returned by getPresenter.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.Presenter> providesPresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.home.details.presenter.ActivityPresenter> activityPresenterProvider;

    /**
     * Memoized activity view model.
     */
    Provider<ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.ViewModel> providesViewModelProvider;

    /**
     * Memoized home info presenter.
     */
    Provider<HomeInfoVmContract.Presenter> providesHomeInfoPresenterProvider;

    Provider<HomeInfoPresenter> homeInfoPresenterProvider;

    /**
     * Memoized home info interactor.
     */
    Provider<HomeInfoInteractorContract.Interactor> providesHomeInfoInteractorProvider;

    Provider<HomeInfoInteractor> homeInfoInteractorProvider;

    /**
     * Memoized home info view model.
     */
    Provider<HomeInfoVmContract.ViewModel> providesHomeInfoViewModelProvider;

    /**
     * Stores the root before wiring.
     */
    HomeDetailsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        HomeDetailsDaggerModule homeDetailsDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(homeDetailsDaggerModuleParam);

    }

    /**
     * The memoized interactor and router are set before the presenter line that captures them. The
     * home info interactor is wrapped before the home info presenter.
     */
    private void initialize(final HomeDetailsDaggerModule homeDetailsDaggerModuleParam) {
      // The wrapped activity interactor is built from an ActivityInteractor_Factory created inline
      // on the service maker.
      this.providesInteractorProvider = DoubleCheck.provider(HomeDetailsDaggerModule_ProvidesInteractorFactory.create(homeDetailsDaggerModuleParam, ru.velvebex.mh.presentation.modules.home.details.interactor.ActivityInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
      this.activityInteractorProvider = ru.velvebex.mh.presentation.modules.home.details.interactor.ActivityInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // The router is built once from the home settings, home photo, incidents, incident details,
      // claim main and claims list module inputs.
      this.providesRouterProvider = DoubleCheck.provider(HomeDetailsDaggerModule_ProvidesRouterFactory.create(homeDetailsDaggerModuleParam, ru.velvebex.mh.presentation.modules.home.details.router.ActivityRouter_Factory.create(presentationComponentsImpl.providesHomeSettingsModuleProvider, presentationComponentsImpl.providesSettingsHomePhotoModuleProvider, presentationComponentsImpl.providesIncidentsModuleProvider, presentationComponentsImpl.providesIncidentDetailsModuleProvider, presentationComponentsImpl.providesClaimMainModuleProvider, presentationComponentsImpl.providesclaimsListModuleProvider)));
      this.activityRouterProvider = ru.velvebex.mh.presentation.modules.home.details.router.ActivityRouter_Factory.create(presentationComponentsImpl.providesHomeSettingsModuleProvider, presentationComponentsImpl.providesSettingsHomePhotoModuleProvider, presentationComponentsImpl.providesIncidentsModuleProvider, presentationComponentsImpl.providesIncidentDetailsModuleProvider, presentationComponentsImpl.providesClaimMainModuleProvider, presentationComponentsImpl.providesclaimsListModuleProvider);
      // The activity presenter captures the memoized interactor and router set above.
      this.providesPresenterProvider = DoubleCheck.provider(HomeDetailsDaggerModule_ProvidesPresenterFactory.create(homeDetailsDaggerModuleParam, ru.velvebex.mh.presentation.modules.home.details.presenter.ActivityPresenter_Factory.create(providesInteractorProvider, providesRouterProvider)));
      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.home.details.presenter.ActivityPresenter_Factory.create(providesInteractorProvider, providesRouterProvider);
      // Module-only activity view model.
      this.providesViewModelProvider = DoubleCheck.provider(HomeDetailsDaggerModule_ProvidesViewModelFactory.create(homeDetailsDaggerModuleParam));
      // The home info interactor is built once per component on the service maker.
      this.providesHomeInfoInteractorProvider = DoubleCheck.provider(HomeDetailsDaggerModule_ProvidesHomeInfoInteractorFactory.create(homeDetailsDaggerModuleParam, HomeInfoInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
      this.homeInfoInteractorProvider = HomeInfoInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // The home info presenter takes the memoized home info interactor.
      this.providesHomeInfoPresenterProvider = DoubleCheck.provider(HomeDetailsDaggerModule_ProvidesHomeInfoPresenterFactory.create(homeDetailsDaggerModuleParam, HomeInfoPresenter_Factory.create(providesHomeInfoInteractorProvider)));
      this.homeInfoPresenterProvider = HomeInfoPresenter_Factory.create(providesHomeInfoInteractorProvider);
      // Module-only home info view model.
      this.providesHomeInfoViewModelProvider = DoubleCheck.provider(HomeDetailsDaggerModule_ProvidesHomeInfoViewModelFactory.create(homeDetailsDaggerModuleParam));
    }

    /**
     * The first call builds the activity interactor, router and presenter.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the activity view model.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }

    /**
     * Builds the home info chain on the first call.
     */
    @Override
    public HomeInfoVmContract.Presenter getHomeInfoPresenter() {
      return providesHomeInfoPresenterProvider.get();
    }

    /**
     * Returns the home info view model.
     */
    @Override
    public HomeInfoVmContract.ViewModel getHomeInfoViewModel() {
      return providesHomeInfoViewModelProvider.get();
    }
  }

  // Gallery graph: an interactor on the service maker, a presenter on that interactor, and a
  // module-made view model.
  private static final class GalleryComponentImpl implements GalleryComponent {
    private final GalleryComponentImpl galleryComponentImpl = this;

    /**
     * Root link, read for the service maker.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Memoized interactor captured by the presenter.
     */
    Provider<GalleryInteractorContract.Interactor> providesInteractorProvider;

    Provider<GalleryInteractor> galleryInteractorProvider;

    /**
     * Memoized presenter.
     */
    Provider<GalleryVmContract.Presenter> providesPresenterProvider;

    Provider<GalleryPresenter> galleryPresenterProvider;

    /**
     * Memoized view model.
     */
    Provider<GalleryVmContract.ViewModel> providesViewModelProvider;

    /**
     * Stores the root before wiring.
     */
    GalleryComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        GalleryDaggerModule galleryDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(galleryDaggerModuleParam);

    }

    /**
     * The interactor wrapper must precede the presenter line that captures it.
     */
    private void initialize(final GalleryDaggerModule galleryDaggerModuleParam) {
      // The wrapped interactor is built once, from a GalleryInteractor_Factory created inline.
      this.providesInteractorProvider = DoubleCheck.provider(GalleryDaggerModule_ProvidesInteractorFactory.create(galleryDaggerModuleParam, GalleryInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
      this.galleryInteractorProvider = GalleryInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // The presenter captures the memoized interactor.
      this.providesPresenterProvider = DoubleCheck.provider(GalleryDaggerModule_ProvidesPresenterFactory.create(galleryDaggerModuleParam, GalleryPresenter_Factory.create(providesInteractorProvider)));
      this.galleryPresenterProvider = GalleryPresenter_Factory.create(providesInteractorProvider);
      // Module-only view model.
      this.providesViewModelProvider = DoubleCheck.provider(GalleryDaggerModule_ProvidesViewModelFactory.create(galleryDaggerModuleParam));
    }

    /**
     * The first call builds interactor and presenter.
     */
    @Override
    public GalleryVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the single view model.
     */
    @Override
    public GalleryVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // Feed home child of FeedActivityComponentImpl: an interactor, a router on the gallery and news
  // details module inputs, a presenter on both, and a module-made view model.
  private static final class FeedHomeComponentImpl implements FeedHomeComponent {
    /**
     * Memoized presenter.
     */
    Provider<FeedHomeVmContract.Presenter> providesPresenterProvider;

    /**
     * Plain presenter factory.
     */
    Provider<FeedHomePresenter> feedHomePresenterProvider;

    /**
     * Plain interactor factory.
     */
    Provider<FeedHomeInteractor> feedHomeInteractorProvider;

    /**
     * Memoized interactor.
     */
    Provider<FeedHomeInteractorContract.Interactor> providesInteractorProvider;
    private final FeedHomeComponentImpl feedHomeComponentImpl = this;

    /**
     * Root link, read for the service maker and two module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * The feed activity parent that created this child.
     */
    private final FeedActivityComponentImpl feedActivityComponentImpl;

    /**
     * Memoized view model.
     */
    Provider<FeedHomeVmContract.ViewModel> providesViewModelProvider;

    /**
     * Memoized router typed by the base feed router contract.
     */
    Provider<BaseFeedRouterContract.Router> providesRouterProvider;

    /**
     * Stores both links, then wires from the module.
     */
    FeedHomeComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        FeedActivityComponentImpl feedActivityComponentImpl, FeedHomeDaggerModule feedHomeDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.feedActivityComponentImpl = feedActivityComponentImpl;
      initialize(feedHomeDaggerModule);

    }

    /**
     * Interactor and router wrappers come before the presenter factory that captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FeedHomeDaggerModule feedHomeDaggerModule) {
      // The service maker is read on the interactor's first build.
      this.feedHomeInteractorProvider = FeedHomeInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

      // One interactor per child.
      this.providesInteractorProvider = DoubleCheck.provider(FeedHomeDaggerModule_ProvidesInteractorFactory.create(feedHomeDaggerModule, feedHomeInteractorProvider));

      // Gallery and news details module inputs are root singletons, shared with the feed child's
      // router.
      this.providesRouterProvider = DoubleCheck.provider(FeedHomeDaggerModule_ProvidesRouterFactory.create(feedHomeDaggerModule, presentationComponentsImpl.providesGalleryModuleProvider, presentationComponentsImpl.providesNewsDetailsModuleProvider));

      // Captures both wrappers above.
      this.feedHomePresenterProvider = FeedHomePresenter_Factory.create(providesInteractorProvider, providesRouterProvider);

      // One presenter per child.
      this.providesPresenterProvider = DoubleCheck.provider(FeedHomeDaggerModule_ProvidesPresenterFactory.create(feedHomeDaggerModule, feedHomePresenterProvider));

      // Module-only view model.
      this.providesViewModelProvider = DoubleCheck.provider(FeedHomeDaggerModule_ProvidesViewModelFactory.create(feedHomeDaggerModule));
    }

    /**
     * The first call builds interactor, router and presenter.
     */
    @Override
    public FeedHomeVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the child's single view model.
     */
    @Override
    public FeedHomeVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // Home map child of AddHomeComponentImpl: an interactor on the service maker, a presenter on
  // that interactor, and a module-made view model.
  private static final class HomeMapComponentImpl implements HomeMapComponent {
    private final HomeMapComponentImpl homeMapComponentImpl = this;

    /**
     * Root link, read for the service maker.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * The add home parent that created this child.
     */
    private final AddHomeComponentImpl addHomeComponentImpl;

    /**
     * Memoized interactor captured by the presenter.
     */
    Provider<HomeMapInteractorContract.Interactor> providesInteractorProvider;

    Provider<HomeMapInteractor> homeMapInteractorProvider;

    /**
     * Memoized presenter.
     */
    Provider<HomeMapVmContract.Presenter> providesPresenterProvider;

    Provider<HomeMapPresenter> homeMapPresenterProvider;

    /**
     * Memoized view model.
     */
    Provider<HomeMapVmContract.ViewModel> providesViewModelProvider;

    /**
     * Stores both links, then wires from the module.
     */
    HomeMapComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        AddHomeComponentImpl addHomeComponentImpl,
        HomeMapDaggerModule homeMapDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.addHomeComponentImpl = addHomeComponentImpl;

      initialize(homeMapDaggerModuleParam);

    }

    /**
     * The interactor wrapper must precede the presenter line.
     */
    private void initialize(final HomeMapDaggerModule homeMapDaggerModuleParam) {
      // The wrapped interactor comes from a HomeMapInteractor_Factory created inline.
      this.providesInteractorProvider = DoubleCheck.provider(HomeMapDaggerModule_ProvidesInteractorFactory.create(homeMapDaggerModuleParam, HomeMapInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
      this.homeMapInteractorProvider = HomeMapInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // The presenter captures the memoized interactor.
      this.providesPresenterProvider = DoubleCheck.provider(HomeMapDaggerModule_ProvidesPresenterFactory.create(homeMapDaggerModuleParam, HomeMapPresenter_Factory.create(providesInteractorProvider)));
      this.homeMapPresenterProvider = HomeMapPresenter_Factory.create(providesInteractorProvider);
      // Module-only view model.
      this.providesViewModelProvider = DoubleCheck.provider(HomeMapDaggerModule_ProvidesViewModelFactory.create(homeMapDaggerModuleParam));
    }

    /**
     * The first call builds interactor and presenter.
     */
    @Override
    public HomeMapVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the child's single view model.
     */
    @Override
    public HomeMapVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // Home form child of AddHomeComponentImpl. Its router reaches the district, street and house
  // search module inputs, the same three the select home router uses.
  private static final class HomeFormComponentImpl implements HomeFormComponent {
    private final HomeFormComponentImpl homeFormComponentImpl = this;

    /**
     * Root link, read for the service maker and three module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * The add home parent that created this child.
     */
    private final AddHomeComponentImpl addHomeComponentImpl;

    /**
     * Memoized interactor.
     */
    Provider<HomeFormInteractorContract.Interactor> providesInteractorProvider;

    Provider<HomeFormInteractor> homeFormInteractorProvider;

    /**
     * Memoized router.
     */
    Provider<HomeFormRouterContract.Router> providesRouterProvider;

    Provider<HomeFormRouter> homeFormRouterProvider;

    /**
     * Memoized presenter.
     */
    Provider<HomeFormVmContract.Presenter> providesPresenterProvider;

    Provider<HomeFormPresenter> homeFormPresenterProvider;

    /**
     * Memoized view model.
     */
    Provider<HomeFormVmContract.ViewModel> providesViewModelProvider;

    /**
     * Stores both links, then wires from the module.
     */
    HomeFormComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        AddHomeComponentImpl addHomeComponentImpl,
        HomeFormDaggerModule homeFormDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.addHomeComponentImpl = addHomeComponentImpl;

      initialize(homeFormDaggerModuleParam);

    }

    /**
     * Interactor and router wrappers are set before the presenter line that captures both.
     */
    private void initialize(final HomeFormDaggerModule homeFormDaggerModuleParam) {
      // The wrapped interactor comes from a HomeFormInteractor_Factory created inline.
      this.providesInteractorProvider = DoubleCheck.provider(HomeFormDaggerModule_ProvidesInteractorFactory.create(homeFormDaggerModuleParam, HomeFormInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
      this.homeFormInteractorProvider = HomeFormInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // The router is built once from three root search module inputs.
      this.providesRouterProvider = DoubleCheck.provider(HomeFormDaggerModule_ProvidesRouterFactory.create(homeFormDaggerModuleParam, HomeFormRouter_Factory.create(presentationComponentsImpl.providesDistrictSearchModuleProvider, presentationComponentsImpl.providesStreetSearchModuleProvider, presentationComponentsImpl.providesHouseSearchModuleProvider)));
      this.homeFormRouterProvider = HomeFormRouter_Factory.create(presentationComponentsImpl.providesDistrictSearchModuleProvider, presentationComponentsImpl.providesStreetSearchModuleProvider, presentationComponentsImpl.providesHouseSearchModuleProvider);
      // The presenter captures the memoized interactor and router.
      this.providesPresenterProvider = DoubleCheck.provider(HomeFormDaggerModule_ProvidesPresenterFactory.create(homeFormDaggerModuleParam, HomeFormPresenter_Factory.create(providesInteractorProvider, providesRouterProvider)));
      this.homeFormPresenterProvider = HomeFormPresenter_Factory.create(providesInteractorProvider, providesRouterProvider);
      // The view model comes from HomeFormViewModel_Factory through the module.
      this.providesViewModelProvider = DoubleCheck.provider(HomeFormDaggerModule_ProvidesViewModelFactory.create(homeFormDaggerModuleParam, HomeFormViewModel_Factory.create()));
    }

    /**
     * The first call builds interactor, router and presenter.
     */
    @Override
    public HomeFormVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the child's single view model.
     */
    @Override
    public HomeFormVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // Home registration child of AddHomeComponentImpl: an interactor on the service maker, a
  // presenter on that interactor, and a module-made view model.
  private static final class HomeRegistrationComponentImpl implements HomeRegistrationComponent {
    private final HomeRegistrationComponentImpl homeRegistrationComponentImpl = this;

    /**
     * Root link, read for the service maker.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * The add home parent that created this child.
     */
    private final AddHomeComponentImpl addHomeComponentImpl;

    /**
     * Memoized interactor.
     */
    Provider<HomeRegistrationInteractorContract.Interactor> provideInteractorProvider;

    Provider<HomeRegistrationInteractor> homeRegistrationInteractorProvider;

    /**
     * Memoized presenter.
     */
    Provider<HomeRegistrationVmContract.Presenter> providePresenterProvider;

    Provider<HomeRegistrationPresenter> homeRegistrationPresenterProvider;

    /**
     * Memoized view model.
     */
    Provider<HomeRegistrationVmContract.ViewModel> provideViewModelProvider;

    /**
     * Stores both links, then wires from the module.
     */
    HomeRegistrationComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        AddHomeComponentImpl addHomeComponentImpl,
        HomeRegistrationDiModule homeRegistrationDiModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.addHomeComponentImpl = addHomeComponentImpl;

      initialize(homeRegistrationDiModuleParam);

    }

    /**
     * The interactor wrapper precedes the presenter line that captures it.
     */
    private void initialize(final HomeRegistrationDiModule homeRegistrationDiModuleParam) {
      // The wrapped interactor comes from a HomeRegistrationInteractor_Factory created inline.
      this.provideInteractorProvider = DoubleCheck.provider(HomeRegistrationDiModule_ProvideInteractorFactory.create(homeRegistrationDiModuleParam, HomeRegistrationInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
      this.homeRegistrationInteractorProvider = HomeRegistrationInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // The presenter captures the memoized interactor.
      this.providePresenterProvider = DoubleCheck.provider(HomeRegistrationDiModule_ProvidePresenterFactory.create(homeRegistrationDiModuleParam, HomeRegistrationPresenter_Factory.create(provideInteractorProvider)));
      this.homeRegistrationPresenterProvider = HomeRegistrationPresenter_Factory.create(provideInteractorProvider);
      // Module-only view model.
      this.provideViewModelProvider = DoubleCheck.provider(HomeRegistrationDiModule_ProvideViewModelFactory.create(homeRegistrationDiModuleParam));
    }

    /**
     * Returns the child's single view model.
     */
    @Override
    public HomeRegistrationVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }

    /**
     * The first call builds interactor and presenter.
     */
    @Override
    public HomeRegistrationVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }
  }

  // Incident feed child of FeedActivityComponentImpl. It is wired like the feed home child, but
  // with the FeedDaggerModule factories and FeedInteractor.
  private static final class FeedComponentImpl implements FeedComponent {
    private final FeedComponentImpl feedComponentImpl = this;

    /**
     * Root link, read for the service maker and two module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * The feed activity parent that created this child.
     */
    private final FeedActivityComponentImpl feedActivityComponentImpl;

    /**
     * Plain interactor factory.
     */
    Provider<FeedInteractor> feedInteractorProvider;

    /**
     * Memoized presenter.
     */
    Provider<FeedVmContract.Presenter> providesPresenterProvider;

    /**
     * Memoized interactor.
     */
    Provider<FeedInteractorContract.Interactor> providesInteractorProvider;

    /**
     * Memoized router typed by the base feed router contract.
     */
    Provider<BaseFeedRouterContract.Router> providesRouterProvider;

    /**
     * Memoized view model.
     */
    Provider<FeedVmContract.ViewModel> providesViewModelProvider;

    /**
     * Plain presenter factory.
     */
    Provider<FeedPresenter> feedPresenterProvider;

    /**
     * Stores both links, then wires from the module.
     */
    FeedComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        FeedActivityComponentImpl feedActivityComponentImpl, FeedDaggerModule feedDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.feedActivityComponentImpl = feedActivityComponentImpl;
      initialize(feedDaggerModule);

    }

    /**
     * Interactor and router wrappers come before the presenter factory that captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FeedDaggerModule feedDaggerModule) {
      // The service maker is read on the interactor's first build.
      this.feedInteractorProvider = FeedInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

      // One interactor per child.
      this.providesInteractorProvider = DoubleCheck.provider(FeedDaggerModule_ProvidesInteractorFactory.create(feedDaggerModule, feedInteractorProvider));

      // Shares the root's gallery and news details module inputs with the feed home router.
      this.providesRouterProvider = DoubleCheck.provider(FeedDaggerModule_ProvidesRouterFactory.create(feedDaggerModule, presentationComponentsImpl.providesGalleryModuleProvider, presentationComponentsImpl.providesNewsDetailsModuleProvider));

      // Captures the interactor and router wrappers.
      this.feedPresenterProvider = FeedPresenter_Factory.create(providesInteractorProvider, providesRouterProvider);

      // One presenter per child.
      this.providesPresenterProvider = DoubleCheck.provider(FeedDaggerModule_ProvidesPresenterFactory.create(feedDaggerModule, feedPresenterProvider));

      // Module-only view model.
      this.providesViewModelProvider = DoubleCheck.provider(FeedDaggerModule_ProvidesViewModelFactory.create(feedDaggerModule));
    }

    /**
     * The first call builds interactor, router and presenter.
     */
    @Override
    public FeedVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the child's single view model.
     */
    @Override
    public FeedVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // Incident feed parent, created by the root's incidentsComponent with no module. It makes its
  // own FeedActivityDaggerModule, wires an activity router on the incident details module input,
  // and creates the feed and feed home children.
  private static final class FeedActivityComponentImpl implements FeedActivityComponent {
    /**
     * Created in the constructor; final, so initialize always sees the same module.
     */
    private final FeedActivityDaggerModule feedActivityDaggerModule;

    /**
     * Self reference passed to both children as their parent.
     */
    private final FeedActivityComponentImpl feedActivityComponentImpl = this;

    /**
     * Root link handed to the children and read for the incident details module input.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Plain activity router factory.
     */
    Provider<ru.velvebex.mh.presentation.modules.incident.feed.router.ActivityRouter> activityRouterProvider;

    /**
     * Plain activity presenter factory over the memoized router.
     */
    Provider<ru.velvebex.mh.presentation.modules.incident.feed.presenter.ActivityPresenter> activityPresenterProvider;

    /**
     * Memoized activity presenter.
     */
    Provider<ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract.Presenter> providePresenterProvider;

    /**
     * Memoized view model, built through the module's get-view-model method.
     */
    Provider<ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract.ViewModel> getViewModelProvider;

    /**
     * Memoized activity router.
     */
    Provider<ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityRouterContract.Router> provideRouterProvider;

    /**
     * The module must be assigned before initialize, since every create there captures the field.
     */
    FeedActivityComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.feedActivityDaggerModule = new FeedActivityDaggerModule();
      initialize();

    }

    /**
     * Router wrapper first, since the presenter factory captures it; the view model line is
     * independent.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Built on the root's incident details module input.
      this.activityRouterProvider = ru.velvebex.mh.presentation.modules.incident.feed.router.ActivityRouter_Factory.create(presentationComponentsImpl.providesIncidentDetailsModuleProvider);

      // One activity router per parent.
      this.provideRouterProvider = DoubleCheck.provider(FeedActivityDaggerModule_ProvideRouterFactory.create(feedActivityDaggerModule, activityRouterProvider));

      // Captures the router wrapper above.
      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.incident.feed.presenter.ActivityPresenter_Factory.create(provideRouterProvider);

      // One activity presenter per parent.
      this.providePresenterProvider = DoubleCheck.provider(FeedActivityDaggerModule_ProvidePresenterFactory.create(feedActivityDaggerModule, activityPresenterProvider));

      // The module's getViewModel method makes the view model from the feed
      // ActivityViewModel_Factory.
      this.getViewModelProvider = DoubleCheck.provider(FeedActivityDaggerModule_GetViewModelFactory.create(feedActivityDaggerModule, ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel_Factory.create()));
    }

    /**
     * The first call builds the router and presenter.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    /**
     * Returns the parent's single view model.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract.ViewModel getViewModel() {
      return getViewModelProvider.get();
    }

    /**
     * A null module throws; each call gives a new feed home child linked to this parent.
     */
    @Override
    public FeedHomeComponent getHomeIncidentsComponent(FeedHomeDaggerModule feedHomeDaggerModule) {
      Preconditions.checkNotNull(feedHomeDaggerModule);
      return new FeedHomeComponentImpl(presentationComponentsImpl, feedActivityComponentImpl, feedHomeDaggerModule);
    }

    /**
     * A null module throws; each call gives a new feed child linked to this parent.
     */
    @Override
    public FeedComponent getIncidentsFeedComponent(FeedDaggerModule feedDaggerModule) {
      Preconditions.checkNotNull(feedDaggerModule);
      return new FeedComponentImpl(presentationComponentsImpl, feedActivityComponentImpl, feedDaggerModule);
    }
  }

  // District search fragment graph made by DistrictSearchComponentImpl: interactor on the service
  // maker, presenter on that interactor, and a module-made view model.
  private static final class DistrictSearchFragmentComponentImpl implements DistrictSearchFragmentComponent {
    private final DistrictSearchFragmentComponentImpl districtSearchFragmentComponentImpl = this;

    /**
     * Root link, read for the service maker.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * The district search parent that created this child.
     */
    private final DistrictSearchComponentImpl districtSearchComponentImpl;

    /**
     * Plain interactor factory.
     */
    Provider<DistrictSearchInteractor> districtSearchInteractorProvider;

    /**
     * Memoized presenter.
     */
    Provider<DistrictSearchVmContract.Presenter> providePresenterProvider;

    /**
     * Memoized view model.
     */
    Provider<DistrictSearchVmContract.ViewModel> provideViewModelProvider;

    /**
     * Plain presenter factory.
     */
    Provider<DistrictSearchPresenter> districtSearchPresenterProvider;

    /**
     * Memoized interactor.
     */
    Provider<DistrictSearchInteractorContract.Interactor> provideInteractorProvider;

    /**
     * Stores both links, then wires from the module.
     */
    DistrictSearchFragmentComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        DistrictSearchComponentImpl districtSearchComponentImpl,
        DistrictSearchFragmentDiModule districtSearchFragmentDiModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.districtSearchComponentImpl = districtSearchComponentImpl;
      initialize(districtSearchFragmentDiModule);

    }

    /**
     * Interactor, then presenter factory, then presenter wrapper; the view model is independent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DistrictSearchFragmentDiModule districtSearchFragmentDiModule) {
      // The service maker is read on the interactor's first build.
      this.districtSearchInteractorProvider = DistrictSearchInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

      // One interactor per child.
      this.provideInteractorProvider = DoubleCheck.provider(DistrictSearchFragmentDiModule_ProvideInteractorFactory.create(districtSearchFragmentDiModule, districtSearchInteractorProvider));

      // Captures the interactor wrapper above.
      this.districtSearchPresenterProvider = DistrictSearchPresenter_Factory.create(provideInteractorProvider);

      // One presenter per child.
      this.providePresenterProvider = DoubleCheck.provider(DistrictSearchFragmentDiModule_ProvidePresenterFactory.create(districtSearchFragmentDiModule, districtSearchPresenterProvider));

      // Module-only view model.
      this.provideViewModelProvider = DoubleCheck.provider(DistrictSearchFragmentDiModule_ProvideViewModelFactory.create(districtSearchFragmentDiModule));
    }

    /**
     * The first call builds interactor and presenter.
     */
    @Override
    public DistrictSearchVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    /**
     * Returns the child's single view model.
     */
    @Override
    public DistrictSearchVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  private static final class DistrictSearchComponentImpl implements DistrictSearchComponent {
    /**
     * Passed as the parent to both children.
     */
    private final DistrictSearchComponentImpl districtSearchComponentImpl = this;

    /**
     * Root link handed to every child.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Only stores the root; there are no providers to wire.
     */
    DistrictSearchComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
    }

    /**
     * A null module throws; each call gives a new district activity component.
     */
    @Override
    public ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityComponent getActivityComponent(
        ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityDiModule activityDiModule) {
      Preconditions.checkNotNull(activityDiModule);
      return new rmmpmsda_ActivityComponentImpl(presentationComponentsImpl, districtSearchComponentImpl, activityDiModule);
    }

    /**
     * A null module throws; each call gives a new district fragment component.
     */
    @Override
    public DistrictSearchFragmentComponent getDistrictSearchFragmentComponent(
        DistrictSearchFragmentDiModule districtSearchFragmentDiModule) {
      Preconditions.checkNotNull(districtSearchFragmentDiModule);
      return new DistrictSearchFragmentComponentImpl(presentationComponentsImpl, districtSearchComponentImpl,
          districtSearchFragmentDiModule);
    }
  }

  // Confirm graph: an interactor, a router on the main and new password module inputs, a presenter
  // on both, and a module-made view model.
  private static final class ConfirmComponentImpl implements ConfirmComponent {
    private final ConfirmComponentImpl confirmComponentImpl = this;

    /**
     * Root link, read for the service maker and two module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Plain interactor factory.
     */
    Provider<ConfirmInteractor> confirmInteractorProvider;

    /**
     * Plain router factory over two root inputs.
     */
    Provider<ConfirmRouter> confirmRouterProvider;

    /**
     * Memoized presenter.
     */
    Provider<ConfirmVmContract.Presenter> providesPresenterProvider;

    /**
     * Memoized view model.
     */
    Provider<ConfirmVmContract.ViewModel> providesViewModelProvider;

    /**
     * Memoized interactor.
     */
    Provider<ConfirmInteractorContract.Interactor> providesInteractorProvider;

    /**
     * Plain presenter factory.
     */
    Provider<ConfirmPresenter> confirmPresenterProvider;

    /**
     * Memoized router.
     */
    Provider<ConfirmRouterContract.Router> providesRouterProvider;

    /**
     * Stores the root before wiring.
     */
    ConfirmComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        ConfirmDaggerModule confirmDaggerModule) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(confirmDaggerModule);

    }

    /**
     * Interactor and router wrappers come before the presenter factory that captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ConfirmDaggerModule confirmDaggerModule) {
      // The service maker is read on the interactor's first build.
      this.confirmInteractorProvider = ConfirmInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

      // One interactor per component.
      this.providesInteractorProvider = DoubleCheck.provider(ConfirmDaggerModule_ProvidesInteractorFactory.create(confirmDaggerModule, confirmInteractorProvider));

      // Main and new password module inputs are root singletons.
      this.confirmRouterProvider = ConfirmRouter_Factory.create(presentationComponentsImpl.providesMainModuleProvider, presentationComponentsImpl.providesNewPasswordModuleProvider);

      // One router per component.
      this.providesRouterProvider = DoubleCheck.provider(ConfirmDaggerModule_ProvidesRouterFactory.create(confirmDaggerModule, confirmRouterProvider));

      // Captures both wrappers above.
      this.confirmPresenterProvider = ConfirmPresenter_Factory.create(providesInteractorProvider, providesRouterProvider);

      // One presenter per component.
      this.providesPresenterProvider = DoubleCheck.provider(ConfirmDaggerModule_ProvidesPresenterFactory.create(confirmDaggerModule, confirmPresenterProvider));

      // Module-only view model.
      this.providesViewModelProvider = DoubleCheck.provider(ConfirmDaggerModule_ProvidesViewModelFactory.create(confirmDaggerModule));
    }

    /**
     * The first call builds interactor, router and presenter.
     */
    @Override
    public ConfirmVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the single view model.
     */
    @Override
    public ConfirmVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  /**
   * Built directly from the root component with a caller-supplied module. The providers declared
   * below are filled in by initialize.
   *
   * Holds the claims list screen's view model, interactor, router and presenter. Each is memoized,
   * so one component instance yields exactly one of each. The interactor and router depend on
   * providers owned by the parent presentation components.
   */
  private static final class ClaimsListComponentImpl implements ClaimsListComponent {
    private final ClaimsListComponentImpl claimsListComponentImpl = this;

    /**
     * Root link, read for the service maker and the claim detail and claim main module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    /**
     * Plain interactor factory.
     */
    Provider<ClaimsListInteractor> claimsListInteractorProvider;

    /**
     * Plain router factory over two root inputs.
     */
    Provider<ClaimsListRouter> claimsListRouterProvider;

    /**
     * Memoized presenter.
     */
    Provider<ClaimsListVMContract.Presenter> providesPresenterProvider;

    /**
     * Memoized interactor.
     */
    Provider<ClaimsListInteractorContract.Interactor> providesInteractorProvider;

    /**
     * Memoized view model, also captured by the presenter factory.
     */
    Provider<ClaimsListVMContract.ViewModel> providesViewModelProvider;

    /**
     * Memoized router.
     */
    Provider<ClaimsListRouterContract.Router> providesRouterProvider;

    /**
     * Plain presenter factory over view model, interactor and router.
     */
    Provider<ClaimsListPresenter> claimsListPresenterProvider;

    /**
     * Stores the root before wiring.
     */
    ClaimsListComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        ClaimsListDaggerModule claimsListDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(claimsListDaggerModuleParam);

    }

    /**
     * The view model, interactor and router wrappers must all be set before
     * ClaimsListPresenter_Factory.create captures them.
     */
    private void initialize(final ClaimsListDaggerModule claimsListDaggerModuleParam) {
      // Built first so that the presenter factory captures a non-null wrapper.
      this.providesViewModelProvider = DoubleCheck.provider(ClaimsListDaggerModule_ProvidesViewModelFactory.create(claimsListDaggerModuleParam));
      // The service maker is read on the interactor's first build.
      this.claimsListInteractorProvider = ClaimsListInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.providesInteractorProvider = DoubleCheck.provider(ClaimsListDaggerModule_ProvidesInteractorFactory.create(claimsListDaggerModuleParam, claimsListInteractorProvider));
      // Claim detail and claim main module inputs are shared with the main tab and similar claims
      // wiring.
      this.claimsListRouterProvider = ClaimsListRouter_Factory.create(presentationComponentsImpl.providesClaimDetailModuleProvider, presentationComponentsImpl.providesClaimMainModuleProvider);
      this.providesRouterProvider = DoubleCheck.provider(ClaimsListDaggerModule_ProvidesRouterFactory.create(claimsListDaggerModuleParam, claimsListRouterProvider));
      // Captures three wrappers; the presenter and getViewModel share one view model.
      this.claimsListPresenterProvider = ClaimsListPresenter_Factory.create(providesViewModelProvider, providesInteractorProvider, providesRouterProvider);
      this.providesPresenterProvider = DoubleCheck.provider(ClaimsListDaggerModule_ProvidesPresenterFactory.create(claimsListDaggerModuleParam, claimsListPresenterProvider));
    }

    /**
     * Returns the view model the presenter also holds.
     */
    @Override
    public ClaimsListVMContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }

    /**
     * The first call builds interactor, router and presenter.
     */
    @Override
    public ClaimsListVMContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }
  }

  // Final claim step graph without an interactor: the presenter takes a view model from
  // ClaimStepFinalViewModel_Factory and a router from ClaimStepFinalRouter_Factory, neither of
  // which reads the root.
  private static final class ClaimStepFinalComponentImpl implements ClaimStepFinalComponent {
    /**
     * Root link, set once; no provider below reads it.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final ClaimStepFinalComponentImpl claimStepFinalComponentImpl = this;

    /**
     * Memoized view model captured by the presenter.
     */
    Provider<ClaimStepFinalVmContract.ViewModel> providesViewModelProvider;

    /**
     * Memoized router.
     */
    Provider<ClaimStepFinalRouterContract.Router> providesRouterProvider;

    /**
     * Plain presenter factory.
     */
    Provider<ClaimStepFinalPresenter> claimStepFinalPresenterProvider;

    /**
     * Memoized presenter.
     */
    Provider<ClaimStepFinalVmContract.Presenter> providesPresenterProvider;

    /**
     * Stores the root, then wires from the module.
     */
    ClaimStepFinalComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        ClaimStepFinalDaggerModule claimStepFinalDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(claimStepFinalDaggerModuleParam);

    }

    /**
     * View model and router wrappers first, since the presenter factory captures both.
     */
    private void initialize(final ClaimStepFinalDaggerModule claimStepFinalDaggerModuleParam) {
      // One view model per component.
      this.providesViewModelProvider = DoubleCheck.provider(ClaimStepFinalDaggerModule_ProvidesViewModelFactory.create(claimStepFinalDaggerModuleParam, ClaimStepFinalViewModel_Factory.create()));
      // The router factory takes no inputs.
      this.providesRouterProvider = DoubleCheck.provider(ClaimStepFinalDaggerModule_ProvidesRouterFactory.create(claimStepFinalDaggerModuleParam, ClaimStepFinalRouter_Factory.create()));
      // Captures both wrappers above.
      this.claimStepFinalPresenterProvider = ClaimStepFinalPresenter_Factory.create(providesViewModelProvider, providesRouterProvider);
      // One presenter per component.
      this.providesPresenterProvider = DoubleCheck.provider(ClaimStepFinalDaggerModule_ProvidesPresenterFactory.create(claimStepFinalDaggerModuleParam, claimStepFinalPresenterProvider));
    }

    /**
     * The first call builds the presenter, and the view model and router if needed.
     */
    @Override
    public ClaimStepFinalVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the view model the presenter also holds.
     */
    @Override
    public ClaimStepFinalVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // Claim step 3 graph: a view model from ClaimStep3ViewModel_Factory, an interactor on the
  // service maker, a router from ClaimStep3Router_Factory, and a presenter on all three.
  private static final class ClaimStep3ComponentImpl implements ClaimStep3Component {
    /**
     * Root link, read for the service maker.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final ClaimStep3ComponentImpl claimStep3ComponentImpl = this;

    /**
     * Memoized view model captured by the presenter.
     */
    Provider<ClaimStep3VmContract.ViewModel> providesViewModelProvider;

    /**
     * Plain interactor factory.
     */
    Provider<ClaimStep3Interactor> claimStep3InteractorProvider;

    /**
     * Memoized interactor.
     */
    Provider<ClaimStep3InteractorContract.Interactor> providesInteractorProvider;

    /**
     * Memoized router.
     */
    Provider<ClaimStep3RouterContract.Router> providesRouterProvider;

    /**
     * Plain presenter factory.
     */
    Provider<ClaimStep3Presenter> claimStep3PresenterProvider;

    /**
     * Memoized presenter.
     */
    Provider<ClaimStep3VmContract.Presenter> providesPresenterProvider;

    /**
     * Stores the root before wiring.
     */
    ClaimStep3ComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        ClaimStep3DaggerModule claimStep3DaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(claimStep3DaggerModuleParam);

    }

    /**
     * Three wrappers precede the presenter factory that captures them.
     */
    private void initialize(final ClaimStep3DaggerModule claimStep3DaggerModuleParam) {
      // One view model per component.
      this.providesViewModelProvider = DoubleCheck.provider(ClaimStep3DaggerModule_ProvidesViewModelFactory.create(claimStep3DaggerModuleParam, ClaimStep3ViewModel_Factory.create()));
      // The service maker is read on the interactor's first build.
      this.claimStep3InteractorProvider = ClaimStep3Interactor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per component.
      this.providesInteractorProvider = DoubleCheck.provider(ClaimStep3DaggerModule_ProvidesInteractorFactory.create(claimStep3DaggerModuleParam, claimStep3InteractorProvider));
      // The router factory takes no inputs.
      this.providesRouterProvider = DoubleCheck.provider(ClaimStep3DaggerModule_ProvidesRouterFactory.create(claimStep3DaggerModuleParam, ClaimStep3Router_Factory.create()));
      // Captures view model, interactor and router wrappers.
      this.claimStep3PresenterProvider = ClaimStep3Presenter_Factory.create(providesViewModelProvider, providesInteractorProvider, providesRouterProvider);
      // One presenter per component.
      this.providesPresenterProvider = DoubleCheck.provider(ClaimStep3DaggerModule_ProvidesPresenterFactory.create(claimStep3DaggerModuleParam, claimStep3PresenterProvider));
    }

    /**
     * The first call builds interactor, router and presenter.
     */
    @Override
    public ClaimStep3VmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the view model the presenter also holds.
     */
    @Override
    public ClaimStep3VmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // Claim step 2 graph, wired the same way as step 3 with the step 2 factories.
  private static final class ClaimStep2ComponentImpl implements ClaimStep2Component {
    /**
     * Root link, read for the service maker.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final ClaimStep2ComponentImpl claimStep2ComponentImpl = this;

    /**
     * Memoized view model captured by the presenter.
     */
    Provider<ClaimStep2VmContract.ViewModel> providesViewModelProvider;

    /**
     * Plain interactor factory.
     */
    Provider<ClaimStep2Interactor> claimStep2InteractorProvider;

    /**
     * Memoized interactor.
     */
    Provider<ClaimStep2InteractorContract.Interactor> providesInteractorProvider;

    /**
     * Memoized router.
     */
    Provider<ClaimStep2RouterContract.Router> providesRouterProvider;

    /**
     * Plain presenter factory.
     */
    Provider<ClaimStep2Presenter> claimStep2PresenterProvider;

    /**
     * Memoized presenter.
     */
    Provider<ClaimStep2VmContract.Presenter> providesPresenterProvider;

    /**
     * Stores the root before wiring.
     */
    ClaimStep2ComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        ClaimStep2DaggerModule claimStep2DaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(claimStep2DaggerModuleParam);

    }

    /**
     * View model, interactor and router wrappers precede the presenter factory.
     */
    private void initialize(final ClaimStep2DaggerModule claimStep2DaggerModuleParam) {
      // One view model per component.
      this.providesViewModelProvider = DoubleCheck.provider(ClaimStep2DaggerModule_ProvidesViewModelFactory.create(claimStep2DaggerModuleParam, ClaimStep2ViewModel_Factory.create()));
      // The service maker is read on the interactor's first build.
      this.claimStep2InteractorProvider = ClaimStep2Interactor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per component.
      this.providesInteractorProvider = DoubleCheck.provider(ClaimStep2DaggerModule_ProvidesInteractorFactory.create(claimStep2DaggerModuleParam, claimStep2InteractorProvider));
      // The router factory takes no inputs.
      this.providesRouterProvider = DoubleCheck.provider(ClaimStep2DaggerModule_ProvidesRouterFactory.create(claimStep2DaggerModuleParam, ClaimStep2Router_Factory.create()));
      // Captures the three wrappers above.
      this.claimStep2PresenterProvider = ClaimStep2Presenter_Factory.create(providesViewModelProvider, providesInteractorProvider, providesRouterProvider);
      // One presenter per component.
      this.providesPresenterProvider = DoubleCheck.provider(ClaimStep2DaggerModule_ProvidesPresenterFactory.create(claimStep2DaggerModuleParam, claimStep2PresenterProvider));
    }

    /**
     * The first call builds interactor, router and presenter.
     */
    @Override
    public ClaimStep2VmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the view model the presenter also holds.
     */
    @Override
    public ClaimStep2VmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // Claim step 1 graph. Its router reaches the claim address, claim problem and similar claims
  // module inputs.
  private static final class ClaimStep1ComponentImpl implements ClaimStep1Component {
    /**
     * Root link, read for the service maker and three module inputs.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final ClaimStep1ComponentImpl claimStep1ComponentImpl = this;

    /**
     * Memoized view model captured by the presenter.
     */
    Provider<ClaimStep1VmContract.ViewModel> providesViewModelProvider;

    /**
     * Plain interactor factory.
     */
    Provider<ClaimStep1Interactor> claimStep1InteractorProvider;

    /**
     * Memoized interactor.
     */
    Provider<ClaimStep1InteractorContract.Interactor> providesInteractorProvider;

    /**
     * Plain router factory over three root inputs.
     */
    Provider<ClaimStep1Router> claimStep1RouterProvider;

    /**
     * Memoized router.
     */
    Provider<ClaimStep1RouterContract.Router> providesRouterProvider;

    /**
     * Plain presenter factory.
     */
    Provider<ClaimStep1Presenter> claimStep1PresenterProvider;

    /**
     * Memoized presenter.
     */
    Provider<ClaimStep1VmContract.Presenter> providesPresenterProvider;

    /**
     * Stores the root before wiring.
     */
    ClaimStep1ComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        ClaimStep1DaggerModule claimStep1DaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(claimStep1DaggerModuleParam);

    }

    /**
     * View model, interactor and router wrappers precede the presenter factory.
     */
    private void initialize(final ClaimStep1DaggerModule claimStep1DaggerModuleParam) {
      // Module-only view model, built once.
      this.providesViewModelProvider = DoubleCheck.provider(ClaimStep1DaggerModule_ProvidesViewModelFactory.create(claimStep1DaggerModuleParam));
      // The service maker is read on the interactor's first build.
      this.claimStep1InteractorProvider = ClaimStep1Interactor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per component.
      this.providesInteractorProvider = DoubleCheck.provider(ClaimStep1DaggerModule_ProvidesInteractorFactory.create(claimStep1DaggerModuleParam, claimStep1InteractorProvider));
      // All three module inputs are root singletons.
      this.claimStep1RouterProvider = ClaimStep1Router_Factory.create(presentationComponentsImpl.providesClaimAddressModuleProvider, presentationComponentsImpl.providesClaimProblemModuleProvider, presentationComponentsImpl.providesSimilarClaimsModuleProvider);
      // One router per component.
      this.providesRouterProvider = DoubleCheck.provider(ClaimStep1DaggerModule_ProvidesRouterFactory.create(claimStep1DaggerModuleParam, claimStep1RouterProvider));
      // Captures the three wrappers above.
      this.claimStep1PresenterProvider = ClaimStep1Presenter_Factory.create(providesViewModelProvider, providesInteractorProvider, providesRouterProvider);
      // One presenter per component.
      this.providesPresenterProvider = DoubleCheck.provider(ClaimStep1DaggerModule_ProvidesPresenterFactory.create(claimStep1DaggerModuleParam, claimStep1PresenterProvider));
    }

    /**
     * The first call builds interactor, router and presenter.
     */
    @Override
    public ClaimStep1VmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the view model the presenter also holds.
     */
    @Override
    public ClaimStep1VmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  // Claim problem graph. Its router is built on the claim problem module input, the same root
  // object the step 1 router receives.
  private static final class ClaimProblemComponentImpl implements ClaimProblemComponent {
    /**
     * Root link, read for the service maker and the claim problem module input.
     */
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final ClaimProblemComponentImpl claimProblemComponentImpl = this;

    /**
     * Memoized view model captured by the presenter.
     */
    Provider<ClaimProblemVmContract.ViewModel> providesViewModelProvider;

    /**
     * Plain interactor factory.
     */
    Provider<ClaimProblemInteractor> claimProblemInteractorProvider;

    /**
     * Memoized interactor.
     */
    Provider<ClaimProblemInteractorContract.Interactor> providesInteractorProvider;

    /**
     * Plain router factory.
     */
    Provider<ClaimProblemRouter> claimProblemRouterProvider;

    /**
     * Memoized router.
     */
    Provider<ClaimProblemRouterContract.Router> providesRouterProvider;

    /**
     * Plain presenter factory.
     */
    Provider<ClaimProblemPresenter> claimProblemPresenterProvider;

    /**
     * Memoized presenter.
     */
    Provider<ClaimProblemVmContract.Presenter> providesPresenterProvider;

    /**
     * Stores the root before wiring.
     */
    ClaimProblemComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        ClaimProblemDaggerModule claimProblemDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(claimProblemDaggerModuleParam);

    }

    /**
     * View model, interactor and router wrappers precede the presenter factory.
     */
    private void initialize(final ClaimProblemDaggerModule claimProblemDaggerModuleParam) {
      // Module-only view model.
      this.providesViewModelProvider = DoubleCheck.provider(ClaimProblemDaggerModule_ProvidesViewModelFactory.create(claimProblemDaggerModuleParam));
      // The service maker is read on the interactor's first build.
      this.claimProblemInteractorProvider = ClaimProblemInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      // One interactor per component.
      this.providesInteractorProvider = DoubleCheck.provider(ClaimProblemDaggerModule_ProvidesInteractorFactory.create(claimProblemDaggerModuleParam, claimProblemInteractorProvider));
      // Receives the root's single ClaimProblemModuleInput.
      this.claimProblemRouterProvider = ClaimProblemRouter_Factory.create(presentationComponentsImpl.providesClaimProblemModuleProvider);
      // One router per component.
      this.providesRouterProvider = DoubleCheck.provider(ClaimProblemDaggerModule_ProvidesRouterFactory.create(claimProblemDaggerModuleParam, claimProblemRouterProvider));
      // Captures the three wrappers above.
      this.claimProblemPresenterProvider = ClaimProblemPresenter_Factory.create(providesViewModelProvider, providesInteractorProvider, providesRouterProvider);
      // One presenter per component.
      this.providesPresenterProvider = DoubleCheck.provider(ClaimProblemDaggerModule_ProvidesPresenterFactory.create(claimProblemDaggerModuleParam, claimProblemPresenterProvider));
    }

    /**
     * The first call builds interactor, router and presenter.
     */
    @Override
    public ClaimProblemVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    /**
     * Returns the view model the presenter also holds.
     */
    @Override
    public ClaimProblemVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

    // Claim main graph. Its router reaches the four claim step module inputs, and its presenter
    // takes view model, interactor and router.
    private static final class ClaimMainComponentImpl implements ClaimMainComponent {
        /**
         * Holds the interactor factory that the interactor wrapper captured.
         */
        Provider<ClaimMainInteractor> claimMainInteractorProvider;
        /**
         * Holds the presenter factory that the presenter wrapper captured.
         */
        Provider<ClaimMainPresenter> claimMainPresenterProvider;
        /**
         * Holds the router factory that the router wrapper captured.
         */
        Provider<ClaimMainRouter> claimMainRouterProvider;
        /**
         * Memoized interactor.
         */
        Provider<ClaimMainInteractorContract.Interactor> providesInteractorProvider;
        /**
         * Memoized presenter.
         */
        Provider<ClaimMainVmContract.Presenter> providesPresenterProvider;
        /**
         * Memoized router.
         */
        Provider<ClaimMainRouterContract.Router> providesRouterProvider;
        /**
         * Memoized view model captured by the presenter.
         */
        Provider<ClaimMainVmContract.ViewModel> providesViewModelProvider;
        private final ClaimMainComponentImpl claimMainComponentImpl = this;
        /**
         * Root link, read for the service maker and four module inputs.
         */
        private final PresentationComponentsImpl presentationComponentsImpl;

        /**
         * Stores the root before wiring.
         */
        ClaimMainComponentImpl(PresentationComponentsImpl presentationComponentsImpl, ClaimMainDaggerModule module) {
            this.presentationComponentsImpl = presentationComponentsImpl;
            initialize(module);
        }

        /**
         * View model, interactor and router are wrapped first; the presenter line captures all
         * three.
         */
        private void initialize(ClaimMainDaggerModule module) {
            // Module-only view model, built once.
            providesViewModelProvider = DoubleCheck.provider(ClaimMainDaggerModule_ProvidesViewModelFactory.create(module));
            // The nested assignment stores the interactor factory in its field and passes that
            // same object to the wrapper.
            providesInteractorProvider = DoubleCheck.provider(ClaimMainDaggerModule_ProvidesInteractorFactory.create(module,
                    claimMainInteractorProvider = ClaimMainInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
            // The raw local alias carries the router wrapper into the presenter line. Being raw,
            // it passes without a generic check, which the outer class's rawtypes and unchecked
            // suppressions cover.
            Provider provider = providesRouterProvider = DoubleCheck.provider(ClaimMainDaggerModule_ProvidesRouterFactory.create(module,
                    claimMainRouterProvider = ClaimMainRouter_Factory.create(presentationComponentsImpl.providesClaimStep1ModuleProvider,
                    presentationComponentsImpl.providesClaimStep2ModuleProvider,
                    presentationComponentsImpl.providesClaimStep3ModuleProvider,
                    presentationComponentsImpl.providesClaimStepFinalModuleProvider)));
            // The presenter is built once on the view model, interactor and router wrappers.
            providesPresenterProvider = DoubleCheck.provider(ClaimMainDaggerModule_ProvidesPresenterFactory.create(module,
                    claimMainPresenterProvider = ClaimMainPresenter_Factory.create(providesViewModelProvider,
                    providesInteractorProvider, provider)));
        }

        /**
         * The first call builds interactor, router and presenter.
         */
        @Override
        public ClaimMainVmContract.Presenter getPresenter() {
            return providesPresenterProvider.get();
        }

        /**
         * Returns the view model the presenter also holds.
         */
        @Override
        public ClaimMainVmContract.ViewModel getViewModel() {
            return providesViewModelProvider.get();
        }
    }

    // Claim detail info graph. Its router reaches the main and gallery module inputs, and its
    // presenter takes view model, interactor and router.
    private static final class ClaimDetailInfoComponentImpl implements ClaimDetailInfoComponent {
        /**
         * Holds the interactor factory the wrapper captured.
         */
        Provider<ClaimDetailInfoInteractor> claimDetailInfoInteractorProvider;
        /**
         * Holds the presenter factory the wrapper captured.
         */
        Provider<ClaimDetailInfoPresenter> claimDetailInfoPresenterProvider;
        /**
         * Holds the router factory the wrapper captured.
         */
        Provider<ClaimDetailInfoRouter> claimDetailInfoRouterProvider;
        /**
         * Memoized interactor.
         */
        Provider<ClaimDetailInfoInteractorContract.Interactor> providesInteractorProvider;
        /**
         * Memoized presenter.
         */
        Provider<ClaimDetailInfoVmContract.Presenter> providesPresenterProvider;
        /**
         * Memoized router.
         */
        Provider<ClaimDetailInfoRouterContract.Router> providesRouterProvider;
        /**
         * Memoized view model captured by the presenter.
         */
        Provider<ClaimDetailInfoVmContract.ViewModel> providesViewModelProvider;
        private final ClaimDetailInfoComponentImpl claimDetailInfoComponentImpl = this;
        /**
         * Root link, read for the service maker and two module inputs.
         */
        private final PresentationComponentsImpl presentationComponentsImpl;

        /**
         * Stores the root before wiring.
         */
        ClaimDetailInfoComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
                ClaimDetailInfoDaggerModule module) {
            this.presentationComponentsImpl = presentationComponentsImpl;
            initialize(module);
        }

        /**
         * View model, interactor and router wrappers precede the presenter line.
         */
        private void initialize(ClaimDetailInfoDaggerModule module) {
            // Module-only view model.
            providesViewModelProvider = DoubleCheck.provider(ClaimDetailInfoDaggerModule_ProvidesViewModelFactory.create(module));
            // Stores and passes one interactor factory in a single expression.
            providesInteractorProvider = DoubleCheck.provider(ClaimDetailInfoDaggerModule_ProvidesInteractorFactory.create(module,
                    claimDetailInfoInteractorProvider = ClaimDetailInfoInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
            // The raw local alias carries the memoized router into the presenter line.
            Provider provider = providesRouterProvider = DoubleCheck.provider(ClaimDetailInfoDaggerModule_ProvidesRouterFactory.create(module,
                    claimDetailInfoRouterProvider = ClaimDetailInfoRouter_Factory.create(presentationComponentsImpl.providesMainModuleProvider,
                    presentationComponentsImpl.providesGalleryModuleProvider)));
            // The presenter is built once on the three wrappers.
            providesPresenterProvider = DoubleCheck.provider(ClaimDetailInfoDaggerModule_ProvidesPresenterFactory.create(module,
                    claimDetailInfoPresenterProvider = ClaimDetailInfoPresenter_Factory.create(providesViewModelProvider,
                    providesInteractorProvider, provider)));
        }

        /**
         * The first call builds interactor, router and presenter.
         */
        @Override
        public ClaimDetailInfoVmContract.Presenter getPresenter() {
            return providesPresenterProvider.get();
        }

        /**
         * Returns the view model the presenter also holds.
         */
        @Override
        public ClaimDetailInfoVmContract.ViewModel getViewModel() {
            return providesViewModelProvider.get();
        }
    }

    // Claim address graph. Its router reaches the select home module input.
    private static final class ClaimAddressComponentImpl implements ClaimAddressComponent {
        /**
         * Holds the interactor factory the wrapper captured.
         */
        Provider<ClaimAddressInteractor> claimAddressInteractorProvider;
        /**
         * Holds the presenter factory the wrapper captured.
         */
        Provider<ClaimAddressPresenter> claimAddressPresenterProvider;
        /**
         * Holds the router factory the wrapper captured.
         */
        Provider<ClaimAddressRouter> claimAddressRouterProvider;
        /**
         * Memoized interactor.
         */
        Provider<ClaimAddressInteractorContract.Interactor> providesInteractorProvider;
        /**
         * Memoized presenter.
         */
        Provider<ClaimAddressVmContract.Presenter> providesPresenterProvider;
        /**
         * Memoized router.
         */
        Provider<ClaimAddressRouterContract.Router> providesRouterProvider;
        /**
         * Memoized view model captured by the presenter.
         */
        Provider<ClaimAddressVmContract.ViewModel> providesViewModelProvider;
        private final ClaimAddressComponentImpl claimAddressComponentImpl = this;
        /**
         * Root link, read for the service maker and the select home module input.
         */
        private final PresentationComponentsImpl presentationComponentsImpl;

        /**
         * Stores the root before wiring.
         */
        ClaimAddressComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
                ClaimAddressDaggerModule module) {
            this.presentationComponentsImpl = presentationComponentsImpl;
            initialize(module);
        }

        /**
         * View model, interactor and router wrappers precede the presenter line.
         */
        private void initialize(ClaimAddressDaggerModule module) {
            // Module-only view model.
            providesViewModelProvider = DoubleCheck.provider(ClaimAddressDaggerModule_ProvidesViewModelFactory.create(module));
            // Stores and passes one interactor factory in a single expression.
            providesInteractorProvider = DoubleCheck.provider(ClaimAddressDaggerModule_ProvidesInteractorFactory.create(module,
                    claimAddressInteractorProvider = ClaimAddressInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
            // The router uses the root's single SelectHomeModuleInput; the raw local carries it
            // into the presenter line.
            Provider provider = providesRouterProvider = DoubleCheck.provider(ClaimAddressDaggerModule_ProvidesRouterFactory.create(module,
                    claimAddressRouterProvider = ClaimAddressRouter_Factory.create(presentationComponentsImpl.providesSelectHomeModuleProvider)));
            // The presenter is built once on the three wrappers.
            providesPresenterProvider = DoubleCheck.provider(ClaimAddressDaggerModule_ProvidesPresenterFactory.create(module,
                    claimAddressPresenterProvider = ClaimAddressPresenter_Factory.create(providesViewModelProvider,
                    providesInteractorProvider, provider)));
        }

        /**
         * The first call builds interactor, router and presenter.
         */
        @Override
        public ClaimAddressVmContract.Presenter getPresenter() {
            return providesPresenterProvider.get();
        }

        /**
         * Returns the view model the presenter also holds.
         */
        @Override
        public ClaimAddressVmContract.ViewModel getViewModel() {
            return providesViewModelProvider.get();
        }
    }

    // City news graph, created by the root's cityNewsComponent with no module. It makes its own
    // CityNewsDaggerModule, and its router reaches the main, news details and category news module
    // inputs.
    private static final class CityNewsComponentImpl implements CityNewsComponent {
        /**
         * Holds the interactor factory the wrapper captured.
         */
        Provider<CityNewsInteractor> cityNewsInteractorProvider;
        /**
         * Holds the presenter factory the wrapper captured.
         */
        Provider<CityNewsPresenter> cityNewsPresenterProvider;
        /**
         * Memoized interactor.
         */
        Provider<CityNewsInteractorContract.Interactor> provideInteractorProvider;
        /**
         * Memoized presenter.
         */
        Provider<CityNewsVmContract.Presenter> providePresenterProvider;
        /**
         * Memoized router.
         */
        Provider<CityNewsRouterContract.Router> provideRouterProvider;
        /**
         * Memoized view model.
         */
        Provider<CityNewsVmContract.ViewModel> provideViewModelProvider;
        private final CityNewsComponentImpl cityNewsComponentImpl = this;
        /**
         * Root link, read for the service maker and three module inputs.
         */
        private final PresentationComponentsImpl presentationComponentsImpl;
        /**
         * Created in the constructor; final and read by initialize.
         */
        private final CityNewsDaggerModule cityNewsDaggerModule;

        /**
         * The module is assigned before initialize runs, because every create there captures it.
         */
        CityNewsComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {
            this.presentationComponentsImpl = presentationComponentsImpl;
            cityNewsDaggerModule = new CityNewsDaggerModule();
            initialize();
        }

        /**
         * Interactor and router wrappers precede the presenter lines; the view model line is
         * independent.
         */
        private void initialize() {
            // The view model comes from CityNewsViewModel_Factory through the module.
            provideViewModelProvider = DoubleCheck.provider(CityNewsDaggerModule_ProvideViewModelFactory.create(cityNewsDaggerModule,
                    CityNewsViewModel_Factory.create()));
            // The cast succeeds only if create returns a CityNewsInteractor_Factory; the local
            // just reuses the object stored in the field.
            CityNewsInteractor_Factory factory = (CityNewsInteractor_Factory) (cityNewsInteractorProvider = CityNewsInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider));
            // One interactor per component.
            provideInteractorProvider = DoubleCheck.provider(CityNewsDaggerModule_ProvideInteractorFactory.create(cityNewsDaggerModule,
                    factory));
            // The raw local carries the router wrapper into the presenter line.
            Provider provider = provideRouterProvider = DoubleCheck.provider(CityNewsDaggerModule_ProvideRouterFactory.create(cityNewsDaggerModule,
                    presentationComponentsImpl.providesMainModuleProvider,
                    presentationComponentsImpl.providesNewsDetailsModuleProvider,
                    presentationComponentsImpl.providesCategoryNewsModuleProvider));
            // The same cast pattern: the local reuses the presenter factory just stored in its
            // field.
            CityNewsPresenter_Factory factory1 = (CityNewsPresenter_Factory) (cityNewsPresenterProvider = CityNewsPresenter_Factory.create(provideInteractorProvider,
                    provider));
            // One presenter per component.
            providePresenterProvider = DoubleCheck.provider(CityNewsDaggerModule_ProvidePresenterFactory.create(cityNewsDaggerModule,
                    factory1));
        }

        /**
         * Returns the single view model.
         */
        @Override
        public CityNewsVmContract.ViewModel getFragmentViewModel() {
            return provideViewModelProvider.get();
        }

        /**
         * The first call builds interactor, router and presenter.
         */
        @Override
        public CityNewsVmContract.Presenter getFragmentPresenter() {
            return providePresenterProvider.get();
        }
    }

    // Cities graph with two chains. The activity chain has an interactor, a router on the main
    // module input and a presenter. The fragment chain has its own interactor and presenter and no
    // router.
    private static final class CitiesComponentImpl implements CitiesComponent {
        /**
         * Holds the activity interactor factory the wrapper captured.
         */
        Provider<CitiesActivityInteractor> citiesActivityInteractorProvider;
        /**
         * Holds the activity presenter factory the wrapper captured.
         */
        Provider<CitiesActivityPresenter> citiesActivityPresenterProvider;
        /**
         * Holds the fragment interactor factory the wrapper captured.
         */
        Provider<CitiesInteractor> citiesInteractorProvider;
        /**
         * Holds the fragment presenter factory the wrapper captured.
         */
        Provider<CitiesPresenter> citiesPresenterProvider;
        /**
         * Memoized activity interactor.
         */
        Provider<ru.velvebex.mh.presentation.modules.cities.contract.ActivityInteractorContract.Interactor> providesActivityInteractorProvider;
        /**
         * Memoized activity presenter.
         */
        Provider<ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract.Presenter> providesActivityPresenterProvider;
        /**
         * Memoized activity view model.
         */
        Provider<ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract.ViewModel> providesActivityViewModelProvider;
        /**
         * Memoized fragment interactor, assigned inside the fragment presenter line.
         */
        Provider<CitiesInteractorContract.Interactor> providesInteractorProvider;
        /**
         * Memoized fragment presenter.
         */
        Provider<CitiesVmContract.Presenter> providesPresenterProvider;
        /**
         * Memoized activity router.
         */
        Provider<ru.velvebex.mh.presentation.modules.cities.contract.ActivityRouterContract.Router> providesRouterProvider;
        /**
         * Memoized fragment view model.
         */
        Provider<CitiesVmContract.ViewModel> providesViewModelProvider;
        private final CitiesComponentImpl citiesComponentImpl = this;
        /**
         * Root link, read for the service maker and the main module input.
         */
        private final PresentationComponentsImpl presentationComponentsImpl;

        /**
         * Stores the root before wiring.
         */
        CitiesComponentImpl(PresentationComponentsImpl presentationComponentsImpl, CitiesDaggerModule module) {
            this.presentationComponentsImpl = presentationComponentsImpl;
            initialize(module);
        }

        /**
         * Activity interactor and router are wrapped before the activity presenter line. The
         * fragment interactor is built inline inside the fragment presenter line, so it exists
         * before its presenter factory captures it.
         */
        private void initialize(CitiesDaggerModule module) {
            // One activity interactor per component, from a factory also stored in its field.
            providesActivityInteractorProvider = DoubleCheck.provider(CitiesDaggerModule_ProvidesActivityInteractorFactory.create(module,
                    citiesActivityInteractorProvider = CitiesActivityInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider)));
            // The module builds the router from the main module input; the raw local carries it
            // on.
            Provider provider = providesRouterProvider = DoubleCheck.provider(CitiesDaggerModule_ProvidesRouterFactory.create(module,
                    presentationComponentsImpl.providesMainModuleProvider));
            // One activity presenter per component.
            providesActivityPresenterProvider = DoubleCheck.provider(CitiesDaggerModule_ProvidesActivityPresenterFactory.create(module,
                    citiesActivityPresenterProvider = CitiesActivityPresenter_Factory.create(providesActivityInteractorProvider,
                    provider)));
            // The activity view model comes from the cities ActivityViewModel_Factory.
            providesActivityViewModelProvider = DoubleCheck.provider(CitiesDaggerModule_ProvidesActivityViewModelFactory.create(module,
                    ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel_Factory.create()));
            // Nested assignments build the fragment interactor factory, its wrapper and the
            // presenter factory in one expression, innermost first.
            providesPresenterProvider = DoubleCheck.provider(CitiesDaggerModule_ProvidesPresenterFactory.create(module,
                    citiesPresenterProvider = CitiesPresenter_Factory.create(providesInteractorProvider = DoubleCheck.provider(CitiesDaggerModule_ProvidesInteractorFactory.create(module,
                    citiesInteractorProvider = CitiesInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider))))));
            // The fragment view model comes from CitiesViewModel_Factory.
            providesViewModelProvider = DoubleCheck.provider(CitiesDaggerModule_ProvidesViewModelFactory.create(module,
                    CitiesViewModel_Factory.create()));
        }

        /**
         * Builds the activity chain on the first call.
         */
        @Override
        public ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract.Presenter getActivityPresenter() {
            return providesActivityPresenterProvider.get();
        }

        /**
         * Returns the activity view model.
         */
        @Override
        public ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract.ViewModel getActivityViewModel() {
            return providesActivityViewModelProvider.get();
        }

        /**
         * Builds the fragment chain on the first call.
         */
        @Override
        public CitiesVmContract.Presenter getFragmentPresenter() {
            return providesPresenterProvider.get();
        }

        /**
         * Returns the fragment view model.
         */
        @Override
        public CitiesVmContract.ViewModel getFragmentViewModel() {
            return providesViewModelProvider.get();
        }
    }
    // Add home parent, created by the root's homeAddComponent with no module. It wires an activity
    // chain whose router reaches the home details module input, and it creates the registration,
    // map and form children.
    private static final class AddHomeComponentImpl implements AddHomeComponent {
        /**
         * Self reference passed to each child as its parent.
         */
        private final AddHomeComponentImpl addHomeComponentImpl = this;

        /**
         * Root link handed to the children and read for the home details module input.
         */
        private final PresentationComponentsImpl presentationComponentsImpl;

        /**
         * Created in the constructor; final and read by initialize.
         */
        private final AddHomeDaggerModule addHomeDaggerModule;

        /**
         * Plain activity presenter factory over the memoized router.
         */
        Provider<ru.velvebex.mh.presentation.modules.home.addhome.presenter.ActivityPresenter> activityPresenterProvider;

        /**
         * Plain activity router factory.
         */
        Provider<ru.velvebex.mh.presentation.modules.home.addhome.router.ActivityRouter> activityRouterProvider;

        /**
         * Memoized activity presenter.
         */
        Provider<ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract.Presenter> providesActivityPresenterProvider;

        /**
         * Memoized activity router, assigned inside the presenter factory line.
         */
        Provider<ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityRouterContract.Router> providesActivityRouterProvider;

        /**
         * Memoized activity view model.
         */
        Provider<ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract.ViewModel> providesActivityViewModelProvider;

        /**
         * The module is assigned before initialize, which captures it in every create.
         */
        AddHomeComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {

            this.presentationComponentsImpl = presentationComponentsImpl;
            this.addHomeDaggerModule = new AddHomeDaggerModule();
            initialize();

        }

        /**
         * The router factory comes first, since the presenter line wraps it and captures the
         * wrapper in one expression.
         */
        private void initialize() {

            // Built on the root's single HomeDetailsModuleInput.
            this.activityRouterProvider = ru.velvebex.mh.presentation.modules.home.addhome.router.ActivityRouter_Factory.create(presentationComponentsImpl.providesHomeDetailsModuleProvider);

            // The inner assignment wraps the router and stores the wrapper before the presenter
            // factory captures it.
            this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.home.addhome.presenter.ActivityPresenter_Factory.create(providesActivityRouterProvider = DoubleCheck.provider(AddHomeDaggerModule_ProvidesActivityRouterFactory.create(addHomeDaggerModule, activityRouterProvider)));

            // One activity presenter per parent.
            this.providesActivityPresenterProvider = DoubleCheck.provider(AddHomeDaggerModule_ProvidesActivityPresenterFactory.create(addHomeDaggerModule, activityPresenterProvider));

            // The view model comes from the add home ActivityViewModel_Factory.
            this.providesActivityViewModelProvider = DoubleCheck.provider(AddHomeDaggerModule_ProvidesActivityViewModelFactory.create(addHomeDaggerModule, ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel_Factory.create()));

        }

        /**
         * The first call builds the router and presenter.
         */
        @Override
        public ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract.Presenter getActivityPresenter() {
            return providesActivityPresenterProvider.get();
        }

        /**
         * A null module throws; each call gives a new registration child linked to this parent.
         */
        @Override
        public HomeRegistrationComponent getHomeRegistrationComponent(
                HomeRegistrationDiModule module) {
            Preconditions.checkNotNull(module);
            return new HomeRegistrationComponentImpl(presentationComponentsImpl, addHomeComponentImpl, module);
        }

        /**
         * A null module throws; each call gives a new map child.
         */
        @Override
        public HomeMapComponent getHomeMapFragment(HomeMapDaggerModule module) {
            Preconditions.checkNotNull(module);
            return new HomeMapComponentImpl(presentationComponentsImpl, addHomeComponentImpl, module);
        }

        /**
         * A null module throws; each call gives a new form child.
         */
        @Override
        public HomeFormComponent getHomeFormComponent(HomeFormDaggerModule module) {
            Preconditions.checkNotNull(module);
            return new HomeFormComponentImpl(presentationComponentsImpl, addHomeComponentImpl, module);
        }

        /**
         * Returns the parent's single activity view model.
         */
        @Override
        public ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract.ViewModel getActivityViewModel() {
            return providesActivityViewModelProvider.get();
        }
    }

    // Category news graph, created by the root's categoryNewsComponent with no module. The
    // activity chain has an interactor, a router on the main module input and a presenter. The
    // fragment chain has its own interactor and presenter and no router.
    private static final class CategoryNewsComponentImpl implements CategoryNewsComponent {
        private final CategoryNewsComponentImpl categoryNewsComponentImpl = this;

        /**
         * Root link, read for the service maker and the main module input.
         */
        private final PresentationComponentsImpl presentationComponentsImpl;

        /**
         * Created in the constructor; final and read by initialize.
         */
        private final CategoryNewsDaggerModule categoryNewsDaggerModule;

        /**
         * Plain activity interactor factory.
         */
        Provider<CategoryNewsActivityInteractor> categoryNewsActivityInteractorProvider;

        /**
         * Memoized activity interactor.
         */
        Provider<ru.velvebex.mh.presentation.modules.news.category.contract.ActivityInteractorContract.Interactor> providesActivityInteractorProvider;

        /**
         * Memoized activity router.
         */
        Provider<ru.velvebex.mh.presentation.modules.news.category.contract.ActivityRouterContract.Router> providesRouterProvider;

        /**
         * Plain activity presenter factory.
         */
        Provider<CategoryNewsActivityPresenter> categoryNewsActivityPresenterProvider;

        /**
         * Memoized activity presenter.
         */
        Provider<ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract.Presenter> providesActivityPresenterProvider;

        /**
         * Memoized activity view model.
         */
        Provider<ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract.ViewModel> providesActivityViewModelProvider;

        /**
         * Plain fragment interactor factory.
         */
        Provider<CategoryNewsInteractor> categoryNewsInteractorProvider;

        /**
         * Plain fragment presenter factory.
         */
        Provider<CategoryNewsPresenter> categoryNewsPresenterProvider;

        /**
         * Memoized fragment interactor, assigned inside the presenter line.
         */
        Provider<CategoryNewsInteractorContract.Interactor> providesInteractorProvider;

        /**
         * Memoized fragment view model.
         */
        Provider<CategoryVmContract.ViewModel> providesViewModelProvider;

        /**
         * Memoized fragment presenter.
         */
        Provider<CategoryVmContract.Presenter> providesPresenterProvider;

        /**
         * The module is assigned before initialize, which captures it.
         */
        CategoryNewsComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {

            this.presentationComponentsImpl = presentationComponentsImpl;
            this.categoryNewsDaggerModule = new CategoryNewsDaggerModule();
            initialize();

        }

        /**
         * Activity chain first, then fragment chain; each wrapper is set before the factory that
         * captures it.
         */
        private void initialize() {

            // The service maker is read on the activity interactor's first build.
            this.categoryNewsActivityInteractorProvider = CategoryNewsActivityInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

            // One activity interactor per component.
            this.providesActivityInteractorProvider = DoubleCheck.provider(CategoryNewsDaggerModule_ProvidesActivityInteractorFactory.create(categoryNewsDaggerModule, categoryNewsActivityInteractorProvider));

            // The module builds the router from the main module input.
            this.providesRouterProvider = DoubleCheck.provider(CategoryNewsDaggerModule_ProvidesRouterFactory.create(categoryNewsDaggerModule, presentationComponentsImpl.providesMainModuleProvider));

            // Captures the activity interactor and router wrappers.
            this.categoryNewsActivityPresenterProvider = CategoryNewsActivityPresenter_Factory.create(providesActivityInteractorProvider, providesRouterProvider);

            // One activity presenter per component.
            this.providesActivityPresenterProvider = DoubleCheck.provider(CategoryNewsDaggerModule_ProvidesActivityPresenterFactory.create(categoryNewsDaggerModule, categoryNewsActivityPresenterProvider));

            // The activity view model comes from the category ActivityViewModel_Factory.
            this.providesActivityViewModelProvider = DoubleCheck.provider(CategoryNewsDaggerModule_ProvidesActivityViewModelFactory.create(categoryNewsDaggerModule, ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel_Factory.create()));

            // A separate interactor factory for the fragment chain.
            this.categoryNewsInteractorProvider = CategoryNewsInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

            // Wraps the fragment interactor, stores the wrapper and passes it to the presenter
            // factory in one expression.
            this.categoryNewsPresenterProvider = CategoryNewsPresenter_Factory.create(providesInteractorProvider = DoubleCheck.provider(CategoryNewsDaggerModule_ProvidesInteractorFactory.create(categoryNewsDaggerModule, categoryNewsInteractorProvider)));

            // One fragment presenter per component.
            this.providesPresenterProvider = DoubleCheck.provider(CategoryNewsDaggerModule_ProvidesPresenterFactory.create(categoryNewsDaggerModule, categoryNewsPresenterProvider));

            // The fragment view model comes from CategoryNewsViewModel_Factory.
            this.providesViewModelProvider = DoubleCheck.provider(CategoryNewsDaggerModule_ProvidesViewModelFactory.create(categoryNewsDaggerModule, CategoryNewsViewModel_Factory.create()));

        }

        /**
         * Builds the activity chain on the first call.
         */
        @Override
        public ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract.Presenter getActivityPresenter() {
            return providesActivityPresenterProvider.get();
        }

        /**
         * Returns the activity view model.
         */
        @Override
        public ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract.ViewModel getActivityViewModel() {
            return providesActivityViewModelProvider.get();
        }

        /**
         * Builds the fragment chain on the first call.
         */
        @Override
        public CategoryVmContract.Presenter getFragmentPresenter() {
            return providesPresenterProvider.get();
        }

        /**
         * Returns the fragment view model.
         */
        @Override
        public CategoryVmContract.ViewModel getFragmentViewModel() {
            return providesViewModelProvider.get();
        }
    }

    // Administration news graph, created by the root's administrationComponent with no module. Its
    // router reaches the main, news details and cities module inputs.
    private static final class AdministrationComponentImpl implements AdministrationComponent {
        private final AdministrationComponentImpl administrationComponentImpl = this;

        /**
         * Root link, read for the service maker and three module inputs.
         */
        private final PresentationComponentsImpl presentationComponentsImpl;

        /**
         * Created in the constructor; final and read by initialize.
         */
        private final AdministrationDaggerModule administrationDaggerModule;

        /**
         * Memoized view model.
         */
        Provider<AdministrationVmContract.ViewModel> provideViewModelProvider;

        /**
         * Plain interactor factory.
         */
        Provider<AdministrationInteractor> administrationInteractorProvider;

        /**
         * Memoized interactor.
         */
        Provider<AdministrationInteractorContract.Interactor> provideInteractorProvider;

        /**
         * Memoized router.
         */
        Provider<AdministrationRouterContract.Router> provideRouterProvider;

        /**
         * Plain presenter factory.
         */
        Provider<AdministrationPresenter> administrationPresenterProvider;

        /**
         * Memoized presenter.
         */
        Provider<AdministrationVmContract.Presenter> providePresenterProvider;

        /**
         * The module is assigned before initialize, which captures it.
         */
        AdministrationComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {

            this.presentationComponentsImpl = presentationComponentsImpl;
            this.administrationDaggerModule = new AdministrationDaggerModule();
            initialize();

        }

        /**
         * Interactor and router wrappers precede the presenter factory; the view model is
         * independent.
         */
        private void initialize() {

            // The view model comes from AdministrationNewsViewModel_Factory.
            this.provideViewModelProvider = DoubleCheck.provider(AdministrationDaggerModule_ProvideViewModelFactory.create(administrationDaggerModule, AdministrationNewsViewModel_Factory.create()));

            // The service maker is read on the interactor's first build.
            this.administrationInteractorProvider = AdministrationInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

            // One interactor per component.
            this.provideInteractorProvider = DoubleCheck.provider(AdministrationDaggerModule_ProvideInteractorFactory.create(administrationDaggerModule, administrationInteractorProvider));

            // All three module inputs are root singletons shared with other routers.
            this.provideRouterProvider = DoubleCheck.provider(AdministrationDaggerModule_ProvideRouterFactory.create(administrationDaggerModule, presentationComponentsImpl.providesMainModuleProvider, presentationComponentsImpl.providesNewsDetailsModuleProvider, presentationComponentsImpl.providesCitiesModuleProvider));

            // Captures the interactor and router wrappers.
            this.administrationPresenterProvider = AdministrationPresenter_Factory.create(provideInteractorProvider, provideRouterProvider);

            // One presenter per component.
            this.providePresenterProvider = DoubleCheck.provider(AdministrationDaggerModule_ProvidePresenterFactory.create(administrationDaggerModule, administrationPresenterProvider));

        }

        /**
         * Returns the single view model.
         */
        @Override
        public AdministrationVmContract.ViewModel getFragmentViewModel() {
            return provideViewModelProvider.get();
        }

        /**
         * The first call builds interactor, router and presenter.
         */
        @Override
        public AdministrationVmContract.Presenter getFragmentPresenter() {
            return providePresenterProvider.get();
        }
    }

    // Collects the two root inputs. Only the business component is required; a missing
    // FeatureDeclaration is replaced by a new default one at build time.
    public static final class Builder {
        /**
         * Stays null until set or defaulted by build.
         */
        private FeatureDeclaration featureDeclaration;

        /**
         * Must be set before build, or build throws.
         */
        private BusinessComponent businessComponent;

        /**
         * Private, so builders come only from builder().
         */
        private Builder() {
        }

        /**
         * Rejects null with NullPointerException and returns this for chaining. A second call
         * replaces the first value.
         */
        public Builder featureDeclaration(FeatureDeclaration featureDeclaration) {
            this.featureDeclaration = Preconditions.checkNotNull(featureDeclaration);
            return this;
        }

        /**
         * Rejects null with NullPointerException and returns this for chaining. A second call
         * replaces the first value.
         */
        public Builder businessComponent(BusinessComponent businessComponent) {
            this.businessComponent = Preconditions.checkNotNull(businessComponent);
            return this;
        }

        /**
         * Each call returns a new root. For example, calling build twice without
         * featureDeclaration stores one new FeatureDeclaration on the first call and reuses it on
         * the second, so both roots share that module object but keep separate cached providers.
         */
        public PresentationComponents build() {
            // The default is written back into the field, not used only locally.
            if (featureDeclaration == null) {
                this.featureDeclaration = new FeatureDeclaration();
            }
            // Throws IllegalStateException naming BusinessComponent when businessComponent was
            // never called.
            Preconditions.checkBuilderRequirement(businessComponent, BusinessComponent.class);
            // The constructor wires every root provider before returning, so the result is ready
            // for any component method.
            return new PresentationComponentsImpl(featureDeclaration, businessComponent);
        }
    }

}
