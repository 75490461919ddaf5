/*
 * Factory for the fragment presenter binding: each request draws a StreetSearchPresenter from its
 * provider and returns it through StreetSearchFragmentDiModule.providePresenter under the
 * Presenter contract type.
 */
package ru.velvebex.mh.presentation.modules.search.street.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract;
import ru.velvebex.mh.presentation.modules.search.street.presenter.StreetSearchPresenter;

public final class StreetSearchFragmentDiModule_ProvidePresenterFactory implements Factory<StreetSearchVmContract.Presenter> {
  private final StreetSearchFragmentDiModule module;
  private final Provider<StreetSearchPresenter> presenterProvider;

  private StreetSearchFragmentDiModule_ProvidePresenterFactory(StreetSearchFragmentDiModule module, Provider<StreetSearchPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * No caching here; each call asks presenterProvider again, so any reuse of one presenter comes
   * from that provider.
   */
  @Override
  public StreetSearchVmContract.Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static StreetSearchFragmentDiModule_ProvidePresenterFactory create(StreetSearchFragmentDiModule module, Provider<StreetSearchPresenter> presenterProvider) {
    return new StreetSearchFragmentDiModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * A null result from the module method is rejected with NullPointerException before anything
   * that injects the presenter can receive it.
   */
  public static StreetSearchVmContract.Presenter providePresenter(StreetSearchFragmentDiModule instance, StreetSearchPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
