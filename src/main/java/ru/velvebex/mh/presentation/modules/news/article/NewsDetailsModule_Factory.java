/*
 * Supplies NewsDetailsModule to the dependency graph: get() builds a fresh module on every call,
 * while create() returns one shared factory.
 */
package ru.velvebex.mh.presentation.modules.news.article;

import dagger.internal.Factory;

public final class NewsDetailsModule_Factory implements Factory<NewsDetailsModule> {
  @Override
  public NewsDetailsModule get() {
    return newInstance();
  }

  public static NewsDetailsModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsDetailsModule newInstance() {
    return new NewsDetailsModule();
  }

  /**
   * Holder class defers making the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    static final NewsDetailsModule_Factory INSTANCE = new NewsDetailsModule_Factory();
  }
}
