/*
 * Dagger factory for DbService with no dependencies: create() returns one factory held in a nested
 * class and built on first use, and get() makes a new DbService on each call.
 */
package ru.velvebex.mh.domain.db;

import dagger.internal.Factory;

public final class DbService_Factory implements Factory<DbService> {
  @Override
  public DbService get() {
    return newInstance();
  }

  public static DbService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DbService newInstance() {
    return new DbService();
  }

  private static final class InstanceHolder {
    static final DbService_Factory INSTANCE = new DbService_Factory();
  }
}
