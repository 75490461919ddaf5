/*
 * Dagger subcomponent in the per-feature scope, built from ProfileCommonDaggerModule, that hands
 * out the profile screen's presenter and view model as their contract interfaces.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract;

@PerFeatureScope
@Subcomponent(modules = ProfileCommonDaggerModule.class)
public interface ProfileCommonComponent {

	ProfileCommonVmContract.Presenter getProfilePresenter();
	ProfileCommonVmContract.ViewModel getProfileViewModel();
}
