/*
 * Dagger factory for the activity view model binding. get() pulls an ActivityViewModel from its
 * provider and runs it through CitiesDaggerModule.providesActivityViewModel, which returns it
 * unchanged.
 */
package ru.velvebex.mh.presentation.modules.cities.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel;

public final class CitiesDaggerModule_ProvidesActivityViewModelFactory implements Factory<ActivityVmContract.ViewModel> {
  private final CitiesDaggerModule module;
  /**
   * This supplies the concrete view model; it is read anew on each get() call.
   */
  private final Provider<ActivityViewModel> viewModelProvider;

  private CitiesDaggerModule_ProvidesActivityViewModelFactory(CitiesDaggerModule module, Provider<ActivityViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActivityVmContract.ViewModel get() {
    // The module instance is passed explicitly because providesActivityViewModel is an instance
    // method of CitiesDaggerModule.
    return providesActivityViewModel(module, viewModelProvider.get());
  }

  public static CitiesDaggerModule_ProvidesActivityViewModelFactory create(CitiesDaggerModule module, Provider<ActivityViewModel> viewModelProvider) {
    return new CitiesDaggerModule_ProvidesActivityViewModelFactory(module, viewModelProvider);
  }

  /**
   * The null check means a null from the module surfaces as a NullPointerException at injection
   * time, not later in the screen.
   */
  public static ActivityVmContract.ViewModel providesActivityViewModel(CitiesDaggerModule instance, ActivityViewModel vm) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityViewModel(vm));
  }
}
