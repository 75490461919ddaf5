/*
 * Supplies ClaimStepFinalRouter instances for injection: create hands out one shared, stateless
 * factory object, and every get or newInstance call builds a new router.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal.router;

import dagger.internal.Factory;

public final class ClaimStepFinalRouter_Factory implements Factory<ClaimStepFinalRouter> {
  @Override
  public ClaimStepFinalRouter get() {
    return newInstance();
  }

  public static ClaimStepFinalRouter_Factory create() {
    // The holder class loads only on first use, so the shared factory is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static ClaimStepFinalRouter newInstance() {
    return new ClaimStepFinalRouter();
  }

  private static final class InstanceHolder {
    static final ClaimStepFinalRouter_Factory INSTANCE = new ClaimStepFinalRouter_Factory();
  }
}
