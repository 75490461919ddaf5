/*
 * Dagger factory for the step 3 view model binding, taking a ClaimStep3ViewModel from its provider
 * and returning it as the contract ViewModel.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract;
import ru.velvebex.mh.presentation.modules.claims.step3.viewmodel.ClaimStep3ViewModel;

public final class ClaimStep3DaggerModule_ProvidesViewModelFactory implements Factory<ClaimStep3VmContract.ViewModel> {
  private final ClaimStep3DaggerModule module;

  private final Provider<ClaimStep3ViewModel> viewModelProvider;

  private ClaimStep3DaggerModule_ProvidesViewModelFactory(ClaimStep3DaggerModule module,
      Provider<ClaimStep3ViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ClaimStep3VmContract.ViewModel get() {
    // Asks the provider for the concrete view model on every call and runs it through the module
    // method.
    return providesViewModel(module, viewModelProvider.get());
  }

  public static ClaimStep3DaggerModule_ProvidesViewModelFactory create(ClaimStep3DaggerModule module,
      Provider<ClaimStep3ViewModel> viewModelProvider) {
    return new ClaimStep3DaggerModule_ProvidesViewModelFactory(module, viewModelProvider);
  }

  /**
   * Static form used directly by component code; a null result from the module method raises
   * NullPointerException.
   */
  public static ClaimStep3VmContract.ViewModel providesViewModel(ClaimStep3DaggerModule instance,
      ClaimStep3ViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(viewModel));
  }
}
