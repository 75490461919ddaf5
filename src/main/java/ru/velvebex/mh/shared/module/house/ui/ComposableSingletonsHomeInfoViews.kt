/*
 * Holds the content lambdas for the house info buttons, drawn at 18sp with a 20sp line height
 * instead of the 15sp used by the other label holders.
 */
package ru.velvebex.mh.shared.module.house.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_dgtwin_contact_phone_city

internal object ComposableSingletonsHomeInfoViews {
  /**
   * The icon has no contentDescription because the Text after it already names the action. The 8dp
   * Spacer keeps the icon and text apart inside the row.
   */
  internal val callButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(Res.drawable.ic_dgtwin_contact_phone_city),
        contentDescription = null
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text(
        "Позвонить",
        fontSize = 18.sp,
        lineHeight = 20.sp,
    )
  }

  /**
   * Text only, with the same size and line height as callButtonContent so both buttons line up.
   */
  internal val moreButtonText: @Composable RowScope.() -> Unit = {
    Text("Подробнее", fontSize = 18.sp, lineHeight = 20.sp)
  }
}
