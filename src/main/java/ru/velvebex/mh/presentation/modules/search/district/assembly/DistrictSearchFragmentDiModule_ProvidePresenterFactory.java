/*
 * Adapts DistrictSearchFragmentDiModule.providePresenter to Dagger's Factory interface. Each get()
 * takes a DistrictSearchPresenter from the supplied provider and passes it through the module
 * method. The static create and providePresenter methods let callers build the factory or run the
 * binding without keeping a factory instance.
 */
package ru.velvebex.mh.presentation.modules.search.district.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract;
import ru.velvebex.mh.presentation.modules.search.district.presenter.DistrictSearchPresenter;

public final class DistrictSearchFragmentDiModule_ProvidePresenterFactory implements Factory<DistrictSearchVmContract.Presenter> {
  private final DistrictSearchFragmentDiModule module;

  private final Provider<DistrictSearchPresenter> presenterProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private DistrictSearchFragmentDiModule_ProvidePresenterFactory(
      DistrictSearchFragmentDiModule module, Provider<DistrictSearchPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DistrictSearchVmContract.Presenter get() {
    // The presenter provider is queried on every call, so whether the same presenter comes back
    // depends on how that provider was scoped.
    return providePresenter(module, presenterProvider.get());
  }

  public static DistrictSearchFragmentDiModule_ProvidePresenterFactory create(
      DistrictSearchFragmentDiModule module, Provider<DistrictSearchPresenter> presenterProvider) {
    return new DistrictSearchFragmentDiModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static DistrictSearchVmContract.Presenter providePresenter(
      DistrictSearchFragmentDiModule instance, DistrictSearchPresenter presenter) {
    // Throws a NullPointerException if the module method returns null, because the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
