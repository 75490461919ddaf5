/*
 * Supplies the home feed presenter. Each get call takes a FeedHomePresenter from the provider and
 * returns it through FeedHomeDaggerModule.providesPresenter as FeedHomeVmContract.Presenter. The
 * factory keeps no built presenter.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.presenter.FeedHomePresenter;

@SuppressWarnings("WeakerAccess")
public final class FeedHomeDaggerModule_ProvidesPresenterFactory
    implements Factory<FeedHomeVmContract.Presenter> {
  private final FeedHomeDaggerModule module;

  /**
   * Provides the concrete home presenter when get runs. Building this factory creates nothing.
   */
  private final Provider<FeedHomePresenter> presenterProvider;

  private FeedHomeDaggerModule_ProvidesPresenterFactory(
      FeedHomeDaggerModule module, Provider<FeedHomePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FeedHomeVmContract.Presenter get() {
    // Routes through the static helper, so the null check applies to both injected and direct use.
    return providesPresenter(module, presenterProvider.get());
  }

  public static FeedHomeDaggerModule_ProvidesPresenterFactory create(
      FeedHomeDaggerModule module, Provider<FeedHomePresenter> presenterProvider) {
    return new FeedHomeDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static FeedHomeVmContract.Presenter providesPresenter(
      FeedHomeDaggerModule instance, FeedHomePresenter presenter) {
    // A null presenter from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
