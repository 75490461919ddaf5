/*
 * Declares the per-feature-scoped Dagger subcomponent for adding a home. It hands out the
 * activity's presenter and view model. It also creates the child subcomponents for the form,
 * registration and map parts, each from a module instance the caller passes in.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract;

@Subcomponent(modules = {
        AddHomeDaggerModule.class
})
@PerFeatureScope
public interface AddHomeComponent {

    ActivityVmContract.Presenter getActivityPresenter();

    ActivityVmContract.ViewModel getActivityViewModel();

    HomeFormComponent getHomeFormComponent(HomeFormDaggerModule homeFormDaggerModule);

    HomeRegistrationComponent getHomeRegistrationComponent(HomeRegistrationDiModule homeRegistrationDiModule);

    // The map module passed here carries the city, street and house that seed the map view model.
    HomeMapComponent getHomeMapFragment(HomeMapDaggerModule module);
}
