/*
 * Adapts HomeMapDaggerModule.providesPresenter to Dagger's Factory interface. It stores the module
 * and a provider of the concrete HomeMapPresenter. Each get takes a presenter from the provider
 * and routes it through the module method as the Presenter contract.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.presenter.HomeMapPresenter;

public final class HomeMapDaggerModule_ProvidesPresenterFactory implements Factory<HomeMapVmContract.Presenter> {
  private final HomeMapDaggerModule module;

  /**
   * Source of the concrete map presenter, queried once per get.
   */
  private final Provider<HomeMapPresenter> presenterProvider;

  private HomeMapDaggerModule_ProvidesPresenterFactory(HomeMapDaggerModule module,
      Provider<HomeMapPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeMapVmContract.Presenter get() {
    return providesPresenter(module, presenterProvider.get());
  }

  /**
   * Outside code builds the factory only through this method, because the constructor is private.
   */
  public static HomeMapDaggerModule_ProvidesPresenterFactory create(HomeMapDaggerModule module,
      Provider<HomeMapPresenter> presenterProvider) {
    return new HomeMapDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  /**
   * Applies the binding to an existing HomeMapPresenter. A null result makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static HomeMapVmContract.Presenter providesPresenter(HomeMapDaggerModule instance,
      HomeMapPresenter homeMapPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(homeMapPresenter));
  }
}
