/*
 * Supplies RestoreSearchRouter instances for Dagger: get() pulls a ConfirmModuleInput from the
 * held provider on every call and builds a new router with it. The static create wraps a provider,
 * and newInstance builds a router from an existing ConfirmModuleInput without any provider.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.confirm.ConfirmModuleInput;

public final class RestoreSearchRouter_Factory implements Factory<RestoreSearchRouter> {
  private final Provider<ConfirmModuleInput> confirmModuleInputProvider;

  private RestoreSearchRouter_Factory(Provider<ConfirmModuleInput> confirmModuleInputProvider) {
    this.confirmModuleInputProvider = confirmModuleInputProvider;
  }

  @Override
  public RestoreSearchRouter get() {
    return newInstance(confirmModuleInputProvider.get());
  }

  public static RestoreSearchRouter_Factory create(Provider<ConfirmModuleInput> confirmModuleInputProvider) {
    return new RestoreSearchRouter_Factory(confirmModuleInputProvider);
  }

  public static RestoreSearchRouter newInstance(ConfirmModuleInput confirmModuleInput) {
    return new RestoreSearchRouter(confirmModuleInput);
  }
}
