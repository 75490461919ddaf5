/*
 * Keeps two reusable composable lambdas as shared instances: row content made of a link icon and
 * an "Add" label, and a scrollbar thumb colored from the app theme. Both take a scope receiver,
 * hence the three-parameter function type and the unchecked cast.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.composables.core.ScrollbarScope
import com.composables.core.Thumb
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_link_16
import ru.velvebex.mh.shared.ui.LocalColorTheme

object `ComposableSingletons$CreateClaimMessageScreenKt` {
  @Suppress("UNCHECKED_CAST")
  internal val `lambda$1431477378` = composableLambdaInstance(
      1431477378,
      false,
      @Composable { it: RowScope ->
        Icon(painter = painterResource(Res.drawable.ic_link_16), contentDescription = null)
        // Puts a 10 dp gap between the icon and the label.
        Spacer(modifier = Modifier.width(10.dp))
        Text(text = "Добавить")
        // The explicit Unit makes the block's value match the Unit return type of the cast.
        Unit
      }
  ) as Function3<RowScope, Composer, Int, Unit>

  @Suppress("UNCHECKED_CAST")
  internal val `lambda$_539169036` = composableLambdaInstance(
      -539169036,
      false,
      @Composable { it: ScrollbarScope ->
        it.Thumb(modifier = Modifier.background(color =
            LocalColorTheme.current.primaryContainer, shape = RoundedCornerShape(50)))
        Unit
      }
  ) as Function3<ScrollbarScope, Composer, Int, Unit>
}
