/*
 * Supplies a NewsDetailsModuleInput by fetching a NewsDetailsModule from its provider and passing
 * it to the FeatureDeclaration module method. get() serves the dependency graph. The static method
 * lets the same conversion run with an already built NewsDetailsModule.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModule;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;

/**
 * Binds NewsDetailsModuleInput to FeatureDeclaration.providesNewsDetailsModule applied to a NewsDetailsModule.
 */
public final class FeatureDeclaration_ProvidesNewsDetailsModuleFactory implements Factory<NewsDetailsModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Called on each get(); the returned module is not kept here.
   */
  private final Provider<NewsDetailsModule> newsModuleProvider;

  private FeatureDeclaration_ProvidesNewsDetailsModuleFactory(FeatureDeclaration module,
      Provider<NewsDetailsModule> newsModuleProvider) {
    this.module = module;
    this.newsModuleProvider = newsModuleProvider;
  }

  @Override
  public NewsDetailsModuleInput get() {
    // Every call repeats both steps, the provider lookup and the module method. Sharing of results
    // comes only from the provider or the module.
    return providesNewsDetailsModule(module, newsModuleProvider.get());
  }

  /**
   * Static factory method; the constructor is private, so this is the only way in.
   */
  public static FeatureDeclaration_ProvidesNewsDetailsModuleFactory create(FeatureDeclaration module,
      Provider<NewsDetailsModule> newsModuleProvider) {
    return new FeatureDeclaration_ProvidesNewsDetailsModuleFactory(module, newsModuleProvider);
  }

  public static NewsDetailsModuleInput providesNewsDetailsModule(FeatureDeclaration instance,
      NewsDetailsModule newsModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesNewsDetailsModule(newsModule));
  }
}
