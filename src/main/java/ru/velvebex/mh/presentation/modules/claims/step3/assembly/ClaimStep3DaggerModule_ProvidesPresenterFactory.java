/*
 * Dagger factory for the step 3 presenter binding: it takes a ClaimStep3Presenter from its
 * provider and returns it typed as the contract Presenter.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract;
import ru.velvebex.mh.presentation.modules.claims.step3.presenter.ClaimStep3Presenter;

public final class ClaimStep3DaggerModule_ProvidesPresenterFactory implements Factory<ClaimStep3VmContract.Presenter> {
  private final ClaimStep3DaggerModule module;

  private final Provider<ClaimStep3Presenter> presenterProvider;

  private ClaimStep3DaggerModule_ProvidesPresenterFactory(ClaimStep3DaggerModule module,
      Provider<ClaimStep3Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClaimStep3VmContract.Presenter get() {
    // Asks the provider for the concrete presenter on every call and runs it through the module
    // method.
    return providesPresenter(module, presenterProvider.get());
  }

  public static ClaimStep3DaggerModule_ProvidesPresenterFactory create(ClaimStep3DaggerModule module,
      Provider<ClaimStep3Presenter> presenterProvider) {
    return new ClaimStep3DaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  /**
   * Static form used directly by component code; a null result from the module method raises
   * NullPointerException.
   */
  public static ClaimStep3VmContract.Presenter providesPresenter(ClaimStep3DaggerModule instance,
      ClaimStep3Presenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
