/*
 * Factory around BusinessModule.providesObservableStorage: each get builds a fresh
 * ObservableStorage, and checkNotNullFromProvides throws if the module returned null.
 */
package ru.velvebex.mh.domain.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.core.utils.observable.ObservableStorage;

public final class BusinessModule_ProvidesObservableStorageFactory implements Factory<ObservableStorage> {
  private final BusinessModule module;

  private BusinessModule_ProvidesObservableStorageFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public ObservableStorage get() {
    return providesObservableStorage(module);
  }

  public static BusinessModule_ProvidesObservableStorageFactory create(BusinessModule module) {
    return new BusinessModule_ProvidesObservableStorageFactory(module);
  }

  /**
   * The static form provides without a factory instance; the component instead wraps create() in
   * DoubleCheck to hold one storage.
   */
  public static ObservableStorage providesObservableStorage(BusinessModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesObservableStorage());
  }
}
