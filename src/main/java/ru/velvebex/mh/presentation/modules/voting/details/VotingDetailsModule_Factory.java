/*
 * Dagger factory for VotingDetailsModule: create() hands out one shared factory, held lazily by
 * InstanceHolder, while each get() or newInstance() call constructs a fresh module.
 */
package ru.velvebex.mh.presentation.modules.voting.details;

import dagger.internal.Factory;

public final class VotingDetailsModule_Factory implements Factory<VotingDetailsModule> {
  @Override
  public VotingDetailsModule get() {
    return newInstance();
  }

  public static VotingDetailsModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VotingDetailsModule newInstance() {
    return new VotingDetailsModule();
  }

  private static final class InstanceHolder {
    private static final VotingDetailsModule_Factory INSTANCE = new VotingDetailsModule_Factory();
  }
}
