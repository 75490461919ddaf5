/*
 * Dagger module that exposes each concrete presentation module class under the interface type
 * other code injects, mostly a ...ModuleInput and in four cases a ...ModuleContract. Every
 * provider method receives the concrete object Dagger has already built and returns that same
 * object, so the only work done here is the upcast and the scoping. No method here constructs a
 * concrete class, so Dagger must be able to build each of them from elsewhere in the graph, or the
 * component will not compile. The factory classes that follow each call one of these methods and
 * check the result for null.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.Provides;

import ru.velvebex.mh.presentation.modules.auth.confirm.ConfirmModule;
import ru.velvebex.mh.presentation.modules.auth.confirm.ConfirmModuleInput;
import ru.velvebex.mh.presentation.modules.auth.entryng.LoginModule;
import ru.velvebex.mh.presentation.modules.auth.entryng.LoginModuleContract;
import ru.velvebex.mh.presentation.modules.auth.restore.password.NewPasswordModule;
import ru.velvebex.mh.presentation.modules.auth.restore.password.NewPasswordModuleInput;
import ru.velvebex.mh.presentation.modules.auth.restore.search.RestoreSearchModule;
import ru.velvebex.mh.presentation.modules.auth.restore.search.RestoreSearchModuleInput;
import ru.velvebex.mh.presentation.modules.auth.social.SocialAuthModule;
import ru.velvebex.mh.presentation.modules.auth.social.SocialAuthModuleInput;
import ru.velvebex.mh.presentation.modules.cities.CitiesModule;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.claims.address.ClaimAddressModule;
import ru.velvebex.mh.presentation.modules.claims.address.ClaimAddressModuleInput;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModule;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModuleInput;
import ru.velvebex.mh.presentation.modules.claims.list.ClaimsListModule;
import ru.velvebex.mh.presentation.modules.claims.list.ClaimsListModuleInput;
import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModule;
import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModuleInput;
import ru.velvebex.mh.presentation.modules.claims.problem.ClaimProblemModule;
import ru.velvebex.mh.presentation.modules.claims.problem.ClaimProblemModuleInput;
import ru.velvebex.mh.presentation.modules.claims.similar.SimilarClaimsModule;
import ru.velvebex.mh.presentation.modules.claims.similar.SimilarClaimsModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step1.ClaimStep1Module;
import ru.velvebex.mh.presentation.modules.claims.step1.ClaimStep1ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step2.ClaimStep2Module;
import ru.velvebex.mh.presentation.modules.claims.step2.ClaimStep2ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step3.ClaimStep3Module;
import ru.velvebex.mh.presentation.modules.claims.step3.ClaimStep3ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.ClaimStepFinalModule;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.ClaimStepFinalModuleInput;
import ru.velvebex.mh.presentation.modules.gallery.GalleryModule;
import ru.velvebex.mh.presentation.modules.gallery.GalleryModuleInput;
import ru.velvebex.mh.presentation.modules.home.addhome.AddHomeModule;
import ru.velvebex.mh.presentation.modules.home.addhome.AddHomeModuleInput;
import ru.velvebex.mh.presentation.modules.home.details.HomeDetailsModule;
import ru.velvebex.mh.presentation.modules.home.details.HomeDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.home.homes.HomesModule;
import ru.velvebex.mh.presentation.modules.home.homes.HomesModuleInput;
import ru.velvebex.mh.presentation.modules.home.search.HomeSearchModule;
import ru.velvebex.mh.presentation.modules.home.search.HomeSearchModuleInput;
import ru.velvebex.mh.presentation.modules.home.selecthome.SelectHomeModule;
import ru.velvebex.mh.presentation.modules.home.selecthome.SelectHomeModuleInput;
import ru.velvebex.mh.presentation.modules.home.settings.HomeSettingsModule;
import ru.velvebex.mh.presentation.modules.home.settings.HomeSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModule;
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.FeedModule;
import ru.velvebex.mh.presentation.modules.incident.feed.FeedModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModule;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.maintab.MainTabModule;
import ru.velvebex.mh.presentation.modules.maintab.MainTabModuleContract;
import ru.velvebex.mh.presentation.modules.navigation.NavigationModule;
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput;
import ru.velvebex.mh.presentation.modules.news.administration.AdministrationModule;
import ru.velvebex.mh.presentation.modules.news.administration.AdministrationModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModule;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.news.category.CategoryNewsModule;
import ru.velvebex.mh.presentation.modules.news.category.CategoryNewsModuleInput;
import ru.velvebex.mh.presentation.modules.news.city.CityNewsModule;
import ru.velvebex.mh.presentation.modules.news.city.CityNewsModuleInput;
import ru.velvebex.mh.presentation.modules.notices.NoticesModule;
import ru.velvebex.mh.presentation.modules.notices.NoticesModuleInput;
import ru.velvebex.mh.presentation.modules.search.district.DistrictSearchModule;
import ru.velvebex.mh.presentation.modules.search.district.DistrictSearchModuleInput;
import ru.velvebex.mh.presentation.modules.search.house.HouseNumSearchModule;
import ru.velvebex.mh.presentation.modules.search.house.HouseNumSearchModuleInput;
import ru.velvebex.mh.presentation.modules.search.street.StreetSearchModule;
import ru.velvebex.mh.presentation.modules.search.street.StreetSearchModuleInput;
import ru.velvebex.mh.presentation.modules.settings.homephoto.SettingsHomePhotoModule;
import ru.velvebex.mh.presentation.modules.settings.homephoto.SettingsHomePhotoModuleInput;
import ru.velvebex.mh.presentation.modules.settings.main.SettingsModule;
import ru.velvebex.mh.presentation.modules.settings.main.SettingsModuleInput;
import ru.velvebex.mh.presentation.modules.settings.notices.NoticesSettingsModule;
import ru.velvebex.mh.presentation.modules.settings.notices.NoticesSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.settings.password.PasswordModule;
import ru.velvebex.mh.presentation.modules.settings.password.PasswordModuleInput;
import ru.velvebex.mh.presentation.modules.settings.profile.ProfileCommonModule;
import ru.velvebex.mh.presentation.modules.settings.profile.ProfileCommonModuleInput;
import ru.velvebex.mh.presentation.modules.settings.topics.TopicsSettingsModule;
import ru.velvebex.mh.presentation.modules.settings.topics.TopicsSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.voting.details.VotingDetailsModule;
import ru.velvebex.mh.presentation.modules.voting.details.VotingDetailsModuleContract;
import ru.velvebex.mh.presentation.modules.voting.list.VotingListModule;
import ru.velvebex.mh.presentation.modules.voting.list.VotingListModuleContract;

/**
 * Holds no fields, so a single instance can be handed to every factory's create method; each
 * factory keeps a reference to it only to invoke the matching provider method.
 */
