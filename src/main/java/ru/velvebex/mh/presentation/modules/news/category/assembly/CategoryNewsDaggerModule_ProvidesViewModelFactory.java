/*
 * Supplies the category screen's view model contract by passing a concrete CategoryNewsViewModel,
 * taken from a provider, through the module's providesViewModel method. Each get call fetches a
 * view model from the provider, hands it to the module and rejects a null result.
 */
package ru.velvebex.mh.presentation.modules.news.category.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract;
import ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel;

public final class CategoryNewsDaggerModule_ProvidesViewModelFactory implements Factory<CategoryVmContract.ViewModel> {
  private final CategoryNewsDaggerModule module;

  private final Provider<CategoryNewsViewModel> viewModelProvider;

  private CategoryNewsDaggerModule_ProvidesViewModelFactory(
      CategoryNewsDaggerModule module, Provider<CategoryNewsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CategoryVmContract.ViewModel get() {
    // The provider is asked again on every call. Whether that yields a new or a shared view model
    // depends on how that provider is bound.
    return providesViewModel(module, viewModelProvider.get());
  }

  public static CategoryNewsDaggerModule_ProvidesViewModelFactory create(
      CategoryNewsDaggerModule module, Provider<CategoryNewsViewModel> viewModelProvider) {
    return new CategoryNewsDaggerModule_ProvidesViewModelFactory(module, viewModelProvider);
  }

  public static CategoryVmContract.ViewModel providesViewModel(
      CategoryNewsDaggerModule instance, CategoryNewsViewModel viewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(viewModel));
  }
}
