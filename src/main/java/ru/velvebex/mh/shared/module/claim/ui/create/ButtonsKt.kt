/*
 * Draws a Material 3 filled button whose only content is one text label, with shape and text style
 * taken from the current MaterialTheme.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AccentFilledButton(
    onClick: () -> Unit,
    buttonText: String,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 50.dp),
        shape = MaterialTheme.shapes.medium,
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
    ) {
        Text(
            text = buttonText,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
