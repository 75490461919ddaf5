/*
 * Dagger factory for the notices presenter binding. It holds the module and a NoticesPresenter
 * provider captured by create, the only way to make one. On each get it pulls a presenter from the
 * provider and routes it through NoticesDaggerModule.providePresenter, which returns it as the
 * Presenter contract.
 */
package ru.velvebex.mh.presentation.modules.notices.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract;
import ru.velvebex.mh.presentation.modules.notices.presenter.NoticesPresenter;

public final class NoticesDaggerModule_ProvidePresenterFactory implements Factory<NoticesVmContract.Presenter> {
  private final NoticesDaggerModule module;

  private final Provider<NoticesPresenter> presenterProvider;

  private NoticesDaggerModule_ProvidePresenterFactory(NoticesDaggerModule module,
      Provider<NoticesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NoticesVmContract.Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static NoticesDaggerModule_ProvidePresenterFactory create(NoticesDaggerModule module,
      Provider<NoticesPresenter> presenterProvider) {
    return new NoticesDaggerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static NoticesVmContract.Presenter providePresenter(NoticesDaggerModule instance,
      NoticesPresenter presenter) {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
