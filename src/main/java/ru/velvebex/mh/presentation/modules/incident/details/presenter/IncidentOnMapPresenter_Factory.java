/*
 * Dagger factory for IncidentOnMapPresenter, which needs no dependencies: create hands out one
 * shared factory, yet each get builds a new presenter.
 */
package ru.velvebex.mh.presentation.modules.incident.details.presenter;

import dagger.internal.Factory;

public final class IncidentOnMapPresenter_Factory implements Factory<IncidentOnMapPresenter> {
  @Override
  public IncidentOnMapPresenter get() {
    return newInstance();
  }

  public static IncidentOnMapPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IncidentOnMapPresenter newInstance() {
    return new IncidentOnMapPresenter();
  }

  /**
   * Its class initializes on the first create call, building INSTANCE once.
   */
  private static final class InstanceHolder {
    static final IncidentOnMapPresenter_Factory INSTANCE = new IncidentOnMapPresenter_Factory();
  }
}
