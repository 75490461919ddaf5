package ru.velvebex.mh.shared.module.constructionworks.ui

import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleStateWithNotifications

// Flips the module's notifications to the opposite of the current state.
internal suspend fun ModuleStateWithNotifications.setNotificationsEnabledResult(
    notificationsEnabled: Boolean
): Result<Boolean?> =
    setNotificationsEnabled(!notificationsEnabled)
