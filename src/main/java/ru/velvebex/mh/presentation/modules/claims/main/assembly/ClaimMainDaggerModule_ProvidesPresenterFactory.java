/*
 * Dagger factory that yields the claim presenter under the view-model contract's Presenter type.
 * get() pulls a ClaimMainPresenter from its provider and routes it through the module's
 * providesPresenter.
 */
package ru.velvebex.mh.presentation.modules.claims.main.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract;
import ru.velvebex.mh.presentation.modules.claims.main.presenter.ClaimMainPresenter;

public final class ClaimMainDaggerModule_ProvidesPresenterFactory implements Factory<ClaimMainVmContract.Presenter> {
  private final ClaimMainDaggerModule module;
  private final Provider<ClaimMainPresenter> presenterProvider;

  /**
   * The constructor is private, so instances are made only through the static create method.
   */
  private ClaimMainDaggerModule_ProvidesPresenterFactory(ClaimMainDaggerModule module, Provider<ClaimMainPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClaimMainVmContract.Presenter get() {
    return providesPresenter(module, presenterProvider.get());
  }

  public static ClaimMainDaggerModule_ProvidesPresenterFactory create(ClaimMainDaggerModule module, Provider<ClaimMainPresenter> presenterProvider) {
    return new ClaimMainDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static ClaimMainVmContract.Presenter providesPresenter(ClaimMainDaggerModule instance, ClaimMainPresenter presenter) {
    // The module method returns its argument as is; the null check turns a null presenter into an
    // immediate exception, not a later failure.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
