/*
 * Wraps one section of the claim form in a rounded card. The card sits 16 dp in from the screen
 * sides, uses the theme's card background, can carry an optional outline, and lays its children
 * out 12 dp apart.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * A card of the claim form. A [borderColor] outlines it, e.g. to mark an error; null draws no
 * outline.
 */
@Composable
fun ClaimCard(
    borderColor: Color?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The background and the border share this one shape, so the outline follows the same 16 dp
    // corners as the fill.
    val shape = RoundedCornerShape(16.dp)
    // The order of the modifiers matters. The outer padding insets the card from the screen, the
    // background and border then paint the inset box, and the inner 16 dp padding keeps the
    // content off the outline. A null borderColor still gets a 1 dp border, only transparent, so
    // both cases go through the same modifier chain.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(LocalColorTheme.current.cardBackground, shape)
            .border(1.dp, borderColor ?: Color.Transparent, shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}
