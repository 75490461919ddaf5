/*
 * Factory around BusinessModule.provideServiceMaker: get delegates to the static method, which
 * throws if the module returns null. Each call builds a new ServiceMaker; the component keeps a
 * single one by wrapping this factory in DoubleCheck.
 */
package ru.velvebex.mh.domain.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class BusinessModule_ProvideServiceMakerFactory implements Factory<ServiceMaker> {
  private final BusinessModule module;

  private BusinessModule_ProvideServiceMakerFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public ServiceMaker get() {
    return provideServiceMaker(module);
  }

  public static BusinessModule_ProvideServiceMakerFactory create(BusinessModule module) {
    return new BusinessModule_ProvideServiceMakerFactory(module);
  }

  public static ServiceMaker provideServiceMaker(BusinessModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceMaker());
  }
}
