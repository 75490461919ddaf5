/*
 * Yields the ClaimsListModuleInput binding by passing the ClaimsListModule from its provider to
 * FeatureDeclaration.providesclaimsListModule. Only create builds the factory. get repeats the
 * provider lookup and the module call each time without keeping a result, and a null return stops
 * with NullPointerException so injection sites never see null.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.list.ClaimsListModule;
import ru.velvebex.mh.presentation.modules.claims.list.ClaimsListModuleInput;

public final class FeatureDeclaration_ProvidesclaimsListModuleFactory implements Factory<ClaimsListModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Not queried until get runs, so creating the factory creates no ClaimsListModule.
   */
  private final Provider<ClaimsListModule> claimsListModuleProvider;

  private FeatureDeclaration_ProvidesclaimsListModuleFactory(FeatureDeclaration module,
      Provider<ClaimsListModule> claimsListModuleProvider) {
    this.module = module;
    this.claimsListModuleProvider = claimsListModuleProvider;
  }

  @Override
  public ClaimsListModuleInput get() {
    return providesclaimsListModule(module, claimsListModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesclaimsListModuleFactory create(FeatureDeclaration module,
      Provider<ClaimsListModule> claimsListModuleProvider) {
    return new FeatureDeclaration_ProvidesclaimsListModuleFactory(module, claimsListModuleProvider);
  }

  /**
   * Shared by get and by callers that already hold both arguments.
   */
  public static ClaimsListModuleInput providesclaimsListModule(FeatureDeclaration instance,
      ClaimsListModule claimsListModule) {
    return Preconditions.checkNotNullFromProvides(instance.providesclaimsListModule(claimsListModule));
  }
}
