/*
 * Dagger factory for the presenter binding. It takes a ClaimsListPresenter from its provider,
 * routes it through ClaimsListDaggerModule.providesPresenter, and hands it out as the contract's
 * Presenter type.
 */
package ru.velvebex.mh.presentation.modules.claims.list.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract;
import ru.velvebex.mh.presentation.modules.claims.list.presenter.ClaimsListPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClaimsListDaggerModule_ProvidesPresenterFactory implements Factory<ClaimsListVMContract.Presenter> {
  private final ClaimsListDaggerModule module;

  private final Provider<ClaimsListPresenter> presenterProvider;

  private ClaimsListDaggerModule_ProvidesPresenterFactory(ClaimsListDaggerModule module,
      Provider<ClaimsListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClaimsListVMContract.Presenter get() {
    // Each get pulls from the provider again; whether the same presenter comes back depends on
    // that provider's scoping.
    return providesPresenter(module, presenterProvider.get());
  }

  public static ClaimsListDaggerModule_ProvidesPresenterFactory create(
      ClaimsListDaggerModule module, Provider<ClaimsListPresenter> presenterProvider) {
    return new ClaimsListDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static ClaimsListVMContract.Presenter providesPresenter(ClaimsListDaggerModule instance,
      ClaimsListPresenter presenter) {
    // A null return from the module method is turned into NullPointerException here instead of
    // being passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
