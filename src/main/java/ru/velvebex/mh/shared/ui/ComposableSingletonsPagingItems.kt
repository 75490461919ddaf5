/*
 * Supplies two fixed items for a lazy list: an empty-search message and a loading spinner. Each is
 * a LazyItemScope lambda so it can use animateItem and animate as list contents change.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.module.core.ui.MessagePanel
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.search_found_nothing_message
import ru.velvebex.mh.shared.resources.search_found_nothing_title

@Suppress("ktlint:standard:property-naming")
object `ComposableSingletons$PagingItemsKt` {
    /**
     * Empty-result panel; the two nulls are passed positionally to MessagePanel, and the title and
     * message come from shared string resources.
     */
    internal val `lambda$-481406033`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            MessagePanel(
                null,
                null,
                stringResource(Res.string.search_found_nothing_title),
                stringResource(Res.string.search_found_nothing_message),
                modifier =
                    androidx.compose.ui.Modifier
                        .animateItem(),
            )
        }

    internal val `lambda$1158444714`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // Loading row: full width with 16 dp padding, so the centred spinner sits in its own
            // band instead of at the list edge.
            Box(
                modifier =
                    Modifier
                        .animateItem()
                        .fillMaxWidth()
                        .padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
}
