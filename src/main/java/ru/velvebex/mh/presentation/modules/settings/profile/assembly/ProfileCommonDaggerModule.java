/*
 * Binds the profile feature's contract interfaces to concrete classes. The router is built by hand
 * from the MainModuleInput it is given; the interactor, presenter and view model arrive as
 * injected concrete instances and are returned unchanged as their interfaces. Every binding
 * carries PerFeatureScope, matching ProfileCommonComponent, so one component instance reuses a
 * single object for each.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonRouterContract;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract;
import ru.velvebex.mh.presentation.modules.settings.profile.interactor.ProfileCommonInteractor;
import ru.velvebex.mh.presentation.modules.settings.profile.presenter.ProfileCommonPresenter;
import ru.velvebex.mh.presentation.modules.settings.profile.router.ProfileCommonRouter;
import ru.velvebex.mh.presentation.modules.settings.profile.viewmodel.ProfileCommonViewModel;

@Module
public class ProfileCommonDaggerModule {

	@PerFeatureScope
	@Provides
	ProfileCommonRouterContract.Router providesProfileRouter(MainModuleInput mainModuleInput) {

		// The module keeps no instance itself; reuse of the router comes from the scope on this
		// method.
		return new ProfileCommonRouter(mainModuleInput);
	}

	@PerFeatureScope
	@Provides
	ProfileCommonInteractorContract.Interactor providesProfileInteractor(ProfileCommonInteractor interactor) {

		return interactor;
	}

	@PerFeatureScope
	@Provides
	ProfileCommonVmContract.Presenter providesProfilePresenter(ProfileCommonPresenter presenter) {

		return presenter;
	}

	@PerFeatureScope
	@Provides
	ProfileCommonVmContract.ViewModel providesProfileViewModel(ProfileCommonViewModel viewModel) {

		return viewModel;
	}
}
