/*
 * Dagger factory that makes a new ClaimStep2ViewModel through the no-argument constructor on every
 * get, while create always hands back one shared factory held in a holder class.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.viewmodel;

import dagger.internal.Factory;

public final class ClaimStep2ViewModel_Factory implements Factory<ClaimStep2ViewModel> {
  @Override
  public ClaimStep2ViewModel get() {
    return newInstance();
  }

  public static ClaimStep2ViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimStep2ViewModel newInstance() {
    return new ClaimStep2ViewModel();
  }

  private static final class InstanceHolder {
    static final ClaimStep2ViewModel_Factory INSTANCE = new ClaimStep2ViewModel_Factory();
  }
}
