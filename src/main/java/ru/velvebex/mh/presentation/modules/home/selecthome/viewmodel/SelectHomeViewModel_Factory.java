/*
 * Dagger factory for SelectHomeViewModel. Each get builds a new instance through the no-argument
 * constructor, while create returns one shared factory held in a lazily loaded holder class.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel;

import dagger.internal.Factory;

public final class SelectHomeViewModel_Factory implements Factory<SelectHomeViewModel> {
  @Override
  public SelectHomeViewModel get() {
    return newInstance();
  }

  public static SelectHomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectHomeViewModel newInstance() {
    return new SelectHomeViewModel();
  }

  private static final class InstanceHolder {
    static final SelectHomeViewModel_Factory INSTANCE = new SelectHomeViewModel_Factory();
  }
}
