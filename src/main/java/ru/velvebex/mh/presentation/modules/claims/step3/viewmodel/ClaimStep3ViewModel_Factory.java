/*
 * Dagger factory for ClaimStep3ViewModel: create hands out one shared factory, and every get
 * builds a fresh view model that takes no dependencies.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.viewmodel;

import dagger.internal.Factory;

public final class ClaimStep3ViewModel_Factory implements Factory<ClaimStep3ViewModel> {
  @Override
  public ClaimStep3ViewModel get() {
    return newInstance();
  }

  public static ClaimStep3ViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimStep3ViewModel newInstance() {
    return new ClaimStep3ViewModel();
  }

  /**
   * Holder class loaded on first use of INSTANCE, so the shared factory is made lazily and once.
   */
  private static final class InstanceHolder {
    static final ClaimStep3ViewModel_Factory INSTANCE = new ClaimStep3ViewModel_Factory();
  }
}
