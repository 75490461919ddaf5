/*
 * Dagger factory for the profile presenter binding, holding the module and a
 * ProfileCommonPresenter provider. Each get() asks the provider for a presenter and returns it
 * through the module's providesProfilePresenter, which passes it back unchanged as the Presenter
 * contract. It is built only through create() and stores nothing between calls.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract;
import ru.velvebex.mh.presentation.modules.settings.profile.presenter.ProfileCommonPresenter;

public final class ProfileCommonDaggerModule_ProvidesProfilePresenterFactory implements Factory<ProfileCommonVmContract.Presenter> {

	private final ProfileCommonDaggerModule module;
	private final Provider<ProfileCommonPresenter> presenterProvider;

	private ProfileCommonDaggerModule_ProvidesProfilePresenterFactory(ProfileCommonDaggerModule module, Provider<ProfileCommonPresenter> presenterProvider) {
		this.module = module;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public ProfileCommonVmContract.Presenter get() {
		return providesProfilePresenter(module, presenterProvider.get());
	}

	public static ProfileCommonDaggerModule_ProvidesProfilePresenterFactory create(ProfileCommonDaggerModule module, Provider<ProfileCommonPresenter> presenterProvider) {
		return new ProfileCommonDaggerModule_ProvidesProfilePresenterFactory(module, presenterProvider);
	}

	public static ProfileCommonVmContract.Presenter providesProfilePresenter(ProfileCommonDaggerModule instance, ProfileCommonPresenter presenter) {
		// A null from the module method makes this throw NullPointerException instead of being
		// returned.
		return Preconditions.checkNotNullFromProvides(instance.providesProfilePresenter(presenter));
	}
}
