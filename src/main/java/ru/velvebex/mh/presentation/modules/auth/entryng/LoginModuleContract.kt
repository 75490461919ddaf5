/*
 * Abstracts how callers obtain the intent that starts the login flow.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng

import android.content.Context
import android.content.Intent

interface LoginModuleContract {

    fun createActivityIntent(context: Context, signUpMode: Boolean): Intent

}
