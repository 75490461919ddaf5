/*
 * Builds AdministrationRouter instances for the Dagger graph. The create method stores three
 * providers. Each get call reads one value from every provider and hands them to newInstance,
 * which calls the router's injected constructor. Whether routers or their inputs are shared
 * depends on the scoping behind the providers, because the providers are read only at get time.
 */
package ru.velvebex.mh.presentation.modules.news.administration.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;

public final class AdministrationRouter_Factory implements Factory<AdministrationRouter> {
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private final Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider;

  private final Provider<CitiesModuleInput> citiesModuleInputProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private AdministrationRouter_Factory(Provider<MainModuleInput> mainModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider,
      Provider<CitiesModuleInput> citiesModuleInputProvider) {
    this.mainModuleInputProvider = mainModuleInputProvider;
    this.newsDetailsModuleInputProvider = newsDetailsModuleInputProvider;
    this.citiesModuleInputProvider = citiesModuleInputProvider;
  }

  @Override
  public AdministrationRouter get() {
    // The arguments follow the router constructor's parameter order: main, news details, then
    // cities.
    return newInstance(mainModuleInputProvider.get(), newsDetailsModuleInputProvider.get(), citiesModuleInputProvider.get());
  }

  public static AdministrationRouter_Factory create(
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider,
      Provider<CitiesModuleInput> citiesModuleInputProvider) {
    return new AdministrationRouter_Factory(mainModuleInputProvider, newsDetailsModuleInputProvider, citiesModuleInputProvider);
  }

  /**
   * This lets code that already holds the three inputs build a router directly, without providers.
   */
  public static AdministrationRouter newInstance(MainModuleInput mainModuleInput,
      NewsDetailsModuleInput newsDetailsModuleInput, CitiesModuleInput citiesModuleInput) {
    return new AdministrationRouter(mainModuleInput, newsDetailsModuleInput, citiesModuleInput);
  }
}
