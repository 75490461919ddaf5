/*
 * Adapts HomesDaggerModule.providesPresenter into a Provider of the presenter contract, pairing
 * the stored module instance with a HomesPresenter drawn from presenterProvider each time get is
 * called.
 */
package ru.velvebex.mh.presentation.modules.home.homes.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract;
import ru.velvebex.mh.presentation.modules.home.homes.presenter.HomesPresenter;

public final class HomesDaggerModule_ProvidesPresenterFactory implements Factory<HomesVmContract.Presenter> {
  private final HomesDaggerModule module;

  private final Provider<HomesPresenter> presenterProvider;

  private HomesDaggerModule_ProvidesPresenterFactory(HomesDaggerModule module,
      Provider<HomesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomesVmContract.Presenter get() {
    // No caching happens here; a fresh pull from presenterProvider occurs on every call.
    return providesPresenter(module, presenterProvider.get());
  }

  /**
   * Just captures the module and provider, so the presenter itself is created lazily.
   */
  public static HomesDaggerModule_ProvidesPresenterFactory create(HomesDaggerModule module,
      Provider<HomesPresenter> presenterProvider) {
    return new HomesDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static HomesVmContract.Presenter providesPresenter(HomesDaggerModule instance,
      HomesPresenter presenter) {
    // A null from the module method is rejected with an exception, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
