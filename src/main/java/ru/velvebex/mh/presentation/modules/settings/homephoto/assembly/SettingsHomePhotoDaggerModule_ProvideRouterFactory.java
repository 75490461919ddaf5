/*
 * Dagger factory for the router binding: get takes a MainModuleInput from its provider and has the
 * module build a HomePhotoRouter around it, returned as the router contract.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoRouterContract;

public final class SettingsHomePhotoDaggerModule_ProvideRouterFactory implements Factory<HomePhotoRouterContract.Router> {
  private final SettingsHomePhotoDaggerModule module;

  /**
   * Source of the main module input that each router is built around.
   */
  private final Provider<MainModuleInput> mainModuleInputProvider;

  /**
   * Private; instances are obtained through create.
   */
  private SettingsHomePhotoDaggerModule_ProvideRouterFactory(
      SettingsHomePhotoDaggerModule module, Provider<MainModuleInput> mainModuleInputProvider) {
    this.module = module;
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  @Override
  public HomePhotoRouterContract.Router get() {
    return provideRouter(module, mainModuleInputProvider.get());
  }

  public static SettingsHomePhotoDaggerModule_ProvideRouterFactory create(
      SettingsHomePhotoDaggerModule module, Provider<MainModuleInput> mainModuleInputProvider) {
    return new SettingsHomePhotoDaggerModule_ProvideRouterFactory(module, mainModuleInputProvider);
  }

  public static HomePhotoRouterContract.Router provideRouter(SettingsHomePhotoDaggerModule instance,
      MainModuleInput mainModuleInput) {
    // Throws if the module method returns null, so a null binding is reported where it is made and
    // not later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(mainModuleInput));
  }
}
