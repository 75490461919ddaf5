/*
 * Supplies ActivityRouter instances to Dagger. Every get call fetches the details module input
 * from its provider and hands it to the router constructor. create stores the provider once;
 * newInstance is the direct constructor path that get uses, and callers that already hold the
 * dependency can use it too.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModuleInput;

public final class ActivityRouter_Factory implements Factory<ActivityRouter> {
  private final Provider<IncidentDetailsModuleInput> incidentDetailsModuleInputProvider;

  private ActivityRouter_Factory(
      Provider<IncidentDetailsModuleInput> incidentDetailsModuleInputProvider) {
    this.incidentDetailsModuleInputProvider = incidentDetailsModuleInputProvider;
  }

  @Override
  public ActivityRouter get() {
    return newInstance(incidentDetailsModuleInputProvider.get());
  }

  public static ActivityRouter_Factory create(
      Provider<IncidentDetailsModuleInput> incidentDetailsModuleInputProvider) {
    return new ActivityRouter_Factory(incidentDetailsModuleInputProvider);
  }

  public static ActivityRouter newInstance(
      IncidentDetailsModuleInput incidentDetailsModuleInput) {
    return new ActivityRouter(incidentDetailsModuleInput);
  }
}
