/*
 * Supplies the router contract. Unlike the other three factories, the value pulled from its
 * provider is not the returned object but the router's dependency, a TopicsSettingsModuleInput.
 * The module's providesProfileRouter then constructs a new NoticesSettingsRouter around it.
 * Instances come only from create, since the constructor is private.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsRouterContract;
import ru.velvebex.mh.presentation.modules.settings.topics.TopicsSettingsModuleInput;

public final class NoticesSettingsDaggerModule_ProvidesProfileRouterFactory implements Factory<NoticesSettingsRouterContract.Router> {
  private final NoticesSettingsDaggerModule module;

  private final Provider<TopicsSettingsModuleInput> topicsSettingsModuleInputProvider;

  private NoticesSettingsDaggerModule_ProvidesProfileRouterFactory(NoticesSettingsDaggerModule module, Provider<TopicsSettingsModuleInput> topicsSettingsModuleInputProvider) {
    this.module = module;
    this.topicsSettingsModuleInputProvider = topicsSettingsModuleInputProvider;
  }

  @Override
  public NoticesSettingsRouterContract.Router get() {
    // Because the module method calls new, every get builds a fresh router unless the provider
    // wrapping this factory caches it.
    return providesProfileRouter(module, topicsSettingsModuleInputProvider.get());
  }

  public static NoticesSettingsDaggerModule_ProvidesProfileRouterFactory create(NoticesSettingsDaggerModule module, Provider<TopicsSettingsModuleInput> topicsSettingsModuleInputProvider) {
    return new NoticesSettingsDaggerModule_ProvidesProfileRouterFactory(module, topicsSettingsModuleInputProvider);
  }

  public static NoticesSettingsRouterContract.Router providesProfileRouter(NoticesSettingsDaggerModule instance, TopicsSettingsModuleInput topicsSettingsModuleInput) {
    // The module always returns a newly constructed router, so this null check guards the contract
    // rather than an expected case.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileRouter(topicsSettingsModuleInput));
  }
}
