/*
 * Drives a two-step phone confirmation: requestCode sends the entered number and stores the server
 * response, then verifyCode sends the typed code. Compose observes phoneNumber, code and the two
 * RequestState holders, and each call replaces a holder with a fresh copy. Both calls mark loading
 * before launching on viewModelScope, then notify the Profile repository of a change after success
 * or failure. requestCode clears the code and any earlier verification result.
 */
package ru.velvebex.mh.shared.module.claim.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.claim.api.ClaimApi
import ru.velvebex.mh.shared.module.claim.api.data.RequestConfirmProfileCodeResponse
import ru.velvebex.mh.shared.module.core.repository.MainRepositoryRegistry
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.repository.Changed
import ru.velvebex.mh.shared.viewmodel.AccountViewModel

class ConfirmPhoneViewModel(account: Account) : AccountViewModel(account), KoinComponent {
    private val claimApi: ClaimApi by inject()
    private val repositoryRegistry: MainRepositoryRegistry by inject()

    val phoneNumber: MutableState<String> = mutableStateOf("")
    val code: MutableState<String> = mutableStateOf("")
    val requestCodeResponse: MutableState<RequestState<RequestConfirmProfileCodeResponse>> =
        mutableStateOf(RequestState())
    val verifyCodeResponse: MutableState<RequestState<String>> = mutableStateOf(RequestState())

    fun requestCode() {
        code.value = ""
        verifyCodeResponse.value = RequestState()

        // Numbers are sent with the Russian country code
        val number = phoneNumber.value.let {
            // Example: "9001234567" becomes "+79001234567", a number already starting with "+7" is
            // kept, and any other prefix such as "8" still gets "+7" prepended.
            if (!it.startsWith("+7")) "+7$it" else it
        }
        // The result is copied from the state captured before loading, so a failure keeps the
        // previous data and successDate.
        val oldState = requestCodeResponse.value
        requestCodeResponse.value = oldState.copy(error = null, loading = true)
        viewModelScope.launch {
            requestCodeResponse.value = try {
                val response = claimApi.requestConfirmProfileCode(account.id, number)
                oldState.copy(
                    data = response,
                    error = null,
                    loading = false,
                    successDate = Clock.System.now()
                )
            } catch (e: Exception) {
                oldState.copy(error = e, loading = false)
            }
            // Runs after both success and failure, and the safe call skips notifying when no
            // Profile repository is registered.
            repositoryRegistry.getRepository(Profile::class)?.notify(Changed)
        }
    }

    fun verifyCode() {
        // The code is read before launching, so later edits don't change what is sent.
        val codeText = code.value
        val oldState = verifyCodeResponse.value

        verifyCodeResponse.value = oldState.copy(error = null, loading = true)
        viewModelScope.launch {
            verifyCodeResponse.value = try {
                val response = claimApi.verifyConfirmProfileCode(account.id, codeText)
                oldState.copy(
                    data = response,
                    error = null,
                    loading = false,
                    successDate = Clock.System.now()
                )
            } catch (e: Exception) {
                oldState.copy(error = e, loading = false)
            }
            repositoryRegistry.getRepository(Profile::class)?.notify(Changed)
        }
    }

    data class RequestState<T>(
        val data: T? = null,
        val error: Throwable? = null,
        val loading: Boolean = false,
        val successDate: Instant? = null,
    )
}
