/*
 * Per-module step of the batch mark-all-read helper; returns markAllAsRead's Result unchanged.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleStateWithNotifications

internal suspend fun ModuleStateWithNotifications.markAllReadResult(): Result<String?> =
    markAllAsRead()
