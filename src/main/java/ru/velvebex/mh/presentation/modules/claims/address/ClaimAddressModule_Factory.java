/*
 * Dagger factory for ClaimAddressModule. get delegates to newInstance, so each call returns a new
 * module; create returns one shared factory held in a lazily loaded holder class.
 */
package ru.velvebex.mh.presentation.modules.claims.address;

import dagger.internal.Factory;

public final class ClaimAddressModule_Factory implements Factory<ClaimAddressModule> {
  @Override
  public ClaimAddressModule get() {
    return newInstance();
  }

  public static ClaimAddressModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimAddressModule newInstance() {
    return new ClaimAddressModule();
  }

  private static final class InstanceHolder {
    static final ClaimAddressModule_Factory INSTANCE = new ClaimAddressModule_Factory();
  }
}
