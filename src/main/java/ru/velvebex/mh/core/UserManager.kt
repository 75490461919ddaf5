/*
 * Keeps the signed-in user's profile in a BehaviorSubject, seeded from SharedPrefService at
 * construction and refreshed from MhomeApiClient at most once per ten minutes unless a refresh is
 * forced. Each successful change writes preferences.currentUser before emitting on profile, so the
 * stored copy and the stream stay in step, and several paths also notify the Profile repository of
 * the current account. Subscription and account calls return Singles for callers to subscribe to;
 * their success hooks force a profile refresh, emit on changedAttachments or serviceAttached, or
 * clear user data.
 */
package ru.velvebex.mh.core

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.mapstruct.factory.Mappers
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.data.mapper.UserMapper
import ru.velvebex.mh.data.model.gson.BaseResponseGson
import ru.velvebex.mh.data.model.gson.profile.AttachEmailSubscriptionResponse
import ru.velvebex.mh.data.model.gson.profile.ProfileExtraDataGson
import ru.velvebex.mh.data.model.gson.profile.SaveAttachedSubscriptionsBodyGson
import ru.velvebex.mh.data.model.presentation.UserProfile
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.auth.social.SocialServiceAttachedEvent
import ru.velvebex.mh.presentation.modules.incident.modern.model.ListEntityResponseJson
import ru.velvebex.mh.presentation.modules.incident.modern.model.handleHttpErrorResponse
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.opendata.model.sanitize
import ru.velvebex.mh.presentation.modules.settings.main.interactor.SettingsInteractor
import ru.velvebex.mh.shared.module.account.AccountManager
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.repository.Changed

class UserManager(val root: RootManager, val client: MhomeApiClient, val preferences: SharedPrefService) : KoinComponent {
    companion object {
        /**
         * The one instance emitted on logout, so subscribers receive the same object each time.
         */
        val EMPTY_PROFILE = UserProfile()
    }
    private val accountManager: AccountManager by inject()
    /**
     * Epoch millis of the last successful profile update; 0 lets the next non-forced request pass
     * the ten-minute gate.
     */
    private var lastProfileUpdated = 0L
    /**
     * While non-null and not yet disposed, this request blocks further non-forced profile
     * requests.
     */
    private var profileSubscription: Disposable? = null
    val profile: BehaviorSubject<UserProfile> = BehaviorSubject.create()
    /**
     * Emits the subscription type with its account list after a save or a delete.
     */
    val changedAttachments = PublishSubject.create<SaveAttachedSubscriptionsBodyGson>()
    val serviceAttached = PublishSubject.create<String>()

    init {
        // Emits the stored user first, so subscribers get the last known profile before the
        // network answers; with nothing stored, no value is emitted yet.
        preferences.currentUser?.also(profile::onNext)
        // lastProfileUpdated is still 0 here, so this always starts a request.
        requestUpdateProfile()
    }

