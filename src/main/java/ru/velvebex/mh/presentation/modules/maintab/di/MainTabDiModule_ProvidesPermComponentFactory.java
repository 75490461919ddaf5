/*
 * Produces a MainTabPermComponent by passing a MainTabFragment and a ServiceMaker, both taken from
 * providers, to MainTabDiModule.providesPermComponent. create() only stores the providers, and
 * nothing is resolved until get() runs. Every get() resolves both providers again and calls the
 * module again.
 */
package ru.velvebex.mh.presentation.modules.maintab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.modules.maintab.view.MainTabFragment;

@SuppressWarnings("all")
public final class MainTabDiModule_ProvidesPermComponentFactory implements Factory<MainTabPermComponent> {
  private final MainTabDiModule module;

  private final Provider<MainTabFragment> activityProvider;

  private final Provider<ServiceMaker> serviceMakerProvider;

  private MainTabDiModule_ProvidesPermComponentFactory(MainTabDiModule module,
      Provider<MainTabFragment> activityProvider,
      Provider<ServiceMaker> serviceMakerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public MainTabPermComponent get() {
    // The fragment is fetched before the ServiceMaker, so if the fragment provider throws, the
    // ServiceMaker provider never runs.
    return providesPermComponent(module, activityProvider.get(), serviceMakerProvider.get());
  }

  public static MainTabDiModule_ProvidesPermComponentFactory create(MainTabDiModule module,
      Provider<MainTabFragment> activityProvider, Provider<ServiceMaker> serviceMakerProvider) {
    return new MainTabDiModule_ProvidesPermComponentFactory(module, activityProvider, serviceMakerProvider);
  }

  public static MainTabPermComponent providesPermComponent(MainTabDiModule instance,
      MainTabFragment activity, ServiceMaker serviceMaker) {
    // Rejects a null component returned by the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPermComponent(activity, serviceMaker));
  }
}
