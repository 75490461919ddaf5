/*
 * Keeps five fixed composable content blocks in one internal object: a title text, back and close
 * icons, a row-scoped cancel label and an accent-tinted reload icon. Each is a val, so callers
 * share one lambda instance, and resources resolve from Res only when a block runs.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.cancel
import ru.velvebex.mh.shared.resources.claim_create_screen_title
import ru.velvebex.mh.shared.resources.ic_close_24
import ru.velvebex.mh.shared.resources.ic_reload_32
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.resources.ic_navigation_back

internal object `ComposableSingletons$CreateClaimScreenKt` {
    /**
     * Size, weight and line height are fixed here, so changes to the MaterialTheme typography do
     * not reach this title.
     */
    internal val `lambda$-1503297977`: @Composable () -> Unit = {
        Text(stringResource(Res.string.claim_create_screen_title), 
          fontSize = 17.sp, 
          fontWeight = FontWeight.W600, 
          lineHeight = 22.sp)
    }

    internal val `lambda$-1638176575`: @Composable () -> Unit = {
        Icon(
            painterResource(Res.drawable.ic_navigation_back),
            null
        )
    }

    internal val `lambda$-1885735238`: @Composable () -> Unit = {
        Icon(
            painterResource(Res.drawable.ic_close_24),
            null
        )
    }

    /**
     * The explicit Normal weight overrides any weight from the surrounding text style.
     */
    internal val `lambda$-1301917793`: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.cancel), 
          fontSize = 15.sp, 
          fontWeight = FontWeight.Normal)
    }

    /**
     * The tint replaces Icon's default content colour with LocalColorTheme's accent, which an
     * enclosing theme must provide.
     */
    internal val `lambda$1789163511`: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.ic_reload_32), 
          null, 
          tint = LocalColorTheme.current.accent)
    }
}
