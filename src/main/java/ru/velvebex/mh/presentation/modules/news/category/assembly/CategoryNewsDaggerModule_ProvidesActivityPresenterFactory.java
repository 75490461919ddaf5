/*
 * Dagger factory for the activity presenter binding. Each get call fetches a
 * CategoryNewsActivityPresenter from its provider and routes it through the module's
 * providesActivityPresenter, which returns it as the contract type. Instances are made only
 * through the static create method.
 */
package ru.velvebex.mh.presentation.modules.news.category.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.news.category.presenter.CategoryNewsActivityPresenter;

public final class CategoryNewsDaggerModule_ProvidesActivityPresenterFactory implements Factory<ActivityVmContract.Presenter> {
  private final CategoryNewsDaggerModule module;
  private final Provider<CategoryNewsActivityPresenter> presenterProvider;

  private CategoryNewsDaggerModule_ProvidesActivityPresenterFactory(CategoryNewsDaggerModule module, Provider<CategoryNewsActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActivityVmContract.Presenter get() {
    // Any reuse of the presenter depends on the provider passed in, since this factory keeps no
    // instance of its own.
    return providesActivityPresenter(module, presenterProvider.get());
  }

  public static CategoryNewsDaggerModule_ProvidesActivityPresenterFactory create(CategoryNewsDaggerModule module, Provider<CategoryNewsActivityPresenter> presenterProvider) {  return new CategoryNewsDaggerModule_ProvidesActivityPresenterFactory(module, presenterProvider);}

  /**
   * A null from the module method is rejected with a NullPointerException instead of being
   * injected.
   */
  public static ActivityVmContract.Presenter providesActivityPresenter(CategoryNewsDaggerModule module, CategoryNewsActivityPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(module.providesActivityPresenter(presenter));
  }
}
