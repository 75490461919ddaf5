/*
 * Dagger component for the business layer: it depends on CoreComponent and uses BusinessModule for
 * its own bindings. It injects the splash screen, ServiceMaker and the messaging service, and
 * exposes the scoped ServiceMaker and ObservableStorage.
 */
package ru.velvebex.mh.domain.assembly;

import dagger.Component;

import ru.velvebex.mh.core.assembly.CoreComponent;
import ru.velvebex.mh.core.utils.observable.ObservableStorage;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.domain.services.gcm.MyFirebaseMessagingService;
import ru.velvebex.mh.presentation.intro.SplashActivity;

@PerBusinessLayerScope
@Component(modules = BusinessModule.class, dependencies = CoreComponent.class)
public interface BusinessComponent {
    void inject(SplashActivity splashActivity);
    void inject(ServiceMaker serviceMaker);
    void inject(MyFirebaseMessagingService service);
    ServiceMaker getServiceMaker();
    ObservableStorage getObservableStorage();
}
