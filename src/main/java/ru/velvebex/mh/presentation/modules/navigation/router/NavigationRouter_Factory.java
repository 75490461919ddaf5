/*
 * Dagger factory for NavigationRouter: get and newInstance each build a new router through its
 * empty constructor, while create always returns one shared factory kept in a lazily loaded holder
 * class.
 */
package ru.velvebex.mh.presentation.modules.navigation.router;

import dagger.internal.Factory;

public final class NavigationRouter_Factory implements Factory<NavigationRouter> {
  @Override
  public NavigationRouter get() {
    return newInstance();
  }

  public static NavigationRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationRouter newInstance() {
    return new NavigationRouter();
  }

  private static final class InstanceHolder {
    static final NavigationRouter_Factory INSTANCE = new NavigationRouter_Factory();
  }
}
