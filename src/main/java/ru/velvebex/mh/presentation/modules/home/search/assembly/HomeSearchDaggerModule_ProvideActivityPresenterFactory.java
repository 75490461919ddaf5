/*
 * Dagger factory behind HomeSearchDaggerModule.provideActivityPresenter. It holds the module and a
 * Provider of ActivityPresenter, and each get takes a presenter from the provider and returns it
 * through the module method.
 */
package ru.velvebex.mh.presentation.modules.home.search.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.search.presenter.ActivityPresenter;

public final class HomeSearchDaggerModule_ProvideActivityPresenterFactory implements Factory<ActivityVmContract.Presenter> {
  private final HomeSearchDaggerModule module;

  private final Provider<ActivityPresenter> presenterProvider;

  private HomeSearchDaggerModule_ProvideActivityPresenterFactory(HomeSearchDaggerModule module,
      Provider<ActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActivityVmContract.Presenter get() {
    // Nothing is cached here. Every call goes back to the provider and the module method.
    return provideActivityPresenter(module, presenterProvider.get());
  }

  public static HomeSearchDaggerModule_ProvideActivityPresenterFactory create(
      HomeSearchDaggerModule module, Provider<ActivityPresenter> presenterProvider) {
    return new HomeSearchDaggerModule_ProvideActivityPresenterFactory(module, presenterProvider);
  }

  public static ActivityVmContract.Presenter provideActivityPresenter(HomeSearchDaggerModule instance,
      ActivityPresenter presenter) {
    // checkNotNullFromProvides throws NullPointerException when the module method yields null,
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityPresenter(presenter));
  }
}
