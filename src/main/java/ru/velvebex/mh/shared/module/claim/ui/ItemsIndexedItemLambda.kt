/*
 * An extension on LazyListScope, so it is called from inside a lazy list's content block. It
 * passes the same agree and disagree callbacks to every row.
 */
package ru.velvebex.mh.shared.module.claim.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.module.claim.data.ClaimDetails

// Lists the claim updates, marking the first and the last one.
fun LazyListScope.ItemsIndexedContent(
    updates: List<ClaimDetails.Update>,
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
) {
    // With a single update, both flags are true. An empty list adds no rows.
    itemsIndexed(
        items = updates,
        itemContent = { i, update ->
            ClaimDetailUpdate(
                update,
                i == 0,
                i == updates.lastIndex,
                Modifier
                    .fillMaxWidth(),
                onAgree,
                onDisagree,
            )
        },
    )
}
