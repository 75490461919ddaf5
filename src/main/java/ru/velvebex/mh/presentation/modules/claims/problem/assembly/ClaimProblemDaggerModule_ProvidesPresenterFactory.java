/*
 * Dagger Factory that yields the claim-problem presenter as ClaimProblemVmContract.Presenter. On
 * each get it pulls a ClaimProblemPresenter from presenterProvider and passes it through the
 * module's providesPresenter, which returns it as is.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract;
import ru.velvebex.mh.presentation.modules.claims.problem.presenter.ClaimProblemPresenter;

public final class ClaimProblemDaggerModule_ProvidesPresenterFactory implements Factory<ClaimProblemVmContract.Presenter> {
  private final ClaimProblemDaggerModule module;

  private final Provider<ClaimProblemPresenter> presenterProvider;

  private ClaimProblemDaggerModule_ProvidesPresenterFactory(ClaimProblemDaggerModule module,
      Provider<ClaimProblemPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is queried per call, so this factory itself caches nothing.
   */
  @Override
  public ClaimProblemVmContract.Presenter get() {
    return providesPresenter(module, presenterProvider.get());
  }

  public static ClaimProblemDaggerModule_ProvidesPresenterFactory create(
      ClaimProblemDaggerModule module, Provider<ClaimProblemPresenter> presenterProvider) {
    return new ClaimProblemDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  /**
   * Static entry point; a null from the module method fails here through checkNotNullFromProvides
   * instead of reaching the injection site.
   */
  public static ClaimProblemVmContract.Presenter providesPresenter(ClaimProblemDaggerModule instance,
      ClaimProblemPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
