/*
 * Exposes a single Compose Color as the primary theme color.
 */
package ru.velvebex.mh.shared.module.core

import androidx.compose.ui.graphics.Color

interface UiConfig {
	val primaryColor: Color
}
