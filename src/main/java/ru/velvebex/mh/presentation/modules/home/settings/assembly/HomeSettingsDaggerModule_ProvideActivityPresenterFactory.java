package ru.velvebex.mh.presentation.modules.home.settings.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.settings.presenter.ActivityPresenter;

/**
 * Dagger provider for the activity presenter. get takes an ActivityPresenter from the wrapped
 * provider and hands it to the module's provideActivityPresenter, whose result must not be null.
 */
public final class HomeSettingsDaggerModule_ProvideActivityPresenterFactory implements Factory<ActivityVmContract.Presenter> {
  private final HomeSettingsDaggerModule module;

  /**
   * Consulted on every get; nothing is cached in this class.
   */
  private final Provider<ActivityPresenter> presenterProvider;

  private HomeSettingsDaggerModule_ProvideActivityPresenterFactory(HomeSettingsDaggerModule module, Provider<ActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActivityVmContract.Presenter get() {
    return provideActivityPresenter(module, presenterProvider.get());
  }

  /**
   * Wraps the module and provider in a new factory on each call.
   */
  public static HomeSettingsDaggerModule_ProvideActivityPresenterFactory create(HomeSettingsDaggerModule module, Provider<ActivityPresenter> presenterProvider) {
    return new HomeSettingsDaggerModule_ProvideActivityPresenterFactory(module, presenterProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, stopping the failure at the binding.
   */
  public static ActivityVmContract.Presenter provideActivityPresenter(HomeSettingsDaggerModule instance, ActivityPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityPresenter(presenter));
  }
}
