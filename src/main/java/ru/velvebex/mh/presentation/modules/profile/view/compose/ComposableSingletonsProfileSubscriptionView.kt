/*
 * Holds shared composables for the profile subscription UI: a label for an add button and a red
 * close icon.
 */
package ru.velvebex.mh.presentation.modules.profile.view.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.R

internal object ComposableSingletonsProfileSubscriptionView {
    /**
     * The RowScope receiver lets this serve as button content, with the same 14sp, bold, 0.25sp
     * letter-spacing style as the delete label.
     */
    val addButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.str_add), fontSize = 14.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.25.sp)
    }

    /**
     * A null content description marks the icon as decorative; the tint is fixed at 0xFFF43434
     * instead of coming from the theme.
     */
    val closeThickIcon: @Composable () -> Unit = {
        Icon(painterResource(id = R.drawable.ic_close_thick), null, tint = Color(0xFFF43434))
    }
}
