/*
 * Holds one shared Scaffold body lambda that lays out the rent banner exactly as
 * BusinessServicesScreen does.
 */
package ru.velvebex.mh.shared.module.rent.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.shared.module.rent.ui.RentBanner

/** Composable singletons used by [BusinessServicesScreen]. */
internal object ComposableSingletonsBusinessServicesScreen {
    @JvmField
    internal val lambda: @Composable (PaddingValues) -> Unit = { innerPadding ->
        RentBanner(
            modifier = Modifier.padding(innerPadding)
                .padding(16.dp)
                .fillMaxWidth()
        )
    }
}
