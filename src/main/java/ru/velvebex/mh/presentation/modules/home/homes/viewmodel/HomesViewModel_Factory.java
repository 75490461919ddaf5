/*
 * Dagger factory that builds HomesViewModel with its no-argument constructor. create returns one
 * shared factory held lazily by InstanceHolder, while each get or newInstance makes a new view
 * model.
 */
package ru.velvebex.mh.presentation.modules.home.homes.viewmodel;

import dagger.internal.Factory;

public final class HomesViewModel_Factory implements Factory<HomesViewModel> {
  @Override
  public HomesViewModel get() {
    return newInstance();
  }

  public static HomesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomesViewModel newInstance() {
    return new HomesViewModel();
  }

  private static final class InstanceHolder {
    static final HomesViewModel_Factory INSTANCE = new HomesViewModel_Factory();
  }
}
