/*
 * Factory for the activity presenter binding. Each get call takes an ActivityPresenter from the
 * provider and passes it through FeedActivityDaggerModule.providePresenter, which returns it typed
 * as the contract interface. No result is kept between calls.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.presenter.ActivityPresenter;

@SuppressWarnings("WeakerAccess")
public final class FeedActivityDaggerModule_ProvidePresenterFactory
    implements Factory<ActivityVmContract.Presenter> {
  private final FeedActivityDaggerModule module;

  /**
   * Called once per get. Any reuse of the presenter comes from this provider, not from this class.
   */
  private final Provider<ActivityPresenter> presenterProvider;

  private FeedActivityDaggerModule_ProvidePresenterFactory(
      FeedActivityDaggerModule module, Provider<ActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActivityVmContract.Presenter get() {
    // The static providePresenter below is also public, so code that already holds an
    // ActivityPresenter can get the same checked result without a provider.
    return providePresenter(module, presenterProvider.get());
  }

  public static FeedActivityDaggerModule_ProvidePresenterFactory create(
      FeedActivityDaggerModule module, Provider<ActivityPresenter> presenterProvider) {
    return new FeedActivityDaggerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ActivityVmContract.Presenter providePresenter(
      FeedActivityDaggerModule instance, ActivityPresenter presenter) {
    // The module's return value must not be null; Dagger's precondition check throws a
    // NullPointerException instead of passing a null presenter on.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
