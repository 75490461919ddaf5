/*
 * Adapts AddHomeDaggerModule.providesActivityViewModel to Dagger's Factory interface. It keeps the
 * module and a provider of the concrete ActivityViewModel. Each get takes a view model from that
 * provider and hands it to the module method, which returns it as the ViewModel contract.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel;

public final class AddHomeDaggerModule_ProvidesActivityViewModelFactory implements Factory<ActivityVmContract.ViewModel> {
  private final AddHomeDaggerModule module;

  /**
   * Source of the concrete view model, queried once per get.
   */
  private final Provider<ActivityViewModel> activityViewModelProvider;

  private AddHomeDaggerModule_ProvidesActivityViewModelFactory(AddHomeDaggerModule module,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.module = module;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public ActivityVmContract.ViewModel get() {
    return providesActivityViewModel(module, activityViewModelProvider.get());
  }

  /**
   * The constructor is private, so outside code obtains factories only through this method.
   */
  public static AddHomeDaggerModule_ProvidesActivityViewModelFactory create(AddHomeDaggerModule module,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new AddHomeDaggerModule_ProvidesActivityViewModelFactory(module, activityViewModelProvider);
  }

  /**
   * Static form of the binding, for callers that already hold an ActivityViewModel. If the module
   * method returns null, checkNotNullFromProvides throws a NullPointerException instead of passing
   * null on.
   */
  public static ActivityVmContract.ViewModel providesActivityViewModel(AddHomeDaggerModule instance,
      ActivityViewModel activityViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityViewModel(activityViewModel));
  }
}
