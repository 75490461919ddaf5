/*
 * Builds ActivityRouter instances for dependency injection. create wraps a provider of
 * MainModuleInput, and each get call asks that provider again and constructs a new router through
 * newInstance, so routers are not shared between calls.
 */
package ru.velvebex.mh.presentation.modules.incident.details.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class ActivityRouter_Factory implements Factory<ActivityRouter> {
    private final Provider<MainModuleInput> mainModuleInputProvider;

    private ActivityRouter_Factory(Provider<MainModuleInput> mainModuleInputProvider) {
        this.mainModuleInputProvider = mainModuleInputProvider;
    }

    @Override
    public ActivityRouter get() {
        return newInstance(mainModuleInputProvider.get());
    }

    public static ActivityRouter_Factory create(Provider<MainModuleInput> mainModuleInputProvider) {
        return new ActivityRouter_Factory(mainModuleInputProvider);
    }

    /**
     * Direct construction path that skips the provider.
     */
    public static ActivityRouter newInstance(MainModuleInput mainModuleInput) {
        return new ActivityRouter(mainModuleInput);
    }
}
