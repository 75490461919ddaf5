/*
 * Dagger factory for ClaimsListRouter. create stores two providers; each get call takes a value
 * from both and passes them to newInstance, which calls the @Inject constructor.
 */
package ru.velvebex.mh.presentation.modules.claims.list.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModuleInput;
import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModuleInput;

public final class ClaimsListRouter_Factory implements Factory<ClaimsListRouter> {
  private final Provider<ClaimDetailInfoModuleInput> claimDetailInfoModuleInputProvider;

  private final Provider<ClaimMainModuleInput> claimMainModuleInputProvider;

  private ClaimsListRouter_Factory(
      Provider<ClaimDetailInfoModuleInput> claimDetailInfoModuleInputProvider,
      Provider<ClaimMainModuleInput> claimMainModuleInputProvider) {
    this.claimDetailInfoModuleInputProvider = claimDetailInfoModuleInputProvider;
    this.claimMainModuleInputProvider = claimMainModuleInputProvider;
  }

  /**
   * Builds a new router on every call. Whether the module inputs are shared depends on what the
   * providers return.
   */
  @Override
  public ClaimsListRouter get() {
    return newInstance(claimDetailInfoModuleInputProvider.get(), claimMainModuleInputProvider.get());
  }

  public static ClaimsListRouter_Factory create(
      Provider<ClaimDetailInfoModuleInput> claimDetailInfoModuleInputProvider,
      Provider<ClaimMainModuleInput> claimMainModuleInputProvider) {
    return new ClaimsListRouter_Factory(claimDetailInfoModuleInputProvider, claimMainModuleInputProvider);
  }

  /**
   * Being static, this lets a router be built straight from ready values without a factory
   * instance, with arguments in the constructor's order.
   */
  public static ClaimsListRouter newInstance(
      ClaimDetailInfoModuleInput claimDetailInfoModuleInput, ClaimMainModuleInput claimMainModuleInput) {
    return new ClaimsListRouter(claimDetailInfoModuleInput, claimMainModuleInput);
  }
}
