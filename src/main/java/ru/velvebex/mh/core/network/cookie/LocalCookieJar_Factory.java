/*
 * Dagger factory whose get() builds a new LocalCookieJar each time, taking the Context from the
 * provider on every call; newInstance builds one straight from a given Context.
 */
package ru.velvebex.mh.core.network.cookie;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalCookieJar_Factory implements Factory<LocalCookieJar> {
  private final Provider<Context> contextProvider;

  private LocalCookieJar_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalCookieJar get() {
    return newInstance(contextProvider.get());
  }

  public static LocalCookieJar_Factory create(Provider<Context> contextProvider) {
    return new LocalCookieJar_Factory(contextProvider);
  }

  public static LocalCookieJar newInstance(Context context) {
    return new LocalCookieJar(context);
  }
}
