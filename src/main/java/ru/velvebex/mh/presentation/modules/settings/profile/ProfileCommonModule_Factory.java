/*
 * Supplies ProfileCommonModule instances for dependency injection: get() and newInstance()
 * construct a new module on each call, while create() returns one lazily created shared factory.
 */
package ru.velvebex.mh.presentation.modules.settings.profile;

import dagger.internal.Factory;

public final class ProfileCommonModule_Factory implements Factory<ProfileCommonModule> {

	@Override
	public ProfileCommonModule get() {
		return newInstance();
	}

	public static ProfileCommonModule_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static ProfileCommonModule newInstance() {
		return new ProfileCommonModule();
	}

	private static final class InstanceHolder {

		static final ProfileCommonModule_Factory INSTANCE = new ProfileCommonModule_Factory();
	}

}
