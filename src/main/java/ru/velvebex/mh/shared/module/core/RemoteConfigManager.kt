package ru.velvebex.mh.shared.module.core

import kotlinx.coroutines.flow.StateFlow

/**
 * Publishes the enabled login and confirmation methods as state flows, so observers get the
 * current set and later changes.
 */
interface RemoteConfigManager {
	val loginMethods: StateFlow<Set<LoginMethod>>
	val confirmMethods: StateFlow<Set<ConfirmMethod>>

	enum class LoginMethod {
		ESIA,
		APPLE_ID,
		FACEBOOK,
		GOOGLE,
		VKONTAKTE,
		ODNOKLASSNIKI,
		YANDEX,
		EMAIL,
	}

	enum class ConfirmMethod {
		ESIA,
		PHONE,
	}
}
