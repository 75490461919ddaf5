/*
 * Dagger factory for the presenter binding of IncidentOnMapDaggerModule. It resolves an
 * IncidentOnMapPresenter from its provider and passes it through the module's providePresenter, so
 * it is handed out as IncidentOnMapVmContract.Presenter.
 */
package ru.velvebex.mh.presentation.modules.incident.details.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentOnMapVmContract;
import ru.velvebex.mh.presentation.modules.incident.details.presenter.IncidentOnMapPresenter;

public final class IncidentOnMapDaggerModule_ProvidePresenterFactory implements Factory<IncidentOnMapVmContract.Presenter> {
  private final IncidentOnMapDaggerModule module;

  private final Provider<IncidentOnMapPresenter> presenterProvider;

  private IncidentOnMapDaggerModule_ProvidePresenterFactory(IncidentOnMapDaggerModule module,
      Provider<IncidentOnMapPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IncidentOnMapVmContract.Presenter get() {
    // The presenter provider is queried on every call and this factory keeps nothing between
    // calls, so sharing one presenter depends on the provider or the component around it.
    return providePresenter(module, presenterProvider.get());
  }

  public static IncidentOnMapDaggerModule_ProvidePresenterFactory create(IncidentOnMapDaggerModule module,
      Provider<IncidentOnMapPresenter> presenterProvider) {
    // Only stores its arguments; nothing is resolved until get runs.
    return new IncidentOnMapDaggerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static IncidentOnMapVmContract.Presenter providePresenter(IncidentOnMapDaggerModule instance,
      IncidentOnMapPresenter presenter) {
    // If the module method returns null, this throws before the value reaches any injection
    // target.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
