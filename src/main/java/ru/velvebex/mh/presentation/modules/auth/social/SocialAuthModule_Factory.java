/*
 * Supplies SocialAuthModule through Dagger's Factory interface. create returns one lazily held
 * shared factory, and get builds a new SocialAuthModule on each call.
 */
package ru.velvebex.mh.presentation.modules.auth.social;

import dagger.internal.Factory;

public final class SocialAuthModule_Factory implements Factory<SocialAuthModule> {
  @Override
  public SocialAuthModule get() {
    return newInstance();
  }

  public static SocialAuthModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialAuthModule newInstance() {
    return new SocialAuthModule();
  }

  private static final class InstanceHolder {
    static final SocialAuthModule_Factory INSTANCE = new SocialAuthModule_Factory();
  }
}
