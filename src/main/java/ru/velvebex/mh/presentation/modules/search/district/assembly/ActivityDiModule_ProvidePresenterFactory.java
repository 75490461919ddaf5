/*
 * Adapts ActivityDiModule.providePresenter to Dagger's Factory interface. Each get() takes an
 * ActivityPresenter from the supplied provider and passes it through the module method. The static
 * create and providePresenter methods let callers build the factory or run the binding without
 * keeping a factory instance.
 */
package ru.velvebex.mh.presentation.modules.search.district.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.search.district.presenter.ActivityPresenter;

public final class ActivityDiModule_ProvidePresenterFactory implements Factory<ActivityVmContract.Presenter> {
  private final ActivityDiModule module;

  private final Provider<ActivityPresenter> presenterProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private ActivityDiModule_ProvidePresenterFactory(ActivityDiModule module,
      Provider<ActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActivityVmContract.Presenter get() {
    // The presenter provider is queried on every call, so reuse depends on how that provider was
    // scoped.
    return providePresenter(module, presenterProvider.get());
  }

  public static ActivityDiModule_ProvidePresenterFactory create(ActivityDiModule module,
      Provider<ActivityPresenter> presenterProvider) {
    return new ActivityDiModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ActivityVmContract.Presenter providePresenter(ActivityDiModule instance,
      ActivityPresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
