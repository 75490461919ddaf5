/*
 * Dagger factory for the fragment presenter binding. get pulls a CategoryNewsPresenter from the
 * provider and returns it through the module's providesPresenter as the contract type.
 * Construction goes through the static create method.
 */
package ru.velvebex.mh.presentation.modules.news.category.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract;
import ru.velvebex.mh.presentation.modules.news.category.presenter.CategoryNewsPresenter;

public final class CategoryNewsDaggerModule_ProvidesPresenterFactory implements Factory<CategoryVmContract.Presenter> {
  private final CategoryNewsDaggerModule module;
  private final Provider<CategoryNewsPresenter> presenterProvider;

  private CategoryNewsDaggerModule_ProvidesPresenterFactory(CategoryNewsDaggerModule module, Provider<CategoryNewsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CategoryVmContract.Presenter get() {
    // No caching happens here; every call reaches the provider.
    return providesPresenter(module, presenterProvider.get());
  }

  public static CategoryNewsDaggerModule_ProvidesPresenterFactory create(CategoryNewsDaggerModule module, Provider<CategoryNewsPresenter> presenterProvider) {  return new CategoryNewsDaggerModule_ProvidesPresenterFactory(module, presenterProvider);}

  /**
   * The module result is checked for null, and a null throws a NullPointerException.
   */
  public static CategoryVmContract.Presenter providesPresenter(CategoryNewsDaggerModule module, CategoryNewsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(module.providesPresenter(presenter));
  }
}
