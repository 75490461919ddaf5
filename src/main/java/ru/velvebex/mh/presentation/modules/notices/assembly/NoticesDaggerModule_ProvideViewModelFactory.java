/*
 * Dagger factory for the notices view model binding. Made only through create, it keeps the module
 * and a NoticesViewModel provider. Each get takes a view model from that provider and passes it
 * through NoticesDaggerModule.provideViewModel, which returns it as the ViewModel contract, so the
 * provider alone decides whether it is shared.
 */
package ru.velvebex.mh.presentation.modules.notices.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract;
import ru.velvebex.mh.presentation.modules.notices.viewmodel.NoticesViewModel;

public final class NoticesDaggerModule_ProvideViewModelFactory implements Factory<NoticesVmContract.ViewModel> {
  private final NoticesDaggerModule module;

  private final Provider<NoticesViewModel> viewModelProvider;

  private NoticesDaggerModule_ProvideViewModelFactory(NoticesDaggerModule module,
      Provider<NoticesViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public NoticesVmContract.ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }

  public static NoticesDaggerModule_ProvideViewModelFactory create(NoticesDaggerModule module,
      Provider<NoticesViewModel> viewModelProvider) {
    return new NoticesDaggerModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static NoticesVmContract.ViewModel provideViewModel(NoticesDaggerModule instance,
      NoticesViewModel viewModel) {
    // A null returned by the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
