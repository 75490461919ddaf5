/*
 * Supplies the Presenter binding for Dagger by pulling a SelectHomePresenter from its provider and
 * routing it through the module's providesPresenter. Every get() repeats both steps, since the
 * factory itself caches nothing.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeVmContract;
import ru.velvebex.mh.presentation.modules.home.selecthome.presenter.SelectHomePresenter;

public final class SelectHomeDaggerModule_ProvidesPresenterFactory implements Factory<SelectHomeVmContract.Presenter> {
  private final SelectHomeDaggerModule module;

  /**
   * Queried once per get() call, not at construction.
   */
  private final Provider<SelectHomePresenter> selectHomePresenterProvider;

  private SelectHomeDaggerModule_ProvidesPresenterFactory(SelectHomeDaggerModule module,
      Provider<SelectHomePresenter> selectHomePresenterProvider) {
    this.module = module;
    this.selectHomePresenterProvider = selectHomePresenterProvider;
  }

  @Override
  public SelectHomeVmContract.Presenter get() {
    // Fetches the concrete presenter, then lets the module widen it to the contract type.
    return providesPresenter(module, selectHomePresenterProvider.get());
  }

  /**
   * Creation is cheap: it only keeps the module and provider references.
   */
  public static SelectHomeDaggerModule_ProvidesPresenterFactory create(SelectHomeDaggerModule module,
      Provider<SelectHomePresenter> selectHomePresenterProvider) {
    return new SelectHomeDaggerModule_ProvidesPresenterFactory(module, selectHomePresenterProvider);
  }

  public static SelectHomeVmContract.Presenter providesPresenter(SelectHomeDaggerModule instance,
      SelectHomePresenter selectHomePresenter) {
    // A null from the module method fails here with a NullPointerException, not later at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(selectHomePresenter));
  }
}
