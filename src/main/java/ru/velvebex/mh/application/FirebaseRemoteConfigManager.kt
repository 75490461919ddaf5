/*
 * Keeps the login-method and confirm-method sets in step with remote config. On creation it
 * registers itself as an update listener and computes both sets once, then recomputes them on
 * every update callback. Each set comes from a fixed key-to-enum table: entries whose value reads
 * true are kept and handed to the base class. Listener errors are only printed, which leaves the
 * last computed sets in place.
 */
package ru.velvebex.mh.application

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.get
import ru.velvebex.mh.shared.module.core.BaseRemoteConfigManager
import ru.velvebex.mh.shared.module.core.RemoteConfigManager

/**
 * Android-реализация RemoteConfigManager с использованием Firebase Remote Config.
 *
 * Наследует общую логику от BaseRemoteConfigManager.
 */
class FirebaseRemoteConfigManager : BaseRemoteConfigManager(), ConfigUpdateListener {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        remoteConfig.addOnConfigUpdateListener(this)
        // The first computation runs right away, so the sets reflect current values before any
        // update arrives.
        updateState()
    }

    override fun onUpdate(configUpdate: ConfigUpdate) {
        updateState()
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        error.printStackTrace()
    }

    /**
     * Example: if only email_login_enabled and google_login_enabled read true, the login set
     * becomes {GOOGLE, EMAIL}. If every key reads false, the result is an empty set, and it is
     * still passed on.
     */
    private fun updateState() {
        val loginMethods = listOf(
            "esia_login_enabled" to RemoteConfigManager.LoginMethod.ESIA,
            "appleid_login_enabled" to RemoteConfigManager.LoginMethod.APPLE_ID,
            "facebook_login_enabled" to RemoteConfigManager.LoginMethod.FACEBOOK,
            "google_login_enabled" to RemoteConfigManager.LoginMethod.GOOGLE,
            "vkontakte_login_enabled" to RemoteConfigManager.LoginMethod.VKONTAKTE,
            "odnoklassniki_login_enabled" to RemoteConfigManager.LoginMethod.ODNOKLASSNIKI,
            "yandex_login_enabled" to RemoteConfigManager.LoginMethod.YANDEX,
            "email_login_enabled" to RemoteConfigManager.LoginMethod.EMAIL,
        )
            .filter { (key, _) ->
                remoteConfig[key].asBoolean()
            }.map {
                it.second
            }
            .toSet()

        val confirmMethods = listOf(
            "can_confirm_account_by_esia" to RemoteConfigManager.ConfirmMethod.ESIA,
            "can_confirm_account_by_phone" to RemoteConfigManager.ConfirmMethod.PHONE,
        )
            .filter { (key, _) ->
                remoteConfig[key].asBoolean()
            }.map {
                it.second
            }
            .toSet()

        updateLoginMethods(loginMethods)
        updateConfirmMethods(confirmMethods)
    }
}