@dagger.Module
public class FeatureDeclaration {

    @Provides
    @PerPresentationLayerScope
    public AddHomeModuleInput providesAddHomeModule(AddHomeModule addHomeModule) {
        // The argument is returned unchanged, so whoever injects AddHomeModuleInput receives the
        // very object Dagger built as AddHomeModule; only the static type narrows.
        return addHomeModule;
    }

    /**
     * The scope sits on the interface binding only. If AdministrationModule itself is unscoped,
     * injecting the concrete class directly elsewhere yields a different instance from the one
     * cached for AdministrationModuleInput.
     */
    @Provides
    @PerPresentationLayerScope
    public AdministrationModuleInput providesAdministrationModule(AdministrationModule administrationModule) {
        return administrationModule;
    }

    /**
     * Dagger matches this binding by its return type SocialAuthModuleInput. The method name
     * matters only to FeatureDeclaration_ProvidesAuthSocailModuleFactory, which calls it by that
     * exact spelling.
     */
    @Provides
    @PerPresentationLayerScope
    public SocialAuthModuleInput providesAuthSocailModule(SocialAuthModule socialAuthModule) {
        return socialAuthModule;
    }

    @Provides
    @PerPresentationLayerScope
    public CategoryNewsModuleInput providesCategoryNewsModule(CategoryNewsModule categoryNewsModule) {
        return categoryNewsModule;
    }

    /**
     * Each return type may be bound only once in the component. A second provider returning
     * CitiesModuleInput, in this module or another installed beside it, makes Dagger reject the
     * graph at build time.
     */
    @Provides
    @PerPresentationLayerScope
    public CitiesModuleInput providesCitiesModule(CitiesModule citiesModule) {
        return citiesModule;
    }

    @Provides
    @PerPresentationLayerScope
    public CityNewsModuleInput providesCityNewsModule(CityNewsModule cityNewsModule) {
        return cityNewsModule;
    }

    @Provides
    @PerPresentationLayerScope
    public ClaimAddressModuleInput providesClaimAddressModule(ClaimAddressModule claimAddressModule) {
        return claimAddressModule;
    }

