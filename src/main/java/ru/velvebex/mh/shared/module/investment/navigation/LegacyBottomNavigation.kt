package ru.velvebex.mh.shared.module.investment.navigation

import androidx.compose.runtime.Composable

/**
 * The bottom bar slot of the directory details screen: room for the main content's bottom inset.
 */
@Composable
internal fun LegacyBottomNavigation() {
    investmentDirectoryDetailsLambda()
}
