/*
 * Supplies a ClaimDetailInfoModuleInput on request: get() takes a ClaimDetailInfoModule from the
 * stored provider and hands it, with the stored FeatureDeclaration, to the static helper, which
 * invokes the module method and rejects a null result.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModule;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModuleInput;

/**
 * Binds ClaimDetailInfoModuleInput to FeatureDeclaration.providesClaimDetailModule applied to a ClaimDetailInfoModule.
 */
public final class FeatureDeclaration_ProvidesClaimDetailModuleFactory implements Factory<ClaimDetailInfoModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Only read in get(). create() and the constructor just store it, so the argument is resolved
   * lazily, at the first request.
   */
  private final Provider<ClaimDetailInfoModule> claimDetailUpdateInfoPresenterProvider;

  private FeatureDeclaration_ProvidesClaimDetailModuleFactory(FeatureDeclaration module,
      Provider<ClaimDetailInfoModule> claimDetailUpdateInfoPresenterProvider) {
    this.module = module;
    this.claimDetailUpdateInfoPresenterProvider = claimDetailUpdateInfoPresenterProvider;
  }

  @Override
  public ClaimDetailInfoModuleInput get() {
    // No result is kept: every call fetches the argument afresh and runs the module method again.
    return providesClaimDetailModule(module, claimDetailUpdateInfoPresenterProvider.get());
  }

  public static FeatureDeclaration_ProvidesClaimDetailModuleFactory create(FeatureDeclaration module,
      Provider<ClaimDetailInfoModule> claimDetailUpdateInfoPresenterProvider) {
    return new FeatureDeclaration_ProvidesClaimDetailModuleFactory(module, claimDetailUpdateInfoPresenterProvider);
  }

  /**
   * Public and static, so code already holding the argument can apply the module method without
   * building a factory.
   */
  public static ClaimDetailInfoModuleInput providesClaimDetailModule(FeatureDeclaration instance,
      ClaimDetailInfoModule claimDetailUpdateInfoPresenter) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesClaimDetailModule(claimDetailUpdateInfoPresenter));
  }
}
