/*
 * Holds the login screen's mutable state (load state, login or sign-up mode, phone or email
 * registration, and an error text) as a Parcelable, so LoginVm can store the whole object in a
 * Bundle and restore it after recreation.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velvebex.mh.arch.dsp.viewmodel.ViewState

@Parcelize
class LoginViewData(
    var viewState: ViewState = ViewState.LOADING,
    var entryMode: EntryMode = EntryMode.LOGIN,
    var registrationMode: RegistrationMode = RegistrationMode.PHONE,
    var error: String? = null
) : Parcelable {

    //region implementation ------------------------------------------------------------------------
    enum class EntryMode {
        LOGIN, SIGN_UP
    }

    enum class RegistrationMode {
        PHONE, EMAIL
    }
    //endregion implementation ---------------------------------------------------------------------
}
