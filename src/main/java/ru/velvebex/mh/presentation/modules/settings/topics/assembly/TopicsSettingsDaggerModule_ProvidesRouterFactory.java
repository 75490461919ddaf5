/*
 * Supplies the Router contract by passing the MainModuleInput from the stored provider into
 * TopicsSettingsDaggerModule.providesRouter. Only create builds this factory, and it keeps the
 * module and provider for later calls. Unlike the other bindings, the module method constructs a
 * new TopicsSettingsRouter on each call.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsRouterContract;

public final class TopicsSettingsDaggerModule_ProvidesRouterFactory
    implements Factory<TopicsSettingsRouterContract.Router> {
  private final TopicsSettingsDaggerModule module;

  private final Provider<MainModuleInput> mainModuleInputProvider;

  private TopicsSettingsDaggerModule_ProvidesRouterFactory(
      TopicsSettingsDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider) {
    this.module = module;
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  /**
   * Each call creates a new router, because providesRouter uses new every time; sharing comes only
   * from a caching wrapper around this factory.
   */
  @Override
  public TopicsSettingsRouterContract.Router get() {
    return providesRouter(module, mainModuleInputProvider.get());
  }

  public static TopicsSettingsDaggerModule_ProvidesRouterFactory create(
      TopicsSettingsDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider) {
    return new TopicsSettingsDaggerModule_ProvidesRouterFactory(module, mainModuleInputProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null.
   */
  public static TopicsSettingsRouterContract.Router providesRouter(
      TopicsSettingsDaggerModule instance, MainModuleInput mainModuleInput) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(mainModuleInput));
  }
}
