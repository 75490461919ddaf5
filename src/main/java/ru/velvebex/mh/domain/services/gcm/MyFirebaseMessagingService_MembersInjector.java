/*
 * Sets the ServiceMaker field of a MyFirebaseMessagingService from a Dagger provider. create wraps
 * the provider. injectMembers takes one value from it and passes it to the static
 * injectMServiceMaker, which assigns the field directly, so that field must be visible from this
 * package.
 */
package ru.velvebex.mh.domain.services.gcm;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<ServiceMaker> mServiceMakerProvider;

  private MyFirebaseMessagingService_MembersInjector(
      Provider<ServiceMaker> mServiceMakerProvider) {
    this.mServiceMakerProvider = mServiceMakerProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<ServiceMaker> mServiceMakerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(mServiceMakerProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Calls get() on every injection, so whether services share one ServiceMaker depends on how
    // the provider's binding is scoped.
    injectMServiceMaker(instance, mServiceMakerProvider.get());
  }

  public static void injectMServiceMaker(MyFirebaseMessagingService instance,
      ServiceMaker mServiceMaker) {
    instance.mServiceMaker = mServiceMaker;
  }
}
