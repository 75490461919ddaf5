/*
 * Runs a code-based sign-in flow. It requests a one-time code by phone or email, resends it and
 * confirms it, and when no token comes back it submits a first and last name to finish
 * registration. The request methods dispose the previous subscription in currentDisposable and
 * handle the result on the main thread. There they record error, append an Action to actions and
 * bump version, so observers re-read the public state. Flow fields are mirrored into
 * SavedStateHandle, with objects stored as Gson JSON strings, and the code response is also kept
 * in preferences until it expires, so the flow can resume later.
 */
package ru.velvebex.mh.presentation.modules.auth.modern

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.gson.auth.ConfirmResponseGson
import ru.velvebex.mh.data.model.gson.auth.FullLoginResponse
import ru.velvebex.mh.data.model.gson.auth.LoginResponseGson
import ru.velvebex.mh.data.model.gson.captcha.CaptchaConfig
import ru.velvebex.mh.data.model.presentation.dict.SocialType
import ru.velvebex.mh.presentation.common.view.helpers.FabricEventsHelper
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.incident.modern.model.ApiError
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.opendata.model.sanitize

class LoginViewModel(application: Application, private val savedState: SavedStateHandle): MyHouseViewModel(application) {
    enum class LoginType { PHONE, EMAIL }
    /**
     * This class only ever appends to actions and never removes entries, so whoever reads the list
     * decides when an entry is consumed.
     */
    enum class Action { SHOW_ERROR, SHOW_CONFIRM_CODE, SHOW_CONFIRM_USER, FINISH }

    /**
     * Every completion callback assigns this field, so a success sets it back to null.
     */
    var error: Throwable? = null
        private set
    // When set, requests return local stubs instead of calling the API
    private var isDebug = false
    var isLoading = false
        private set
    /**
     * nextVersion increments this counter and publishes it through version, so every state change
     * yields a new value; observers treat a change as "re-read everything".
     */
    private val atomicVersion = AtomicInteger(0)
    val version = MutableLiveData(atomicVersion.get())
    private var currentDisposable: Disposable? = null
    /**
     * The setter writes through to savedState, so the value survives process recreation.
     */
    var login: String? = savedState["login"]
        private set(value) {
            field = value
            savedState["login"] = value
        }
    private var socialType: String? = savedState["socialType"]
    /**
     * Stored as a JSON string; PHONE is the fallback when nothing was saved.
     */
    var loginType: LoginType = loadJsonState<LoginType>("loginType") ?: LoginType.PHONE
        private set(value) {
            field = value
            saveJsonState("loginType", value)
        }
    var loginResponse: LoginResponseGson? = loadJsonState<LoginResponseGson>("loginResponse")
        private set(value) {
            field = value
            saveJsonState("loginResponse", value)
        }
    /**
     * Epoch millis when the current code response arrived; 0 means unknown. It is combined with
     * resendTimeout in codeResendDate.
     */
    private var loginResponseDate: Long = savedState["loginResponseDate"] ?: 0L
        set(value) {
            field = value
            savedState["loginResponseDate"] = value
        }

    /**
     * Assigning a response that carries a token completes sign-in: it logs the sign-up event and
     * stores the token. A null value or a null token only updates saved state.
     */
    private var confirmResponse: ConfirmResponseGson? = loadJsonState<ConfirmResponseGson>("confirmResponse")
        set(value) {
            field = value
            saveJsonState("confirmResponse", value)

            if (value?.token != null) {
                // A social login leaves login null, so the label comes from socialType ("unknown"
                // if unset); otherwise it follows loginType.
                val type = if (login == null) socialType ?: "unknown" else when (loginType) {
                    LoginType.PHONE -> "phone"
                    LoginType.EMAIL -> "email"
                }

                FabricEventsHelper.signUpEvent(FirebaseAnalytics.getInstance(getApplication<Application>()), type, true)
                val preferences = serviceMaker.sharedPrefService
                if (SocialType.ESIA.value == socialType)
                    preferences.esiaConfirmed = true
                // Drops the pending code response kept in shared preferences before saving the
                // token.
                preferences.loginResponse = null
                preferences.saveToken(value.token)
            }
        }
    val actions = ArrayList<Action>()
    var captchaConfig: CaptchaConfig? = loadJsonState<CaptchaConfig>("captchaConfig")
        private set(value) {
            field = value
            saveJsonState("captchaConfig", value)
        }

