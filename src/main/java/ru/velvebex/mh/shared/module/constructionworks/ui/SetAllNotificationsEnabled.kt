/*
 * Applies one notification setting to every module concurrently, starting one async job per list
 * entry in the caller's scope.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleStateWithNotifications

internal suspend fun List<ModuleStateWithNotifications>.setAllNotificationsEnabled(
    scope: CoroutineScope,
    notificationsEnabled: Boolean
) {
    map { notifications ->
        scope.async {
            // This helper passes the negated flag to setNotificationsEnabled, so each module
            // receives !notificationsEnabled.
            notifications.setNotificationsEnabledResult(notificationsEnabled)
        }
    }.awaitAll()
}
