package ru.velvebex.mh.presentation.modules.home.settings.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.home.settings.interactor.HomeSettingsInteractor;

/**
 * Dagger provider for the fragment-side settings interactor. get takes a HomeSettingsInteractor
 * from the wrapped provider and passes it through the module's provideInteractor, refusing a null
 * result.
 */
public final class HomeSettingsDaggerModule_ProvideInteractorFactory implements Factory<HomeSettingsInteractorContract.Interactor> {
  private final HomeSettingsDaggerModule module;

  /**
   * Asked on every get; no instance is kept by this factory.
   */
  private final Provider<HomeSettingsInteractor> interactorProvider;

  private HomeSettingsDaggerModule_ProvideInteractorFactory(HomeSettingsDaggerModule module, Provider<HomeSettingsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomeSettingsInteractorContract.Interactor get() {
    return provideInteractor(module, interactorProvider.get());
  }

  /**
   * Builds a new factory around the given module and provider on each call.
   */
  public static HomeSettingsDaggerModule_ProvideInteractorFactory create(HomeSettingsDaggerModule module, Provider<HomeSettingsInteractor> interactorProvider) {
    return new HomeSettingsDaggerModule_ProvideInteractorFactory(module, interactorProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so a missing interactor fails
   * at this point.
   */
  public static HomeSettingsInteractorContract.Interactor provideInteractor(HomeSettingsDaggerModule instance, HomeSettingsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
