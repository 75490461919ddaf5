/*
 * Supplies profile view models to Dagger. create() returns one shared factory that the nested
 * holder class builds on first use, and get() builds a new view model with default data on each
 * call.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.viewmodel;

import dagger.internal.Factory;

public final class ProfileCommonViewModel_Factory implements Factory<ProfileCommonViewModel> {
  @Override
  public ProfileCommonViewModel get() {
    return newInstance();
  }

  public static ProfileCommonViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileCommonViewModel newInstance() {
    return new ProfileCommonViewModel();
  }

  private static final class InstanceHolder {
    static final ProfileCommonViewModel_Factory INSTANCE = new ProfileCommonViewModel_Factory();
  }
}
