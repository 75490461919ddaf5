package ru.velvebex.mh.shared.module.digitaltwin.navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.shared.module.digitaltwin.ui.DgTwinSubhead

/**
 * A section title of the digital twin main list, full width with the list's padding.
 */
@Composable
internal fun Subheader(title: String) {
    DgTwinSubhead(title = title, modifier = Modifier.padding(16.dp).fillMaxWidth())
}
