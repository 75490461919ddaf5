/*
 * Supplies ClaimAddressRouter instances to Dagger. create keeps the SelectHomeModuleInput
 * provider, and each get asks it for a value and builds a new router through newInstance, which
 * calls the injected constructor.
 */
package ru.velvebex.mh.presentation.modules.claims.address.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.selecthome.SelectHomeModuleInput;

public final class ClaimAddressRouter_Factory implements Factory<ClaimAddressRouter> {
  private final Provider<SelectHomeModuleInput> selectHomeModuleInputProvider;

  /**
   * Private, so instances come only from create.
   */
  private ClaimAddressRouter_Factory(
      Provider<SelectHomeModuleInput> selectHomeModuleInputProvider) {
    this.selectHomeModuleInputProvider = selectHomeModuleInputProvider;
  }

  @Override
  public ClaimAddressRouter get() {
    return newInstance(selectHomeModuleInputProvider.get());
  }

  public static ClaimAddressRouter_Factory create(
      Provider<SelectHomeModuleInput> selectHomeModuleInputProvider) {
    return new ClaimAddressRouter_Factory(selectHomeModuleInputProvider);
  }

  public static ClaimAddressRouter newInstance(
      SelectHomeModuleInput selectHomeModuleInput) {
    return new ClaimAddressRouter(selectHomeModuleInput);
  }
}
