/*
 * Supplies AdministrationNewsViewModel instances to Dagger. create returns one shared factory kept
 * in a lazily loaded holder class, while get and newInstance both call the no-argument
 * constructor, so every get yields a new view model.
 */
package ru.velvebex.mh.presentation.modules.news.administration.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdministrationNewsViewModel_Factory implements Factory<AdministrationNewsViewModel> {
  @Override
  public AdministrationNewsViewModel get() {
    return newInstance();
  }

  public static AdministrationNewsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdministrationNewsViewModel newInstance() {
    return new AdministrationNewsViewModel();
  }

  private static final class InstanceHolder {
    static final AdministrationNewsViewModel_Factory INSTANCE = new AdministrationNewsViewModel_Factory();
  }
}
