/*
 * Holds one shared composable lambda that draws the close icon with no content description, so
 * every caller reuses the same instance.
 */
package ru.velvebex.mh.presentation.modules.support.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.velvebex.mh.R

object ComposableSingletons {
    object MessageAssistSheetKt {
        internal val lambda: @Composable () -> Unit = {
            Icon(painterResource(R.drawable.ic_close), contentDescription = null)
        }
    }
}
