/*
 * Dagger factory for the fragment presenter binding. get() obtains a CitiesPresenter from its
 * provider and returns the module's CitiesVmContract.Presenter for it, refusing null.
 */
package ru.velvebex.mh.presentation.modules.cities.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract;
import ru.velvebex.mh.presentation.modules.cities.presenter.CitiesPresenter;

public final class CitiesDaggerModule_ProvidesPresenterFactory implements Factory<CitiesVmContract.Presenter> {
  private final CitiesDaggerModule module;
  private final Provider<CitiesPresenter> presenterProvider;

  /**
   * Only create can call this private constructor; the stored module and provider stay fixed for
   * the factory's lifetime.
   */
  private CitiesDaggerModule_ProvidesPresenterFactory(CitiesDaggerModule module, Provider<CitiesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CitiesVmContract.Presenter get() {
    // The presenter is requested from the provider again on every call.
    return providesPresenter(module, presenterProvider.get());
  }

  public static CitiesDaggerModule_ProvidesPresenterFactory create(CitiesDaggerModule module, Provider<CitiesPresenter> presenterProvider) {
    return new CitiesDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if providesPresenter returns null.
   */
  public static CitiesVmContract.Presenter providesPresenter(CitiesDaggerModule instance, CitiesPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
