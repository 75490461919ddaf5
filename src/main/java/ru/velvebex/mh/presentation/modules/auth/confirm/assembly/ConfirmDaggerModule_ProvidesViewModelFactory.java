/*
 * Supplies the confirmation view model by calling ConfirmDaggerModule.providesViewModel on the
 * stored module; it needs no other provider because the module builds the view model itself from
 * its captured phone-or-email and restore flag.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract;

public final class ConfirmDaggerModule_ProvidesViewModelFactory implements Factory<ConfirmVmContract.ViewModel> {
  private final ConfirmDaggerModule module;

  private ConfirmDaggerModule_ProvidesViewModelFactory(ConfirmDaggerModule module) {
    this.module = module;
  }

  @Override
  public ConfirmVmContract.ViewModel get() {
    // Each call makes a new ConfirmViewModel; nothing here caches it.
    return providesViewModel(module);
  }

  public static ConfirmDaggerModule_ProvidesViewModelFactory create(ConfirmDaggerModule module) {
    return new ConfirmDaggerModule_ProvidesViewModelFactory(module);
  }

  public static ConfirmVmContract.ViewModel providesViewModel(ConfirmDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel());
  }
}
