/*
 * Yields SocialAuthModuleInput through FeatureDeclaration.providesAuthSocailModule, whose spelling
 * both methods here keep. The factory holds only the module instance and the SocialAuthModule
 * provider, both set once in the private constructor reached through create.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.social.SocialAuthModule;
import ru.velvebex.mh.presentation.modules.auth.social.SocialAuthModuleInput;

public final class FeatureDeclaration_ProvidesAuthSocailModuleFactory implements Factory<SocialAuthModuleInput> {
  private final FeatureDeclaration module;

  private final Provider<SocialAuthModule> socialAuthModuleProvider;

  private FeatureDeclaration_ProvidesAuthSocailModuleFactory(
      FeatureDeclaration module, Provider<SocialAuthModule> socialAuthModuleProvider) {
    this.module = module;
    this.socialAuthModuleProvider = socialAuthModuleProvider;
  }

  @Override
  public SocialAuthModuleInput get() {
    // Two steps in order: resolve SocialAuthModule first, then hand it to the module method
    // through the static helper.
    return providesAuthSocailModule(module, socialAuthModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesAuthSocailModuleFactory create(
      FeatureDeclaration module, Provider<SocialAuthModule> socialAuthModuleProvider) {
    return new FeatureDeclaration_ProvidesAuthSocailModuleFactory(
        module, socialAuthModuleProvider);
  }

  public static SocialAuthModuleInput providesAuthSocailModule(
      FeatureDeclaration instance, SocialAuthModule socialAuthModule) {
    // A null from the module method fails here with an exception rather than being returned.
    return Preconditions.checkNotNullFromProvides(
        instance.providesAuthSocailModule(socialAuthModule));
  }
}
