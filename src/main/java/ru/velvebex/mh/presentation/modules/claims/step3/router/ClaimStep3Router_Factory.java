/*
 * Supplies ClaimStep3Router to dependency injection: create returns one shared factory held in
 * InstanceHolder, while get and newInstance each build a new router with its no-argument
 * constructor.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.router;

import dagger.internal.Factory;

public final class ClaimStep3Router_Factory implements Factory<ClaimStep3Router> {
  @Override
  public ClaimStep3Router get() {
    return newInstance();
  }

  public static ClaimStep3Router_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimStep3Router newInstance() {
    return new ClaimStep3Router();
  }

  private static final class InstanceHolder {
    static final ClaimStep3Router_Factory INSTANCE = new ClaimStep3Router_Factory();
  }
}
