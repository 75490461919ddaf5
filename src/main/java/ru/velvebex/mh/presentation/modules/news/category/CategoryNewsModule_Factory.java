/*
 * Dagger factory for CategoryNewsModule. Since the module has no dependencies, a single shared
 * factory is kept in a holder class, and each get call builds a new module.
 */
package ru.velvebex.mh.presentation.modules.news.category;

import dagger.internal.Factory;

public final class CategoryNewsModule_Factory implements Factory<CategoryNewsModule> {
  @Override
  public CategoryNewsModule get() {
    return newInstance();
  }

  public static CategoryNewsModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryNewsModule newInstance() {
    return new CategoryNewsModule();
  }

  /**
   * The JVM initializes INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CategoryNewsModule_Factory INSTANCE = new CategoryNewsModule_Factory();
  }
}
