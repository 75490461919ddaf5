/*
 * Resolves the presenter binding. Each get asks the provider for a concrete presenter, routes it
 * through the module method and fails on a null result.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2VmContract;
import ru.velvebex.mh.presentation.modules.claims.step2.presenter.ClaimStep2Presenter;

public final class ClaimStep2DaggerModule_ProvidesPresenterFactory implements Factory<ClaimStep2VmContract.Presenter> {
  private final ClaimStep2DaggerModule module;

  private final Provider<ClaimStep2Presenter> presenterProvider;

  /**
   * The constructor is private, so instances come only from create, which pairs the module with
   * the presenter provider.
   */
  private ClaimStep2DaggerModule_ProvidesPresenterFactory(ClaimStep2DaggerModule module,
      Provider<ClaimStep2Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClaimStep2VmContract.Presenter get() {
    return providesPresenter(module, presenterProvider.get());
  }

  public static ClaimStep2DaggerModule_ProvidesPresenterFactory create(ClaimStep2DaggerModule module,
      Provider<ClaimStep2Presenter> presenterProvider) {
    return new ClaimStep2DaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  /**
   * Can also be called directly with an existing module and presenter. A null return from the
   * module method throws NullPointerException instead of being injected.
   */
  public static ClaimStep2VmContract.Presenter providesPresenter(ClaimStep2DaggerModule instance,
      ClaimStep2Presenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
