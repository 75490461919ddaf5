/*
 * Marks every module's notifications read concurrently, starting one async job per list entry in
 * the caller's scope.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleStateWithNotifications

internal suspend fun List<ModuleStateWithNotifications>.markAllNotificationsAsRead(scope: CoroutineScope) {
    // The Result values are discarded; awaitAll only waits until every job has ended.
    map { notifications ->
        scope.async {
            notifications.markAllReadResult()
        }
    }.awaitAll()
}
