/*
 * Turns the module's presenter binding into a Factory. get() pulls an AdministrationPresenter from
 * its provider and routes it through the module method. The static providePresenter applies
 * checkNotNullFromProvides, so a null from the module becomes an exception during injection.
 */
package ru.velvebex.mh.presentation.modules.news.administration.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract;
import ru.velvebex.mh.presentation.modules.news.administration.presenter.AdministrationPresenter;

public final class AdministrationDaggerModule_ProvidePresenterFactory implements Factory<AdministrationVmContract.Presenter> {
  private final AdministrationDaggerModule module;

  private final Provider<AdministrationPresenter> presenterProvider;

  private AdministrationDaggerModule_ProvidePresenterFactory(AdministrationDaggerModule module,
      Provider<AdministrationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AdministrationVmContract.Presenter get() {
    // Each call consults the provider again, so any sharing of the presenter comes from the
    // provider supplied to create.
    return providePresenter(module, presenterProvider.get());
  }

  public static AdministrationDaggerModule_ProvidePresenterFactory create(
      AdministrationDaggerModule module,
      Provider<AdministrationPresenter> presenterProvider) {
    return new AdministrationDaggerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static AdministrationVmContract.Presenter providePresenter(
      AdministrationDaggerModule instance, AdministrationPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
