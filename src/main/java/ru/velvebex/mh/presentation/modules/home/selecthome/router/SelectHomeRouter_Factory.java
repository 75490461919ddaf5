/*
 * Builds SelectHomeRouter instances for Dagger from providers of its three search module inputs.
 * create() wraps the providers in a factory. get() pulls a value from each provider on every call
 * and hands them to newInstance, which calls the router's constructor, so each get() returns a new
 * router.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.district.DistrictSearchModuleInput;
import ru.velvebex.mh.presentation.modules.search.house.HouseNumSearchModuleInput;
import ru.velvebex.mh.presentation.modules.search.street.StreetSearchModuleInput;

public final class SelectHomeRouter_Factory implements Factory<SelectHomeRouter> {
  private final Provider<DistrictSearchModuleInput> districtSearchModuleInputProvider;

  private final Provider<StreetSearchModuleInput> streetSearchModuleInputProvider;

  private final Provider<HouseNumSearchModuleInput> houseNumSearchModuleInputProvider;

  /**
   * Private, so instances come only from create().
   */
  private SelectHomeRouter_Factory(
      Provider<DistrictSearchModuleInput> districtSearchModuleInputProvider,
      Provider<StreetSearchModuleInput> streetSearchModuleInputProvider,
      Provider<HouseNumSearchModuleInput> houseNumSearchModuleInputProvider) {
    this.districtSearchModuleInputProvider = districtSearchModuleInputProvider;
    this.streetSearchModuleInputProvider = streetSearchModuleInputProvider;
    this.houseNumSearchModuleInputProvider = houseNumSearchModuleInputProvider;
  }

  @Override
  public SelectHomeRouter get() {
    // Providers are resolved here on each call, not when the factory is built, so each provider's
    // own scoping decides whether the inputs are shared between routers.
    return newInstance(districtSearchModuleInputProvider.get(), streetSearchModuleInputProvider.get(), houseNumSearchModuleInputProvider.get());
  }

  public static SelectHomeRouter_Factory create(
      Provider<DistrictSearchModuleInput> districtSearchModuleInputProvider,
      Provider<StreetSearchModuleInput> streetSearchModuleInputProvider,
      Provider<HouseNumSearchModuleInput> houseNumSearchModuleInputProvider) {
    return new SelectHomeRouter_Factory(districtSearchModuleInputProvider, streetSearchModuleInputProvider, houseNumSearchModuleInputProvider);
  }

  /**
   * Builds a router from already-resolved inputs without going through providers.
   */
  public static SelectHomeRouter newInstance(DistrictSearchModuleInput districtSearchModuleInput,
      StreetSearchModuleInput streetSearchModuleInput,
      HouseNumSearchModuleInput houseNumSearchModuleInput) {
    return new SelectHomeRouter(districtSearchModuleInput, streetSearchModuleInput, houseNumSearchModuleInput);
  }
}
