/*
 * Dagger factory for ClaimsListModule, which has no dependencies, so one shared factory serves
 * every caller while get still builds a new module each time.
 */
package ru.velvebex.mh.presentation.modules.claims.list;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClaimsListModule_Factory implements Factory<ClaimsListModule> {
  @Override
  public ClaimsListModule get() {
    return newInstance();
  }

  public static ClaimsListModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimsListModule newInstance() {
    return new ClaimsListModule();
  }

  // The holder class is initialised only when create first reads INSTANCE.
  private static final class InstanceHolder {
    static final ClaimsListModule_Factory INSTANCE = new ClaimsListModule_Factory();
  }
}
