/*
 * Binds ProfileVmContract.Presenter to a concrete ProfilePresenter through
 * SettingsDaggerModule.providesProfilePresenter. get() pulls a presenter from the stored provider,
 * feeds it to the module method and returns the non-null result. create() is the only way to build
 * the factory because the constructor is private, and the static providesProfilePresenter repeats
 * the module call and check for a presenter the caller supplies.
 */
package ru.velvebex.mh.presentation.modules.settings.main.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract;
import ru.velvebex.mh.presentation.modules.settings.main.presenter.ProfilePresenter;

public final class SettingsDaggerModule_ProvidesProfilePresenterFactory implements Factory<ProfileVmContract.Presenter> {
  private final SettingsDaggerModule module;

  private final Provider<ProfilePresenter> presenterProvider;

  private SettingsDaggerModule_ProvidesProfilePresenterFactory(SettingsDaggerModule module,
      Provider<ProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileVmContract.Presenter get() {
    // The provider is asked once per get(), and this class keeps no copy of the result between
    // calls.
    return providesProfilePresenter(module, presenterProvider.get());
  }

  public static SettingsDaggerModule_ProvidesProfilePresenterFactory create(SettingsDaggerModule module,
      Provider<ProfilePresenter> presenterProvider) {
    return new SettingsDaggerModule_ProvidesProfilePresenterFactory(module, presenterProvider);
  }

  public static ProfileVmContract.Presenter providesProfilePresenter(SettingsDaggerModule instance,
      ProfilePresenter presenter) {
    // If the module method returns null, this throws before the value reaches any injection
    // target.
    return Preconditions.checkNotNullFromProvides(instance.providesProfilePresenter(presenter));
  }
}
