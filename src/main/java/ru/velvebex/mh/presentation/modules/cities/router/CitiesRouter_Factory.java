/*
 * Builds CitiesRouter instances for dependency injection: create wraps a MainModuleInput provider,
 * and each get() asks that provider for a value and passes it to newInstance, which calls the
 * constructor, so every call yields a new router.
 */
package ru.velvebex.mh.presentation.modules.cities.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class CitiesRouter_Factory implements Factory<CitiesRouter> {
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private CitiesRouter_Factory(Provider<MainModuleInput> mainModuleInputProvider) {
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  @Override
  public CitiesRouter get() {
    return newInstance(mainModuleInputProvider.get());
  }

  public static CitiesRouter_Factory create(Provider<MainModuleInput> mainModuleInputProvider) {
    return new CitiesRouter_Factory(mainModuleInputProvider);
  }

  public static CitiesRouter newInstance(MainModuleInput mainModuleInput) {
    return new CitiesRouter(mainModuleInput);
  }
}
