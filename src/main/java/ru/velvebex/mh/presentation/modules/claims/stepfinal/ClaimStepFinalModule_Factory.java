/*
 * Dagger factory that builds ClaimStepFinalModule with its no-argument constructor. get and
 * newInstance each return a new module, while create hands out one shared factory instance.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal;

import dagger.internal.Factory;

public final class ClaimStepFinalModule_Factory implements Factory<ClaimStepFinalModule> {
  @Override
  public ClaimStepFinalModule get() {
    return newInstance();
  }

  public static ClaimStepFinalModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimStepFinalModule newInstance() {
    return new ClaimStepFinalModule();
  }

  private static final class InstanceHolder {
    static final ClaimStepFinalModule_Factory INSTANCE = new ClaimStepFinalModule_Factory();
  }
}
