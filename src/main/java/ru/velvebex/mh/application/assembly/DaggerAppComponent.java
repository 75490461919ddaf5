/*
 * Builds AppComponent instances. Callers get a Builder, set both the AppModule and the
 * PresentationComponents, then call build, which rejects a missing part and returns a private
 * implementation. That implementation keeps only the module. context() goes to the module's
 * provider on each call, and inject leaves AppDelegate untouched.
 */
package ru.velvebex.mh.application.assembly;

import android.content.Context;

import dagger.internal.Preconditions;

import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.presentation.modules.PresentationComponents;

public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private PresentationComponents presentationComponents;

    private Builder() {
    }

    public AppComponent build() {
      // Both setters are required. build throws if either was never called, so set both before
      // building.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(presentationComponents, PresentationComponents.class);
      return new AppComponentImpl(appModule, presentationComponents);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder presentationComponents(PresentationComponents presentationComponents) {
      this.presentationComponents = Preconditions.checkNotNull(presentationComponents);
      return this;
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private final AppModule appModule;

    AppComponentImpl(AppModule appModuleParam, PresentationComponents presentationComponentsParam) {
      this.appModule = appModuleParam;
    }

    @Override
    public Context context() {
      // Nothing is cached here: each call asks AppModule again, and AppModule hands back the same
      // Context it was constructed with.
      return AppModule_ProvideContextFactory.provideContext(appModule);
    }

    @Override
    public void inject(AppDelegate app) {
      // AppDelegate has no members to inject
    }
  }
}
