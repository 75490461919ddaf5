/*
 * Dagger factory that yields the notices interactor by passing the NoticesInteractor from its
 * provider through NoticesDaggerModule.provideInteractor. The constructor is private, so instances
 * come only from create, which captures the module and provider. Each get asks the provider again,
 * so whether the object is new or reused depends on that provider.
 */
package ru.velvebex.mh.presentation.modules.notices.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.notices.contract.NoticesInteractorContract;
import ru.velvebex.mh.presentation.modules.notices.interactor.NoticesInteractor;

public final class NoticesDaggerModule_ProvideInteractorFactory implements Factory<NoticesInteractorContract.Interactor> {
  private final NoticesDaggerModule module;

  private final Provider<NoticesInteractor> interactorProvider;

  private NoticesDaggerModule_ProvideInteractorFactory(NoticesDaggerModule module,
      Provider<NoticesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NoticesInteractorContract.Interactor get() {
    return provideInteractor(module, interactorProvider.get());
  }

  public static NoticesDaggerModule_ProvideInteractorFactory create(NoticesDaggerModule module,
      Provider<NoticesInteractor> interactorProvider) {
    return new NoticesDaggerModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static NoticesInteractorContract.Interactor provideInteractor(NoticesDaggerModule instance,
      NoticesInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a non-nullable provides method must never yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
