/*
 * Builds MainRouter instances for Dagger's dependency graph. create keeps one provider for each
 * router dependency, fifteen in all. Each get() call asks every provider for a value and passes
 * the results, in constructor order, to newInstance, which invokes the MainRouter constructor.
 * Adding, removing or reordering a MainRouter constructor parameter means the provider fields, the
 * constructor, create, get and newInstance here must all change together.
 */
package ru.velvebex.mh.presentation.modules.main.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.claims.list.ClaimsListModuleInput;
import ru.velvebex.mh.presentation.modules.home.addhome.AddHomeModuleInput;
import ru.velvebex.mh.presentation.modules.home.details.HomeDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.home.homes.HomesModuleInput;
import ru.velvebex.mh.presentation.modules.home.search.HomeSearchModuleInput;
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.FeedModuleInput;
import ru.velvebex.mh.presentation.modules.maintab.MainTabModule;
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput;
import ru.velvebex.mh.presentation.modules.news.administration.AdministrationModuleInput;
import ru.velvebex.mh.presentation.modules.news.city.CityNewsModuleInput;
import ru.velvebex.mh.presentation.modules.notices.NoticesModuleInput;
import ru.velvebex.mh.presentation.modules.settings.main.SettingsModuleInput;
import ru.velvebex.mh.presentation.modules.voting.list.VotingListModule;

/**
 * Keeps no MainRouter itself, only the providers, so every get() call produces a separate router
 * object.
 */
public final class MainRouter_Factory implements Factory<MainRouter> {
  /**
   * One provider per MainRouter constructor argument, matched by type; each field is final and set
   * once by the private constructor.
   */
  private final Provider<CitiesModuleInput> citiesModuleInputProvider;

  private final Provider<HomesModuleInput> homesModuleInputProvider;

  private final Provider<FeedModuleInput> feedModuleInputProvider;

  private final Provider<IncidentDetailsModuleInput> incidentDetailsModuleInputProvider;

  private final Provider<AddHomeModuleInput> addHomeModuleInputProvider;

  private final Provider<HomeSearchModuleInput> homeSearchModuleInputProvider;

  private final Provider<HomeDetailsModuleInput> homeDetailsModuleInputProvider;

  private final Provider<CityNewsModuleInput> cityNewsModuleInputProvider;

  private final Provider<AdministrationModuleInput> administrationModuleInputProvider;

  private final Provider<SettingsModuleInput> settingsModuleInputProvider;

  private final Provider<NoticesModuleInput> noticesModuleInputProvider;

  private final Provider<ClaimsListModuleInput> claimsListModuleInputProvider;

  private final Provider<NavigationModuleInput> navigationModuleInputProvider;

  private final Provider<VotingListModule> votingListModuleProvider;

  private final Provider<MainTabModule> mainTabModuleProvider;

  /**
   * Private, so instances come only through create, which keeps a single static entry point for
   * building the factory.
   */
  private MainRouter_Factory(Provider<CitiesModuleInput> citiesModuleInputProvider,
      Provider<HomesModuleInput> homesModuleInputProvider,
      Provider<FeedModuleInput> feedModuleInputProvider,
      Provider<IncidentDetailsModuleInput> incidentDetailsModuleInputProvider,
      Provider<AddHomeModuleInput> addHomeModuleInputProvider,
      Provider<HomeSearchModuleInput> homeSearchModuleInputProvider,
      Provider<HomeDetailsModuleInput> homeDetailsModuleInputProvider,
      Provider<CityNewsModuleInput> cityNewsModuleInputProvider,
      Provider<AdministrationModuleInput> administrationModuleInputProvider,
      Provider<SettingsModuleInput> settingsModuleInputProvider,
      Provider<NoticesModuleInput> noticesModuleInputProvider,
      Provider<ClaimsListModuleInput> claimsListModuleInputProvider,
      Provider<NavigationModuleInput> navigationModuleInputProvider,
      Provider<VotingListModule> votingListModuleProvider,
      Provider<MainTabModule> mainTabModuleProvider) {
    // Stores the providers without calling any of them, so nothing is resolved until get() runs.
    this.citiesModuleInputProvider = citiesModuleInputProvider;
    this.homesModuleInputProvider = homesModuleInputProvider;
    this.feedModuleInputProvider = feedModuleInputProvider;
    this.incidentDetailsModuleInputProvider = incidentDetailsModuleInputProvider;
    this.addHomeModuleInputProvider = addHomeModuleInputProvider;
    this.homeSearchModuleInputProvider = homeSearchModuleInputProvider;
    this.homeDetailsModuleInputProvider = homeDetailsModuleInputProvider;
    this.cityNewsModuleInputProvider = cityNewsModuleInputProvider;
    this.administrationModuleInputProvider = administrationModuleInputProvider;
    this.settingsModuleInputProvider = settingsModuleInputProvider;
    this.noticesModuleInputProvider = noticesModuleInputProvider;
    this.claimsListModuleInputProvider = claimsListModuleInputProvider;
    this.navigationModuleInputProvider = navigationModuleInputProvider;
    this.votingListModuleProvider = votingListModuleProvider;
    this.mainTabModuleProvider = mainTabModuleProvider;
  }