    /**
     * The parameter name plays no part in resolution: Dagger supplies whatever it binds for
     * ClaimDetailInfoModule and exposes it as ClaimDetailInfoModuleInput.
     */
    @Provides
    @PerPresentationLayerScope
    public ClaimDetailInfoModuleInput providesClaimDetailModule(ClaimDetailInfoModule claimDetailUpdateInfoPresenter) {
        return claimDetailUpdateInfoPresenter;
    }

    @Provides
    @PerPresentationLayerScope
    public ClaimMainModuleInput providesClaimMainModule(ClaimMainModule claimMainModule) {
        return claimMainModule;
    }

    @Provides
    @PerPresentationLayerScope
    public ClaimProblemModuleInput providesClaimProblemModule(ClaimProblemModule claimProblemModule) {
        return claimProblemModule;
    }

    /**
     * The step 1, 2, 3 and final bindings are independent: each step module is scoped on its own,
     * and nothing here links one step's instance to another's.
     */
    @Provides
    @PerPresentationLayerScope
    public ClaimStep1ModuleInput providesClaimStep1Module(ClaimStep1Module claimStep1Module) {
        return claimStep1Module;
    }

    @Provides
    @PerPresentationLayerScope
    public ClaimStep2ModuleInput providesClaimStep2Module(ClaimStep2Module claimStep2Module) {
        return claimStep2Module;
    }

    @Provides
    @PerPresentationLayerScope
    public ClaimStep3ModuleInput providesClaimStep3Module(ClaimStep3Module claimStep3Module) {
        return claimStep3Module;
    }

    @Provides
    @PerPresentationLayerScope
    public ClaimStepFinalModuleInput providesClaimStepFinalModule(ClaimStepFinalModule claimStepFinalModule) {
        return claimStepFinalModule;
    }

    @Provides
    @PerPresentationLayerScope
    public ConfirmModuleInput providesConfirmModule(ConfirmModule confirmModule) {
        return confirmModule;
    }

    @Provides
    @PerPresentationLayerScope
    public DistrictSearchModuleInput providesDistrictSearchModule(DistrictSearchModule districtSearchModule) {
        return districtSearchModule;
    }

    /**
     * GalleryModule is requested from the graph when this binding is first needed in a scope.
     * After that the scoped GalleryModuleInput is reused, and GalleryModule is not requested again
     * for this key.
     */
    @Provides
    @PerPresentationLayerScope
    public GalleryModuleInput providesGalleryModule(GalleryModule galleryModule) {
        return galleryModule;
    }

    @Provides
    @PerPresentationLayerScope
    public HomeDetailsModuleInput providesHomeDetailsModule(HomeDetailsModule homeDetailsModule) {
        return homeDetailsModule;
    }

    @Provides
    @PerPresentationLayerScope
    public HomeSettingsModuleInput providesHomeSettingsModule(HomeSettingsModule homeSettingsModule) {
        return homeSettingsModule;
    }

    /**
     * This method returns HomeSearchModuleInput, while HomesModuleInput is bound further down by
     * providesMyHomesModule. Dagger keys both on return type, so the method names do not affect
     * which object an injection site receives.
     */
    @Provides
    @PerPresentationLayerScope
    public HomeSearchModuleInput providesHomesModule(HomeSearchModule homeSearchModule) {
        return homeSearchModule;
    }

    @Provides
    @PerPresentationLayerScope
    public HouseNumSearchModuleInput providesHouseSearchModule(HouseNumSearchModule HouseNumSearchModule) {
        return HouseNumSearchModule;
    }

    @Provides
    @PerPresentationLayerScope
    public IncidentDetailsModuleInput providesIncidentDetailsModule(IncidentDetailsModule incidentDetailsModule) {
        return incidentDetailsModule;
    }

    @Provides
    @PerPresentationLayerScope
    public FeedModuleInput providesIncidentsModule(FeedModule incidentsModule) {
        return incidentsModule;
    }

    /**
     * LoginModuleContract, like the main tab and voting bindings, is published under a Contract
     * type rather than an Input type. Injection sites must ask for exactly that interface, because
     * Dagger will not map a request for some other supertype onto this binding.
     */
    @Provides
    @PerPresentationLayerScope
    public LoginModuleContract providesLoginModule(LoginModule loginModule) {
        return loginModule;
    }

