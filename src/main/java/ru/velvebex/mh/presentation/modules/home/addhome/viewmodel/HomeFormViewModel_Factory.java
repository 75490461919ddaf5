/*
 * Supplies Dagger with new HomeFormViewModel instances through the no-argument constructor. The
 * factory itself is one shared instance held lazily by a holder class, while each get call builds
 * a fresh view model.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.viewmodel;

import dagger.internal.Factory;

public final class HomeFormViewModel_Factory implements Factory<HomeFormViewModel> {
  @Override
  public HomeFormViewModel get() {
    return newInstance();
  }

  public static HomeFormViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeFormViewModel newInstance() {
    return new HomeFormViewModel();
  }

  private static final class InstanceHolder {
    static final HomeFormViewModel_Factory INSTANCE = new HomeFormViewModel_Factory();
  }
}
