/*
 * Builds ActivityRouter instances for Dagger from a provider of MainModuleInput. The factory is
 * obtained through create(), and each get() builds a new router around a freshly provided input.
 */
package ru.velvebex.mh.presentation.modules.home.settings.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class ActivityRouter_Factory
    implements Factory<ActivityRouter> {
    private final Provider<MainModuleInput> mainModuleInputProvider;

    private ActivityRouter_Factory(Provider<MainModuleInput> mainModuleInputProvider) {
        this.mainModuleInputProvider = mainModuleInputProvider;
    }

    @Override
    public ActivityRouter get() {
    // The provider is queried on each call, so whether routers share a MainModuleInput depends on
    // the provider's scope.
    return newInstance(mainModuleInputProvider.get());
    }

    public static ActivityRouter_Factory create(Provider<MainModuleInput> mainModuleInputProvider) {
    return new ActivityRouter_Factory(mainModuleInputProvider);
    }

    public static ActivityRouter newInstance(MainModuleInput mainModuleInput) {
    return new ActivityRouter(mainModuleInput);
    }
}
