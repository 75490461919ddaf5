/*
 * Dagger factory for the activity view model binding. get takes an ActivityViewModel from the
 * provider and returns it through the module's providesActivityViewModel as the contract type. The
 * static create is the only way to build the factory.
 */
package ru.velvebex.mh.presentation.modules.news.category.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel;

public final class CategoryNewsDaggerModule_ProvidesActivityViewModelFactory implements Factory<ActivityVmContract.ViewModel> {
  private final CategoryNewsDaggerModule module;
  private final Provider<ActivityViewModel> viewModelProvider;

  private CategoryNewsDaggerModule_ProvidesActivityViewModelFactory(CategoryNewsDaggerModule module, Provider<ActivityViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActivityVmContract.ViewModel get() {
    // The provider is consulted on every call; this class stores no result.
    return providesActivityViewModel(module, viewModelProvider.get());
  }

  public static CategoryNewsDaggerModule_ProvidesActivityViewModelFactory create(CategoryNewsDaggerModule module, Provider<ActivityViewModel> viewModelProvider) {  return new CategoryNewsDaggerModule_ProvidesActivityViewModelFactory(module, viewModelProvider);}

  /**
   * Fails with a NullPointerException if the module method ever yields null.
   */
  public static ActivityVmContract.ViewModel providesActivityViewModel(CategoryNewsDaggerModule module, ActivityViewModel vm) {
    return Preconditions.checkNotNullFromProvides(module.providesActivityViewModel(vm));
  }
}
