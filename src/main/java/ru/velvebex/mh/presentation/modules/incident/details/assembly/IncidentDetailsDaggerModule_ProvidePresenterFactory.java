/*
 * Dagger factory for the presenter binding of IncidentDetailsDaggerModule. An ActivityPresenter
 * taken from its provider is routed through the module's providePresenter and handed out as
 * ActivityVmContract.Presenter.
 */
package ru.velvebex.mh.presentation.modules.incident.details.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.incident.details.presenter.ActivityPresenter;

public final class IncidentDetailsDaggerModule_ProvidePresenterFactory implements Factory<ActivityVmContract.Presenter> {
  private final IncidentDetailsDaggerModule module;

  private final Provider<ActivityPresenter> presenterProvider;

  private IncidentDetailsDaggerModule_ProvidePresenterFactory(IncidentDetailsDaggerModule module,
      Provider<ActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActivityVmContract.Presenter get() {
    // The provider is queried on every call and nothing is kept here, so calls on this factory
    // alone do not guarantee one shared presenter.
    return providePresenter(module, presenterProvider.get());
  }

  public static IncidentDetailsDaggerModule_ProvidePresenterFactory create(IncidentDetailsDaggerModule module,
      Provider<ActivityPresenter> presenterProvider) {
    // Stores the module and the provider without resolving anything; the provider is first used
    // inside get.
    return new IncidentDetailsDaggerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ActivityVmContract.Presenter providePresenter(IncidentDetailsDaggerModule instance,
      ActivityPresenter presenter) {
    // If the module method returns null, this throws before the value reaches any injection
    // target.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
