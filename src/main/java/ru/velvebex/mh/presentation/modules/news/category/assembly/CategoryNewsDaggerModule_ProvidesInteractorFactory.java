/*
 * Dagger factory for the fragment interactor binding. get obtains a CategoryNewsInteractor from
 * its provider and passes it through the module's providesInteractor, returning it as the contract
 * type. The factory is built only through create.
 */
package ru.velvebex.mh.presentation.modules.news.category.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryNewsInteractorContract;
import ru.velvebex.mh.presentation.modules.news.category.interactor.CategoryNewsInteractor;

public final class CategoryNewsDaggerModule_ProvidesInteractorFactory implements Factory<CategoryNewsInteractorContract.Interactor> {
  private final CategoryNewsDaggerModule module;
  private final Provider<CategoryNewsInteractor> interactorProvider;

  private CategoryNewsDaggerModule_ProvidesInteractorFactory(CategoryNewsDaggerModule module, Provider<CategoryNewsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CategoryNewsInteractorContract.Interactor get() {
    // Each call goes back to the provider, because the factory holds only the module and the
    // provider.
    return providesInteractor(module, interactorProvider.get());
  }

  public static CategoryNewsDaggerModule_ProvidesInteractorFactory create(CategoryNewsDaggerModule module, Provider<CategoryNewsInteractor> interactorProvider) {  return new CategoryNewsDaggerModule_ProvidesInteractorFactory(module, interactorProvider);}

  /**
   * checkNotNullFromProvides stops a null from the module method with a NullPointerException.
   */
  public static CategoryNewsInteractorContract.Interactor providesInteractor(CategoryNewsDaggerModule module, CategoryNewsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(module.providesInteractor(interactor));
  }
}