    /**
     * MainModuleInput and MainTabModuleContract are distinct keys backed by distinct concrete
     * classes, so each gets its own object.
     */
    @Provides
    @PerPresentationLayerScope
    public MainModuleInput providesMainModule(MainModule mainModule) {
        return mainModule;
    }

    @Provides
    @PerPresentationLayerScope
    public MainTabModuleContract providesMainTabModule(MainTabModule mainTabModule) {
        return mainTabModule;
    }

    @Provides
    @PerPresentationLayerScope
    public HomesModuleInput providesMyHomesModule(HomesModule myHomesModule) {
        return myHomesModule;
    }

    @Provides
    @PerPresentationLayerScope
    public NavigationModuleInput providesNavigationModule(NavigationModule navigationModule) {
        return navigationModule;
    }

    /**
     * NewPasswordModuleInput from the auth.restore.password package and PasswordModuleInput from
     * settings.password are different interfaces, so each receives its own object.
     */
    @Provides
    @PerPresentationLayerScope
    public NewPasswordModuleInput providesNewPasswordModule(NewPasswordModule newPasswordModule) {
        return newPasswordModule;
    }

    @Provides
    @PerPresentationLayerScope
    public NewsDetailsModuleInput providesNewsDetailsModule(NewsDetailsModule newsModule) {
        return newsModule;
    }

    @Provides
    @PerPresentationLayerScope
    public NoticesModuleInput providesNoticesModule(NoticesModule notisesModule) {
        return notisesModule;
    }

    @Provides
    @PerPresentationLayerScope
    public NoticesSettingsModuleInput providesNoticesSettingsModule(NoticesSettingsModule noticesSettingsModule) {
        return noticesSettingsModule;
    }

    @Provides
    @PerPresentationLayerScope
    public PasswordModuleInput providesPasswordModule(PasswordModule passwordModule) {
        return passwordModule;
    }

    @Provides
    @PerPresentationLayerScope
    public ProfileCommonModuleInput providesProfileCommonModule(ProfileCommonModule profileCommonModule) {
        return profileCommonModule;
    }

    /**
     * RestoreSearchModuleInput is separate from the district, house number and street search
     * bindings; none of them share an instance through this module.
     */
    @Provides
    @PerPresentationLayerScope
    public RestoreSearchModuleInput providesRestoreSearchModule(RestoreSearchModule restoreSearchModule) {
        return restoreSearchModule;
    }

    @Provides
    @PerPresentationLayerScope
    public SelectHomeModuleInput providesSelectHomeModule(SelectHomeModule selectHomeModule) {
        return selectHomeModule;
    }

    /**
     * Bound separately from HomeSettingsModuleInput, so these two never share an object through
     * this module.
     */
    @Provides
    @PerPresentationLayerScope
    public SettingsHomePhotoModuleInput providesSettingsHomePhotoModule(SettingsHomePhotoModule settingsHomePhotoModule) {
        return settingsHomePhotoModule;
    }

    @Provides
    @PerPresentationLayerScope
    public SettingsModuleInput providesSettingsModule(SettingsModule settingsModule) {
        return settingsModule;
    }

    @Provides
    @PerPresentationLayerScope
    public SimilarClaimsModuleInput providesSimilarClaimsModule(SimilarClaimsModule similarClaimsModule) {
        return similarClaimsModule;
    }

    @Provides
    @PerPresentationLayerScope
    public StreetSearchModuleInput providesStreetSearchModule(StreetSearchModule streetSearchModule) {
        return streetSearchModule;
    }

    @Provides
    @PerPresentationLayerScope
    public TopicsSettingsModuleInput providesTopicsSettingsModule(TopicsSettingsModule topicsSettingsModule) {
        return topicsSettingsModule;
    }

    /**
     * Voting details and voting list are two separate scoped objects, each bound under its own
     * Contract type.
     */
    @Provides
    @PerPresentationLayerScope
    public VotingDetailsModuleContract providesVotingDetailsModule(VotingDetailsModule votingDetailsModule) {
        return votingDetailsModule;
    }

    @Provides
    @PerPresentationLayerScope
    public VotingListModuleContract providesVotingListModule(VotingListModule votingListModule) {
        return votingListModule;
    }


    /**
     * The order of methods in a Dagger module has no effect on resolution, so new bindings can go
     * anywhere in the class.
     */
    @Provides
    @PerPresentationLayerScope
    public ClaimsListModuleInput providesclaimsListModule(ClaimsListModule claimsListModule) {
        return claimsListModule;
    }
    
}
