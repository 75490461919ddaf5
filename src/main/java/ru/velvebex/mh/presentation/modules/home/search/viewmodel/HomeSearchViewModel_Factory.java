/*
 * Supplies HomeSearchViewModel instances to dependency injection. create returns one shared
 * factory, and each get or newInstance call builds a new view model through its no-argument
 * constructor.
 */
package ru.velvebex.mh.presentation.modules.home.search.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomeSearchViewModel_Factory implements Factory<HomeSearchViewModel> {
    @Override
    public HomeSearchViewModel get() {
        return newInstance();
    }

    public static HomeSearchViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HomeSearchViewModel newInstance() {
        return new HomeSearchViewModel();
    }

    private static final class InstanceHolder {
        /**
         * The holder class is initialized, creating this instance, only when create first reads
         * it.
         */
        static final HomeSearchViewModel_Factory INSTANCE = new HomeSearchViewModel_Factory();
    }
}
