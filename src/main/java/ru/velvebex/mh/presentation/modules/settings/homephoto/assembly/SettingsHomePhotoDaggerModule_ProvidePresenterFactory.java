/*
 * Dagger factory for the presenter binding: get takes a HomePhotoPresenter from its provider,
 * passes it through the module's providePresenter and returns it as the view model contract's
 * Presenter.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract;
import ru.velvebex.mh.presentation.modules.settings.homephoto.presenter.HomePhotoPresenter;

public final class SettingsHomePhotoDaggerModule_ProvidePresenterFactory implements Factory<HomePhotoVmContract.Presenter> {
  private final SettingsHomePhotoDaggerModule module;

  /**
   * Source of the concrete presenter that the module method re-exposes under its interface.
   */
  private final Provider<HomePhotoPresenter> presenterProvider;

  /**
   * Private; instances are obtained through create.
   */
  private SettingsHomePhotoDaggerModule_ProvidePresenterFactory(
      SettingsHomePhotoDaggerModule module, Provider<HomePhotoPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomePhotoVmContract.Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static SettingsHomePhotoDaggerModule_ProvidePresenterFactory create(
      SettingsHomePhotoDaggerModule module, Provider<HomePhotoPresenter> presenterProvider) {
    return new SettingsHomePhotoDaggerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static HomePhotoVmContract.Presenter providePresenter(SettingsHomePhotoDaggerModule instance,
      HomePhotoPresenter presenter) {
    // Throws if the module method returns null, so a null binding is reported where it is made and
    // not later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
