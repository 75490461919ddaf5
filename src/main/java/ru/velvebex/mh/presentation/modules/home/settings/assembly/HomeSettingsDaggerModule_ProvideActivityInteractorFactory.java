/*
 * Dagger provider for the activity interactor. get fetches an ActivityInteractor from the wrapped
 * provider and passes it through the module's provideActivityInteractor, rejecting a null result.
 */
package ru.velvebex.mh.presentation.modules.home.settings.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.home.settings.interactor.ActivityInteractor;

public final class HomeSettingsDaggerModule_ProvideActivityInteractorFactory implements Factory<ActivityInteractorContract.Interactor> {
  private final HomeSettingsDaggerModule module;

  /**
   * Asked again on every get; this factory caches nothing itself.
   */
  private final Provider<ActivityInteractor> interactorProvider;

  private HomeSettingsDaggerModule_ProvideActivityInteractorFactory(HomeSettingsDaggerModule module, Provider<ActivityInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActivityInteractorContract.Interactor get() {
    return provideActivityInteractor(module, interactorProvider.get());
  }

  /**
   * Each call makes a new factory around the given module and provider.
   */
  public static HomeSettingsDaggerModule_ProvideActivityInteractorFactory create(HomeSettingsDaggerModule module, Provider<ActivityInteractor> interactorProvider) {
    return new HomeSettingsDaggerModule_ProvideActivityInteractorFactory(module, interactorProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so a
   * null binding fails here rather than later.
   */
  public static ActivityInteractorContract.Interactor provideActivityInteractor(HomeSettingsDaggerModule instance, ActivityInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityInteractor(interactor));
  }
}
