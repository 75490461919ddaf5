/*
 * Adapts AddHomeDaggerModule.providesActivityPresenter to Dagger's Factory interface. It keeps the
 * module and a provider of the concrete presenter. On each get it asks that provider for an
 * ActivityPresenter and passes it through the module method, which returns it as the Presenter
 * contract.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.presenter.ActivityPresenter;

public final class AddHomeDaggerModule_ProvidesActivityPresenterFactory implements Factory<ActivityVmContract.Presenter> {
  private final AddHomeDaggerModule module;

  /**
   * Source of the concrete presenter; get asks it for one instance per call.
   */
  private final Provider<ActivityPresenter> activityPresenterProvider;

  private AddHomeDaggerModule_ProvidesActivityPresenterFactory(AddHomeDaggerModule module,
      Provider<ActivityPresenter> activityPresenterProvider) {
    this.module = module;
    this.activityPresenterProvider = activityPresenterProvider;
  }

  @Override
  public ActivityVmContract.Presenter get() {
    return providesActivityPresenter(module, activityPresenterProvider.get());
  }

  /**
   * The constructor is private, so code outside the class builds the factory only through this
   * method.
   */
  public static AddHomeDaggerModule_ProvidesActivityPresenterFactory create(AddHomeDaggerModule module,
      Provider<ActivityPresenter> activityPresenterProvider) {
    return new AddHomeDaggerModule_ProvidesActivityPresenterFactory(module, activityPresenterProvider);
  }

  /**
   * Static so that code already holding an ActivityPresenter can apply the binding without a
   * factory. checkNotNullFromProvides throws a NullPointerException if the module method returns
   * null.
   */
  public static ActivityVmContract.Presenter providesActivityPresenter(AddHomeDaggerModule instance,
      ActivityPresenter activityPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityPresenter(activityPresenter));
  }
}
