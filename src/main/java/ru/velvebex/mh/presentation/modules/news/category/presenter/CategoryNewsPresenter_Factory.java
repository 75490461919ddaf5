/*
 * Dagger factory that builds a CategoryNewsPresenter: get() takes an interactor from its provider
 * on each call and passes it to newInstance. Its constructor is private, so create() is the only
 * way to obtain a factory.
 */
package ru.velvebex.mh.presentation.modules.news.category.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryNewsInteractorContract;

public final class CategoryNewsPresenter_Factory implements Factory<CategoryNewsPresenter> {
  private final Provider<CategoryNewsInteractorContract.Interactor> interactorProvider;

  private CategoryNewsPresenter_Factory(Provider<CategoryNewsInteractorContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CategoryNewsPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static CategoryNewsPresenter_Factory create(Provider<CategoryNewsInteractorContract.Interactor> interactorProvider) {
    return new CategoryNewsPresenter_Factory(interactorProvider);
  }

  /**
   * Builds the presenter from an interactor already in hand, without going through the provider.
   */
  public static CategoryNewsPresenter newInstance(CategoryNewsInteractorContract.Interactor interactor) {
    return new CategoryNewsPresenter(interactor);
  }
}