    fun syncIfNeeded() = requestUpdateProfile()
    /**
     * Two gates apply: elapsed time and a running request. Example: updated at 12:00, a non-forced
     * call at 12:05 sees 5 < 10 minutes and does nothing. A forced call skips both gates.
     */
    fun requestUpdateProfile(force: Boolean = false) {
        if (force || System.currentTimeMillis() - lastProfileUpdated >= TimeUnit.MINUTES.toMillis(10)) {
            if (force || profileSubscription == null || profileSubscription?.isDisposed ?: true) {
                // Disposing the previous request keeps an older response from overwriting a newer
                // one.
                profileSubscription?.dispose()
                profileSubscription =
                    client.getUserProfileData(preferences.tokenBearer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The time, the stored user and the stream are updated in that order,
                            // only after the response has been mapped.
                            val value = Mappers.getMapper(UserMapper::class.java).transformGson(it.profile)
                            lastProfileUpdated = System.currentTimeMillis()
                            preferences.currentUser = value
                            profile.onNext(value)
                            // Only forced refreshes notify the shared Profile repository.
                            if (force) {
                                notifyMultiplatformProfileChanged()
                            }
                        }, {
                            // Failures are only logged; lastProfileUpdated is unchanged, so the
                            // next call retries.
                            Log.e(javaClass.simpleName, "Failed to query user", it)
                        })
            }
        }
    }

    /**
     * Resetting the time lets the first request after a new login fetch at once; preferences are
     * not touched here.
     */
    fun onUserLoggedOut() {
        lastProfileUpdated = 0L
        profile.onNext(EMPTY_PROFILE)
    }

    /**
     * Saves the city id setting to the user profile
     *
     * @param cityId default city id
     */
    fun saveSettingsCityId(cityId: Long) {
        // If city id not changed - skip
        if (cityId.toInt() == profile.value?.cityId) return


        // Only cityId is sent, the other fields are null. throwErrorIfFailed comes before
        // retry(3), so a failed response is resubscribed up to three more times before the error
        // handler runs.
        client.setUserProfileSettings(preferences.tokenBearer, null, null, null, null, cityId)
            .subscribeOn(Schedulers.io())
            .throwErrorIfFailed()
            .retry(3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val changed = profile.value
                Log.d(javaClass.simpleName, "Changed user cityId from ${changed?.cityId} to $cityId")
                // Builds a new profile rather than mutating the old one: names come from the
                // response, falling back to the previous profile, listed fields are copied, and
                // fields not listed keep UserProfile() defaults.
                val user = UserProfile().apply {
                    this.cityId = cityId.toInt()
                    this.firstName = it.settings.firstName ?: changed?.firstName
                    this.lastName = it.settings.lastName ?: changed?.lastName
                    this.avatar = changed?.avatar
                    this.avatarNew = changed?.avatarNew
                    this.background = changed?.background
                    this.backgroundNew = changed?.backgroundNew
                    this.confirm = changed?.confirm
                    this.confirmPhone = changed?.confirmPhone
                    this.phone = changed?.phone
                    this.requestPhone = changed?.requestPhone
                    this.storageHash = changed?.storageHash
                }
                lastProfileUpdated = System.currentTimeMillis()
                preferences.currentUser = user
                profile.onNext(user)
                notifyMultiplatformProfileChanged()
            }, { it.printStackTrace() })
    }

    /**
     * Updates the stored user's city id if it differs from the new one
     *
     * @param cityId new settings city id
     */
    fun onDefaultCityChanged(cityId: Long) {
        // Works only on the stored user, with no network call; if nothing is stored, nothing
        // happens. The object is changed in place, then written back and emitted.
        preferences.currentUser?.apply {
            if (this.cityId != cityId.toInt()) {
                this.cityId = cityId.toInt()
                preferences.currentUser = this
                profile.onNext(this)

                notifyMultiplatformProfileChanged()

            }
        }
    }

    private fun notifyMultiplatformProfileChanged() {
        // With no current account there is no registry to notify, so this returns silently.
        val account = accountManager.currentAccount ?: return
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                account.registry.getRepository(Profile::class)?.notify(Changed)
            }
        }
    }

    /**
     * The returned Single is cold: nothing is sent until the caller subscribes. On success a
     * forced refresh starts before changedAttachments receives the request.
     */
    fun saveAttachedSubscriptions(type: String, fields: List<String>): Single<BaseResponseGson> {
        val request = SaveAttachedSubscriptionsBodyGson(type, fields)
        return client.saveAttachedSubscriptions(preferences.tokenBearer, request)
            .subscribeOn(Schedulers.io())
            .throwErrorIfFailed()
            .singleOrError()
            .doOnSuccess {
                requestUpdateProfile(true)
                changedAttachments.onNext(request)
            }
    }

    /**
     * Unlike confirmEmailSubscription, the response is not passed through throwErrorIfFailed; only
     * handleHttpErrorResponse applies.
     */
    fun attachEmailSubscription(email: String): Single<AttachEmailSubscriptionResponse> {
        return client.attachEmailSubscription(preferences.tokenBearer, email)
            .subscribeOn(Schedulers.io())
            .singleOrError()
            .handleHttpErrorResponse()
    }

    fun confirmEmailSubscription(code: String, confirmId: String): Single<BaseResponseGson> {
        return client.confirmEmailSubscription(preferences.tokenBearer, code, confirmId)
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())
            .singleOrError()
            .handleHttpErrorResponse()
            .doOnSuccess { requestUpdateProfile(true) }
    }

    /**
     * After the delete, the accounts still listed for the same type, or an empty list when that
     * type is missing from the response, are emitted on changedAttachments.
     */
    fun deleteSubscription(type: String, account: String): Single<ListEntityResponseJson<ProfileExtraDataGson.Notification>> {
        return client.deleteSubscription(preferences.tokenBearer, type, account)
            .sanitize()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { response ->
                val accounts = response.entities.find { it.type == type }?.accounts ?: emptyList()
                changedAttachments.onNext(SaveAttachedSubscriptionsBodyGson(type, accounts))
            }
    }

    /**
     * User data is cleared only after the server reports success.
     */
    fun deleteAccount(code: String): Single<BaseResponseGson> {
        return client.deleteAccount(preferences.tokenBearer, code)
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())
            .singleOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                clearUserData()
            }
    }

    /**
     * Clears stored data and notifies RootManager before deleting the messaging token; an
     * IOException from the token step is logged and not rethrown.
     */
    fun clearUserData() {
        preferences.clearAllUserData()
        root.onUserLoggedOut()

        try {
            FirebaseMessaging.getInstance().deleteToken()
        } catch (e: IOException) {
            Log.e(SettingsInteractor.TAG, "clearUserData: delete fcm token error - ${e.message}")
        }
    }

    /**
     * Starts a forced refresh, then announces the attached type both on serviceAttached and
     * through EventBus.
     */
    fun notifyServiceAttached(type: String) {
        requestUpdateProfile(true)
        serviceAttached.onNext(type)
        EventBus.getDefault().post(SocialServiceAttachedEvent(type))
    }
}
