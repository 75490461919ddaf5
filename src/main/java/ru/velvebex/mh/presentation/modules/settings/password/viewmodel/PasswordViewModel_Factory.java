/*
 * Supplies PasswordViewModel instances for dependency injection: get() and newInstance() build a
 * new model on every call, while create() always hands out one shared factory.
 */
package ru.velvebex.mh.presentation.modules.settings.password.viewmodel;

import dagger.internal.Factory;

public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {

	@Override
	public PasswordViewModel get() {
		return newInstance();
	}

	public static PasswordViewModel_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static PasswordViewModel newInstance() {
		return new PasswordViewModel();
	}

	private static final class InstanceHolder {

		static final PasswordViewModel_Factory INSTANCE = new PasswordViewModel_Factory();
	}
}
