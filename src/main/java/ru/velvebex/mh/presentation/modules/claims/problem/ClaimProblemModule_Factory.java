/*
 * Dagger Factory for ClaimProblemModule: the module has no dependencies, so one shared factory
 * instance is enough, and each get call builds a new module.
 */
package ru.velvebex.mh.presentation.modules.claims.problem;

import dagger.internal.Factory;

public final class ClaimProblemModule_Factory implements Factory<ClaimProblemModule> {
  @Override
  public ClaimProblemModule get() {
    return newInstance();
  }

  public static ClaimProblemModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimProblemModule newInstance() {
    return new ClaimProblemModule();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, the first time create touches this class.
   */
  private static final class InstanceHolder {
    static final ClaimProblemModule_Factory INSTANCE = new ClaimProblemModule_Factory();
  }
}
