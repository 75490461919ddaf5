/*
 * Dagger subcomponent for the home settings feature, built from HomeSettingsDaggerModule. It hands
 * out the fragment's and the activity's view model and presenter. Because their bindings are
 * per-feature scoped, one component returns the same instance on every call.
 */
package ru.velvebex.mh.presentation.modules.home.settings.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsVmContract;

@PerFeatureScope
@Subcomponent(modules = {HomeSettingsDaggerModule.class})
public interface HomeSettingsComponent {


    HomeSettingsVmContract.ViewModel getFragmentViewModel();

    HomeSettingsVmContract.Presenter getFragmentPresenter();


    ActivityVmContract.ViewModel getActivityViewModel();

    ActivityVmContract.Presenter getActivityPresenter();
}
