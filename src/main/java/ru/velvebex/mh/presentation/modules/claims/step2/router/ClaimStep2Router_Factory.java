/*
 * Dagger factory for the router: create() returns one shared factory that the nested holder class
 * builds lazily, while get() and newInstance() each build a new router that needs no dependencies.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.router;

import dagger.internal.Factory;

public final class ClaimStep2Router_Factory implements Factory<ClaimStep2Router> {
  @Override
  public ClaimStep2Router get() {
    return newInstance();
  }

  public static ClaimStep2Router_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimStep2Router newInstance() {
    return new ClaimStep2Router();
  }

  private static final class InstanceHolder {
    static final ClaimStep2Router_Factory INSTANCE = new ClaimStep2Router_Factory();
  }
}
