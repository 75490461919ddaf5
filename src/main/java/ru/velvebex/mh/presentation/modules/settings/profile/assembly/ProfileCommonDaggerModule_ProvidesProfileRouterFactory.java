/*
 * Dagger factory for the profile router binding, holding the module and a MainModuleInput
 * provider. Each get() fetches the MainModuleInput and calls providesProfileRouter, which wraps it
 * in a new ProfileCommonRouter, so repeated calls on this factory alone yield distinct routers.
 * Construction goes through create() only.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonRouterContract;

public final class ProfileCommonDaggerModule_ProvidesProfileRouterFactory implements Factory<ProfileCommonRouterContract.Router> {

	private final ProfileCommonDaggerModule module;
	private final Provider<MainModuleInput> mainModuleInputProvider;

	private ProfileCommonDaggerModule_ProvidesProfileRouterFactory(ProfileCommonDaggerModule module, Provider<MainModuleInput> mainModuleInputProvider) {
		this.module = module;
		this.mainModuleInputProvider = mainModuleInputProvider;
	}

	@Override
	public ProfileCommonRouterContract.Router get() {
		return providesProfileRouter(module, mainModuleInputProvider.get());
	}

	public static ProfileCommonDaggerModule_ProvidesProfileRouterFactory create(ProfileCommonDaggerModule module, Provider<MainModuleInput> mainModuleInputProvider) {
		return new ProfileCommonDaggerModule_ProvidesProfileRouterFactory(module, mainModuleInputProvider);
	}

	public static ProfileCommonRouterContract.Router providesProfileRouter(ProfileCommonDaggerModule instance, MainModuleInput mainModuleInput) {
		// The module result is checked here, and a null one is rejected with NullPointerException.
		return Preconditions.checkNotNullFromProvides(instance.providesProfileRouter(mainModuleInput));
	}
}
