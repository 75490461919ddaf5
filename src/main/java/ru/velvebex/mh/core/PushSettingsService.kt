/*
 * Reads and writes push-topic settings through RootManager's API client, authenticated with the
 * stored bearer token. Both calls run the request on the IO scheduler and move results to the
 * Android main thread. Each emits only the settings part of the response.
 */
package ru.velvebex.mh.core

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.velvebex.mh.data.model.gson.settings.NoticesTopicsSettingsGson

class PushSettingsService(val root: RootManager) {

    fun getSettings() : Observable<NoticesTopicsSettingsGson.TopicSettings> {
        return root.client
                .getNoticesTopicsSettings(root.preferences.tokenBearer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response -> response.settings }
    }

    fun setSettings(settings: NoticesTopicsSettingsGson.TopicSettings) : Observable<NoticesTopicsSettingsGson.TopicSettings> {
        // Only the isAdmin and isUk flags are sent, and the emitted value is the settings the
        // server returns.
        return root.client
                .setNoticesTopicsSettings(
                        root.preferences.tokenBearer,
                        settings.isAdmin,
                        settings.isUk
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response -> response.settings }
    }
}
