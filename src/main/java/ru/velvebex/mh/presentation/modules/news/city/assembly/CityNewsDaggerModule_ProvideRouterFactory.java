/*
 * Factory that assembles the city news router: it pulls the main, news details and category news
 * module inputs from three providers and hands them to CityNewsDaggerModule.provideRouter, which
 * builds a CityNewsRouter.
 */
package ru.velvebex.mh.presentation.modules.news.city.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.news.category.CategoryNewsModuleInput;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsRouterContract;

public final class CityNewsDaggerModule_ProvideRouterFactory implements Factory<CityNewsRouterContract.Router> {
  private final CityNewsDaggerModule module;

  /**
   * Providers are kept unresolved, so the inputs are fetched only when get runs.
   */
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private final Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider;

  private final Provider<CategoryNewsModuleInput> categoryNewsModuleInputProvider;

  private CityNewsDaggerModule_ProvideRouterFactory(CityNewsDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider,
      Provider<CategoryNewsModuleInput> categoryNewsModuleInputProvider) {
    this.module = module;
    this.mainModuleInputProvider = mainModuleInputProvider;
    this.newsDetailsModuleInputProvider = newsDetailsModuleInputProvider;
    this.categoryNewsModuleInputProvider = categoryNewsModuleInputProvider;
  }

  @Override
  public CityNewsRouterContract.Router get() {
    // Each call reads all three providers and runs the module method again, so this factory caches
    // nothing; keeping one router per scope must happen in whatever wraps it.
    return provideRouter(module, mainModuleInputProvider.get(), newsDetailsModuleInputProvider.get(), categoryNewsModuleInputProvider.get());
  }

  public static CityNewsDaggerModule_ProvideRouterFactory create(CityNewsDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider,
      Provider<CategoryNewsModuleInput> categoryNewsModuleInputProvider) {
    return new CityNewsDaggerModule_ProvideRouterFactory(module, mainModuleInputProvider, newsDetailsModuleInputProvider, categoryNewsModuleInputProvider);
  }

  /**
   * This static entry lets callers build a router from ready values without a factory instance; a
   * null result from the module fails with a NullPointerException.
   */
  public static CityNewsRouterContract.Router provideRouter(CityNewsDaggerModule instance,
      MainModuleInput mainModuleInput, NewsDetailsModuleInput newsDetailsModuleInput,
      CategoryNewsModuleInput categoryNewsModuleInput) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(mainModuleInput, newsDetailsModuleInput, categoryNewsModuleInput));
  }
}
