/*
 * Declares the presentation-layer dependency graph: a scoped component built over a
 * BusinessComponent and the FeatureDeclaration module, whose methods open child components for
 * individual features. Every child can resolve this graph's bindings, including the module-input
 * bindings FeatureDeclaration provides and whatever BusinessComponent exposes. Children are made
 * on demand, one per call, so the caller manages each child's lifetime, while bindings scoped here
 * live as long as this component instance. Each method has one of three forms: it takes a child
 * module, takes no argument, or returns a nested Factory.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.Component;

import ru.velvebex.mh.domain.assembly.BusinessComponent;
import ru.velvebex.mh.presentation.modules.auth.confirm.assembly.ConfirmComponent;
import ru.velvebex.mh.presentation.modules.auth.confirm.assembly.ConfirmDaggerModule;
import ru.velvebex.mh.presentation.modules.auth.entryng.di.LoginComponent;
import ru.velvebex.mh.presentation.modules.auth.restore.password.assembly.NewPasswordComponent;
import ru.velvebex.mh.presentation.modules.auth.restore.password.assembly.NewPasswordDaggerModule;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchComponent;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchDaggerModule;
import ru.velvebex.mh.presentation.modules.auth.social.assembly.SocialAuthComponent;
import ru.velvebex.mh.presentation.modules.auth.social.assembly.SocialAuthDaggerModule;
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesComponent;
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.address.assembly.ClaimAddressComponent;
import ru.velvebex.mh.presentation.modules.claims.address.assembly.ClaimAddressDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly.ClaimDetailInfoComponent;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly.ClaimDetailInfoDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListComponent;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.main.assembly.ClaimMainComponent;
import ru.velvebex.mh.presentation.modules.claims.main.assembly.ClaimMainDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemComponent;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.similar.assembly.SimilarClaimsComponent;
import ru.velvebex.mh.presentation.modules.claims.similar.assembly.SimilarClaimsDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1Component;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1DaggerModule;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2Component;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2DaggerModule;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3Component;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3DaggerModule;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly.ClaimStepFinalComponent;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly.ClaimStepFinalDaggerModule;
import ru.velvebex.mh.presentation.modules.gallery.assembly.GalleryComponent;
import ru.velvebex.mh.presentation.modules.gallery.assembly.GalleryDaggerModule;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.AddHomeComponent;
import ru.velvebex.mh.presentation.modules.home.details.assembly.HomeDetailsComponent;
import ru.velvebex.mh.presentation.modules.home.details.assembly.HomeDetailsDaggerModule;
import ru.velvebex.mh.presentation.modules.home.homes.assembly.HomesComponent;
import ru.velvebex.mh.presentation.modules.home.homes.assembly.HomesDaggerModule;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchComponent;
import ru.velvebex.mh.presentation.modules.home.search.assembly.HomeSearchDaggerModule;
import ru.velvebex.mh.presentation.modules.home.selecthome.assembly.SelectHomeComponent;
import ru.velvebex.mh.presentation.modules.home.settings.assembly.HomeSettingsComponent;
import ru.velvebex.mh.presentation.modules.home.settings.assembly.HomeSettingsDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDetailsComponent;
import ru.velvebex.mh.presentation.modules.incident.details.assembly.IncidentDetailsDaggerModule;
import ru.velvebex.mh.presentation.modules.incident.feed.assembly.FeedActivityComponent;
import ru.velvebex.mh.presentation.modules.main.assembly.MainComponent;
import ru.velvebex.mh.presentation.modules.main.assembly.MainDaggerModule;
import ru.velvebex.mh.presentation.modules.maintab.di.MainTabComponent;
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationComponent;
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationDaggerModule;
import ru.velvebex.mh.presentation.modules.news.administration.assembly.AdministrationComponent;
import ru.velvebex.mh.presentation.modules.news.article.assembly.NewsDetailsComponent;
import ru.velvebex.mh.presentation.modules.news.article.assembly.NewsDetailsDaggerModule;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsComponent;
import ru.velvebex.mh.presentation.modules.news.city.assembly.CityNewsComponent;
import ru.velvebex.mh.presentation.modules.notices.assembly.NoticesComponent;
import ru.velvebex.mh.presentation.modules.notices.assembly.NoticesDaggerModule;
import ru.velvebex.mh.presentation.modules.search.district.assembly.DistrictSearchComponent;
import ru.velvebex.mh.presentation.modules.search.house.assembly.HouseSearchComponent;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchComponent;
import ru.velvebex.mh.presentation.modules.settings.homephoto.assembly.SettingsHomePhotoComponent;
import ru.velvebex.mh.presentation.modules.settings.homephoto.assembly.SettingsHomePhotoDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.main.assembly.SettingsComponent;
import ru.velvebex.mh.presentation.modules.settings.main.assembly.SettingsDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.notices.assembly.NoticesSettingsComponent;
import ru.velvebex.mh.presentation.modules.settings.notices.assembly.NoticesSettingsDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.password.assembly.PasswordComponent;
import ru.velvebex.mh.presentation.modules.settings.password.assembly.PasswordDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.profile.assembly.ProfileCommonComponent;
import ru.velvebex.mh.presentation.modules.settings.profile.assembly.ProfileCommonDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.topics.assembly.TopicsSettingsComponent;
import ru.velvebex.mh.presentation.modules.settings.topics.assembly.TopicsSettingsDaggerModule;
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsComponent;
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListComponent;

/**
 * The scope annotation caches bindings marked PerPresentationLayerScope once per instance of this
 * component. Dagger rejects a child that declares this same scope, so children need a different
 * scope or none. Through the dependency, only types that BusinessComponent exposes through its
 * provision methods reach this graph, and a BusinessComponent instance has to be supplied when
 * this component is built.
 */
