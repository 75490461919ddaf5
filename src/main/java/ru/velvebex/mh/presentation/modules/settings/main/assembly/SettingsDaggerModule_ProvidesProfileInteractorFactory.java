/*
 * Binds ProfileInteractorContract.Interactor to a concrete ProfileInteractor by calling
 * SettingsDaggerModule.providesProfileInteractor. get() takes an interactor from the stored
 * provider, passes it to the module method and returns the null-checked result. The static
 * create() is the way to build the factory, since the constructor is private, and the static
 * providesProfileInteractor applies the module call and null check to an interactor the caller
 * already has.
 */
package ru.velvebex.mh.presentation.modules.settings.main.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.main.interactor.ProfileInteractor;

public final class SettingsDaggerModule_ProvidesProfileInteractorFactory implements Factory<ProfileInteractorContract.Interactor> {
  private final SettingsDaggerModule module;

  private final Provider<ProfileInteractor> interactorProvider;

  private SettingsDaggerModule_ProvidesProfileInteractorFactory(SettingsDaggerModule module,
      Provider<ProfileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileInteractorContract.Interactor get() {
    // A new provider lookup happens on every get(); the factory itself caches nothing.
    return providesProfileInteractor(module, interactorProvider.get());
  }

  public static SettingsDaggerModule_ProvidesProfileInteractorFactory create(SettingsDaggerModule module,
      Provider<ProfileInteractor> interactorProvider) {
    return new SettingsDaggerModule_ProvidesProfileInteractorFactory(module, interactorProvider);
  }

  public static ProfileInteractorContract.Interactor providesProfileInteractor(SettingsDaggerModule instance,
      ProfileInteractor interactor) {
    // If the module method returns null, this throws before the value reaches any injection
    // target.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileInteractor(interactor));
  }
}
