/*
 * Holds shared composables for a delete confirmation: a decorative close-circle image and the
 * styled label for a delete button.
 */
package ru.velvebex.mh.presentation.modules.profile.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.R

internal object ComposableSingletonsConfirmDeleteSubscriptionView {
    /**
     * A null content description makes accessibility services treat this image as decorative.
     */
    val closeCircleImage: @Composable () -> Unit = {
        Image(painterResource(id = R.drawable.ic_close_circle_two_tone), null)
    }

    /**
     * The RowScope receiver lets this serve as Row-based button content; the text comes from
     * `str_delete`, bold at 14sp with 0.25sp letter spacing.
     */
    val deleteButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.str_delete), fontSize = 14.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.25.sp)
    }
}
