/*
 * Supplies MainViewModel to Dagger. create() always returns the one factory held by
 * InstanceHolder, while every get() builds a fresh MainViewModel with no arguments.
 */
package ru.velvebex.mh.presentation.modules.main.viewmodel;

import dagger.internal.Factory;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  @Override
  public MainViewModel get() {
    return newInstance();
  }

  public static MainViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainViewModel newInstance() {
    return new MainViewModel();
  }

  private static final class InstanceHolder {
    static final MainViewModel_Factory INSTANCE = new MainViewModel_Factory();
  }
}
