/*
 * Supplies RestoreSearchViewModel through Dagger's Factory interface. create returns one shared
 * factory from InstanceHolder, while get and newInstance build a new view model on every call.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel;

import dagger.internal.Factory;

public final class RestoreSearchViewModel_Factory implements Factory<RestoreSearchViewModel> {
  @Override
  public RestoreSearchViewModel get() {
    return newInstance();
  }

  public static RestoreSearchViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestoreSearchViewModel newInstance() {
    return new RestoreSearchViewModel();
  }

  /**
   * The holder class is initialised on first access, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final RestoreSearchViewModel_Factory INSTANCE = new RestoreSearchViewModel_Factory();
  }
}
