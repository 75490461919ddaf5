/*
 * Dagger factory that constructs the step module directly. create hands out one shared factory,
 * and get builds a new module on every call.
 */
package ru.velvebex.mh.presentation.modules.claims.step2;

import dagger.internal.Factory;

public final class ClaimStep2Module_Factory implements Factory<ClaimStep2Module> {
  @Override
  public ClaimStep2Module get() {
    return newInstance();
  }

  public static ClaimStep2Module_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimStep2Module newInstance() {
    return new ClaimStep2Module();
  }

  /**
   * The JVM initializes INSTANCE once, on the first create call, and class initialization makes
   * that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    static final ClaimStep2Module_Factory INSTANCE = new ClaimStep2Module_Factory();
  }
}
