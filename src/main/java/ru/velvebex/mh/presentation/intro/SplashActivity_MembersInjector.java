package ru.velvebex.mh.presentation.intro;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private SplashActivity_MembersInjector(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ServiceMaker> serviceMakerProvider) {
    return new SplashActivity_MembersInjector(serviceMakerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectServiceMaker(instance, serviceMakerProvider.get());
  }

  /**
   * Assigns the field directly. A Kotlin lateinit property exposes its backing field with the
   * setter's visibility, so the field is public here.
   */
  public static void injectServiceMaker(SplashActivity instance, ServiceMaker serviceMaker) {
    instance.serviceMaker = serviceMaker;
  }
}
