/*
 * Dagger factory for the main feature's presenter contract. Each get() asks the provider for a
 * MainPresenter and passes it through MainDaggerModule.providesPresenter.
 */
package ru.velvebex.mh.presentation.modules.main.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.contract.MainVmContract;
import ru.velvebex.mh.presentation.modules.main.presenter.MainPresenter;

public final class MainDaggerModule_ProvidesPresenterFactory implements Factory<MainVmContract.Presenter> {
  private final MainDaggerModule module;

  private final Provider<MainPresenter> presenterProvider;

  private MainDaggerModule_ProvidesPresenterFactory(MainDaggerModule module,
      Provider<MainPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainVmContract.Presenter get() {
    // Every call does a fresh provider lookup; whether the same presenter comes back depends on
    // how presenterProvider is scoped.
    return providesPresenter(module, presenterProvider.get());
  }

  public static MainDaggerModule_ProvidesPresenterFactory create(MainDaggerModule module,
      Provider<MainPresenter> presenterProvider) {
    return new MainDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static MainVmContract.Presenter providesPresenter(MainDaggerModule instance,
      MainPresenter presenter) {
    // This method is static, so code can call the module binding directly with an existing
    // presenter. A null result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