    /**
     * Runs after all property initializers. A stored, unexpired response from preferences
     * therefore overrides the values just read from savedState.
     */
    init {
        loadResponse()
    }

    /**
     * A null value removes the key instead of storing a JSON "null".
     */
    private fun saveJsonState(key: String, data: Any?) {
        val gson = getRootManager(AppDelegate.get()).gson
        if (data != null)
            savedState[key] = gson.toJson(data)
        else
            savedState.remove(key)
    }

    /**
     * Reified so T::class.java is available to Gson; a missing key yields null.
     */
    private inline fun <reified T>loadJsonState(key: String): T? {
        return savedState.get<String>(key)?.let { getRootManager(AppDelegate.get()).gson.fromJson(it, T::class.java) }
    }

    /**
     * Any failure, such as bad JSON, a null type hitting !! or an unknown enum name, is printed
     * and skipped. Fields then keep their saved-state values.
     */
    private fun loadResponse() {
        root.preferences.loginResponse?.let {
            try {
                val response = root.gson.fromJson(it, FullLoginResponse::class.java)
                if (!response.isExpired) {
                    loginResponse = response.response
                    loginResponseDate = response.date
                    login = response.login
                    loginType = LoginType.valueOf(response.type!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores the response together with its date, login and type name. A null loginResponse or a
     * serialization failure stores null, which clears the entry.
     */
    private fun saveResponse() {
        root.preferences.setLoginResponse(loginResponse?.let {
            try {
                root.gson.toJson(FullLoginResponse(it, loginResponseDate, login, loginType.name))
            } catch (e: Exception) {
                null
            }
        })
    }

    /**
     * Disposing stops a pending request from delivering its callback after the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        currentDisposable?.dispose()
    }

    private fun nextVersion() {
        version.value = atomicVersion.incrementAndGet()
    }

    /**
     * For example, loginResponseDate 1_000_000 and resendTimeout 60 give 1_060_000; with no
     * response the timeout counts as 0.
     */
    val codeResendDate: Long get() {
        val timeout = loginResponse?.resendTimeout ?: 0
        return loginResponseDate + timeout * 1000
    }

    /**
     * Used when a hash comes from outside the code request. The response is replaced with a
     * hash-only one (null text, 0 timeout) only if the hash differs, and loginResponseDate is left
     * untouched.
     */
    fun updateHash(hash: String, socialType: String?) {
        setSocialType(socialType)
        if (loginResponse?.hash != hash) {
            loginResponse = LoginResponseGson(hash, null, 0)
            nextVersion()
        }
    }

    private fun setSocialType(value: String?) {
        socialType = value
        savedState["socialType"] = value
    }

    fun requestCaptchaConfig() {
        isLoading = true
        currentDisposable?.dispose()
        currentDisposable = root.client
                .authCaptchaConfig
                .sanitize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, error ->
                    if (response != null)
                        // A response without a captcha section becomes EMPTY_CONFIG; on failure
                        // the previous config stays.
                        captchaConfig = response.captcha ?: CaptchaConfig.EMPTY_CONFIG
                    isLoading = false
                    this@LoginViewModel.error = error
                    nextVersion()
                }
        // Publishes isLoading = true at once, before the request completes.
        nextVersion()
    }

    /**
     * login and type are stored before the request, so they persist even if it fails.
     */
    fun requestCode(login: String, type: LoginType, token: String?) {
        this.login = login
        loginType = type
        isLoading = true
        currentDisposable?.dispose()
        val tokenValue: Single<LoginResponseGson>

        if (isDebug)
            tokenValue = Single.just(LoginResponseGson("hash", "Some text", 300)).delay(1, TimeUnit.SECONDS)
        else {
            val typeString = when(type) {
                LoginType.PHONE -> "phone"
                LoginType.EMAIL -> "email"
            }
            // For example, PHONE with login "123" and no token sends {"token": "", "type":
            // "phone", "phone": "123"}.
            val body = mapOf(
                    "token" to (token ?: ""),
                    "type" to typeString,
                    typeString to login
            )
            tokenValue = root.client
                    .requestLoginCode(body)
                    .subscribeOn(Schedulers.io())
                    .throwErrorIfFailed()
                    .singleOrError()
        }
        currentDisposable?.dispose()
        currentDisposable = tokenValue
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { gson, error ->
                    isLoading = false
                    this.error = error
                    // Assigned unconditionally, so a failed request clears any earlier response.
                    loginResponse = gson
                    if (gson != null) {
                        loginResponseDate = System.currentTimeMillis()
                        // Called after the date is set, so the persisted copy carries the new
                        // timestamp.
                        saveResponse()
                        actions.add(Action.SHOW_CONFIRM_CODE)
                    } else if (error != null)
                        actions.add(Action.SHOW_ERROR)
                    nextVersion()
                }
        nextVersion()
    }

    /**
     * Does nothing without a hash. Unlike requestCode, a failure here keeps the existing
     * loginResponse.
     */
    fun resendCode() {
        if (loginResponse?.hash != null) {
            isLoading = true
            currentDisposable?.dispose()
            currentDisposable = root.client
                    .requestResendCode(loginResponse!!.hash!!)
                    .subscribeOn(Schedulers.io())
                    .throwErrorIfFailed()
                    .singleOrError()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { gson, error ->
                        isLoading = false
                        this.error = error
                        if (gson != null) {
                            loginResponse = gson
                            loginResponseDate = System.currentTimeMillis()
                            saveResponse()
                            actions.add(Action.SHOW_CONFIRM_CODE)
                        } else if (error != null)
                            actions.add(Action.SHOW_ERROR)
                        nextVersion()
                    }
            nextVersion()
        }
    }

    /**
     * Without a hash it reports ApiError 400 and makes no request; no action is appended in that
     * case.
     */
    fun confirmCode(code: String) {
        currentDisposable?.dispose()
        val hash = loginResponse?.hash
        if (hash == null) {
            isLoading = false
            this.error = ApiError(400, "Hash required")
            nextVersion()
        } else {
            isLoading = true
            val tokenValue: Single<ConfirmResponseGson>

            if (isDebug)
                // The debug stub returns no token, so the debug path leads to the
                // user-confirmation step.
                tokenValue = Single.just(ConfirmResponseGson(null)).delay(1, TimeUnit.SECONDS)
            else
                tokenValue = root.client
                        .confirmLoginCode(code, hash)
                        .throwErrorIfFailed()
                        .subscribeOn(Schedulers.io())
                        .singleOrError()
            currentDisposable = tokenValue
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { gson, error ->
                        this.error = error
                        // The confirmResponse setter saves the token when present. A success
                        // without a token sends the screen to SHOW_CONFIRM_USER, and an error sets
                        // confirmResponse to null.
                        confirmResponse = gson
                        isLoading = false
                        if (gson != null)
                            actions.add(if (gson.token != null) Action.FINISH else Action.SHOW_CONFIRM_USER)
                        else if (error != null)
                            actions.add(Action.SHOW_ERROR)
                        nextVersion()
                    }
            nextVersion()
        }
    }

    fun confirmUser(firstName: String, lastName: String) {
        currentDisposable?.dispose()
        val hash = loginResponse?.hash
        if (hash == null) {
            isLoading = false
            this.error = ApiError(400, "Hash required")
            nextVersion()
        } else {
            isLoading = true
            // The debug stub returns a token, so the debug path finishes sign-in.
            val tokenValue = if (isDebug) Single.just(ConfirmResponseGson("23423")).delay(1, TimeUnit.SECONDS)
                else root.client
                        .confirmLoginUser(firstName, lastName, hash)
                        .throwErrorIfFailed()
                        .subscribeOn(Schedulers.io())
                        .singleOrError()
            currentDisposable = tokenValue
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { gson -> if (gson.token == null) throw ApiError(500, "No auth token returned") }
                    .subscribe { gson, error ->
                        this.error = error
                        confirmResponse = gson
                        isLoading = false
                        if (gson != null)
                            actions.add(Action.FINISH)
                        else if (error != null)
                            actions.add(Action.SHOW_ERROR)
                        nextVersion()
                    }
            nextVersion()
        }
    }

    /**
     * Returns true only when an active request was disposed. It resets isLoading but leaves error
     * and actions unchanged.
     */
    fun cancel(): Boolean {
        currentDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                this@LoginViewModel.isLoading = false
                nextVersion()
                return true
            }
        }
        return false
    }

    /**
     * Clears both the saved-state copy and the preferences copy.
     */
    fun clearLoginResponse() {
        loginResponse = null
        root.preferences.setLoginResponse(null)
    }
}
