/*
 * Renders a preview card for one Claim. The card shows a number row with an optional status pill,
 * the icon with group and type, an optional address block, the creation time, the current executor
 * if there is one, and a centered "Подробнее" footer. ClaimPreview stacks the other three
 * composables top to bottom with 16dp gaps and takes its colours from LocalColorTheme. The caller
 * passes isLast so that the footer divider is drawn under every card except the final one.
 */
package ru.velvebex.mh.shared.module.claim.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import ru.velvebex.mh.shared.module.claim.data.Claim
import ru.velvebex.mh.shared.module.core.ui.StatusPill
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.formatSimpleDateTime

@Composable
fun ClaimPreview(claim: Claim, isLast: Boolean, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        val theme = LocalColorTheme.current
        ClaimDetailsNumRow(
            "№${claim.num}",
            Modifier.fillMaxWidth(),
            claim.status?.title,
            claim.status?.color?.let { Color(it) } ?: Color.Unspecified
        )
        ClaimTypeRow(claim.iconUrl, claim.group, claim.type, Modifier.fillMaxWidth())
        // The address block appears only for a non-null address. An empty string still draws the
        // rounded background box, at least 24dp tall.
        claim.address?.let { address ->
            Box(
                modifier = Modifier
                    .background(theme.blockBackground, RoundedCornerShape(5.dp))
                    .heightIn(min = 24.dp)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
            ) {
                Text(address, fontSize = 14.sp)
            }
        }
        AdditionalInfo(
            "Создано:",
            (claim.dateCreate * 1000L).formatSimpleDateTime(),
            Modifier.fillMaxWidth()
        )
        claim.currentExecutor?.let {
            // A null executor name shows as an empty value under a visible label, while a null
            // executor hides both.
            AdditionalInfo(
                "Текущий исполнитель:",
                it.name.orEmpty(),
                Modifier.fillMaxWidth()
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "Подробнее",
                color = theme.quaternaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )

            // The divider is aligned to the bottom of the footer box, which is at least 40dp tall.
            // It overlaps the footer instead of adding height.
            if (!isLast) {
                HorizontalDivider(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    color = theme.outline1
                )
            }
        }
    }
}

/**
 * SpaceBetween pushes the status pill to the right edge. The pill is left out when statusTitle is
 * null and otherwise shows the title in upper case.
 */
@Composable
fun ClaimDetailsNumRow(number: String, modifier: Modifier, statusTitle: String?, color: Color = Color.Unspecified) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(number, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        statusTitle?.let {
            StatusPill(
                text = it.uppercase(),
                color = color,
                modifier = Modifier.heightIn(min = 24.dp)
            )
        }
    }
}

@Composable
fun ClaimTypeRow(iconUrl: String?, group: String?, type: String?, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier.size fixes the icon slot at 40dp whatever iconUrl holds, so the text column
        // starts at the same offset in every card.
        Box {
            AsyncImage(
                model = iconUrl,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                contentScale = ContentScale.Fit
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // Group and type are each skipped when null, so the column can be empty. The group
            // text is drawn at half the alpha of the current content colour.
            group?.let {
                Text(
                    it,
                    color = LocalContentColor.current.copy(alpha = .5f),
                    fontSize = 14.sp,
                    lineHeight = 16.sp
                )
            }
            type?.let {
                Text(
                    type,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp
                )
            }
        }
    }
}

/**
 * Shows a label above its value, 4dp apart. The label uses quaternaryText and the value uses
 * secondaryText in medium weight, both at 14sp.
 */
@Composable
private fun AdditionalInfo(label: String, value: String, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        val theme = LocalColorTheme.current
        Text(
            label,
            color = theme.quaternaryText,
            fontSize = 14.sp,
            lineHeight = 16.sp
        )
        Text(
            value,
            color = theme.secondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp
        )
    }
}
