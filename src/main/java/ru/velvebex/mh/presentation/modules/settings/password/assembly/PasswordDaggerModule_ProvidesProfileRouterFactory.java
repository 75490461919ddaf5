/*
 * Factory for the password router: each get obtains a MainModuleInput and hands it to
 * PasswordDaggerModule.providesProfileRouter, which builds a PasswordRouter, then rejects a null
 * result. Nothing is cached here, so each get constructs a new PasswordRouter.
 */
package ru.velvebex.mh.presentation.modules.settings.password.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordRouterContract;

public final class PasswordDaggerModule_ProvidesProfileRouterFactory implements Factory<PasswordRouterContract.Router> {
  private final PasswordDaggerModule module;

  /**
   * Resolved on every get, before the router is built.
   */
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private PasswordDaggerModule_ProvidesProfileRouterFactory(PasswordDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider) {
    this.module = module;
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  @Override
  public PasswordRouterContract.Router get() {
    return providesProfileRouter(module, mainModuleInputProvider.get());
  }

  public static PasswordDaggerModule_ProvidesProfileRouterFactory create(
      PasswordDaggerModule module, Provider<MainModuleInput> mainModuleInputProvider) {
    return new PasswordDaggerModule_ProvidesProfileRouterFactory(module, mainModuleInputProvider);
  }

  /**
   * The null check guards the module method's return; a null router throws instead of reaching the
   * caller.
   */
  public static PasswordRouterContract.Router providesProfileRouter(PasswordDaggerModule instance,
      MainModuleInput mainModuleInput) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileRouter(mainModuleInput));
  }
}
