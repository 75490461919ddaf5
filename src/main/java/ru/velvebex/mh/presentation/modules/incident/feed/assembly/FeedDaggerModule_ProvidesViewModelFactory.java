/*
 * Factory for the general feed view model, which needs no dependencies. get calls
 * FeedDaggerModule.providesViewModel, which builds a new FeedViewModel each time.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedVmContract;

@SuppressWarnings("WeakerAccess")
public final class FeedDaggerModule_ProvidesViewModelFactory
    implements Factory<FeedVmContract.ViewModel> {
  private final FeedDaggerModule module;

  private FeedDaggerModule_ProvidesViewModelFactory(FeedDaggerModule module) {
    this.module = module;
  }

  @Override
  public FeedVmContract.ViewModel get() {
    // Only the module is needed, since the view model takes no constructor arguments.
    return providesViewModel(module);
  }

  public static FeedDaggerModule_ProvidesViewModelFactory create(FeedDaggerModule module) {
    return new FeedDaggerModule_ProvidesViewModelFactory(module);
  }

  public static FeedVmContract.ViewModel providesViewModel(FeedDaggerModule instance) {
    // A null result from providesViewModel throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel());
  }
}
