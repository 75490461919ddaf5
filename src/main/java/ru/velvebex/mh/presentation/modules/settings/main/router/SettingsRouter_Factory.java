/*
 * Dagger Factory for SettingsRouter: it keeps one provider per constructor dependency and builds a
 * new router from fresh provider values on each get(). Whether two routers share the same module
 * inputs depends on how each provider is scoped, not on this class.
 */
package ru.velvebex.mh.presentation.modules.settings.main.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.entryng.LoginModule;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.notices.NoticesSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.settings.password.PasswordModuleInput;
import ru.velvebex.mh.presentation.modules.settings.profile.ProfileCommonModuleInput;

public final class SettingsRouter_Factory implements Factory<SettingsRouter> {
  /**
   * The five provider fields match the SettingsRouter constructor parameters one to one and in the
   * same order.
   */
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<ProfileCommonModuleInput> profileCommonModuleInputProvider;

  private final Provider<PasswordModuleInput> passwordModuleInputProvider;

  private final Provider<NoticesSettingsModuleInput> noticesSettingsModuleInputProvider;

  /**
   * Private, so the static create method is the only way to obtain a factory.
   */
  private SettingsRouter_Factory(Provider<MainModuleInput> mainModuleInputProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<ProfileCommonModuleInput> profileCommonModuleInputProvider,
      Provider<PasswordModuleInput> passwordModuleInputProvider,
      Provider<NoticesSettingsModuleInput> noticesSettingsModuleInputProvider) {
    this.mainModuleInputProvider = mainModuleInputProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.profileCommonModuleInputProvider = profileCommonModuleInputProvider;
    this.passwordModuleInputProvider = passwordModuleInputProvider;
    this.noticesSettingsModuleInputProvider = noticesSettingsModuleInputProvider;
  }

  @Override
  public SettingsRouter get() {
    // Each provider is asked once per call, in constructor order, and the results go straight to
    // newInstance.
    return newInstance(mainModuleInputProvider.get(), loginModuleProvider.get(), profileCommonModuleInputProvider.get(), passwordModuleInputProvider.get(), noticesSettingsModuleInputProvider.get());
  }

  /**
   * Wraps the five providers without calling any of them, so no dependency is resolved until get()
   * runs.
   */
  public static SettingsRouter_Factory create(Provider<MainModuleInput> mainModuleInputProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<ProfileCommonModuleInput> profileCommonModuleInputProvider,
      Provider<PasswordModuleInput> passwordModuleInputProvider,
      Provider<NoticesSettingsModuleInput> noticesSettingsModuleInputProvider) {
    return new SettingsRouter_Factory(mainModuleInputProvider, loginModuleProvider, profileCommonModuleInputProvider, passwordModuleInputProvider, noticesSettingsModuleInputProvider);
  }

  /**
   * Bypasses the providers and builds a router from dependencies the caller already holds.
   */
  public static SettingsRouter newInstance(MainModuleInput mainModuleInput, LoginModule loginModule,
      ProfileCommonModuleInput profileCommonModuleInput, PasswordModuleInput passwordModuleInput,
      NoticesSettingsModuleInput noticesSettingsModuleInput) {
    return new SettingsRouter(mainModuleInput, loginModule, profileCommonModuleInput, passwordModuleInput, noticesSettingsModuleInput);
  }
}
