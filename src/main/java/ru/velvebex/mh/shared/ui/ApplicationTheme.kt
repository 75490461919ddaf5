/*
 * Wraps content in the app theme: builds a ColorTheme from the dark-mode flag and configured
 * primary color, and publishes it through localColorTheme. It also hands MaterialTheme its
 * Material conversion and platform typography.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import org.koin.compose.koinInject
import ru.velvebex.mh.shared.module.core.UiConfig

@Composable
fun ApplicationTheme(
    config: UiConfig = koinInject(),
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {

    val colorTheme = ColorTheme(darkTheme, config.primaryColor)

    CompositionLocalProvider(localColorTheme provides colorTheme) {
        MaterialTheme(
            colorScheme = colorTheme.toMaterialTheme(),
            typography = rememberPlatformTypography(),
            content = content
        )
    }
}
