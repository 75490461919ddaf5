/*
 * UiConfig with one color. The private constructor makes callers use SimpleUiConfig(themeColor),
 * which stores it as primaryColor.
 */
package ru.velvebex.mh.shared.module.core

import androidx.compose.ui.graphics.Color

data class SimpleUiConfig private constructor(
	override val primaryColor: Color,
) : UiConfig {
	companion object {
		operator fun invoke(themeColor: Color) = SimpleUiConfig(primaryColor = themeColor)
	}
}
