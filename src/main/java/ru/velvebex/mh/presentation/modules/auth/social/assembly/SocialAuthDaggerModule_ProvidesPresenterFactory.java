/*
 * Dagger factory for the Presenter binding. get pulls a SocialAuthPresenter from its provider and
 * passes it through the module's providesPresenter, with a null result rejected.
 */
package ru.velvebex.mh.presentation.modules.auth.social.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthVmContract;
import ru.velvebex.mh.presentation.modules.auth.social.presenter.SocialAuthPresenter;

public final class SocialAuthDaggerModule_ProvidesPresenterFactory
    implements Factory<SocialAuthVmContract.Presenter> {
  private final SocialAuthDaggerModule module;

  private final Provider<SocialAuthPresenter> presenterProvider;

  private SocialAuthDaggerModule_ProvidesPresenterFactory(
      SocialAuthDaggerModule module, Provider<SocialAuthPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SocialAuthVmContract.Presenter get() {
    // A presenter is requested from the provider on every get, with no caching in this class.
    return providesPresenter(module, presenterProvider.get());
  }

  public static SocialAuthDaggerModule_ProvidesPresenterFactory create(
      SocialAuthDaggerModule module, Provider<SocialAuthPresenter> presenterProvider) {
    return new SocialAuthDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static SocialAuthVmContract.Presenter providesPresenter(
      SocialAuthDaggerModule instance, SocialAuthPresenter presenter) {
    // A null from the module method raises NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
