/*
 * Supplies the home-search presenter under its contract type, HomeSearchVmContract.Presenter.
 * get() takes a HomeSearchPresenter from the injected provider and hands it to the module's
 * providePresenter, and that method's result is what gets injected. The static create and
 * providePresenter let a component build the factory or call the module method directly.
 */
package ru.velvebex.mh.presentation.modules.home.search.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract;
import ru.velvebex.mh.presentation.modules.home.search.presenter.HomeSearchPresenter;

public final class HomeSearchDaggerModule_ProvidePresenterFactory implements Factory<HomeSearchVmContract.Presenter> {
  private final HomeSearchDaggerModule module;

  private final Provider<HomeSearchPresenter> presenterProvider;

  private HomeSearchDaggerModule_ProvidePresenterFactory(HomeSearchDaggerModule module,
      Provider<HomeSearchPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeSearchVmContract.Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static HomeSearchDaggerModule_ProvidePresenterFactory create(
      HomeSearchDaggerModule module, Provider<HomeSearchPresenter> presenterProvider) {
    return new HomeSearchDaggerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static HomeSearchVmContract.Presenter providePresenter(HomeSearchDaggerModule instance,
      HomeSearchPresenter presenter) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
