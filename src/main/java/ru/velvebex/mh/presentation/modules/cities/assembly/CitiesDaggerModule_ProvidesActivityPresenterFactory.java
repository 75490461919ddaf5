/*
 * Dagger factory for the activity presenter binding. Each get() takes a CitiesActivityPresenter
 * from its provider and returns it as the ActivityVmContract.Presenter produced by the module
 * method, after a null check.
 */
package ru.velvebex.mh.presentation.modules.cities.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.cities.presenter.CitiesActivityPresenter;

public final class CitiesDaggerModule_ProvidesActivityPresenterFactory implements Factory<ActivityVmContract.Presenter> {
  private final CitiesDaggerModule module;
  private final Provider<CitiesActivityPresenter> presenterProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory, and both
   * arguments are kept for every later get().
   */
  private CitiesDaggerModule_ProvidesActivityPresenterFactory(CitiesDaggerModule module, Provider<CitiesActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActivityVmContract.Presenter get() {
    // The provider is queried on every call, so this factory never holds a presenter itself.
    return providesActivityPresenter(module, presenterProvider.get());
  }

  public static CitiesDaggerModule_ProvidesActivityPresenterFactory create(CitiesDaggerModule module, Provider<CitiesActivityPresenter> presenterProvider) {
    return new CitiesDaggerModule_ProvidesActivityPresenterFactory(module, presenterProvider);
  }

  /**
   * Throws a NullPointerException instead of returning null when the module method yields null.
   */
  public static ActivityVmContract.Presenter providesActivityPresenter(CitiesDaggerModule instance, CitiesActivityPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityPresenter(presenter));
  }
}
