/*
 * Defines shared composable lambdas for a cancel button label and a placeholder list item as
 * top-level values, so each use refers to a single lambda instance.
 */
package ru.velvebex.mh.shared.module.city.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

import ru.velvebex.mh.shared.module.claim.ui.create.EmptyContentView
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.cancel

/**
 * The label comes from a string resource, so it follows the resolved resource locale, while the
 * font size and weight are fixed here.
 */
internal val cancelButtonText: @Composable (RowScope.() -> Unit) = {
    val cancel = stringResource(Res.string.cancel)
    Text(text = cancel, fontSize = 15.sp, fontWeight = FontWeight.Normal)
}
/**
 * Used as a lazy list item slot, it fills the item width and insets the empty view by 24 dp on
 * every side.
 */
internal val emptyContentItem:
        @Composable (LazyItemScope.() -> Unit) =
    { EmptyContentView(modifier = Modifier.fillMaxWidth().padding(24.dp)) }
