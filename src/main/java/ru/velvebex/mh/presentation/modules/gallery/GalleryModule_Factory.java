/*
 * Provides GalleryModule for injection: create returns one shared factory kept in a lazily loaded
 * holder class, and each get builds a new GalleryModule.
 */
package ru.velvebex.mh.presentation.modules.gallery;

import dagger.internal.Factory;

public final class GalleryModule_Factory implements Factory<GalleryModule> {
  @Override
  public GalleryModule get() {
    return newInstance();
  }

  public static GalleryModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryModule newInstance() {
    return new GalleryModule();
  }

  private static final class InstanceHolder {
    static final GalleryModule_Factory INSTANCE = new GalleryModule_Factory();
  }
}
