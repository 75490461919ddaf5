/*
 * Supplies the presenter binding: get obtains a ClaimDetailInfoPresenter from presenterProvider,
 * passes it through the module's providesPresenter and checks that the result is non-null before
 * returning it as the contract type.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoVmContract;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.presenter.ClaimDetailInfoPresenter;

public final class ClaimDetailInfoDaggerModule_ProvidesPresenterFactory implements Factory<ClaimDetailInfoVmContract.Presenter> {
  private final ClaimDetailInfoDaggerModule module;

  private final Provider<ClaimDetailInfoPresenter> presenterProvider;

  /**
   * Private, so instances are made only through create, which takes the module holding the binding
   * and the provider of the concrete presenter.
   */
  private ClaimDetailInfoDaggerModule_ProvidesPresenterFactory(
      ClaimDetailInfoDaggerModule module, Provider<ClaimDetailInfoPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClaimDetailInfoVmContract.Presenter get() {
    return providesPresenter(module, presenterProvider.get());
  }

  public static ClaimDetailInfoDaggerModule_ProvidesPresenterFactory create(
      ClaimDetailInfoDaggerModule module, Provider<ClaimDetailInfoPresenter> presenterProvider) {
    return new ClaimDetailInfoDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static ClaimDetailInfoVmContract.Presenter providesPresenter(
      ClaimDetailInfoDaggerModule instance, ClaimDetailInfoPresenter presenter) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
