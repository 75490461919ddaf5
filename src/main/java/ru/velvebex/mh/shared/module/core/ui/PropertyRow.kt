/*
 * Renders a labelled value as two stacked texts: a dimmed title above its value. The Property
 * overload unpacks the item and forwards to the String overload, which draws the column.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.module.core.data.Property

/**
 * Passes the Property fields by position, so their order must match the String overload's
 * parameters.
 */
@Composable
fun PropertyRow(
    property: Property,
    modifier: Modifier = Modifier,
) = PropertyRow(property.title, property.value, property.type, modifier)

@Composable
fun PropertyRow(
    title: String,
    value: String,
    @Suppress("UNUSED_PARAMETER")
    type: String? = null,
    modifier: Modifier = Modifier,
) {
    // Stacks title over value with an 8 dp gap, both aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Uses the inherited content color at half alpha, so the title dims relative to whatever
        // color the caller supplies.
        Text(
            text = title,
            color = LocalContentColor.current.copy(alpha = 0.5f),
            lineHeight = 18.sp,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )

        // Keeps full content color with the title's size, weight and line height, so only opacity
        // distinguishes value from title.
        Text(
            text = value,
            lineHeight = 18.sp,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
