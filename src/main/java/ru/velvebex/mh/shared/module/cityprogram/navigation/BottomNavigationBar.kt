package ru.velvebex.mh.shared.module.cityprogram.navigation

import androidx.compose.runtime.Composable

/**
 * The bottom bar slot of the details screen: room for the main content's bottom inset.
 */
@Composable
internal fun BottomNavigationBar() {
    cityProgramDetailsBottomSpacer()
}
