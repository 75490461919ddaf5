/*
 * Yields the presenter binding: every get() asks the provider for an ActivityPresenter and routes
 * it through the module's providesPresenter. Nothing is cached in this class, so each call repeats
 * that lookup.
 */
package ru.velvebex.mh.presentation.modules.news.article.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.news.article.presenter.ActivityPresenter;

public final class NewsDetailsDaggerModule_ProvidesPresenterFactory implements Factory<ActivityVmContract.Presenter> {
  private final NewsDetailsDaggerModule module;

  private final Provider<ActivityPresenter> presenterProvider;

  private NewsDetailsDaggerModule_ProvidesPresenterFactory(NewsDetailsDaggerModule module,
      Provider<ActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActivityVmContract.Presenter get() {
    return providesPresenter(module, presenterProvider.get());
  }

  /**
   * create only stores the module and provider; no presenter is built until get() runs.
   */
  public static NewsDetailsDaggerModule_ProvidesPresenterFactory create(NewsDetailsDaggerModule module,
      Provider<ActivityPresenter> presenterProvider) {
    return new NewsDetailsDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static ActivityVmContract.Presenter providesPresenter(NewsDetailsDaggerModule module,
      ActivityPresenter presenter) {
    // A null from the module method makes checkNotNullFromProvides throw here, so the failure
    // shows up at this binding.
    return Preconditions.checkNotNullFromProvides(module.providesPresenter(presenter));
  }
}
