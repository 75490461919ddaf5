/*
 * Supplies the settings screen's router on request. The factory keeps a module instance and five
 * providers. Each get() takes one value from every provider and hands them all to the module's
 * providesRouter method, which builds the router. The static providesRouter helper throws if the
 * module returns null, so a null router is never handed out.
 */
package ru.velvebex.mh.presentation.modules.settings.main.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.entryng.LoginModule;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsRouterContract;
import ru.velvebex.mh.presentation.modules.settings.notices.NoticesSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.settings.password.PasswordModuleInput;
import ru.velvebex.mh.presentation.modules.settings.profile.ProfileCommonModuleInput;

public final class SettingsDaggerModule_ProvidesRouterFactory implements Factory<SettingsRouterContract.Router> {
  /**
   * Module whose providesRouter method builds the router; every get() call on this factory uses
   * this same instance.
   */
  private final SettingsDaggerModule module;

  private final Provider<MainModuleInput> mainModuleInputProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<ProfileCommonModuleInput> profileCommonModuleInputProvider;

  private final Provider<PasswordModuleInput> passwordModuleInputProvider;

  private final Provider<NoticesSettingsModuleInput> noticesSettingsModuleInputProvider;

  /**
   * Private, so instances come only through create(); it stores references and resolves nothing,
   * so no dependency is requested until get() runs.
   */
  private SettingsDaggerModule_ProvidesRouterFactory(SettingsDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<ProfileCommonModuleInput> profileCommonModuleInputProvider,
      Provider<PasswordModuleInput> passwordModuleInputProvider,
      Provider<NoticesSettingsModuleInput> noticesSettingsModuleInputProvider) {
    this.module = module;
    this.mainModuleInputProvider = mainModuleInputProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.profileCommonModuleInputProvider = profileCommonModuleInputProvider;
    this.passwordModuleInputProvider = passwordModuleInputProvider;
    this.noticesSettingsModuleInputProvider = noticesSettingsModuleInputProvider;
  }

  @Override
  public SettingsRouterContract.Router get() {
    // Resolves all five dependencies on every call, in the order main, login, profile, password,
    // notices, then delegates; the factory caches no router, so whether one is shared depends on
    // how this factory is scoped.
    return providesRouter(module, mainModuleInputProvider.get(), loginModuleProvider.get(), profileCommonModuleInputProvider.get(), passwordModuleInputProvider.get(), noticesSettingsModuleInputProvider.get());
  }

  /**
   * Wraps the given module and providers in a new factory without calling any provider.
   */
  public static SettingsDaggerModule_ProvidesRouterFactory create(SettingsDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<ProfileCommonModuleInput> profileCommonModuleInputProvider,
      Provider<PasswordModuleInput> passwordModuleInputProvider,
      Provider<NoticesSettingsModuleInput> noticesSettingsModuleInputProvider) {
    return new SettingsDaggerModule_ProvidesRouterFactory(module, mainModuleInputProvider, loginModuleProvider, profileCommonModuleInputProvider, passwordModuleInputProvider, noticesSettingsModuleInputProvider);
  }

  public static SettingsRouterContract.Router providesRouter(SettingsDaggerModule instance,
      MainModuleInput mainModuleInput, LoginModule loginModule,
      ProfileCommonModuleInput profileCommonModuleInput,
      PasswordModuleInput passwordModuleInput,
      NoticesSettingsModuleInput noticesSettingsModuleInput) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of this helper can rely on a non-null router.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(mainModuleInput, loginModule, profileCommonModuleInput, passwordModuleInput, noticesSettingsModuleInput));
  }
}
