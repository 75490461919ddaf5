/*
 * Shows a placeholder for an empty result: a decorative illustration above a centered,
 * half-transparent message, both loaded from shared Compose resources. Only the caller's modifier
 * can be configured; it sizes and places the column.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.img_undraw_mobile_search
import ru.velvebex.mh.shared.resources.search_found_nothing

@Composable
fun EmptyContentView(
    modifier: Modifier = Modifier,
) {
    // Children are spaced 20dp apart and centered across the column's width.
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(Res.drawable.img_undraw_mobile_search),
            contentDescription = null,
        )
        Text(
            text = stringResource(Res.string.search_found_nothing),
            modifier = Modifier.alpha(0.5f),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}
