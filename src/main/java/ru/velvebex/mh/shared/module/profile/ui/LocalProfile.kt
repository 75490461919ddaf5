package ru.velvebex.mh.shared.module.profile.ui

import androidx.compose.runtime.compositionLocalOf
import ru.velvebex.mh.shared.module.profile.data.Profile

/**
 * Текущий профиль пользователя; null — пока профиль не предоставлен.
 */
val LocalProfile = compositionLocalOf<Profile?> { null }
