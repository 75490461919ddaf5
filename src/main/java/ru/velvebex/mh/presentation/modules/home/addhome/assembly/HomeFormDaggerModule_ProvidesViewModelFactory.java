/*
 * Adapts HomeFormDaggerModule.providesViewModel to Dagger's Factory interface. It holds the module
 * and a provider of the concrete HomeFormViewModel. Each get takes a view model from that provider
 * and sends it through the module method, which returns it as the ViewModel contract.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel;

public final class HomeFormDaggerModule_ProvidesViewModelFactory implements Factory<HomeFormVmContract.ViewModel> {
  private final HomeFormDaggerModule module;

  /**
   * Source of the concrete form view model, queried once per get call.
   */
  private final Provider<HomeFormViewModel> homeFormViewModelProvider;

  private HomeFormDaggerModule_ProvidesViewModelFactory(HomeFormDaggerModule module,
      Provider<HomeFormViewModel> homeFormViewModelProvider) {
    this.module = module;
    this.homeFormViewModelProvider = homeFormViewModelProvider;
  }

  @Override
  public HomeFormVmContract.ViewModel get() {
    return providesViewModel(module, homeFormViewModelProvider.get());
  }

  /**
   * Because the constructor is private, outside code creates the factory only through this method.
   */
  public static HomeFormDaggerModule_ProvidesViewModelFactory create(HomeFormDaggerModule module,
      Provider<HomeFormViewModel> homeFormViewModelProvider) {
    return new HomeFormDaggerModule_ProvidesViewModelFactory(module, homeFormViewModelProvider);
  }

  /**
   * Applies the binding to a given HomeFormViewModel without a factory object. If the module
   * returns null, checkNotNullFromProvides throws a NullPointerException.
   */
  public static HomeFormVmContract.ViewModel providesViewModel(HomeFormDaggerModule instance,
      HomeFormViewModel homeFormViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(homeFormViewModel));
  }
}