  @Override
  public MainRouter get() {
    // Java evaluates arguments left to right, so the providers are queried in the same order as
    // the MainRouter constructor parameters. Any side effect of creating one dependency happens
    // before the next is created, and the order must match newInstance's parameter list.
    return newInstance(citiesModuleInputProvider.get(), homesModuleInputProvider.get(), feedModuleInputProvider.get(), incidentDetailsModuleInputProvider.get(), addHomeModuleInputProvider.get(), homeSearchModuleInputProvider.get(), homeDetailsModuleInputProvider.get(), cityNewsModuleInputProvider.get(), administrationModuleInputProvider.get(), settingsModuleInputProvider.get(), noticesModuleInputProvider.get(), claimsListModuleInputProvider.get(), navigationModuleInputProvider.get(), votingListModuleProvider.get(), mainTabModuleProvider.get());
  }

  /**
   * Static entry point for wiring. It takes the providers in the router constructor's order and
   * wraps them without calling any of them.
   */
  public static MainRouter_Factory create(
      Provider<CitiesModuleInput> citiesModuleInputProvider,
      Provider<HomesModuleInput> homesModuleInputProvider,
      Provider<FeedModuleInput> feedModuleInputProvider,
      Provider<IncidentDetailsModuleInput> incidentDetailsModuleInputProvider,
      Provider<AddHomeModuleInput> addHomeModuleInputProvider,
      Provider<HomeSearchModuleInput> homeSearchModuleInputProvider,
      Provider<HomeDetailsModuleInput> homeDetailsModuleInputProvider,
      Provider<CityNewsModuleInput> cityNewsModuleInputProvider,
      Provider<AdministrationModuleInput> administrationModuleInputProvider,
      Provider<SettingsModuleInput> settingsModuleInputProvider,
      Provider<NoticesModuleInput> noticesModuleInputProvider,
      Provider<ClaimsListModuleInput> claimsListModuleInputProvider,
      Provider<NavigationModuleInput> navigationModuleInputProvider,
      Provider<VotingListModule> votingListModuleProvider,
      Provider<MainTabModule> mainTabModuleProvider) {
    return new MainRouter_Factory(citiesModuleInputProvider, homesModuleInputProvider, feedModuleInputProvider, incidentDetailsModuleInputProvider, addHomeModuleInputProvider, homeSearchModuleInputProvider, homeDetailsModuleInputProvider, cityNewsModuleInputProvider, administrationModuleInputProvider, settingsModuleInputProvider, noticesModuleInputProvider, claimsListModuleInputProvider, navigationModuleInputProvider, votingListModuleProvider, mainTabModuleProvider);
  }

  /**
   * Builds a router directly from dependencies a caller already holds. get() also goes through
   * here, so any change to how a router is built belongs in this one place.
   */
  public static MainRouter newInstance(CitiesModuleInput citiesModuleInput,
      HomesModuleInput homesModuleInput, FeedModuleInput feedModuleInput,
      IncidentDetailsModuleInput incidentDetailsModuleInput,
      AddHomeModuleInput addHomeModuleInput, HomeSearchModuleInput homeSearchModuleInput,
      HomeDetailsModuleInput homeDetailsModuleInput, CityNewsModuleInput cityNewsModuleInput,
      AdministrationModuleInput administrationModuleInput,
      SettingsModuleInput settingsModuleInput, NoticesModuleInput noticesModuleInput,
      ClaimsListModuleInput claimsListModuleInput, NavigationModuleInput navigationModuleInput,
      VotingListModule votingListModule, MainTabModule mainTabModule) {
    // Each argument is passed by position to the matching MainRouter constructor parameter, so
    // this list must follow the constructor's order exactly.
    return new MainRouter(citiesModuleInput, homesModuleInput, feedModuleInput, incidentDetailsModuleInput, addHomeModuleInput, homeSearchModuleInput, homeDetailsModuleInput, cityNewsModuleInput, administrationModuleInput, settingsModuleInput, noticesModuleInput, claimsListModuleInput, navigationModuleInput, votingListModule, mainTabModule);
  }
}
