/*
 * Dagger factory for IncidentIntractor: create wraps a ServiceMaker provider, and each get call
 * asks that provider for a ServiceMaker and builds a new interactor from it.
 */
package ru.velvebex.mh.presentation.modules.incident.details.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class IncidentIntractor_Factory implements Factory<IncidentIntractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private IncidentIntractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public IncidentIntractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static IncidentIntractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new IncidentIntractor_Factory(serviceMakerProvider);
  }

  /**
   * Builds the interactor directly from a ServiceMaker already at hand, with no provider involved.
   */
  public static IncidentIntractor newInstance(ServiceMaker serviceMaker) {
    return new IncidentIntractor(serviceMaker);
  }
}
