/*
 * Dagger factory for the interactor binding of IncidentDaggerModule. It resolves an
 * IncidentIntractor from its provider and passes it through the module's provideInteractor, so
 * callers receive it typed as the contract interface.
 */
package ru.velvebex.mh.presentation.modules.incident.details.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.details.interactor.IncidentIntractor;

public final class IncidentDaggerModule_ProvideInteractorFactory implements Factory<IncidentInteractorContract.Interactor> {
  private final IncidentDaggerModule module;

  private final Provider<IncidentIntractor> interactorProvider;

  private IncidentDaggerModule_ProvideInteractorFactory(IncidentDaggerModule module,
      Provider<IncidentIntractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IncidentInteractorContract.Interactor get() {
    // The concrete interactor is requested anew on each get; whether that yields a new object
    // depends on how the supplied provider was set up.
    return provideInteractor(module, interactorProvider.get());
  }

  public static IncidentDaggerModule_ProvideInteractorFactory create(IncidentDaggerModule module,
      Provider<IncidentIntractor> interactorProvider) {
    // Only stores the module and the provider; nothing is resolved until get is called.
    return new IncidentDaggerModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static IncidentInteractorContract.Interactor provideInteractor(IncidentDaggerModule instance,
      IncidentIntractor interactor) {
    // If the module method returns null, this throws before the value reaches any injection
    // target.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
