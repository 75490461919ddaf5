/*
 * Creates ProfileViewModel instances for injection with a no-argument constructor; create()
 * returns one shared factory held in a lazily loaded holder class, while get() and newInstance()
 * build a new view model on each call.
 */
package ru.velvebex.mh.presentation.modules.settings.main.viewmodel;

import dagger.internal.Factory;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  @Override
  public ProfileViewModel get() {
    return newInstance();
  }

  public static ProfileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileViewModel newInstance() {
    return new ProfileViewModel();
  }

  private static final class InstanceHolder {
    static final ProfileViewModel_Factory INSTANCE = new ProfileViewModel_Factory();
  }
}
