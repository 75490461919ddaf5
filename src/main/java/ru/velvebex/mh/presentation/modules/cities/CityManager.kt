/*
 * Tracks the current city, the list of city groups and the per-city modules configuration, loading
 * the last two from the API and publishing each change on events. Construction restores config and
 * city from preferences, starts a sync and then follows non-cached profile updates for the city id
 * chosen in settings. Groups and config each reload at most once per hour unless requestSync
 * resets their timestamps, and a change of city clears and refetches config. Request callbacks run
 * on the main thread and change state through private setters, which emit Event values only while
 * a token is stored.
 */
package ru.velvebex.mh.presentation.modules.cities

import android.annotation.SuppressLint
import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.collections.emptyList
import kotlin.math.abs
import ru.velvebex.mh.core.UserManager
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.data.model.gson.config.ModulesConfigGson
import ru.velvebex.mh.data.model.gson.location.CitiesGson
import ru.velvebex.mh.data.model.presentation.City
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed

@SuppressLint("CheckResult")
class CityManager(val client: MhomeApiClient, val preferences: SharedPrefService, val userManager: UserManager) {
    /**
     * This is a hot subject: subscribers get only events emitted after they subscribe.
     */
    val events = PublishSubject.create<Event>()!!

    /**
     * These are non-null only while a request is in flight; the callbacks reset them to null, and
     * that is what isSyncingGroups and isSyncingConfig report.
     */
    private var loadGroupsDisposable: Disposable? = null
    private var loadConfigDisposable: Disposable? = null
    /**
     * This holds the millis of the last successful load; 0 makes the next syncIfNeeded load again.
     */
    private var configLoadTime = 0L
    private var groupsLoadTime = 0L
    /**
     * This is the city id wanted by settings or by the current city, which loadGroups looks up in
     * fresh groups. With 0, findCity falls back to the first unblocked city.
     */
    private var defaultCityId = 0L

    val isSyncingGroups get() = loadGroupsDisposable != null
    val isSyncingConfig get() = loadConfigDisposable != null

    /**
     * Goes through the city setter, which may clear or reload config, and reports the id to
     * userManager, or 0 for null. Unlike changeCurrentCity, it does not write preferences.
     */
    fun setDefaultCity(city: City?) {
        this.city = city
        userManager.onDefaultCityChanged(city?.extId ?: 0)
    }

    /**
     * For the same city, only stale data is refreshed. Otherwise the city is picked from cached
     * groups; with no cached groups, a forced sync lets loadGroups pick it using defaultCityId.
     */
    private fun onChangedDefaultCityIdFromSettings(value: Long) {
        defaultCityId = value
        if (city?.extId == value) {
            syncIfNeeded()
            return
        }
        if (!groups?.groups.isNullOrEmpty()) {
            findCity(groups!!.groups, value)?.also {
                changeCurrentCity(City(it))
            } ?: changeCurrentCity(null)
        } else {
            requestSync()
        }
    }

    fun requestSync() {
        groupsLoadTime = 0L
        configLoadTime = 0L
        syncIfNeeded()
    }

    private fun changeCurrentCity(newCity: City?) {
        Log.d(javaClass.simpleName, "Changed current city to $newCity")
        preferences.currentCity = newCity
        city = newCity
        syncSettingsCityIdParameter()
    }

    /**
     * The server setting is saved only when a profile is loaded and its cityId differs from the
     * city's id.
     */
    private fun syncSettingsCityIdParameter() {
        if (city != null && userManager.profile.value != null) {
            if (city!!.extId != userManager.profile.value!!.cityId.toLong()) {
                userManager.saveSettingsCityId(city!!.extId!!)
            }
        }
    }

    /**
     * Because of abs(), a clock moved back by more than an hour also counts as stale. Config is
     * loaded only when a city is set.
     */
    fun syncIfNeeded() {
        val now = System.currentTimeMillis()
        if (abs(now - groupsLoadTime) > TimeUnit.HOURS.toMillis(1) && loadGroupsDisposable == null)
            loadGroups()

        if (abs(now - configLoadTime) > TimeUnit.HOURS.toMillis(1) && loadConfigDisposable == null)
            city?.let {
                loadConfig(it.extId!!)
            }
    }

    fun loadGroups() {
        val tokenBearer = preferences.tokenBearer.takeIf { !it.isNullOrBlank() }
        groupsError = null
        // The earlier request is cancelled, so only the latest callback updates state.
        loadGroupsDisposable?.dispose()
        // singleOrError fails if the stream emits no item or more than one.
        loadGroupsDisposable = client.getCities2(tokenBearer).subscribeOn(Schedulers.io())
                .throwErrorIfFailed()
                .observeOn(AndroidSchedulers.mainThread())
                .singleOrError()
                .subscribe({ response, error ->
                    loadGroupsDisposable = null
                    // On failure this emits GroupsChanged with unchanged groups. On success it
                    // stays null, since the request cleared it beforehand.
                    groupsError = error
                    response ?: return@subscribe
                    (response.groups ?: emptyList()).forEach { group ->
                        group.cities?.forEach { city ->
                            city.groupId = group.id
                            city.groupName = group.name
                        }
                    }
                    groupsLoadTime = System.currentTimeMillis()
                    groups = response
                    // The city is picked again by defaultCityId; for example, if city 5 is
                    // blocked, the first unblocked city wins. An equal city leaves the current one
                    // untouched, and having no unblocked city clears it.
                    findCity(response.groups, defaultCityId)?.also {
                        City(it).takeIf { i -> i != city }?.also { c ->
                            changeCurrentCity(c)
                        }
                    } ?: changeCurrentCity(null)
                })
    }

