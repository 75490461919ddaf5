/*
 * Dagger factory for IncidentDetailsModule, which has no dependencies, so get just calls the
 * no-argument constructor.
 */
package ru.velvebex.mh.presentation.modules.incident.details;

import dagger.internal.Factory;

public final class IncidentDetailsModule_Factory implements Factory<IncidentDetailsModule> {
  @Override
  public IncidentDetailsModule get() {
    return newInstance();
  }

  public static IncidentDetailsModule_Factory create() {
    // The factory holds no state, so one lazily created instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static IncidentDetailsModule newInstance() {
    return new IncidentDetailsModule();
  }

  private static final class InstanceHolder {
    static final IncidentDetailsModule_Factory INSTANCE = new IncidentDetailsModule_Factory();
  }
}
