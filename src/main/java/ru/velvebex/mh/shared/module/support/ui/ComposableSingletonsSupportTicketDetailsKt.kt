/*
 * Holds two fixed composable lambdas for the support ticket details UI. Keeping them as object
 * properties creates each once and reuses the same instance.
 */
package ru.velvebex.mh.shared.module.support.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_comment

internal object `ComposableSingletons$SupportTicketDetailsKt` {
  /**
   * Comment icon whose Russian content description is what accessibility services read.
   */
  val `lambda$-723464710`: @Composable () -> Unit =
      {
        Icon(painter = painterResource(Res.drawable.ic_comment), contentDescription = "Написать сообщение")
      }

  /**
   * Label in 14 sp medium weight with 16 sp line height. It has a RowScope receiver, so it fits
   * only row-scoped content slots.
   */
  val `lambda$-128229609`: @Composable RowScope.() -> Unit =
      {
        Text(text = "Добавить сообщение", fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)
      }
}
