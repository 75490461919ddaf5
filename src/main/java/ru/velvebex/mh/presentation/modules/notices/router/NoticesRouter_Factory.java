/*
 * Builds NoticesRouter instances for Dagger. create stores one provider for each constructor
 * argument. Each get call then reads a value from both providers and hands them to newInstance.
 * newInstance calls the router constructor directly, so nothing is cached here and every get
 * returns a new router.
 */
package ru.velvebex.mh.presentation.modules.notices.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;

public final class NoticesRouter_Factory implements Factory<NoticesRouter> {
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private final Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider;

  /**
   * The constructor is private, so factories are made only through create.
   */
  private NoticesRouter_Factory(Provider<MainModuleInput> mainModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider) {
    this.mainModuleInputProvider = mainModuleInputProvider;
    this.newsDetailsModuleInputProvider = newsDetailsModuleInputProvider;
  }

  @Override
  public NoticesRouter get() {
    // The providers are read in the order of the router's constructor parameters: main module
    // input first, then news details.
    return newInstance(mainModuleInputProvider.get(), newsDetailsModuleInputProvider.get());
  }

  public static NoticesRouter_Factory create(Provider<MainModuleInput> mainModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider) {
    return new NoticesRouter_Factory(mainModuleInputProvider, newsDetailsModuleInputProvider);
  }

  /**
   * Also usable without providers when both inputs are already at hand.
   */
  public static NoticesRouter newInstance(MainModuleInput mainModuleInput,
      NewsDetailsModuleInput newsDetailsModuleInput) {
    return new NoticesRouter(mainModuleInput, newsDetailsModuleInput);
  }
}
