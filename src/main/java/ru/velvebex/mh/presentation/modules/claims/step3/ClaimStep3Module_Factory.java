/*
 * Dagger factory that makes a new ClaimStep3Module on every get, while create always returns one
 * shared factory kept in a lazily loaded holder class.
 */
package ru.velvebex.mh.presentation.modules.claims.step3;

import dagger.internal.Factory;

public final class ClaimStep3Module_Factory implements Factory<ClaimStep3Module> {
  @Override
  public ClaimStep3Module get() {
    return newInstance();
  }

  public static ClaimStep3Module_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimStep3Module newInstance() {
    return new ClaimStep3Module();
  }

  private static final class InstanceHolder {
    static final ClaimStep3Module_Factory INSTANCE = new ClaimStep3Module_Factory();
  }
}