@PerPresentationLayerScope
@Component(
    dependencies = { BusinessComponent.class },
    modules = { FeatureDeclaration.class })
public interface PresentationComponents {

    // Each call builds a new HomesComponent. The HomesDaggerModule object the caller passes is the
    // one the child uses, so whatever it was constructed with reaches the child's bindings.
    HomesComponent homesComponent(HomesDaggerModule module);

    HomeDetailsComponent homeDetailsComponent(HomeDetailsDaggerModule module);

    // Takes no module argument, so the caller passes nothing in, and any module the child needs
    // must be one Dagger can create by itself.
    AddHomeComponent homeAddComponent();

    IncidentDetailsComponent incidentDetailsComponent(IncidentDetailsDaggerModule module);

    FeedActivityComponent incidentsComponent();

    // Returns the child's factory rather than the child. The arguments used to build a
    // LoginComponent are declared on LoginComponent.Factory, not here, and one factory can build
    // several children.
    LoginComponent.Factory loginComponentFactory();

    ProfileCommonComponent profileCommonComponent(ProfileCommonDaggerModule module);

    RestoreSearchComponent restoreSearchComponent(RestoreSearchDaggerModule module);

    // A fresh child is made per call, so bindings scoped inside ConfirmComponent are not shared
    // between children built from separate calls.
    ConfirmComponent confirmComponent(ConfirmDaggerModule module);

    NewPasswordComponent newPasswordComponent(NewPasswordDaggerModule module);

    HomeSettingsComponent homeSettingsComponent(HomeSettingsDaggerModule module);

    HomeSearchComponent homeSearchComponent(HomeSearchDaggerModule module);

    // Like the other children, SettingsComponent can resolve the SettingsModuleInput binding that
    // FeatureDeclaration supplies in this graph.
    SettingsComponent settingsComponent(SettingsDaggerModule module);

    PasswordComponent passwordComponent(PasswordDaggerModule module);

    NoticesSettingsComponent noticesSettingsComponent(NoticesSettingsDaggerModule module);

    TopicsSettingsComponent topicsSettingsComponent(TopicsSettingsDaggerModule module);

    NavigationComponent navigationComponent(NavigationDaggerModule module);

    SettingsHomePhotoComponent settingsHomePhotoComponent(SettingsHomePhotoDaggerModule module);

    // The three search children take no module and are created with no input from the caller.
    DistrictSearchComponent districtSearchComponent();

    HouseSearchComponent houseSearchComponent();

    StreetSearchComponent streetSearchComponent();

    ClaimMainComponent claimMainComponent(ClaimMainDaggerModule module);

    SocialAuthComponent socialAuthComponent(SocialAuthDaggerModule module);

    ClaimAddressComponent claimAddressComponent(ClaimAddressDaggerModule module);

    ClaimStep1Component claimStep1Component(ClaimStep1DaggerModule module);

    ClaimStep2Component claimStep2Component(ClaimStep2DaggerModule module);

    CitiesComponent citiesComponent(CitiesDaggerModule module);

    ClaimDetailInfoComponent claimDetailInfoComponent(ClaimDetailInfoDaggerModule module);

    NewsDetailsComponent newsDetailsComponent(NewsDetailsDaggerModule module);

    GalleryComponent galleryComponent(GalleryDaggerModule module);

    CategoryNewsComponent categoryNewsComponent();

    AdministrationComponent administrationComponent();

    CityNewsComponent cityNewsComponent();

    MainComponent mainComponent(MainDaggerModule module);

    // Like loginComponentFactory, this hands back a factory, and its build parameters are declared
    // on MainTabComponent.Factory.
    MainTabComponent.Factory mainTabComponentFactory();

    ClaimProblemComponent claimProblemComponent(ClaimProblemDaggerModule module);

    ClaimStep3Component claimStep3Component(ClaimStep3DaggerModule module);

    ClaimStepFinalComponent claimStepFinalComponent(ClaimStepFinalDaggerModule module);

    ClaimsListComponent claimsListComponent(ClaimsListDaggerModule module);

    // The voting children are built through factories, and the VotingDetailsModuleContract and
    // VotingListModuleContract bindings from FeatureDeclaration are visible to them through this
    // graph.
    VotingDetailsComponent.Factory votingDetailsComponentFactory();

    VotingListComponent.Factory votingListComponentFactory();

    NoticesComponent noticesComponent(NoticesDaggerModule module);

    SelectHomeComponent selectHomeComponent();

    // The SimilarClaimsModuleInput binding from FeatureDeclaration is reachable from this child,
    // as it is from every other child declared here.
    SimilarClaimsComponent similarClaimsComponent(SimilarClaimsDaggerModule module);

}
