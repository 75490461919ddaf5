package ru.velvebex.mh.application.assembly;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideContext on every get. The module always returns the Context it was built
 * with.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AppModule_ProvideContextFactory create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    // If the module returns null, this throws NullPointerException before the value reaches any
    // injection target.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
