/*
 * Turns the module's router binding into a Factory that depends on three other screens' module
 * inputs. get() resolves each input from its provider and hands all three to the module method.
 * That method builds a new router with them, and checkNotNullFromProvides rejects a null result.
 * The factory itself holds only the module and the providers. It caches nothing, so each get()
 * produces a new router unless the caller wraps the factory.
 */
package ru.velvebex.mh.presentation.modules.news.administration.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationRouterContract;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;

public final class AdministrationDaggerModule_ProvideRouterFactory implements Factory<AdministrationRouterContract.Router> {
  private final AdministrationDaggerModule module;

  private final Provider<MainModuleInput> mainModuleInputProvider;

  private final Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider;

  private final Provider<CitiesModuleInput> citiesModuleInputProvider;

  private AdministrationDaggerModule_ProvideRouterFactory(AdministrationDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider,
      Provider<CitiesModuleInput> citiesModuleInputProvider) {
    this.module = module;
    this.mainModuleInputProvider = mainModuleInputProvider;
    this.newsDetailsModuleInputProvider = newsDetailsModuleInputProvider;
    this.citiesModuleInputProvider = citiesModuleInputProvider;
  }

  @Override
  public AdministrationRouterContract.Router get() {
    // The providers are read in argument order: main, news details, then cities. Each one is
    // resolved fresh on every call before the router is constructed.
    return provideRouter(module, mainModuleInputProvider.get(), newsDetailsModuleInputProvider.get(), citiesModuleInputProvider.get());
  }

  public static AdministrationDaggerModule_ProvideRouterFactory create(
      AdministrationDaggerModule module, Provider<MainModuleInput> mainModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider,
      Provider<CitiesModuleInput> citiesModuleInputProvider) {
    return new AdministrationDaggerModule_ProvideRouterFactory(module, mainModuleInputProvider, newsDetailsModuleInputProvider, citiesModuleInputProvider);
  }

  public static AdministrationRouterContract.Router provideRouter(AdministrationDaggerModule instance,
      MainModuleInput mainModuleInput, NewsDetailsModuleInput newsDetailsModuleInput,
      CitiesModuleInput citiesModuleInput) {
    // Passes the inputs straight through in the same order as the module method's parameters, so
    // the two signatures must stay aligned.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(mainModuleInput, newsDetailsModuleInput, citiesModuleInput));
  }
}
