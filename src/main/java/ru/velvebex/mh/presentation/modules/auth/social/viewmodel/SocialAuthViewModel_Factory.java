/*
 * Builds SocialAuthViewModel instances for Dagger from two providers, the social type and the
 * attach flag. create wraps the providers, and each get call reads both again and passes them
 * through newInstance to the injected constructor, so nothing is cached here.
 */
package ru.velvebex.mh.presentation.modules.auth.social.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.data.model.presentation.dict.SocialType;

public final class SocialAuthViewModel_Factory implements Factory<SocialAuthViewModel> {
  private final Provider<SocialType> socialTypeProvider;

  private final Provider<Boolean> isAttachAccountProvider;

  /**
   * Private, so instances come only from create.
   */
  private SocialAuthViewModel_Factory(
      Provider<SocialType> socialTypeProvider, Provider<Boolean> isAttachAccountProvider) {
    this.socialTypeProvider = socialTypeProvider;
    this.isAttachAccountProvider = isAttachAccountProvider;
  }

  @Override
  public SocialAuthViewModel get() {
    // A null Boolean from the provider would throw when unboxed into the boolean parameter.
    return newInstance(socialTypeProvider.get(), isAttachAccountProvider.get());
  }

  public static SocialAuthViewModel_Factory create(
      Provider<SocialType> socialTypeProvider, Provider<Boolean> isAttachAccountProvider) {
    return new SocialAuthViewModel_Factory(socialTypeProvider, isAttachAccountProvider);
  }

  /** Proxies {@link SocialAuthViewModel#SocialAuthViewModel(SocialType, boolean)}. */
  public static SocialAuthViewModel newInstance(SocialType socialType, boolean isAttachAccount) {
    return new SocialAuthViewModel(socialType, isAttachAccount);
  }
}
