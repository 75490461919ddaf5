/*
 * Dagger factory for ClaimMainModule: one shared factory instance sits in a lazily loaded holder
 * class, and each get() call builds a fresh ClaimMainModule.
 */
package ru.velvebex.mh.presentation.modules.claims.main;

import dagger.internal.Factory;

public final class ClaimMainModule_Factory implements Factory<ClaimMainModule> {
  @Override
  public ClaimMainModule get() {
    return newInstance();
  }

  public static ClaimMainModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimMainModule newInstance() {
    return new ClaimMainModule();
  }

  private static final class InstanceHolder {
    static final ClaimMainModule_Factory INSTANCE = new ClaimMainModule_Factory();
  }
}
