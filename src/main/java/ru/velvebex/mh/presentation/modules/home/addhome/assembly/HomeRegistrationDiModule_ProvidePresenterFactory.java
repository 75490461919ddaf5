/*
 * Turns the module's presenter binding into a Dagger Factory. On each get it takes a concrete
 * presenter from the supplied provider, hands it to the module's providePresenter, and fails on a
 * null return. Construction goes only through create, while the static providePresenter gives the
 * same checked path for a presenter already built.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.presenter.HomeRegistrationPresenter;

public final class HomeRegistrationDiModule_ProvidePresenterFactory implements Factory<HomeRegistrationVmContract.Presenter> {
  private final HomeRegistrationDiModule module;
  private final Provider<HomeRegistrationPresenter> presenterProvider;
  private HomeRegistrationDiModule_ProvidePresenterFactory(HomeRegistrationDiModule module, Provider<HomeRegistrationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeRegistrationVmContract.Presenter get() {
    // No instance is stored here; each call goes back to the presenter provider.
    return providePresenter(module, presenterProvider.get());
  }

  public static HomeRegistrationDiModule_ProvidePresenterFactory create(HomeRegistrationDiModule module, Provider<HomeRegistrationPresenter> presenterProvider) {
    return new HomeRegistrationDiModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static HomeRegistrationVmContract.Presenter providePresenter(HomeRegistrationDiModule instance,
      HomeRegistrationPresenter presenter) {
    // A null from the module method ends in a NullPointerException, not a null binding.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
