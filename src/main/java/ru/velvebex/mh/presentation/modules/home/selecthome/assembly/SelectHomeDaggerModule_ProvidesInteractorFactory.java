/*
 * Supplies the Interactor binding for Dagger. On each get() it takes a SelectHomeInteractor from
 * its provider and passes it through the module's providesInteractor. The factory holds no
 * instance itself, so each get() asks the provider again, and any reuse depends on the provider.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeInteractorContract;
import ru.velvebex.mh.presentation.modules.home.selecthome.interactor.SelectHomeInteractor;

public final class SelectHomeDaggerModule_ProvidesInteractorFactory implements Factory<SelectHomeInteractorContract.Interactor> {
  private final SelectHomeDaggerModule module;

  /**
   * Source of the concrete interactor. It is read lazily, on every get().
   */
  private final Provider<SelectHomeInteractor> selectHomeInteractorProvider;

  private SelectHomeDaggerModule_ProvidesInteractorFactory(SelectHomeDaggerModule module,
      Provider<SelectHomeInteractor> selectHomeInteractorProvider) {
    this.module = module;
    this.selectHomeInteractorProvider = selectHomeInteractorProvider;
  }

  @Override
  public SelectHomeInteractorContract.Interactor get() {
    // The provider is resolved first, so the module method receives a constructed
    // SelectHomeInteractor.
    return providesInteractor(module, selectHomeInteractorProvider.get());
  }

  /**
   * Only stores its arguments, and nothing is built until get() is called.
   */
  public static SelectHomeDaggerModule_ProvidesInteractorFactory create(
      SelectHomeDaggerModule module, Provider<SelectHomeInteractor> selectHomeInteractorProvider) {
    return new SelectHomeDaggerModule_ProvidesInteractorFactory(module, selectHomeInteractorProvider);
  }

  public static SelectHomeInteractorContract.Interactor providesInteractor(SelectHomeDaggerModule instance,
      SelectHomeInteractor selectHomeInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(selectHomeInteractor));
  }
}
