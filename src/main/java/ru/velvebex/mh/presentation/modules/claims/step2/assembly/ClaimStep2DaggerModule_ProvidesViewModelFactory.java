/*
 * Resolves the view model binding. get obtains a concrete view model from the provider, hands it
 * to the module's provides method and throws if that method returns null.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2VmContract;
import ru.velvebex.mh.presentation.modules.claims.step2.viewmodel.ClaimStep2ViewModel;

public final class ClaimStep2DaggerModule_ProvidesViewModelFactory implements Factory<ClaimStep2VmContract.ViewModel> {
  private final ClaimStep2DaggerModule module;

  /**
   * Called anew on each get; the factory stores no result.
   */
  private final Provider<ClaimStep2ViewModel> viewModelProvider;

  private ClaimStep2DaggerModule_ProvidesViewModelFactory(ClaimStep2DaggerModule module,
      Provider<ClaimStep2ViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ClaimStep2VmContract.ViewModel get() {
    return providesViewModel(module, viewModelProvider.get());
  }

  public static ClaimStep2DaggerModule_ProvidesViewModelFactory create(ClaimStep2DaggerModule module,
      Provider<ClaimStep2ViewModel> viewModelProvider) {
    return new ClaimStep2DaggerModule_ProvidesViewModelFactory(module, viewModelProvider);
  }

  /**
   * Static path shared by get and direct callers. checkNotNullFromProvides raises
   * NullPointerException when the module method yields null, so a null view model is never
   * injected.
   */
  public static ClaimStep2VmContract.ViewModel providesViewModel(ClaimStep2DaggerModule instance,
      ClaimStep2ViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(viewModel));
  }
}
