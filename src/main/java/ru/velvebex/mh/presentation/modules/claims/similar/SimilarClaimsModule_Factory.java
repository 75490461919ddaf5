/*
 * Dagger factory for SimilarClaimsModule. create always returns one shared factory, while get and
 * newInstance build a new module on every call.
 */
package ru.velvebex.mh.presentation.modules.claims.similar;

import dagger.internal.Factory;

public final class SimilarClaimsModule_Factory implements Factory<SimilarClaimsModule> {
  @Override
  public SimilarClaimsModule get() {
    return newInstance();
  }

  public static SimilarClaimsModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimilarClaimsModule newInstance() {
    return new SimilarClaimsModule();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the shared factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final SimilarClaimsModule_Factory INSTANCE = new SimilarClaimsModule_Factory();
  }
}
