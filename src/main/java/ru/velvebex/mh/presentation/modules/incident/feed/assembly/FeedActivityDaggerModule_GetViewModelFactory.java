/*
 * Factory that takes an ActivityViewModel from its provider and returns it as the
 * ActivityVmContract.ViewModel binding, by passing it through
 * FeedActivityDaggerModule.getViewModel. It caches nothing itself, so every get call asks the
 * provider and the module again.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.ActivityViewModel;

@SuppressWarnings("WeakerAccess")
public final class FeedActivityDaggerModule_GetViewModelFactory
    implements Factory<ActivityVmContract.ViewModel> {
  private final FeedActivityDaggerModule module;

  /**
   * Supplies the concrete view model on demand. Whether that gives a new or a shared instance
   * depends on the provider handed to create.
   */
  private final Provider<ActivityViewModel> viewModelProvider;

  private FeedActivityDaggerModule_GetViewModelFactory(
      FeedActivityDaggerModule module, Provider<ActivityViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActivityVmContract.ViewModel get() {
    // The dependency is fetched first, then passed to the static helper, so injection and direct
    // calls run through the same code.
    return getViewModel(module, viewModelProvider.get());
  }

  public static FeedActivityDaggerModule_GetViewModelFactory create(
      FeedActivityDaggerModule module, Provider<ActivityViewModel> viewModelProvider) {
    return new FeedActivityDaggerModule_GetViewModelFactory(module, viewModelProvider);
  }

  public static ActivityVmContract.ViewModel getViewModel(
      FeedActivityDaggerModule instance, ActivityViewModel viewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model fails here rather than at a later use.
    return Preconditions.checkNotNullFromProvides(instance.getViewModel(viewModel));
  }
}
