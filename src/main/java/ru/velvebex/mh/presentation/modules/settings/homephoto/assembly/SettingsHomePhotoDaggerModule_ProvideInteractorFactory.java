/*
 * Dagger factory for the interactor binding: get takes a HomePhotoInteractor from its provider,
 * passes it through the module's provideInteractor and returns it as the contract interface.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.homephoto.interactor.HomePhotoInteractor;

public final class SettingsHomePhotoDaggerModule_ProvideInteractorFactory implements Factory<HomePhotoInteractorContract.Interactor> {
  private final SettingsHomePhotoDaggerModule module;

  /**
   * Source of the concrete interactor that the module method re-exposes under its interface.
   */
  private final Provider<HomePhotoInteractor> interactorProvider;

  /**
   * Private; instances are obtained through create.
   */
  private SettingsHomePhotoDaggerModule_ProvideInteractorFactory(
      SettingsHomePhotoDaggerModule module, Provider<HomePhotoInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomePhotoInteractorContract.Interactor get() {
    return provideInteractor(module, interactorProvider.get());
  }

  public static SettingsHomePhotoDaggerModule_ProvideInteractorFactory create(
      SettingsHomePhotoDaggerModule module, Provider<HomePhotoInteractor> interactorProvider) {
    return new SettingsHomePhotoDaggerModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static HomePhotoInteractorContract.Interactor provideInteractor(
      SettingsHomePhotoDaggerModule instance, HomePhotoInteractor interactor) {
    // Throws if the module method returns null, so a null binding is reported where it is made and
    // not later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
