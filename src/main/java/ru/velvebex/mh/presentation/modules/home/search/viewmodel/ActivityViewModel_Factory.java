/*
 * Supplies ActivityViewModel instances to dependency injection. create returns one shared factory,
 * and each get or newInstance call builds a new view model through its no-argument constructor.
 */
package ru.velvebex.mh.presentation.modules.home.search.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ActivityViewModel_Factory implements Factory<ActivityViewModel> {
    @Override
    public ActivityViewModel get() {
        return newInstance();
    }

    public static ActivityViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ActivityViewModel newInstance() {
        return new ActivityViewModel();
    }

    private static final class InstanceHolder {
        /**
         * The holder class is initialized, creating this instance, only when create first reads
         * it.
         */
        static final ActivityViewModel_Factory INSTANCE = new ActivityViewModel_Factory();
    }
}
