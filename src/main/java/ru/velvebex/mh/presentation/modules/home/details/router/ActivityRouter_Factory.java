/*
 * Builds ActivityRouter for Dagger from six module-input providers. create stores the providers,
 * get() takes one instance from each, and newInstance passes the six to the @Inject constructor.
 * The providers keep the same order in create, in the fields, in get() and in newInstance as in
 * the constructor's parameter list. That order is what puts each module input into its proper
 * constructor slot, so a new router dependency has to be added at the same position in all of
 * them.
 */
package ru.velvebex.mh.presentation.modules.home.details.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.list.ClaimsListModuleInput;
import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModuleInput;
import ru.velvebex.mh.presentation.modules.home.settings.HomeSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.FeedModuleInput;
import ru.velvebex.mh.presentation.modules.settings.homephoto.SettingsHomePhotoModuleInput;

public final class ActivityRouter_Factory implements Factory<ActivityRouter> {
  /**
   * There is one provider per router dependency. All six are final and are set only in the
   * constructor.
   */
  private final Provider<HomeSettingsModuleInput> homeSettingsModuleInputProvider;

  private final Provider<SettingsHomePhotoModuleInput> settingsHomePhotoModuleInputProvider;

  private final Provider<FeedModuleInput> feedModuleInputProvider;

  private final Provider<IncidentDetailsModuleInput> incidentDetailsModuleInputProvider;

  private final Provider<ClaimMainModuleInput> claimMainModuleInputProvider;

  private final Provider<ClaimsListModuleInput> claimsListModuleInputProvider;

  /**
   * Private, so create is the only way to build the factory. The providers are stored as they are,
   * with no null check.
   */
  private ActivityRouter_Factory(Provider<HomeSettingsModuleInput> homeSettingsModuleInputProvider,
      Provider<SettingsHomePhotoModuleInput> settingsHomePhotoModuleInputProvider,
      Provider<FeedModuleInput> feedModuleInputProvider,
      Provider<IncidentDetailsModuleInput> incidentDetailsModuleInputProvider,
      Provider<ClaimMainModuleInput> claimMainModuleInputProvider,
      Provider<ClaimsListModuleInput> claimsListModuleInputProvider) {
    this.homeSettingsModuleInputProvider = homeSettingsModuleInputProvider;
    this.settingsHomePhotoModuleInputProvider = settingsHomePhotoModuleInputProvider;
    this.feedModuleInputProvider = feedModuleInputProvider;
    this.incidentDetailsModuleInputProvider = incidentDetailsModuleInputProvider;
    this.claimMainModuleInputProvider = claimMainModuleInputProvider;
    this.claimsListModuleInputProvider = claimsListModuleInputProvider;
  }

  @Override
  public ActivityRouter get() {
    // Each get() asks all six providers, in constructor order, and builds a new router from what
    // they return; the factory keeps no router.
    return newInstance(homeSettingsModuleInputProvider.get(), settingsHomePhotoModuleInputProvider.get(), feedModuleInputProvider.get(), incidentDetailsModuleInputProvider.get(), claimMainModuleInputProvider.get(), claimsListModuleInputProvider.get());
  }

  /**
   * Static entry point for the component: it wraps the six providers in a new factory and does not
   * call any of them.
   */
  public static ActivityRouter_Factory create(Provider<HomeSettingsModuleInput> homeSettingsModuleInputProvider,
      Provider<SettingsHomePhotoModuleInput> settingsHomePhotoModuleInputProvider,
      Provider<FeedModuleInput> feedModuleInputProvider,
      Provider<IncidentDetailsModuleInput> incidentDetailsModuleInputProvider,
      Provider<ClaimMainModuleInput> claimMainModuleInputProvider,
      Provider<ClaimsListModuleInput> claimsListModuleInputProvider) {
    return new ActivityRouter_Factory(homeSettingsModuleInputProvider, settingsHomePhotoModuleInputProvider, feedModuleInputProvider, incidentDetailsModuleInputProvider, claimMainModuleInputProvider, claimsListModuleInputProvider);
  }

  /**
   * Builds a router straight from ready instances, with no providers involved. get() also goes
   * through this method, so both paths build the router the same way.
   */
  public static ActivityRouter newInstance(HomeSettingsModuleInput homeSettingsModuleInput,
      SettingsHomePhotoModuleInput settingsHomePhotoModuleInput,
      FeedModuleInput feedModuleInput,
      IncidentDetailsModuleInput incidentDetailsModuleInput,
      ClaimMainModuleInput claimMainModuleInput,
      ClaimsListModuleInput claimsListModuleInput) {
    return new ActivityRouter(homeSettingsModuleInput, settingsHomePhotoModuleInput, feedModuleInput, incidentDetailsModuleInput, claimMainModuleInput, claimsListModuleInput);
  }
}
