/*
 * Builds ClaimProblemRouter instances for dependency injection, pulling a ClaimProblemModuleInput
 * from the held provider on each get call.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.problem.ClaimProblemModuleInput;

public final class ClaimProblemRouter_Factory implements Factory<ClaimProblemRouter> {
  private final Provider<ClaimProblemModuleInput> claimProblemModuleInputProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private ClaimProblemRouter_Factory(Provider<ClaimProblemModuleInput> claimProblemModuleInputProvider) {
    this.claimProblemModuleInputProvider = claimProblemModuleInputProvider;
  }

  @Override
  public ClaimProblemRouter get() {
    return newInstance(claimProblemModuleInputProvider.get());
  }

  public static ClaimProblemRouter_Factory create(Provider<ClaimProblemModuleInput> claimProblemModuleInputProvider) {
    return new ClaimProblemRouter_Factory(claimProblemModuleInputProvider);
  }

  /**
   * Skips the provider and wraps an already resolved module input; get reuses it after asking the
   * provider.
   */
  public static ClaimProblemRouter newInstance(ClaimProblemModuleInput claimProblemModuleInput) {
    return new ClaimProblemRouter(claimProblemModuleInput);
  }
}
