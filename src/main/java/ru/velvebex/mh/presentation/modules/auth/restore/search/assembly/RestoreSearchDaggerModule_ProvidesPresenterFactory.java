/*
 * Adapts RestoreSearchDaggerModule.providesPresenter into a Factory for the Presenter contract:
 * get() asks presenterProvider for a RestoreSearchPresenter and returns it under the interface
 * type. No state beyond the module and provider is kept, so nothing is cached here.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract;
import ru.velvebex.mh.presentation.modules.auth.restore.search.presenter.RestoreSearchPresenter;

public final class RestoreSearchDaggerModule_ProvidesPresenterFactory
    implements Factory<RestoreSearchVmContract.Presenter> {
  private final RestoreSearchDaggerModule module;

  private final Provider<RestoreSearchPresenter> presenterProvider;

  /**
   * The constructor is private, so instances come only from create(), which takes the module and
   * provider that get() will later use.
   */
  private RestoreSearchDaggerModule_ProvidesPresenterFactory(
      RestoreSearchDaggerModule module,
      Provider<RestoreSearchPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RestoreSearchVmContract.Presenter get() {
    return providesPresenter(module, presenterProvider.get());
  }

  public static RestoreSearchDaggerModule_ProvidesPresenterFactory create(
      RestoreSearchDaggerModule module,
      Provider<RestoreSearchPresenter> presenterProvider) {
    return new RestoreSearchDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static RestoreSearchVmContract.Presenter providesPresenter(
      RestoreSearchDaggerModule module,
      RestoreSearchPresenter presenter) {
    // A null from the module's method fails here with a NullPointerException rather than reaching
    // the component.
    return Preconditions.checkNotNullFromProvides(module.providesPresenter(presenter));
  }
}
