/*
 * Dagger factory for the activity interactor binding. get asks the provider for a
 * CategoryNewsActivityInteractor, passes it through the module's providesActivityInteractor, and
 * returns it as the contract type. The module and provider are fixed at creation through create,
 * and the constructor is private.
 */
package ru.velvebex.mh.presentation.modules.news.category.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.news.category.interactor.CategoryNewsActivityInteractor;

public final class CategoryNewsDaggerModule_ProvidesActivityInteractorFactory implements Factory<ActivityInteractorContract.Interactor> {
  private final CategoryNewsDaggerModule module;
  private final Provider<CategoryNewsActivityInteractor> interactorProvider;

  private CategoryNewsDaggerModule_ProvidesActivityInteractorFactory(CategoryNewsDaggerModule module, Provider<CategoryNewsActivityInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActivityInteractorContract.Interactor get() {
    // This factory caches nothing, so each call asks the provider again and re-runs the module
    // method.
    return providesActivityInteractor(module, interactorProvider.get());
  }

  public static CategoryNewsDaggerModule_ProvidesActivityInteractorFactory create(CategoryNewsDaggerModule module, Provider<CategoryNewsActivityInteractor> interactorProvider) {  return new CategoryNewsDaggerModule_ProvidesActivityInteractorFactory(module, interactorProvider);}

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null,
   * because the binding is not declared nullable.
   */
  public static ActivityInteractorContract.Interactor providesActivityInteractor(CategoryNewsDaggerModule module, CategoryNewsActivityInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(module.providesActivityInteractor(interactor));
  }
}
