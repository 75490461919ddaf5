/*
 * Dagger factory that builds a ClaimDetailInfoViewModel from a Long provider, either lazily
 * through get or directly through newInstance.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClaimDetailInfoViewModel_Factory implements Factory<ClaimDetailInfoViewModel> {
  private final Provider<Long> claimIdProvider;

  private ClaimDetailInfoViewModel_Factory(Provider<Long> claimIdProvider) {
    this.claimIdProvider = claimIdProvider;
  }

  @Override
  public ClaimDetailInfoViewModel get() {
    // The cast unboxes the provided Long, so a null from the provider throws NullPointerException
    // here.
    return newInstance((long) claimIdProvider.get());
  }

  public static ClaimDetailInfoViewModel_Factory create(Provider<Long> claimIdProvider) {
    return new ClaimDetailInfoViewModel_Factory(claimIdProvider);
  }

  public static ClaimDetailInfoViewModel newInstance(long claimId) {
    return new ClaimDetailInfoViewModel(claimId);
  }
}
