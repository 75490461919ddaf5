/*
 * Holds one shared row-scoped composable that emits nothing, for slots that must stay blank.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$TitledBottomSheetKt` {
    // Empty row content
    internal val `lambda$-1212791046`: @Composable RowScope.() -> Unit = {}
}
