/*
 * Dagger factory for the HomeInfoVmContract.Presenter binding. Each get() takes a
 * HomeInfoPresenter from its provider and returns it through the module's
 * providesHomeInfoPresenter. The factory keeps no instance of its own.
 */
package ru.velvebex.mh.presentation.modules.home.details.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoVmContract;
import ru.velvebex.mh.presentation.modules.home.details.presenter.HomeInfoPresenter;

public final class HomeDetailsDaggerModule_ProvidesHomeInfoPresenterFactory implements Factory<HomeInfoVmContract.Presenter> {
  private final HomeDetailsDaggerModule module;

  private final Provider<HomeInfoPresenter> presenterProvider;

  private HomeDetailsDaggerModule_ProvidesHomeInfoPresenterFactory(
      HomeDetailsDaggerModule module, Provider<HomeInfoPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeInfoVmContract.Presenter get() {
    // The provider builds or returns the presenter, and the module method only casts it to the
    // interface type.
    return providesHomeInfoPresenter(module, presenterProvider.get());
  }

  public static HomeDetailsDaggerModule_ProvidesHomeInfoPresenterFactory create(
      HomeDetailsDaggerModule module, Provider<HomeInfoPresenter> presenterProvider) {
    // Instances come only from create, which pairs one module with one presenter provider.
    return new HomeDetailsDaggerModule_ProvidesHomeInfoPresenterFactory(module, presenterProvider);
  }

  public static HomeInfoVmContract.Presenter providesHomeInfoPresenter(
      HomeDetailsDaggerModule instance, HomeInfoPresenter presenter) {
    // Fails fast with an exception if the module method returns null, since the binding is not
    // @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeInfoPresenter(presenter));
  }
}
