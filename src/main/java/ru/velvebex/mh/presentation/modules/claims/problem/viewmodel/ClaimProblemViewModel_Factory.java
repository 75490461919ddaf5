/*
 * Dagger factory for ClaimProblemViewModel. get asks the provider for a ClaimSelector on every
 * call and builds a new view model with it, so each call returns a separate instance. create wraps
 * a provider, and newInstance builds a view model directly from a selector that is already in
 * hand.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.data.model.presentation.claim.ClaimSelector;

public final class ClaimProblemViewModel_Factory implements Factory<ClaimProblemViewModel> {
  private final Provider<ClaimSelector> claimSelectorProvider;

  private ClaimProblemViewModel_Factory(Provider<ClaimSelector> claimSelectorProvider) {
    this.claimSelectorProvider = claimSelectorProvider;
  }

  @Override
  public ClaimProblemViewModel get() {
    // The provider is asked again on each call, so every instance gets whatever selector the
    // provider supplies at that moment.
    return newInstance(claimSelectorProvider.get());
  }

  public static ClaimProblemViewModel_Factory create(Provider<ClaimSelector> claimSelectorProvider) {
    return new ClaimProblemViewModel_Factory(claimSelectorProvider);
  }

  public static ClaimProblemViewModel newInstance(ClaimSelector claimSelector) {
    return new ClaimProblemViewModel(claimSelector);
  }
}
