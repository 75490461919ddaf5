/*
 * Dagger factory for the presenter binding of IncidentDaggerModule. It resolves an
 * IncidentPresenter from its provider and routes it through the module's providePresenter, so it
 * is handed out as IncidentVmContract.Presenter.
 */
package ru.velvebex.mh.presentation.modules.incident.details.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract;
import ru.velvebex.mh.presentation.modules.incident.details.presenter.IncidentPresenter;

public final class IncidentDaggerModule_ProvidePresenterFactory implements Factory<IncidentVmContract.Presenter> {
  private final IncidentDaggerModule module;

  private final Provider<IncidentPresenter> presenterProvider;

  private IncidentDaggerModule_ProvidePresenterFactory(IncidentDaggerModule module,
      Provider<IncidentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IncidentVmContract.Presenter get() {
    // Resolves the presenter on every call; this class caches nothing, so it never keeps a shared
    // instance by itself.
    return providePresenter(module, presenterProvider.get());
  }

  public static IncidentDaggerModule_ProvidePresenterFactory create(IncidentDaggerModule module,
      Provider<IncidentPresenter> presenterProvider) {
    // Stores its arguments only; the provider is not queried when the factory is created.
    return new IncidentDaggerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static IncidentVmContract.Presenter providePresenter(IncidentDaggerModule instance,
      IncidentPresenter presenter) {
    // If the module method returns null, this throws before the value reaches any injection
    // target.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
