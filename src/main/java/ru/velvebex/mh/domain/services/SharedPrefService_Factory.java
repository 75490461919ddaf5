/*
 * Supplies SharedPrefService to Dagger: create wraps a Context provider, and each get() asks that
 * provider for a context and builds a new service, while newInstance builds one from a context
 * given directly.
 */
package ru.velvebex.mh.domain.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedPrefService_Factory implements Factory<SharedPrefService> {
  private final Provider<Context> contextProvider;

  private SharedPrefService_Factory(Provider<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefService get() {
    return new SharedPrefService(contextProvider.get());
  }

  public static SharedPrefService_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefService_Factory(contextProvider);
  }

  public static SharedPrefService newInstance(Context context) {
    return new SharedPrefService(context);
  }
}
