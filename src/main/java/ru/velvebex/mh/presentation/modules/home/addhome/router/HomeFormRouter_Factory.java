/*
 * Dagger factory for HomeFormRouter. create stores one provider for each of the three search
 * module inputs. Each get pulls a fresh value from every provider and passes them to newInstance,
 * which calls the constructor in district, street, house order.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.district.DistrictSearchModuleInput;
import ru.velvebex.mh.presentation.modules.search.house.HouseNumSearchModuleInput;
import ru.velvebex.mh.presentation.modules.search.street.StreetSearchModuleInput;

public final class HomeFormRouter_Factory implements Factory<HomeFormRouter> {
  private final Provider<DistrictSearchModuleInput> districtSearchModuleInputProvider;

  private final Provider<StreetSearchModuleInput> streetSearchModuleInputProvider;

  private final Provider<HouseNumSearchModuleInput> houseNumSearchModuleInputProvider;

  private HomeFormRouter_Factory(
      Provider<DistrictSearchModuleInput> districtSearchModuleInputProvider,
      Provider<StreetSearchModuleInput> streetSearchModuleInputProvider,
      Provider<HouseNumSearchModuleInput> houseNumSearchModuleInputProvider) {
    this.districtSearchModuleInputProvider = districtSearchModuleInputProvider;
    this.streetSearchModuleInputProvider = streetSearchModuleInputProvider;
    this.houseNumSearchModuleInputProvider = houseNumSearchModuleInputProvider;
  }

  @Override
  public HomeFormRouter get() {
    // A new router is built on every call. The providers decide whether their values are shared.
    return newInstance(
        districtSearchModuleInputProvider.get(),
        streetSearchModuleInputProvider.get(),
        houseNumSearchModuleInputProvider.get());
  }

  public static HomeFormRouter_Factory create(
      Provider<DistrictSearchModuleInput> districtSearchModuleInputProvider,
      Provider<StreetSearchModuleInput> streetSearchModuleInputProvider,
      Provider<HouseNumSearchModuleInput> houseNumSearchModuleInputProvider) {
    return new HomeFormRouter_Factory(
        districtSearchModuleInputProvider,
        streetSearchModuleInputProvider,
        houseNumSearchModuleInputProvider);
  }

  /**
   * The argument order must match the HomeFormRouter constructor.
   */
  public static HomeFormRouter newInstance(
      DistrictSearchModuleInput districtSearchModuleInput,
      StreetSearchModuleInput streetSearchModuleInput,
      HouseNumSearchModuleInput houseNumSearchModuleInput) {
    return new HomeFormRouter(
        districtSearchModuleInput, streetSearchModuleInput, houseNumSearchModuleInput);
  }
}
