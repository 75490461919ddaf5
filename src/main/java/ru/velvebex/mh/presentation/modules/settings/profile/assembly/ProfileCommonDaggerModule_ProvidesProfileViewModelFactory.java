/*
 * Dagger factory for the profile view model binding, holding the module and a
 * ProfileCommonViewModel provider. Each get() pulls a view model from the provider and returns it
 * through providesProfileViewModel as the ViewModel contract; the factory holds no instance of its
 * own. Only create() can build it.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract;
import ru.velvebex.mh.presentation.modules.settings.profile.viewmodel.ProfileCommonViewModel;

public final class ProfileCommonDaggerModule_ProvidesProfileViewModelFactory implements Factory<ProfileCommonVmContract.ViewModel> {

	private final ProfileCommonDaggerModule module;
	/**
	 * Source of the concrete view model; its own scoping decides whether get() sees the same
	 * instance twice.
	 */
	private final Provider<ProfileCommonViewModel> viewModelProvider;

	private ProfileCommonDaggerModule_ProvidesProfileViewModelFactory(ProfileCommonDaggerModule module, Provider<ProfileCommonViewModel> viewModelProvider) {
		this.module = module;
		this.viewModelProvider = viewModelProvider;
	}

	@Override
	public ProfileCommonVmContract.ViewModel get() {
		return providesProfileViewModel(module, viewModelProvider.get());
	}

	public static ProfileCommonDaggerModule_ProvidesProfileViewModelFactory create(ProfileCommonDaggerModule module, Provider<ProfileCommonViewModel> viewModelProvider) {
		return new ProfileCommonDaggerModule_ProvidesProfileViewModelFactory(module, viewModelProvider);
	}

	public static ProfileCommonVmContract.ViewModel providesProfileViewModel(ProfileCommonDaggerModule instance, ProfileCommonViewModel viewModel) {
		// NullPointerException is thrown here if the module method yields null.
		return Preconditions.checkNotNullFromProvides(instance.providesProfileViewModel(viewModel));
	}
}
