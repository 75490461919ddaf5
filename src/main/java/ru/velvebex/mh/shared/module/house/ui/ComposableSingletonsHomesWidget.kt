/*
 * Keeps one shared lambda that draws HomesWidgetContent wherever a plain composable slot is
 * needed.
 */
package ru.velvebex.mh.shared.module.house.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomesWidget {
  internal val homesWidgetContent: @Composable () -> Unit = @Composable {
    HomesWidgetContent()
  }
}
