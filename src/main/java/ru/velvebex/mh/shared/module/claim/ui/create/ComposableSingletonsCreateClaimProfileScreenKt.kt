/*
 * Holds three fixed composable content blocks: two row-scoped text labels and a close icon. Each
 * is a val in one internal object, so every caller shares a single lambda instance. Strings and
 * drawables resolve from Res only when a block runs.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.claim_create_change
import ru.velvebex.mh.shared.resources.claim_create_set
import ru.velvebex.mh.shared.resources.ic_close_16
import ru.velvebex.mh.shared.ui.LocalColorTheme

internal object `ComposableSingletons$CreateClaimProfileScreenKt` {
    internal val `lambda$-1593279476`: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.claim_create_change))
    }

    /**
     * Unlike the change label, this one reads its colour from LocalColorTheme's accent, so an
     * enclosing theme must provide that composition local.
     */
    internal val `lambda$375535995`: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.claim_create_set), 
          color =
            LocalColorTheme.current.accent,
          fontSize = 15.sp)
    }

    /**
     * A null content description leaves this icon without a label for accessibility services.
     */
    internal val `lambda$160418905`: @Composable () -> Unit = {
        Icon(painterResource(Res.drawable.ic_close_16), 
          null)
    }
}
