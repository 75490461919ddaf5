/*
 * Supplies ClaimStepFinalViewModel instances for injection: create returns one shared factory
 * object, and each get or newInstance call builds a new view model with no arguments.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal.viewmodel;

import dagger.internal.Factory;

public final class ClaimStepFinalViewModel_Factory implements Factory<ClaimStepFinalViewModel> {
  @Override
  public ClaimStepFinalViewModel get() {
    return newInstance();
  }

  public static ClaimStepFinalViewModel_Factory create() {
    // The instance sits in a holder class, so it is created only when create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static ClaimStepFinalViewModel newInstance() {
    return new ClaimStepFinalViewModel();
  }

  private static final class InstanceHolder {
    static final ClaimStepFinalViewModel_Factory INSTANCE = new ClaimStepFinalViewModel_Factory();
  }
}
