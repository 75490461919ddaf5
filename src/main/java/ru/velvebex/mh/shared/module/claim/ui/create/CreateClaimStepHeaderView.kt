/*
 * Draws the numbered heading of one claim form step. A 28 dp accent-coloured circle holds the step
 * number, and the title follows in the large title style, 10 dp to the right. The number is shown
 * exactly as passed; nothing limits its range.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * The heading of a claim form step: the step number in a circle, then the step title.
 */
@Composable
fun CreateClaimStepHeaderView(step: Int, title: String) {
    val theme = LocalColorTheme.current
    // Padding is set only at the start, end and top. Any space below the header comes from
    // whatever the caller places after it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The circle is a fixed 28 dp square with a circular accent background, and the number is
        // centred inside it.
        Box(
            modifier = Modifier
                .size(28.dp)
                .background(theme.accent, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // step.toString() shows the number unformatted, so step 3 shows "3". The onAccent
            // colour keeps the number readable on the accent fill.
            Text(
                text = step.toString(),
                color = theme.onAccent,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        // The title takes the rest of the row and is centred vertically against the circle.
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}
