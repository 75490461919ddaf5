/*
 * Dagger factory for HomeSearchRouter, which needs no dependencies. create always returns one
 * shared factory, held in a holder class that loads lazily. get still builds a new router on each
 * call.
 */
package ru.velvebex.mh.presentation.modules.home.search.router;

import dagger.internal.Factory;

public final class HomeSearchRouter_Factory implements Factory<HomeSearchRouter> {
  @Override
  public HomeSearchRouter get() {
    return newInstance();
  }

  public static HomeSearchRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeSearchRouter newInstance() {
    return new HomeSearchRouter();
  }

  private static final class InstanceHolder {
    static final HomeSearchRouter_Factory INSTANCE = new HomeSearchRouter_Factory();
  }
}