    // Falls back to the first unblocked city when the requested one is missing
    private fun findCity(groups: List<CitiesGson.Group>, currentCityId: Long): CitiesGson.City? {
        // A blocked city is never returned, even when its id matches. The fallback is the first
        // unblocked city in group order.
        val cities = mutableListOf<CitiesGson.City>()
        for (group in groups) {
            cities.addAll(group.cities)
        }
        val availableCities = cities.filter { !it.block }
        return availableCities.find { it.id == currentCityId } ?: availableCities.firstOrNull()
    }

    private fun loadConfig(id: Long) {
        // Without a token, no request is made and the timestamp stays unchanged, so every
        // syncIfNeeded tries again.
        val token = preferences.tokenBearer.takeIf { !it.isNullOrBlank() } ?: return
        loadConfigDisposable?.dispose()

        loadConfigDisposable = client.getModulesConfig(token, id)
                .subscribeOn(Schedulers.io())
                .throwErrorIfFailed()
                .observeOn(AndroidSchedulers.mainThread())
                .singleOrError()
                .subscribe { response, error ->
                    loadConfigDisposable = null
                    // Errors are only logged, and configLoadTime stays unchanged, so the next sync
                    // retries.
                    error?.printStackTrace()
                    response ?: return@subscribe
                    configLoadTime = System.currentTimeMillis()
                    // The config is saved before it is published, so init can restore it after a
                    // restart.
                    preferences.saveCityConfiguration(response.modulesConfig)
                    config = response.modulesConfig
                }
    }

    private fun clearConfig() {
        preferences.saveCityConfiguration(null)
        config = null
    }

    /**
     * A non-null city set to null also clears the stored config through the setter;
     * preferences.currentCity is not touched.
     */
    fun onUserLoggedOut() {
        loadGroupsDisposable?.dispose()
        loadGroupsDisposable = null
        loadConfigDisposable?.dispose()
        loadConfigDisposable = null
        configLoadTime = 0L
        groupsLoadTime = 0L
        city = null
        config = null
    }

    /**
     * These setters emit only on a real change by ==, carrying both the new and the old value.
     */
    var config: ModulesConfigGson? = null
        private set(value) {
            if (value == field)
                return
            val old = field
            field = value
            emitEvent(Event.ConfigChanged(value, old))
        }

    var groups: CitiesGson? = null
        private set(value) {
            if (value == field)
                return
            val old = field
            field = value
            emitEvent(Event.GroupsChanged(value, old))
        }

    /**
     * Listeners get GroupsChanged with identical old and new groups and must read groupsError
     * themselves.
     */
    var groupsError: Throwable? = null
        private set(value) {
            if (value == field)
                return
            field = value
            emitEvent(Event.GroupsChanged(groups, groups))
        }

    /**
     * Unlike the other setters, setting an equal city still emits CityChanged, with old equal to
     * new.
     */
    var city: City? = null
        private set(value) {
            defaultCityId = value?.extId ?: 0L
            if (value == field) {
                emitEvent(Event.CityChanged(value, field))
                return
            }
            val old = field
            field = value
            emitEvent(Event.CityChanged(value, old))
            if (value == null) {
                clearConfig()
                return
            }
            // Example: a change from city 3 to city 7 clears config and loads 7. Going from null
            // to a city while a config is present keeps that restored config.
            if (config == null || (old != null && value.extId != old.extId)) {
                clearConfig()
                loadConfig(value.extId!!)
            }
        }

    /**
     * Config is restored first so that the city setter finds it and does not clear and reload it.
     */
    init {
        config = preferences.loadCityConfiguration()
        city = preferences.currentCity
        defaultCityId = city?.extId ?: 0L
        syncIfNeeded()
        // Cached profiles are skipped, so only fresh profile data can change the city.
        userManager.profile.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (!it.cached) {
                onChangedDefaultCityIdFromSettings(it.cityId.toLong())
            }
        }
    }

    private fun emitEvent(event: Event) {
        if (preferences.token != null)
            events.onNext(event)
    }

    sealed class Event {

        /**
         * This is the base of every concrete event and holds the new value together with the
         * previous one.
         */
        open class ValueChanged<T>(val new: T, val old: T) : Event()

        class ConfigChanged(new: ModulesConfigGson?, old: ModulesConfigGson?) : ValueChanged<ModulesConfigGson?>(new, old)
        class GroupsChanged(new: CitiesGson?, old: CitiesGson?) : ValueChanged<CitiesGson?>(new, old)
        class CityChanged(new: City?, old: City?) : ValueChanged<City?>(new, old)
    }
}
