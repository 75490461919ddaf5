/*
 * Dagger factory for the Interactor binding. get takes a SocialAuthInteractor from its provider
 * and passes it through the module's providesInteractor. The static helper rejects a null result.
 */
package ru.velvebex.mh.presentation.modules.auth.social.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.social.interactor.SocialAuthInteractor;

public final class SocialAuthDaggerModule_ProvidesInteractorFactory
    implements Factory<SocialAuthInteractorContract.Interactor> {
  private final SocialAuthDaggerModule module;

  private final Provider<SocialAuthInteractor> interactorProvider;

  /**
   * Private, so instances come only from create.
   */
  private SocialAuthDaggerModule_ProvidesInteractorFactory(
      SocialAuthDaggerModule module, Provider<SocialAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SocialAuthInteractorContract.Interactor get() {
    // The provider is asked on every call, and this factory caches nothing itself.
    return providesInteractor(module, interactorProvider.get());
  }

  public static SocialAuthDaggerModule_ProvidesInteractorFactory create(
      SocialAuthDaggerModule module, Provider<SocialAuthInteractor> interactorProvider) {
    return new SocialAuthDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static SocialAuthInteractorContract.Interactor providesInteractor(
      SocialAuthDaggerModule instance, SocialAuthInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
