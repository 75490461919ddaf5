/*
 * Dagger factory for the ActivityVmContract.Presenter binding. Each get() takes an
 * ActivityPresenter from its provider and hands it to the module's providesPresenter, which
 * returns it as the interface type. The factory caches nothing.
 */
package ru.velvebex.mh.presentation.modules.home.details.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.details.presenter.ActivityPresenter;

public final class HomeDetailsDaggerModule_ProvidesPresenterFactory implements Factory<ActivityVmContract.Presenter> {
  private final HomeDetailsDaggerModule module;

  private final Provider<ActivityPresenter> presenterProvider;

  private HomeDetailsDaggerModule_ProvidesPresenterFactory(
      HomeDetailsDaggerModule module, Provider<ActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActivityVmContract.Presenter get() {
    // The provider is asked on every call; whether the instance is shared depends on that
    // provider.
    return providesPresenter(module, presenterProvider.get());
  }

  public static HomeDetailsDaggerModule_ProvidesPresenterFactory create(
      HomeDetailsDaggerModule module, Provider<ActivityPresenter> presenterProvider) {
    // Instances come only from create, which pairs one module with one presenter provider.
    return new HomeDetailsDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static ActivityVmContract.Presenter providesPresenter(HomeDetailsDaggerModule instance,
      ActivityPresenter presenter) {
    // Throws if the @Provides method returns null, because the binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
