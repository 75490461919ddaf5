/*
 * Holds one shared composable that draws the `ic_close` drawable as an Icon tinted 0xFF999999,
 * with "close" as its content description.
 */
package ru.velvebex.mh.presentation.modules.profile.view.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import ru.velvebex.mh.R

internal object ComposableSingletonsAttachEmailSubscriptionView {
    val closeIcon: @Composable () -> Unit = {
        Icon(painterResource(id = R.drawable.ic_close), "close", tint = Color(0xFF999999))
    }
}
