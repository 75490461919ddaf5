/*
 * Supplies the Presenter interface binding. get takes a ClaimStepFinalPresenter from its provider
 * and passes it through the module's providesPresenter, which returns it unchanged as the
 * interface type.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalVmContract;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.presenter.ClaimStepFinalPresenter;

public final class ClaimStepFinalDaggerModule_ProvidesPresenterFactory implements Factory<ClaimStepFinalVmContract.Presenter> {
  private final ClaimStepFinalDaggerModule module;

  private final Provider<ClaimStepFinalPresenter> presenterProvider;

  /**
   * Private, so instances come only from create.
   */
  private ClaimStepFinalDaggerModule_ProvidesPresenterFactory(ClaimStepFinalDaggerModule module,
      Provider<ClaimStepFinalPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClaimStepFinalVmContract.Presenter get() {
    // No caching happens here: each get call asks presenterProvider for a presenter.
    return providesPresenter(module, presenterProvider.get());
  }

  public static ClaimStepFinalDaggerModule_ProvidesPresenterFactory create(
      ClaimStepFinalDaggerModule module, Provider<ClaimStepFinalPresenter> presenterProvider) {
    return new ClaimStepFinalDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static ClaimStepFinalVmContract.Presenter providesPresenter(
      ClaimStepFinalDaggerModule instance, ClaimStepFinalPresenter presenter) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
