/*
 * Supplies the ViewModel binding for Dagger: each get() obtains a SelectHomeViewModel from its
 * provider and runs it through the module's providesViewModel, which returns it as the contract
 * type. The factory itself stores only the module and the provider.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeVmContract;
import ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel.SelectHomeViewModel;

public final class SelectHomeDaggerModule_ProvidesViewModelFactory implements Factory<SelectHomeVmContract.ViewModel> {
  private final SelectHomeDaggerModule module;

  /**
   * Resolved on each get(), so the object returned depends on the provider.
   */
  private final Provider<SelectHomeViewModel> selectHomeViewModelProvider;

  private SelectHomeDaggerModule_ProvidesViewModelFactory(SelectHomeDaggerModule module,
      Provider<SelectHomeViewModel> selectHomeViewModelProvider) {
    this.module = module;
    this.selectHomeViewModelProvider = selectHomeViewModelProvider;
  }

  @Override
  public SelectHomeVmContract.ViewModel get() {
    // The concrete ViewModel must exist before the module method is called, because it is that
    // method's argument.
    return providesViewModel(module, selectHomeViewModelProvider.get());
  }

  public static SelectHomeDaggerModule_ProvidesViewModelFactory create(SelectHomeDaggerModule module,
      Provider<SelectHomeViewModel> selectHomeViewModelProvider) {
    // Wraps the arguments, and construction of the ViewModel waits until get().
    return new SelectHomeDaggerModule_ProvidesViewModelFactory(module, selectHomeViewModelProvider);
  }

  public static SelectHomeVmContract.ViewModel providesViewModel(SelectHomeDaggerModule instance,
      SelectHomeViewModel selectHomeViewModel) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(selectHomeViewModel));
  }
}
