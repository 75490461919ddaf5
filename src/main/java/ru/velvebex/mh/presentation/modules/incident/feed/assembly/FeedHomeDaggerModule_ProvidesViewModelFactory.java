/*
 * Supplies the feed home view model to the Dagger graph by calling
 * FeedHomeDaggerModule.providesViewModel on every get(). The factory is built only through create,
 * because the constructor is private. A null result from the module fails in
 * Preconditions.checkNotNullFromProvides instead of reaching callers.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract;

public final class FeedHomeDaggerModule_ProvidesViewModelFactory implements Factory<FeedHomeVmContract.ViewModel> {
  private final FeedHomeDaggerModule module;

  private FeedHomeDaggerModule_ProvidesViewModelFactory(FeedHomeDaggerModule module) {
    this.module = module;
  }

  @Override
  public FeedHomeVmContract.ViewModel get() {
    return providesViewModel(module);
  }

  public static FeedHomeDaggerModule_ProvidesViewModelFactory create(FeedHomeDaggerModule module) {
    return new FeedHomeDaggerModule_ProvidesViewModelFactory(module);
  }

  public static FeedHomeVmContract.ViewModel providesViewModel(FeedHomeDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesViewModel());
  }
}
