/*
 * Supplies the business layer's ServiceMaker and ObservableStorage, both under
 * PerBusinessLayerScope, so each component instance creates at most one of each.
 */
package ru.velvebex.mh.domain.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.core.utils.observable.ObservableStorage;
import ru.velvebex.mh.domain.services.ServiceMaker;

@Module
public class BusinessModule {

    @PerBusinessLayerScope
    @Provides
    ServiceMaker provideServiceMaker(){
        return new ServiceMaker();
    }

    @PerBusinessLayerScope
    @Provides
    ObservableStorage providesObservableStorage(){
        return new ObservableStorage();
    }
}
