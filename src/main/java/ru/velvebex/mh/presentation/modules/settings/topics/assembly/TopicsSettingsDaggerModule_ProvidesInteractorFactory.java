/*
 * Supplies the Interactor contract by passing a TopicsSettingsInteractor from the stored provider
 * through TopicsSettingsDaggerModule.providesInteractor. Instances are built only through create,
 * which keeps the module and provider. Each get call asks the provider again and does no caching
 * of its own. Any single-instance behaviour therefore comes from how the caller wraps this
 * factory.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.topics.interactor.TopicsSettingsInteractor;

public final class TopicsSettingsDaggerModule_ProvidesInteractorFactory
    implements Factory<TopicsSettingsInteractorContract.Interactor> {
  private final TopicsSettingsDaggerModule module;

  private final Provider<TopicsSettingsInteractor> interactorProvider;

  private TopicsSettingsDaggerModule_ProvidesInteractorFactory(
      TopicsSettingsDaggerModule module,
      Provider<TopicsSettingsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * A new provider lookup happens on every call, so the result is shared only if the provider
   * itself caches.
   */
  @Override
  public TopicsSettingsInteractorContract.Interactor get() {
    return providesInteractor(module, interactorProvider.get());
  }

  public static TopicsSettingsDaggerModule_ProvidesInteractorFactory create(
      TopicsSettingsDaggerModule module,
      Provider<TopicsSettingsInteractor> interactorProvider) {
    return new TopicsSettingsDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  /**
   * The static form lets callers run the module method without a factory instance. A null result
   * makes checkNotNullFromProvides throw at this point, instead of a null reaching code later on.
   */
  public static TopicsSettingsInteractorContract.Interactor providesInteractor(
      TopicsSettingsDaggerModule instance, TopicsSettingsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
