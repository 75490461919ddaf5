/*
 * Builds ClaimStep1Router instances for Dagger. create stores three providers, and each get call
 * pulls one value from each provider and passes them to newInstance, which calls the router's
 * injected constructor. newInstance can also be called directly with ready values, skipping the
 * providers entirely.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.address.ClaimAddressModuleInput;
import ru.velvebex.mh.presentation.modules.claims.problem.ClaimProblemModuleInput;
import ru.velvebex.mh.presentation.modules.claims.similar.SimilarClaimsModuleInput;

public final class ClaimStep1Router_Factory implements Factory<ClaimStep1Router> {
  private final Provider<ClaimAddressModuleInput> claimAddressModuleInputProvider;

  private final Provider<ClaimProblemModuleInput> claimProblemModuleInputProvider;

  private final Provider<SimilarClaimsModuleInput> similarClaimsModuleInputProvider;

  private ClaimStep1Router_Factory(
      Provider<ClaimAddressModuleInput> claimAddressModuleInputProvider,
      Provider<ClaimProblemModuleInput> claimProblemModuleInputProvider,
      Provider<SimilarClaimsModuleInput> similarClaimsModuleInputProvider) {
    this.claimAddressModuleInputProvider = claimAddressModuleInputProvider;
    this.claimProblemModuleInputProvider = claimProblemModuleInputProvider;
    this.similarClaimsModuleInputProvider = similarClaimsModuleInputProvider;
  }

  /**
   * Every call queries the providers and builds a new router, so whether routers share module
   * inputs depends on how those providers are scoped.
   */
  @Override
  public ClaimStep1Router get() {
    return newInstance(
        claimAddressModuleInputProvider.get(),
        claimProblemModuleInputProvider.get(),
        similarClaimsModuleInputProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory. The provider order
   * must match the constructor's parameters.
   */
  public static ClaimStep1Router_Factory create(
      Provider<ClaimAddressModuleInput> claimAddressModuleInputProvider,
      Provider<ClaimProblemModuleInput> claimProblemModuleInputProvider,
      Provider<SimilarClaimsModuleInput> similarClaimsModuleInputProvider) {
    return new ClaimStep1Router_Factory(
        claimAddressModuleInputProvider,
        claimProblemModuleInputProvider,
        similarClaimsModuleInputProvider);
  }

  /**
   * Argument order mirrors ClaimStep1Router's constructor: address input, then problem input, then
   * similar-claims input.
   */
  public static ClaimStep1Router newInstance(
      ClaimAddressModuleInput claimAddressModuleInput,
      ClaimProblemModuleInput claimProblemModuleInput,
      SimilarClaimsModuleInput similarClaimsModuleInput) {
    return new ClaimStep1Router(
        claimAddressModuleInput, claimProblemModuleInput, similarClaimsModuleInput);
  }
}
