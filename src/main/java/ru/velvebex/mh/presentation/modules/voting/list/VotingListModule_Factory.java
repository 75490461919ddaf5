/*
 * Dagger factory whose get and newInstance each build a new VotingListModule, while create always
 * returns one shared factory object.
 */
package ru.velvebex.mh.presentation.modules.voting.list;

import dagger.internal.Factory;

/**
 * A {@link dagger.internal.Factory Factory} for the unscoped {@link VotingListModule} type.
 */
public final class VotingListModule_Factory implements Factory<VotingListModule> {
  @Override
  public VotingListModule get() {
    return newInstance();
  }

  public static VotingListModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VotingListModule newInstance() {
    return new VotingListModule();
  }

  /**
   * The nested holder class is only initialized when create first reads INSTANCE, so the shared
   * factory is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final VotingListModule_Factory INSTANCE = new VotingListModule_Factory();
  }
}
