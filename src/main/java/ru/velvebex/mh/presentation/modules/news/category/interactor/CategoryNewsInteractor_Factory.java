/*
 * Builds CategoryNewsInteractor instances for the dependency graph. create wraps a ServiceMaker
 * provider, and each get pulls a ServiceMaker from it and constructs a new interactor through
 * newInstance.
 */
package ru.velvebex.mh.presentation.modules.news.category.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class CategoryNewsInteractor_Factory implements Factory<CategoryNewsInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private CategoryNewsInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public CategoryNewsInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static CategoryNewsInteractor_Factory create(
      Provider<ServiceMaker> serviceMakerProvider) {
    return new CategoryNewsInteractor_Factory(serviceMakerProvider);
  }

  /**
   * Constructs the interactor directly from a ready ServiceMaker, without going through the
   * provider.
   */
  public static CategoryNewsInteractor newInstance(ServiceMaker serviceMaker) {
    return new CategoryNewsInteractor(serviceMaker);
  }
}
