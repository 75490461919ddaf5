/*
 * Dagger factory for the notices router. The static create captures the module together with
 * providers for MainModuleInput and NewsDetailsModuleInput. Each get resolves both providers and
 * calls the static provideRouter, and NoticesDaggerModule.provideRouter in turn constructs a new
 * NoticesRouter from them. As a result, every get on this factory yields a distinct router, and
 * any sharing must come from a scoping wrapper around it.
 */
package ru.velvebex.mh.presentation.modules.notices.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesRouterContract;

public final class NoticesDaggerModule_ProvideRouterFactory implements Factory<NoticesRouterContract.Router> {
  private final NoticesDaggerModule module;

  private final Provider<MainModuleInput> mainModuleInputProvider;

  private final Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider;

  private NoticesDaggerModule_ProvideRouterFactory(NoticesDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider) {
    this.module = module;
    this.mainModuleInputProvider = mainModuleInputProvider;
    this.newsDetailsModuleInputProvider = newsDetailsModuleInputProvider;
  }

  @Override
  public NoticesRouterContract.Router get() {
    // Both inputs are resolved on every call, in the same order as the module method's parameters.
    return provideRouter(module, mainModuleInputProvider.get(), newsDetailsModuleInputProvider.get());
  }

  public static NoticesDaggerModule_ProvideRouterFactory create(NoticesDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider) {
    return new NoticesDaggerModule_ProvideRouterFactory(module, mainModuleInputProvider, newsDetailsModuleInputProvider);
  }

  public static NoticesRouterContract.Router provideRouter(NoticesDaggerModule instance, MainModuleInput mainModuleInput,
      NewsDetailsModuleInput newsDetailsModuleInput) {
    // The null check means a module method that returns null fails right at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(mainModuleInput, newsDetailsModuleInput));
  }
}
