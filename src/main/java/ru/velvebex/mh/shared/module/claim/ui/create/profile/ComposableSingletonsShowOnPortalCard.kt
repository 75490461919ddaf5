/*
 * Supplies the portal-visibility card with its animated status label, plus a self-contained host
 * that keeps the card's toggle state locally.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.ui.LocalColorTheme

internal object `ComposableSingletons$ShowOnPortalCardKt` {
  /**
   * Each change of show swaps between the two fixed Russian labels as animated content.
   */
  internal val `lambda$420072939`: @Composable AnimatedContentScope.(Boolean) -> Unit = { show ->
    Text(
      text = if (show) "Отображать" else "Не отображать",
      color = LocalColorTheme.current.secondaryText,
      fontSize = 13.sp)
  }

  /**
   * State starts as false and the callback writes every new value back; without that write the
   * card would keep showing its first value.
   */
  internal val `lambda$-1330164882`: @Composable () -> Unit = {
    var showOnPortal by remember { mutableStateOf(false) }
    ShowOnPortalCard(
      showOnPortal = showOnPortal,
      onShowOnPortalChange = { showOnPortal = it },
      modifier = Modifier.fillMaxWidth(),
    )
  }
}
