/*
 * Dagger factory for CategoryNewsViewModel: create returns a single shared factory held lazily by
 * InstanceHolder, while get and newInstance build a fresh view model on each call.
 */
package ru.velvebex.mh.presentation.modules.news.category.viewmodel;

import dagger.internal.Factory;

public final class CategoryNewsViewModel_Factory implements Factory<CategoryNewsViewModel> {
  @Override
  public CategoryNewsViewModel get() {
    return newInstance();
  }

  public static CategoryNewsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryNewsViewModel newInstance() {
    return new CategoryNewsViewModel();
  }

  private static final class InstanceHolder {
    static final CategoryNewsViewModel_Factory INSTANCE = new CategoryNewsViewModel_Factory();
  }
}
