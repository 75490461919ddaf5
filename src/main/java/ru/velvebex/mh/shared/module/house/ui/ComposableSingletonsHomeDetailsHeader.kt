/*
 * Holds the fixed label lambdas for the house details header buttons, each a 15sp medium-weight
 * Text drawn in a button's RowScope.
 */
package ru.velvebex.mh.shared.module.house.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsHomeDetailsHeader {
  /**
   * Label for the button shown before the user subscribes, paired with subscribedButtonText for
   * the subscribed state.
   */
  internal val subscribeButtonText: @Composable RowScope.() -> Unit = {
    Text("Подписаться на дом", fontSize = 15.sp, fontWeight = FontWeight.Medium)
  }

  // Content of the outlined button shown once the user is subscribed
  internal val subscribedButtonText: @Composable RowScope.() -> Unit = {
    Text("Вы подписаны", fontSize = 15.sp, fontWeight = FontWeight.Medium)
  }

  /**
   * Uses the same size and weight as the subscription labels so the header buttons match.
   */
  internal val messageButtonText: @Composable RowScope.() -> Unit = {
    Text("Сообщение", fontSize = 15.sp, fontWeight = FontWeight.Medium)
  }
}
