/*
 * Keeps two close-icon composables as single shared lambda instances, created once when the object
 * loads. Each lambda is typed as a function of a Composer and an Int, so the cast cannot be
 * checked.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.message

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_close_16
import ru.velvebex.mh.shared.resources.ic_close_filled_circle

object `ComposableSingletons$CreateClaimAttachmentsKt` {
  @Suppress("UNCHECKED_CAST")
  internal val `lambda$5573348` = composableLambdaInstance(
      5573348,
      false,
      @Composable {
        // The black tint stays fixed whatever the surrounding content color is, and the null
        // description hides the icon from accessibility services.
        Icon(painter = painterResource(Res.drawable.ic_close_filled_circle), contentDescription =
            null, tint = Color.Black)
      }
  ) as Function2<Composer, Int, Unit>

  @Suppress("UNCHECKED_CAST")
  internal val `lambda$1096450977` = composableLambdaInstance(
      1096450977,
      false,
      @Composable {
        // No tint is given, so Icon falls back to the current content color.
        Icon(painter = painterResource(Res.drawable.ic_close_16), contentDescription = null)
      }
  ) as Function2<Composer, Int, Unit>
}
