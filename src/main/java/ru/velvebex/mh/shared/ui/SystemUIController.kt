/*
 * The effect sets the status bar's light-content flag while composed and restores the earlier
 * value on disposal or when light or the controller changes.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

interface SystemUIController {
	var isStatusBarLightContent: Boolean
}

@Composable
fun StatusBarContentThemeEffect(light: Boolean) {
	val uiController = rememberSystemUIController()
	
	DisposableEffect(light, uiController) {
		val prev = uiController.isStatusBarLightContent
		uiController.isStatusBarLightContent = light
		onDispose {
			uiController.isStatusBarLightContent = prev
		}
	}
}
