/*
 * Supplies the ViewModel interface binding. get takes a ClaimStepFinalViewModel from its provider
 * and passes it through the module's providesViewModel, which returns it unchanged as the
 * interface type.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalVmContract;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.viewmodel.ClaimStepFinalViewModel;

public final class ClaimStepFinalDaggerModule_ProvidesViewModelFactory implements Factory<ClaimStepFinalVmContract.ViewModel> {
  private final ClaimStepFinalDaggerModule module;

  private final Provider<ClaimStepFinalViewModel> viewModelProvider;

  /**
   * Private, so instances come only from create.
   */
  private ClaimStepFinalDaggerModule_ProvidesViewModelFactory(ClaimStepFinalDaggerModule module,
      Provider<ClaimStepFinalViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ClaimStepFinalVmContract.ViewModel get() {
    // No caching happens here: each get call asks viewModelProvider for a view model.
    return providesViewModel(module, viewModelProvider.get());
  }

  public static ClaimStepFinalDaggerModule_ProvidesViewModelFactory create(
      ClaimStepFinalDaggerModule module, Provider<ClaimStepFinalViewModel> viewModelProvider) {
    return new ClaimStepFinalDaggerModule_ProvidesViewModelFactory(module, viewModelProvider);
  }

  public static ClaimStepFinalVmContract.ViewModel providesViewModel(
      ClaimStepFinalDaggerModule instance, ClaimStepFinalViewModel viewModel) {
    // checkNotNullFromProvides throws if the module method returns null, so the presenter's
    // super(viewModel) call never gets null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(viewModel));
  }
}
