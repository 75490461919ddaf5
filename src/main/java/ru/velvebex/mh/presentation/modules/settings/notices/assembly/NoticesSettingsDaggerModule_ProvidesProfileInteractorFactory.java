/*
 * Supplies the interactor contract by taking a NoticesSettingsInteractor from its provider and
 * passing it through the module's providesProfileInteractor. The constructor is private, so
 * instances come only from create. The static providesProfileInteractor lets a caller that already
 * holds the module and an interactor get the checked binding without a factory.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.notices.interactor.NoticesSettingsInteractor;

public final class NoticesSettingsDaggerModule_ProvidesProfileInteractorFactory implements Factory<NoticesSettingsInteractorContract.Interactor> {
  private final NoticesSettingsDaggerModule module;

  private final Provider<NoticesSettingsInteractor> interactorProvider;

  private NoticesSettingsDaggerModule_ProvidesProfileInteractorFactory(NoticesSettingsDaggerModule module, Provider<NoticesSettingsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NoticesSettingsInteractorContract.Interactor get() {
    // Queries the provider on every call; any reuse of one interactor depends on the provider
    // given to create.
    return providesProfileInteractor(module, interactorProvider.get());
  }

  public static NoticesSettingsDaggerModule_ProvidesProfileInteractorFactory create(NoticesSettingsDaggerModule module, Provider<NoticesSettingsInteractor> interactorProvider) {
    return new NoticesSettingsDaggerModule_ProvidesProfileInteractorFactory(module, interactorProvider);
  }

  public static NoticesSettingsInteractorContract.Interactor providesProfileInteractor(NoticesSettingsDaggerModule instance, NoticesSettingsInteractor interactor) {
    // checkNotNullFromProvides throws if the module method returns null, so a null interactor
    // fails here instead of later inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileInteractor(interactor));
  }
}
