/*
 * Dagger factory for ClaimStep1Module: get() and newInstance() each build a new module, while
 * create() returns one shared factory that InstanceHolder builds once, on first access.
 */
package ru.velvebex.mh.presentation.modules.claims.step1;

import dagger.internal.Factory;

public final class ClaimStep1Module_Factory implements Factory<ClaimStep1Module> {
  @Override
  public ClaimStep1Module get() {
    return newInstance();
  }

  public static ClaimStep1Module_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimStep1Module newInstance() {
    return new ClaimStep1Module();
  }

  private static final class InstanceHolder {
    static final ClaimStep1Module_Factory INSTANCE = new ClaimStep1Module_Factory();
  }
}
