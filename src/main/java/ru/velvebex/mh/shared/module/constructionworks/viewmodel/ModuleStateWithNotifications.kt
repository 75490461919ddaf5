/*
 * Contract for module states that also expose a notification count, an enabled flag, and suspend
 * calls to mark all as read and toggle notifications.
 */
package ru.velvebex.mh.shared.module.constructionworks.viewmodel

import androidx.compose.runtime.State

interface ModuleStateWithNotifications {
    val notificationsCount: State<Int?>
    val notificationsEnabled: State<Boolean?>

    suspend fun markAllAsRead(): Result<String?>
    suspend fun setNotificationsEnabled(enabled: Boolean): Result<Boolean?>
}
