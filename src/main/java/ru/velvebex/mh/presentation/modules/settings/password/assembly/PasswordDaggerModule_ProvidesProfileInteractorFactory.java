/*
 * Adapts the module's interactor binding to the Factory interface: get pulls a PasswordInteractor
 * from the held provider, passes it through PasswordDaggerModule.providesProfileInteractor and
 * rejects a null result. The static helper lets callers run the same binding without a factory
 * instance.
 */
package ru.velvebex.mh.presentation.modules.settings.password.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.password.interactor.PasswordInteractor;

public final class PasswordDaggerModule_ProvidesProfileInteractorFactory implements Factory<PasswordInteractorContract.Interactor> {
  private final PasswordDaggerModule module;

  /**
   * Queried anew on every get; whether it returns the same interactor depends on that provider.
   */
  private final Provider<PasswordInteractor> interactorProvider;

  private PasswordDaggerModule_ProvidesProfileInteractorFactory(PasswordDaggerModule module,
      Provider<PasswordInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PasswordInteractorContract.Interactor get() {
    return providesProfileInteractor(module, interactorProvider.get());
  }

  public static PasswordDaggerModule_ProvidesProfileInteractorFactory create(
      PasswordDaggerModule module, Provider<PasswordInteractor> interactorProvider) {
    return new PasswordDaggerModule_ProvidesProfileInteractorFactory(module, interactorProvider);
  }

  /**
   * Throws if the module method returns null, so a null interactor is never handed back.
   */
  public static PasswordInteractorContract.Interactor providesProfileInteractor(
      PasswordDaggerModule instance, PasswordInteractor passwordInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileInteractor(passwordInteractor));
  }
}
