package ru.velvebex.mh.shared.ui

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The text styles of this platform: on Android the Material defaults, set in the system font.
 */
@Composable
fun rememberPlatformTypography(): Typography = remember { Typography() }
