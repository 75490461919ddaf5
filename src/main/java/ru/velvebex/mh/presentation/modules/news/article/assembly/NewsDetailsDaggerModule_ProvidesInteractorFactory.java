/*
 * Yields the interactor binding: each get() takes a fresh ActivityInteractor from its provider and
 * passes it through the module's providesInteractor. The factory keeps no instance itself, so any
 * reuse depends on what wraps it.
 */
package ru.velvebex.mh.presentation.modules.news.article.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.news.article.interactor.ActivityInteractor;

public final class NewsDetailsDaggerModule_ProvidesInteractorFactory implements Factory<ActivityInteractorContract.Interactor> {
  private final NewsDetailsDaggerModule module;

  private final Provider<ActivityInteractor> interactorProvider;

  private NewsDetailsDaggerModule_ProvidesInteractorFactory(NewsDetailsDaggerModule module,
      Provider<ActivityInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActivityInteractorContract.Interactor get() {
    return providesInteractor(module, interactorProvider.get());
  }

  /**
   * Static create and providesInteractor let callers build the factory, or run the binding
   * directly without get().
   */
  public static NewsDetailsDaggerModule_ProvidesInteractorFactory create(NewsDetailsDaggerModule module,
      Provider<ActivityInteractor> interactorProvider) {
    return new NewsDetailsDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static ActivityInteractorContract.Interactor providesInteractor(NewsDetailsDaggerModule module,
      ActivityInteractor interactor) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here rather than later at the injection site.
    return Preconditions.checkNotNullFromProvides(module.providesInteractor(interactor));
  }
}
