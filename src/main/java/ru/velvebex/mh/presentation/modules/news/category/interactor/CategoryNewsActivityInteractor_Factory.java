/*
 * Builds CategoryNewsActivityInteractor instances for the dependency graph. create wraps a
 * ServiceMaker provider, and each get pulls a ServiceMaker from it and builds a new interactor
 * through newInstance.
 */
package ru.velvebex.mh.presentation.modules.news.category.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class CategoryNewsActivityInteractor_Factory implements Factory<CategoryNewsActivityInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private CategoryNewsActivityInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public CategoryNewsActivityInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static CategoryNewsActivityInteractor_Factory create(
      Provider<ServiceMaker> serviceMakerProvider) {
    return new CategoryNewsActivityInteractor_Factory(serviceMakerProvider);
  }

  /**
   * Builds the interactor straight from a ready ServiceMaker, without going through the provider.
   */
  public static CategoryNewsActivityInteractor newInstance(ServiceMaker serviceMaker) {
    return new CategoryNewsActivityInteractor(serviceMaker);
  }
}
