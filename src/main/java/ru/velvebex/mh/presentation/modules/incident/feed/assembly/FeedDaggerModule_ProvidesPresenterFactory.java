/*
 * Supplies the general feed presenter. get takes a FeedPresenter from the provider and returns it
 * through FeedDaggerModule.providesPresenter as FeedVmContract.Presenter. The factory holds no
 * presenter of its own between calls.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.presenter.FeedPresenter;

@SuppressWarnings("WeakerAccess")
public final class FeedDaggerModule_ProvidesPresenterFactory
    implements Factory<FeedVmContract.Presenter> {
  private final FeedDaggerModule module;

  /**
   * Provides the concrete presenter when get runs. Building this factory creates nothing.
   */
  private final Provider<FeedPresenter> presenterProvider;

  private FeedDaggerModule_ProvidesPresenterFactory(
      FeedDaggerModule module, Provider<FeedPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FeedVmContract.Presenter get() {
    // Delegates to the public static helper, which code holding a FeedPresenter can also call
    // directly.
    return providesPresenter(module, presenterProvider.get());
  }

  public static FeedDaggerModule_ProvidesPresenterFactory create(
      FeedDaggerModule module, Provider<FeedPresenter> presenterProvider) {
    return new FeedDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static FeedVmContract.Presenter providesPresenter(
      FeedDaggerModule instance, FeedPresenter presenter) {
    // Dagger's precondition check throws a NullPointerException if providesPresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
