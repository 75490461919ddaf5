/*
 * Dagger factory for the profile interactor binding: it keeps the module and a provider of
 * ProfileCommonInteractor, and each get() takes a value from that provider and passes it through
 * the module's providesProfileInteractor. Instances come only from create(), since the constructor
 * is private. The factory caches nothing; any reuse is left to whoever holds it.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.profile.interactor.ProfileCommonInteractor;

public final class ProfileCommonDaggerModule_ProvidesProfileInteractorFactory implements Factory<ProfileCommonInteractorContract.Interactor> {

	private final ProfileCommonDaggerModule module;
	private final Provider<ProfileCommonInteractor> interactorProvider;

	private ProfileCommonDaggerModule_ProvidesProfileInteractorFactory(ProfileCommonDaggerModule module, Provider<ProfileCommonInteractor> interactorProvider) {
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public ProfileCommonInteractorContract.Interactor get() {
		return providesProfileInteractor(module, interactorProvider.get());
	}

	public static ProfileCommonDaggerModule_ProvidesProfileInteractorFactory create(ProfileCommonDaggerModule module, Provider<ProfileCommonInteractor> interactorProvider) {
		return new ProfileCommonDaggerModule_ProvidesProfileInteractorFactory(module, interactorProvider);
	}

	public static ProfileCommonInteractorContract.Interactor providesProfileInteractor(ProfileCommonDaggerModule instance, ProfileCommonInteractor interactor) {
		// checkNotNullFromProvides throws NullPointerException if the module method returns null,
		// rather than letting null reach the injected class.
		return Preconditions.checkNotNullFromProvides(instance.providesProfileInteractor(interactor));
	}
}
