/*
 * Dagger factory for HouseNumSearchModule. The module has no dependencies, so one shared factory
 * instance serves every request, and each get call builds a new module.
 */
package ru.velvebex.mh.presentation.modules.search.house;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HouseNumSearchModule_Factory implements Factory<HouseNumSearchModule> {
    @Override
    public HouseNumSearchModule get() {
        return newInstance();
    }

    public static HouseNumSearchModule_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HouseNumSearchModule newInstance() {
        return new HouseNumSearchModule();
    }

    // This holder defers creating the shared factory until create first touches it, relying on
    // lazy class initialization in the JVM.
    private static final class InstanceHolder {
        static final HouseNumSearchModule_Factory INSTANCE = new HouseNumSearchModule_Factory();
    }
}
