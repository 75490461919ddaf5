/*
 * Produces a SimilarClaimsModuleInput for injection: get fetches a SimilarClaimsModule from the
 * stored provider and returns what FeatureDeclaration.providesSimilarClaimsModule makes of it.
 * Both collaborators are fixed at create time and never replaced. The factory stores no produced
 * value, so repeated get calls repeat the whole chain.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.similar.SimilarClaimsModule;
import ru.velvebex.mh.presentation.modules.claims.similar.SimilarClaimsModuleInput;

public final class FeatureDeclaration_ProvidesSimilarClaimsModuleFactory implements Factory<SimilarClaimsModuleInput> {
  private final FeatureDeclaration module;

  /**
   * The scoping of this provider decides whether repeated get calls see one SimilarClaimsModule or
   * new ones.
   */
  private final Provider<SimilarClaimsModule> similarClaimsModuleProvider;

  private FeatureDeclaration_ProvidesSimilarClaimsModuleFactory(FeatureDeclaration module,
      Provider<SimilarClaimsModule> similarClaimsModuleProvider) {
    this.module = module;
    this.similarClaimsModuleProvider = similarClaimsModuleProvider;
  }

  @Override
  public SimilarClaimsModuleInput get() {
    return providesSimilarClaimsModule(module, similarClaimsModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesSimilarClaimsModuleFactory create(FeatureDeclaration module,
      Provider<SimilarClaimsModule> similarClaimsModuleProvider) {
    return new FeatureDeclaration_ProvidesSimilarClaimsModuleFactory(module, similarClaimsModuleProvider);
  }

  public static SimilarClaimsModuleInput providesSimilarClaimsModule(FeatureDeclaration instance,
      SimilarClaimsModule similarClaimsModule) {
    // A null from the module method becomes a NullPointerException here rather than being passed
    // on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesSimilarClaimsModule(similarClaimsModule));
  }
}
