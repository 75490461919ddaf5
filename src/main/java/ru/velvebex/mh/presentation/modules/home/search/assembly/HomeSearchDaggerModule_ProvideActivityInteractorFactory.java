/*
 * Dagger factory behind HomeSearchDaggerModule.provideActivityInteractor. It keeps the module and
 * a Provider of ActivityInteractor, and each get pulls a value from that provider and passes it
 * through the module method.
 */
package ru.velvebex.mh.presentation.modules.home.search.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.home.search.interactor.ActivityInteractor;

public final class HomeSearchDaggerModule_ProvideActivityInteractorFactory implements Factory<ActivityInteractorContract.Interactor> {
  private final HomeSearchDaggerModule module;

  private final Provider<ActivityInteractor> interactorProvider;

  private HomeSearchDaggerModule_ProvideActivityInteractorFactory(HomeSearchDaggerModule module,
      Provider<ActivityInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActivityInteractorContract.Interactor get() {
    // The provider is asked again on every call, so this factory keeps no instance between calls.
    return provideActivityInteractor(module, interactorProvider.get());
  }

  public static HomeSearchDaggerModule_ProvideActivityInteractorFactory create(
      HomeSearchDaggerModule module, Provider<ActivityInteractor> interactorProvider) {
    return new HomeSearchDaggerModule_ProvideActivityInteractorFactory(module, interactorProvider);
  }

  public static ActivityInteractorContract.Interactor provideActivityInteractor(
      HomeSearchDaggerModule instance, ActivityInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityInteractor(interactor));
  }
}
