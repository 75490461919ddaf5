/*
 * Turns a PasswordPresenter provider into a Factory of the presenter contract: get fetches a
 * presenter, routes it through PasswordDaggerModule.providesProfilePresenter, and fails on a null
 * result. Instances come only from create, since the constructor is private.
 */
package ru.velvebex.mh.presentation.modules.settings.password.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordVmContract;
import ru.velvebex.mh.presentation.modules.settings.password.presenter.PasswordPresenter;

public final class PasswordDaggerModule_ProvidesProfilePresenterFactory implements Factory<PasswordVmContract.Presenter> {
  private final PasswordDaggerModule module;

  /**
   * Called once per get, so this factory caches no presenter.
   */
  private final Provider<PasswordPresenter> presenterProvider;

  private PasswordDaggerModule_ProvidesProfilePresenterFactory(PasswordDaggerModule module,
      Provider<PasswordPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PasswordVmContract.Presenter get() {
    return providesProfilePresenter(module, presenterProvider.get());
  }

  public static PasswordDaggerModule_ProvidesProfilePresenterFactory create(
      PasswordDaggerModule module, Provider<PasswordPresenter> presenterProvider) {
    return new PasswordDaggerModule_ProvidesProfilePresenterFactory(module, presenterProvider);
  }

  /**
   * Static so the same provide-and-check step can run without constructing a factory; a null from
   * the module method throws.
   */
  public static PasswordVmContract.Presenter providesProfilePresenter(PasswordDaggerModule instance,
      PasswordPresenter passwordPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfilePresenter(passwordPresenter));
  }
}
