/*
 * Dagger factory for CitiesViewModel. get delegates to newInstance, so each call builds a fresh
 * view model with an empty list in INITIAL; create returns one shared factory from a holder class.
 */
package ru.velvebex.mh.presentation.modules.cities.viewmodel;

import dagger.internal.Factory;

public final class CitiesViewModel_Factory implements Factory<CitiesViewModel> {
  @Override
  public CitiesViewModel get() {
    return newInstance();
  }

  public static CitiesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CitiesViewModel newInstance() {
    return new CitiesViewModel();
  }

  private static final class InstanceHolder {
    static final CitiesViewModel_Factory INSTANCE = new CitiesViewModel_Factory();
  }
}
