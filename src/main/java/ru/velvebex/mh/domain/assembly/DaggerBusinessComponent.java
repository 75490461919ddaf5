/*
 * Builds the business-layer object graph: Builder collects a required CoreComponent and an
 * optional BusinessModule, and build creates BusinessComponentImpl, which sets up every provider
 * once in initialize. ServiceMaker and ObservableStorage come from module factories wrapped in
 * DoubleCheck, so each component keeps one instance. ApiService, DbService, SharedPrefService and
 * RootManager are read from CoreComponent on demand. The inject methods write these into fields of
 * SplashActivity, ServiceMaker and MyFirebaseMessagingService.
 */
package ru.velvebex.mh.domain.assembly;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.core.RootManager;
import ru.velvebex.mh.core.assembly.CoreComponent;
import ru.velvebex.mh.core.utils.observable.ObservableStorage;
import ru.velvebex.mh.domain.db.DbService;
import ru.velvebex.mh.domain.network.ApiService;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.domain.services.ServiceMaker_MembersInjector;
import ru.velvebex.mh.domain.services.SharedPrefService;
import ru.velvebex.mh.domain.services.gcm.MyFirebaseMessagingService;
import ru.velvebex.mh.domain.services.gcm.MyFirebaseMessagingService_MembersInjector;
import ru.velvebex.mh.presentation.intro.SplashActivity;
import ru.velvebex.mh.presentation.intro.SplashActivity_MembersInjector;

public final class DaggerBusinessComponent {
  private DaggerBusinessComponent() {
  }

  /**
   * The only way to get a component, since the outer constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BusinessModule businessModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder businessModule(BusinessModule businessModule) {
      // A null argument is rejected here; skipping the call entirely instead gets a default module
      // in build.
      this.businessModule = Preconditions.checkNotNull(businessModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public BusinessComponent build() {
      // An omitted module is replaced by a fresh one, since BusinessModule has a no-argument
      // constructor.
      if (businessModule == null) {
        this.businessModule = new BusinessModule();
      }
      // Throws IllegalStateException if coreComponent was never set; unlike the module, it has no
      // default.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new BusinessComponentImpl(businessModule, coreComponent);
    }
  }

  private static final class BusinessComponentImpl implements BusinessComponent {
    private final BusinessComponentImpl businessComponentImpl = this;

    private Provider<ServiceMaker> provideServiceMakerProvider;

    private Provider<ObservableStorage> providesObservableStorageProvider;

    /**
     * All providers are created once here, before any inject method or getter can run.
     */
    BusinessComponentImpl(BusinessModule businessModuleParam, CoreComponent coreComponentParam) {
      initialize(businessModuleParam, coreComponentParam);

    }

    private Provider<ApiService> getApiServiceProvider;

    private Provider<DbService> getDbServiceProvider;

    private Provider<SharedPrefService> getSharedPrefServiceProvider;

    private Provider<RootManager> getRootProvider;

    private void initialize(final BusinessModule businessModuleParam,
        final CoreComponent coreComponentParam) {
      // DoubleCheck.provider caches the first result, so getServiceMaker, SplashActivity and the
      // messaging service all receive the same ServiceMaker from one component.
      this.provideServiceMakerProvider = DoubleCheck.provider(BusinessModule_ProvideServiceMakerFactory.create(businessModuleParam));
      // These four are not cached here: each get asks CoreComponent again, and any scoping is left
      // to that component.
      this.getApiServiceProvider = new GetApiServiceProvider(coreComponentParam);
      this.getDbServiceProvider = new GetDbServiceProvider(coreComponentParam);
      this.getSharedPrefServiceProvider = new GetSharedPrefServiceProvider(coreComponentParam);
      this.getRootProvider = new GetRootProvider(coreComponentParam);
      // Cached like the ServiceMaker, so every getObservableStorage call on this component returns
      // the same storage.
      this.providesObservableStorageProvider = DoubleCheck.provider(BusinessModule_ProvidesObservableStorageFactory.create(businessModuleParam));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(ServiceMaker serviceMaker) {
      injectServiceMaker(serviceMaker);
    }

    @Override
    public void inject(MyFirebaseMessagingService service) {
      injectMyFirebaseMessagingService(service);
    }

    @Override
    public ServiceMaker getServiceMaker() {
      return provideServiceMakerProvider.get();
    }

    @Override
    public ObservableStorage getObservableStorage() {
      return providesObservableStorageProvider.get();
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Hands the scoped ServiceMaker to the activity; injecting twice sets the same instance
      // again.
      SplashActivity_MembersInjector.injectServiceMaker(instance, provideServiceMakerProvider.get());
      return instance;
    }

    private ServiceMaker injectServiceMaker(ServiceMaker instance) {
      // Each dependency is wrapped in DoubleCheck.lazy, so CoreComponent is not asked until the
      // ServiceMaker first calls get, and then only once per Lazy. A new Lazy is made on every
      // injectServiceMaker call.
      ServiceMaker_MembersInjector.injectApiService(instance, DoubleCheck.lazy(getApiServiceProvider));
      ServiceMaker_MembersInjector.injectDbService(instance, DoubleCheck.lazy(getDbServiceProvider));
      ServiceMaker_MembersInjector.injectSharedPrefService(instance, DoubleCheck.lazy(getSharedPrefServiceProvider));
      ServiceMaker_MembersInjector.injectRoot(instance, DoubleCheck.lazy(getRootProvider));
      return instance;
    }

    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      // Receives the same cached ServiceMaker as the splash screen.
      MyFirebaseMessagingService_MembersInjector.injectMServiceMaker(instance, provideServiceMakerProvider.get());
      return instance;
    }

    /**
     * Adapts a CoreComponent getter to a Provider so it can be wrapped in DoubleCheck.lazy; the
     * three classes below follow the same pattern for the database, preferences and root services.
     */
    private static final class GetApiServiceProvider implements Provider<ApiService> {
      private final CoreComponent coreComponent;

      GetApiServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ApiService get() {
        // checkNotNullFromComponent throws NullPointerException when CoreComponent returns null,
        // so a null never reaches an injected field.
        return Preconditions.checkNotNullFromComponent(coreComponent.getApiService());
      }
    }

    private static final class GetDbServiceProvider implements Provider<DbService> {
      private final CoreComponent coreComponent;

      GetDbServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DbService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getDbService());
      }
    }

    private static final class GetSharedPrefServiceProvider implements Provider<SharedPrefService> {
      private final CoreComponent coreComponent;

      GetSharedPrefServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SharedPrefService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getSharedPrefService());
      }
    }

    private static final class GetRootProvider implements Provider<RootManager> {
      private final CoreComponent coreComponent;

      GetRootProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RootManager get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRoot());
      }
    }
  }
}
