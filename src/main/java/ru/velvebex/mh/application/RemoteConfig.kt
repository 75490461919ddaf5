/*
 * Holds the remote config parameter names as compile-time constants. The same key strings also
 * appear as literals in the AppDelegate defaults and in FirebaseRemoteConfigManager, so a rename
 * here has to be matched in both places.
 */
package ru.velvebex.mh.application

object RemoteConfig {

    const val PARAMETER_ESIA_LOGIN_ENABLED = "esia_login_enabled"

    const val PARAMETER_APPLEID_LOGIN_ENABLED = "appleid_login_enabled"
    const val PARAMETER_FACEBOOK_LOGIN_ENABLED = "facebook_login_enabled"
    const val PARAMETER_GOOGLE_LOGIN_ENABLED = "google_login_enabled"
    const val PARAMETER_VKONTAKTE_LOGIN_ENABLED = "vkontakte_login_enabled"
    const val PARAMETER_ODNOKLASSNIKI_LOGIN_ENABLED = "odnoklassniki_login_enabled"
    const val PARAMETER_YANDEX_LOGIN_ENABLED = "yandex_login_enabled"

    const val PARAMETER_EMAIL_LOGIN_ENABLED = "email_login_enabled"

    const val PARAMETER_CAN_CONFIRM_ACCOUNT_BY_PHONE = "can_confirm_account_by_phone"

    const val PARAMETER_CAN_CONFIRM_ACCOUNT_BY_ESIA = "can_confirm_account_by_esia"

}
