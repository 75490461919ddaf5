/*
 * Dagger factory for the main feature's interactor contract. Each get() pulls a concrete
 * MainInteractor from its provider and passes it to MainDaggerModule.providesInteractor, whose
 * result must be non-null.
 */
package ru.velvebex.mh.presentation.modules.main.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.contract.MainInteractorContract;
import ru.velvebex.mh.presentation.modules.main.interactor.MainInteractor;

public final class MainDaggerModule_ProvidesInteractorFactory implements Factory<MainInteractorContract.Interactor> {
  private final MainDaggerModule module;

  private final Provider<MainInteractor> interactorProvider;

  /**
   * The constructor is private, so instances come only from create(). It keeps the module and the
   * provider for later get() calls.
   */
  private MainDaggerModule_ProvidesInteractorFactory(MainDaggerModule module,
      Provider<MainInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MainInteractorContract.Interactor get() {
    return providesInteractor(module, interactorProvider.get());
  }

  public static MainDaggerModule_ProvidesInteractorFactory create(MainDaggerModule module,
      Provider<MainInteractor> interactorProvider) {
    return new MainDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static MainInteractorContract.Interactor providesInteractor(MainDaggerModule instance,
      MainInteractor interactor) {
    // checkNotNullFromProvides throws if the module method returns null, so a null interactor
    // fails here instead of further downstream.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
