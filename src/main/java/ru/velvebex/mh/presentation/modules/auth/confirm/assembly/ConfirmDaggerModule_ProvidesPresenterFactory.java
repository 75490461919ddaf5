/*
 * Supplies the confirmation presenter for Dagger by pulling a ConfirmPresenter from
 * presenterProvider on each get and handing it to ConfirmDaggerModule.providesPresenter. No
 * caching happens here, so each get call asks the provider again.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract;
import ru.velvebex.mh.presentation.modules.auth.confirm.presenter.ConfirmPresenter;

public final class ConfirmDaggerModule_ProvidesPresenterFactory implements Factory<ConfirmVmContract.Presenter> {
  private final ConfirmDaggerModule module;

  /**
   * Resolved inside get rather than at construction, so the presenter is not built until first
   * requested.
   */
  private final Provider<ConfirmPresenter> presenterProvider;

  private ConfirmDaggerModule_ProvidesPresenterFactory(
      ConfirmDaggerModule module, Provider<ConfirmPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConfirmVmContract.Presenter get() {
    return providesPresenter(module, presenterProvider.get());
  }

  public static ConfirmDaggerModule_ProvidesPresenterFactory create(
      ConfirmDaggerModule module, Provider<ConfirmPresenter> presenterProvider) {
    return new ConfirmDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static ConfirmVmContract.Presenter providesPresenter(ConfirmDaggerModule instance, ConfirmPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
