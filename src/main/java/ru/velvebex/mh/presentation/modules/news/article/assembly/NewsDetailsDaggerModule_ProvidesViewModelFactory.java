/*
 * Yields the article view model by calling the module's providesViewModel. No providers are
 * needed, because the module already holds the article and its type.
 */
package ru.velvebex.mh.presentation.modules.news.article.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract;

public final class NewsDetailsDaggerModule_ProvidesViewModelFactory implements Factory<ActivityVmContract.ViewModel> {
  private final NewsDetailsDaggerModule module;

  private NewsDetailsDaggerModule_ProvidesViewModelFactory(NewsDetailsDaggerModule module) {
    this.module = module;
  }

  @Override
  public ActivityVmContract.ViewModel get() {
    return providesViewModel(module);
  }

  public static NewsDetailsDaggerModule_ProvidesViewModelFactory create(NewsDetailsDaggerModule module) {
    return new NewsDetailsDaggerModule_ProvidesViewModelFactory(module);
  }

  public static ActivityVmContract.ViewModel providesViewModel(NewsDetailsDaggerModule module) {
    // A null result makes checkNotNullFromProvides throw at this binding.
    return Preconditions.checkNotNullFromProvides(module.providesViewModel());
  }
}
