/*
 * Shows a Material dropdown built from (id, title) pairs. The caller controls whether it is open
 * and what dismissing it does, and a tap on an item passes that item's id to onItemClick.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A dropdown of (id, title) items; a click reports the item's id.
 */
@Composable
fun OverflowMenu(
    expanded: Boolean,
    items: List<Pair<Int, String>>,
    onDismissRequest: () -> Unit,
    onItemClick: (Int) -> Unit,
) {
    // A click does not close the menu, so the caller must set expanded to false.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
    ) {
        // Items keep list order, and a repeated id gives separate rows that report the same id.
        items.forEach { (id, title) ->
            DropdownMenuItem(
                text = { Text(title) },
                onClick = { onItemClick(id) },
            )
        }
    }
}
