/*
 * Supplies the module's CookieJar, a LocalCookieJar over the module's Context. Each get() calls
 * CoreModule.getCookieJar anew and throws if it returns null.
 */
package ru.velvebex.mh.core.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CookieJar;

public final class CoreModule_GetCookieJarFactory implements Factory<CookieJar> {
  private final CoreModule module;

  private CoreModule_GetCookieJarFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public CookieJar get() {
    return getCookieJar(module);
  }

  /**
   * Needs only the module, because getCookieJar takes no dependencies.
   */
  public static CoreModule_GetCookieJarFactory create(CoreModule module) {
    return new CoreModule_GetCookieJarFactory(module);
  }

  public static CookieJar getCookieJar(CoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.getCookieJar());
  }
}
