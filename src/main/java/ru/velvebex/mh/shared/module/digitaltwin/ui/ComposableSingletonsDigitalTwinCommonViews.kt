/*
 * Holds two row-content composables for the digital twin views: a pin icon with the label "На
 * карте", and a sort-arrows icon on its own. Each is a RowScope receiver lambda stored in a val of
 * a single object, so every read returns the same instance. Callers hand that instance to any slot
 * that takes row content. Neither lambda keeps state, and the two can be used in any order.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_place_pin_16
import ru.velvebex.mh.shared.resources.ic_sort_arrows

@Suppress("NonJavaLambdaOverloadOfInlineMember", "FunctionName", "PackageDirectoryMismatch")
internal object `ComposableSingletons$DigitalTwinCommonViewsKt` {
  /**
   * The icon and label sit in their own nested Row, centered vertically and 11.dp apart. Their
   * spacing therefore does not depend on the arrangement of the outer RowScope.
   */
  internal val `lambda$-1801940186`: @Composable RowScope.() -> Unit = @Composable {
    // Кнопка "На карте"
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(11.dp),
    ) {
      // With contentDescription set to null, accessibility services skip the icon and read only
      // the text beside it.
      Icon(
        painter = painterResource(Res.drawable.ic_place_pin_16),
        contentDescription = null
      )
      Text(
        text = "На карте",
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
      )
    }
  }

  internal val `lambda$1599795595`: @Composable RowScope.() -> Unit = @Composable {
    // This lambda emits only the icon, with no description and no text.
    Icon(
      painter = painterResource(Res.drawable.ic_sort_arrows),
      contentDescription = null
    )
  }
}
