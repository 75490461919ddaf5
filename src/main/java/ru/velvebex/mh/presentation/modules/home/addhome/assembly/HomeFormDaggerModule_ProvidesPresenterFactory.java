/*
 * Adapts HomeFormDaggerModule.providesPresenter to Dagger's Factory interface. It keeps the module
 * and a provider of the concrete HomeFormPresenter. On each get it takes a presenter from the
 * provider and hands it through the module method, which returns it as the Presenter contract.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.presenter.HomeFormPresenter;

public final class HomeFormDaggerModule_ProvidesPresenterFactory implements Factory<HomeFormVmContract.Presenter> {
  private final HomeFormDaggerModule module;

  /**
   * Source of the concrete form presenter, queried once per get.
   */
  private final Provider<HomeFormPresenter> homeFormPresenterProvider;

  private HomeFormDaggerModule_ProvidesPresenterFactory(HomeFormDaggerModule module,
      Provider<HomeFormPresenter> homeFormPresenterProvider) {
    this.module = module;
    this.homeFormPresenterProvider = homeFormPresenterProvider;
  }

  @Override
  public HomeFormVmContract.Presenter get() {
    return providesPresenter(module, homeFormPresenterProvider.get());
  }

  /**
   * Outside code can build the factory only through this method, because the constructor is
   * private.
   */
  public static HomeFormDaggerModule_ProvidesPresenterFactory create(HomeFormDaggerModule module,
      Provider<HomeFormPresenter> homeFormPresenterProvider) {
    return new HomeFormDaggerModule_ProvidesPresenterFactory(module, homeFormPresenterProvider);
  }

  /**
   * Applies the binding to a given HomeFormPresenter. A null from the module method makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static HomeFormVmContract.Presenter providesPresenter(HomeFormDaggerModule instance,
      HomeFormPresenter homeFormPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(homeFormPresenter));
  }
}
