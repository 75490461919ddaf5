/*
 * Supplies SettingsInteractorContract.Interactor for injection by passing a concrete
 * SettingsInteractor through SettingsDaggerModule.providesInteractor. get() asks the held provider
 * for the interactor, hands it to the module method and returns the checked result. The static
 * create() builds the factory from a module and a provider, and the static providesInteractor runs
 * the same module call and null check on an instance the caller already has.
 */
package ru.velvebex.mh.presentation.modules.settings.main.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.main.interactor.SettingsInteractor;

public final class SettingsDaggerModule_ProvidesInteractorFactory implements Factory<SettingsInteractorContract.Interactor> {
  private final SettingsDaggerModule module;

  private final Provider<SettingsInteractor> interactorProvider;

  private SettingsDaggerModule_ProvidesInteractorFactory(SettingsDaggerModule module,
      Provider<SettingsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SettingsInteractorContract.Interactor get() {
    // The provider is asked again on every get(), so whether each call gets a new
    // SettingsInteractor depends on how that provider is bound.
    return providesInteractor(module, interactorProvider.get());
  }

  public static SettingsDaggerModule_ProvidesInteractorFactory create(SettingsDaggerModule module,
      Provider<SettingsInteractor> interactorProvider) {
    return new SettingsDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static SettingsInteractorContract.Interactor providesInteractor(SettingsDaggerModule instance,
      SettingsInteractor interactor) {
    // If the module method returns null, this throws before the value reaches any injection
    // target.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
