/*
 * Implements LoginModuleContract by returning the ModernLogin login intent whatever signUpMode is,
 * so sign-up requests open the same screen.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ru.velvebex.mh.presentation.modules.auth.modern.ModernLogin

class LoginModule @Inject constructor() : LoginModuleContract {

    override fun createActivityIntent(context: Context, signUpMode: Boolean): Intent = ModernLogin.createLoginIntent(context)

}
