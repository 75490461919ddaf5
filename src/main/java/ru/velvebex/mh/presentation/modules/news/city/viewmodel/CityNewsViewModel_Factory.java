/*
 * Supplies CityNewsViewModel instances for Dagger: get builds a new model on every call through
 * the no-argument constructor, while create returns one shared factory that the holder class
 * creates on first use.
 */
package ru.velvebex.mh.presentation.modules.news.city.viewmodel;

import dagger.internal.Factory;

public final class CityNewsViewModel_Factory implements Factory<CityNewsViewModel> {
  @Override
  public CityNewsViewModel get() {
    return newInstance();
  }

  public static CityNewsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CityNewsViewModel newInstance() {
    return new CityNewsViewModel();
  }

  private static final class InstanceHolder {
    static final CityNewsViewModel_Factory INSTANCE = new CityNewsViewModel_Factory();
  }
}
