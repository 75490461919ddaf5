/*
 * Supplies CityNewsRouter instances to Dagger. The factory keeps one Provider per constructor
 * argument. Each get() call pulls a value from every provider and hands the values to newInstance,
 * which calls the router's constructor directly. The constructor is private, so create is the only
 * way to build the factory, and the providers are fixed once it exists.
 */
package ru.velvebex.mh.presentation.modules.news.city.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.news.category.CategoryNewsModuleInput;

public final class CityNewsRouter_Factory implements Factory<CityNewsRouter> {

    private final Provider<MainModuleInput> mainModuleInputProvider;

    private final Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider;

    private final Provider<CategoryNewsModuleInput> categoryNewsModuleInputProvider;

    private CityNewsRouter_Factory(Provider<MainModuleInput> mainModuleInputProvider,
                                   Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider,
                                   Provider<CategoryNewsModuleInput> categoryNewsModuleInputProvider) {
        this.mainModuleInputProvider = mainModuleInputProvider;
        this.newsDetailsModuleInputProvider = newsDetailsModuleInputProvider;
        this.categoryNewsModuleInputProvider = categoryNewsModuleInputProvider;
    }

    @Override
    public CityNewsRouter get() {
        // Providers are read on every call rather than cached, so whether routers share their
        // module inputs depends on how each provider is scoped.
        return newInstance(mainModuleInputProvider.get(),
                newsDetailsModuleInputProvider.get(),
                categoryNewsModuleInputProvider.get());
    }

    public static CityNewsRouter_Factory create(Provider<MainModuleInput> mainModuleInputProvider,
                                                Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider,
                                                Provider<CategoryNewsModuleInput> categoryNewsModuleInputProvider) {
        return new CityNewsRouter_Factory(mainModuleInputProvider,
                newsDetailsModuleInputProvider,
                categoryNewsModuleInputProvider);
    }

    public static CityNewsRouter newInstance(MainModuleInput mainModuleInput,
                                             NewsDetailsModuleInput newsDetailsModuleInput,
                                             CategoryNewsModuleInput categoryNewsModuleInput) {
        // The arguments follow the router constructor's order: main, news details, then category
        // news input.
        return new CityNewsRouter(mainModuleInput, newsDetailsModuleInput, categoryNewsModuleInput);
    }
}
