/*
 * Dagger factory for the ViewModel binding. It needs no provider, because the module builds
 * SocialAuthViewModel itself from its stored social type and flag.
 */
package ru.velvebex.mh.presentation.modules.auth.social.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthVmContract;

public final class SocialAuthDaggerModule_ProvidesViewModelFactory
    implements Factory<SocialAuthVmContract.ViewModel> {
  private final SocialAuthDaggerModule module;

  private SocialAuthDaggerModule_ProvidesViewModelFactory(SocialAuthDaggerModule module) {
    this.module = module;
  }

  @Override
  public SocialAuthVmContract.ViewModel get() {
    // Each get calls providesViewModel again, which creates a new SocialAuthViewModel.
    return providesViewModel(module);
  }

  public static SocialAuthDaggerModule_ProvidesViewModelFactory create(
      SocialAuthDaggerModule module) {
    return new SocialAuthDaggerModule_ProvidesViewModelFactory(module);
  }

  public static SocialAuthVmContract.ViewModel providesViewModel(SocialAuthDaggerModule instance) {
    // A null from providesViewModel raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel());
  }
}
