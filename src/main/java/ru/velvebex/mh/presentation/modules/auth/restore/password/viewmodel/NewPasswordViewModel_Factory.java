/*
 * Supplies NewPasswordViewModel to dependency injection: create returns one shared factory held in
 * InstanceHolder, while get and newInstance each build a fresh view model through its no-argument
 * constructor.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel;

import dagger.internal.Factory;

public final class NewPasswordViewModel_Factory implements Factory<NewPasswordViewModel> {
  @Override
  public NewPasswordViewModel get() {
    return newInstance();
  }

  public static NewPasswordViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewPasswordViewModel newInstance() {
    return new NewPasswordViewModel();
  }

  private static final class InstanceHolder {
    static final NewPasswordViewModel_Factory INSTANCE = new NewPasswordViewModel_Factory();
  }
}
