/*
 * Dagger factory for the presenter binding. Each get fetches a NavigationPresenter from its
 * provider and passes it, with the module instance captured at create time, into the module's
 * providesPresenter. checkNotNullFromProvides turns a null return into a NullPointerException at
 * the point of provision, not later in the feature.
 */
package ru.velvebex.mh.presentation.modules.navigation.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationVmContract;
import ru.velvebex.mh.presentation.modules.navigation.presenter.NavigationPresenter;

public final class NavigationDaggerModule_ProvidesPresenterFactory implements Factory<NavigationVmContract.Presenter> {
  private final NavigationDaggerModule module;

  private final Provider<NavigationPresenter> presenterProvider;

  private NavigationDaggerModule_ProvidesPresenterFactory(NavigationDaggerModule module,
      Provider<NavigationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NavigationVmContract.Presenter get() {
    // The only state is the module and the provider, so repeated get calls repeat the whole
    // lookup.
    return providesPresenter(module, presenterProvider.get());
  }

  public static NavigationDaggerModule_ProvidesPresenterFactory create(
      NavigationDaggerModule module, Provider<NavigationPresenter> presenterProvider) {
    return new NavigationDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static NavigationVmContract.Presenter providesPresenter(NavigationDaggerModule instance,
      NavigationPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
