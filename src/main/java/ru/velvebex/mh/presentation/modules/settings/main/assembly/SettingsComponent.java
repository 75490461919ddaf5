package ru.velvebex.mh.presentation.modules.settings.main.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsVmContract;

/**
 * One component serves both the settings fragment and the profile screen. The two chains share
 * no instance.
 */
@PerFeatureScope
@Subcomponent(modules = SettingsDaggerModule.class)
public interface SettingsComponent {

    SettingsVmContract.Presenter getFragmentPresenter();

    SettingsVmContract.ViewModel getFragmentViewModel();

    ProfileVmContract.Presenter getProfilePresenter();

    ProfileVmContract.ViewModel getProfileViewModel();
}
