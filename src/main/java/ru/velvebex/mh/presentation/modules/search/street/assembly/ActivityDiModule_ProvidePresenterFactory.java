/*
 * Factory for the activity presenter binding: it takes an ActivityPresenter from the given
 * provider and passes it through ActivityDiModule.providePresenter.
 */
package ru.velvebex.mh.presentation.modules.search.street.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.search.street.presenter.ActivityPresenter;

public final class ActivityDiModule_ProvidePresenterFactory implements Factory<ActivityVmContract.Presenter> {
  private final ActivityDiModule module;
  private final Provider<ActivityPresenter> presenterProvider;

  private ActivityDiModule_ProvidePresenterFactory(ActivityDiModule module, Provider<ActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Calls presenterProvider.get() every time, so whether a presenter is new or shared depends on
   * that provider.
   */
  @Override
  public ActivityVmContract.Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static ActivityDiModule_ProvidePresenterFactory create(ActivityDiModule module, Provider<ActivityPresenter> presenterProvider) {
    return new ActivityDiModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Static so a caller can invoke the module method directly; a null from the module raises
   * NullPointerException instead of entering the graph.
   */
  public static ActivityVmContract.Presenter providePresenter(ActivityDiModule instance, ActivityPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
