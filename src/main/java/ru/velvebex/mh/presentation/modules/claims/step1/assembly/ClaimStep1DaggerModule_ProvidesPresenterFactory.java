/*
 * Factory for the step's Presenter binding: each get() takes a ClaimStep1Presenter from
 * presenterProvider and returns it through the module's providesPresenter as
 * ClaimStep1VmContract.Presenter. The module instance is kept because providesPresenter is an
 * instance method, not a static one.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract;
import ru.velvebex.mh.presentation.modules.claims.step1.presenter.ClaimStep1Presenter;

public final class ClaimStep1DaggerModule_ProvidesPresenterFactory implements Factory<ClaimStep1VmContract.Presenter> {
  private final ClaimStep1DaggerModule module;

  private final Provider<ClaimStep1Presenter> presenterProvider;

  private ClaimStep1DaggerModule_ProvidesPresenterFactory(ClaimStep1DaggerModule module,
      Provider<ClaimStep1Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClaimStep1VmContract.Presenter get() {
    return providesPresenter(module, presenterProvider.get());
  }

  /**
   * Only stores its arguments; no presenter is requested until get() runs.
   */
  public static ClaimStep1DaggerModule_ProvidesPresenterFactory create(ClaimStep1DaggerModule module,
      Provider<ClaimStep1Presenter> presenterProvider) {
    return new ClaimStep1DaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static ClaimStep1VmContract.Presenter providesPresenter(ClaimStep1DaggerModule instance,
      ClaimStep1Presenter presenter) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
