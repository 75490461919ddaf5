/*
 * Holds the login and confirmation method sets in state flows that start empty. The update methods
 * replace a whole set, and observers of the exposed flows see each new value.
 */
package ru.velvebex.mh.shared.module.core

import kotlinx.coroutines.flow.MutableStateFlow
import ru.velvebex.mh.shared.module.core.RemoteConfigManager.ConfirmMethod
import ru.velvebex.mh.shared.module.core.RemoteConfigManager.LoginMethod

open class BaseRemoteConfigManager : RemoteConfigManager {
	private val _loginMethods = MutableStateFlow(emptySet<LoginMethod>())
	private val _confirmMethods = MutableStateFlow(emptySet<ConfirmMethod>())
	/**
	 * The same MutableStateFlow instance is exposed as the private one, so holders of this type
	 * can also write to it.
	 */
	override val loginMethods: MutableStateFlow<Set<LoginMethod>> = _loginMethods
	override val confirmMethods: MutableStateFlow<Set<ConfirmMethod>> = _confirmMethods

	/**
	 * StateFlow skips equal values, so passing an equal set emits nothing.
	 */
	fun updateLoginMethods(methods: Set<LoginMethod>) {
		_loginMethods.value = methods
	}

	fun updateConfirmMethods(methods: Set<ConfirmMethod>) {
		_confirmMethods.value = methods
	}
}
