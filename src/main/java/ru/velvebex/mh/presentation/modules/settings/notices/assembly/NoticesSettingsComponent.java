/*
 * Dagger subcomponent for the notices settings feature; it installs NoticesSettingsDaggerModule
 * under PerFeatureScope and exposes the presenter and view model through their contract
 * interfaces.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract;

@Subcomponent(
        modules = {
                NoticesSettingsDaggerModule.class
        }
)
@PerFeatureScope
public interface NoticesSettingsComponent {

    // Resolved through the module's presenter binding.
    NoticesSettingsVmContract.Presenter getPresenter();

    NoticesSettingsVmContract.ViewModel getViewModel();
}
