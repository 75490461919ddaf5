/*
 * Dagger factory for ClaimMainRouter: it stores four providers, one for each step module input
 * (step 1, step 2, step 3 and final), and each get() pulls one value from every provider to build
 * a new router. create() wraps the providers in a factory, and newInstance() calls the injected
 * constructor with module inputs that are already resolved.
 */
package ru.velvebex.mh.presentation.modules.claims.main.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step1.ClaimStep1ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step2.ClaimStep2ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step3.ClaimStep3ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.ClaimStepFinalModuleInput;

public final class ClaimMainRouter_Factory implements Factory<ClaimMainRouter> {
  /**
   * Each provider matches the constructor parameter of the same type; all four types differ, so
   * passing them in the wrong order would not compile.
   */
  private final Provider<ClaimStep1ModuleInput> claimStep1ModuleInputProvider;

  private final Provider<ClaimStep2ModuleInput> claimStep2ModuleInputProvider;

  private final Provider<ClaimStep3ModuleInput> claimStep3ModuleInputProvider;

  private final Provider<ClaimStepFinalModuleInput> claimStepFinalModuleInputProvider;

  /**
   * Private, so create() is the only way to obtain an instance of this factory.
   */
  private ClaimMainRouter_Factory(
      Provider<ClaimStep1ModuleInput> claimStep1ModuleInputProvider,
      Provider<ClaimStep2ModuleInput> claimStep2ModuleInputProvider,
      Provider<ClaimStep3ModuleInput> claimStep3ModuleInputProvider,
      Provider<ClaimStepFinalModuleInput> claimStepFinalModuleInputProvider) {
    this.claimStep1ModuleInputProvider = claimStep1ModuleInputProvider;
    this.claimStep2ModuleInputProvider = claimStep2ModuleInputProvider;
    this.claimStep3ModuleInputProvider = claimStep3ModuleInputProvider;
    this.claimStepFinalModuleInputProvider = claimStepFinalModuleInputProvider;
  }

  @Override
  public ClaimMainRouter get() {
    // Each provider is queried once per get(), in step order, so four lookups happen for each
    // router built.
    return newInstance(
        claimStep1ModuleInputProvider.get(),
        claimStep2ModuleInputProvider.get(),
        claimStep3ModuleInputProvider.get(),
        claimStepFinalModuleInputProvider.get());
  }

  public static ClaimMainRouter_Factory create(
      Provider<ClaimStep1ModuleInput> claimStep1ModuleInputProvider,
      Provider<ClaimStep2ModuleInput> claimStep2ModuleInputProvider,
      Provider<ClaimStep3ModuleInput> claimStep3ModuleInputProvider,
      Provider<ClaimStepFinalModuleInput> claimStepFinalModuleInputProvider) {
    // Passes the providers straight through without resolving them; no module input is created
    // until get() is called.
    return new ClaimMainRouter_Factory(
        claimStep1ModuleInputProvider,
        claimStep2ModuleInputProvider,
        claimStep3ModuleInputProvider,
        claimStepFinalModuleInputProvider);
  }

  public static ClaimMainRouter newInstance(
      ClaimStep1ModuleInput claimStep1ModuleInput,
      ClaimStep2ModuleInput claimStep2ModuleInput,
      ClaimStep3ModuleInput claimStep3ModuleInput,
      ClaimStepFinalModuleInput claimStepFinalModuleInput) {
    // Skips the providers entirely, so the caller must pass module inputs that are already built,
    // in step order.
    return new ClaimMainRouter(
        claimStep1ModuleInput,
        claimStep2ModuleInput,
        claimStep3ModuleInput,
        claimStepFinalModuleInput);
  }
}
