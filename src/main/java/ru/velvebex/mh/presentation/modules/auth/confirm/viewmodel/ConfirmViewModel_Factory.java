/*
 * Injection factory for ConfirmViewModel. It holds providers for the phone or email being
 * confirmed and for the restore-mode flag, and builds a new view model from them on each get.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmViewModel_Factory implements Factory<ConfirmViewModel> {
  private final Provider<String> phoneOrEmailProvider;

  private final Provider<Boolean> restoreModeProvider;

  private ConfirmViewModel_Factory(
      Provider<String> phoneOrEmailProvider, Provider<Boolean> restoreModeProvider) {
    this.phoneOrEmailProvider = phoneOrEmailProvider;
    this.restoreModeProvider = restoreModeProvider;
  }

  @Override
  public ConfirmViewModel get() {
    // The Boolean from restoreModeProvider is unboxed for the constructor, so a null value would
    // throw NullPointerException.
    return newInstance(phoneOrEmailProvider.get(), restoreModeProvider.get());
  }

  public static ConfirmViewModel_Factory create(
      Provider<String> phoneOrEmailProvider, Provider<Boolean> restoreModeProvider) {
    return new ConfirmViewModel_Factory(phoneOrEmailProvider, restoreModeProvider);
  }

  public static ConfirmViewModel newInstance(String phoneOrEmail, boolean restoreMode) {
    return new ConfirmViewModel(phoneOrEmail, restoreMode);
  }
}
