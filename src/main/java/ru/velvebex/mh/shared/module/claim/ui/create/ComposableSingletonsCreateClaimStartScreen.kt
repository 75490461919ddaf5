/*
 * Supplies button content lambdas for a RowScope, each rendering one localized string at normal
 * font weight. As object properties, each lambda is built once and shared by every caller.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.claim_create_change
import ru.velvebex.mh.shared.resources.claim_create_set

/**
 * Button labels shared by the create claim start screen.
 */
object ComposableSingletonsCreateClaimStartScreen {
    /**
     * Label text comes from claim_create_change.
     */
    val `changeButtonLabel`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.claim_create_change),
            fontWeight = FontWeight.Normal
        )
    }

    /**
     * Label text comes from claim_create_set.
     */
    val `setButtonLabel`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.claim_create_set),
            fontWeight = FontWeight.Normal
        )
    }
}
