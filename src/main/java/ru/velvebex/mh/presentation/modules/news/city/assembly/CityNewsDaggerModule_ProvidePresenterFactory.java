/*
 * Factory that yields the presenter contract by resolving a CityNewsPresenter from its provider
 * and passing it through CityNewsDaggerModule.providePresenter.
 */
package ru.velvebex.mh.presentation.modules.news.city.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract;
import ru.velvebex.mh.presentation.modules.news.city.presenter.CityNewsPresenter;

public final class CityNewsDaggerModule_ProvidePresenterFactory implements Factory<CityNewsVmContract.Presenter> {
  private final CityNewsDaggerModule module;

  private final Provider<CityNewsPresenter> presenterProvider;

  private CityNewsDaggerModule_ProvidePresenterFactory(CityNewsDaggerModule module,
      Provider<CityNewsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CityNewsVmContract.Presenter get() {
    // Asks the provider for a presenter on every call; whether that is a fresh object depends on
    // the provider passed to create.
    return providePresenter(module, presenterProvider.get());
  }

  public static CityNewsDaggerModule_ProvidePresenterFactory create(CityNewsDaggerModule module,
      Provider<CityNewsPresenter> presenterProvider) {
    return new CityNewsDaggerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CityNewsVmContract.Presenter providePresenter(CityNewsDaggerModule instance,
      CityNewsPresenter presenter) {
    // A null returned by the module method raises a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
