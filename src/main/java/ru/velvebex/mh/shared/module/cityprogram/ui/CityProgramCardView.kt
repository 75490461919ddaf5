/*
 * Renders one CityProgram as a clickable rounded card with these parts: an image with a kind pill
 * laid over it, a row with the id and a status pill, the name, an optional list of title and value
 * properties, stats drawn by CityProgramStats, and a full-width footer button. The whole card and
 * the footer button call the same onClick, so a tap on either has the same effect. Colors come
 * from localColorTheme.current, while shapes and typography come from MaterialTheme. The private
 * CityProgramButton draws the icon and label shown inside the footer button.
 */
package ru.velvebex.mh.shared.module.cityprogram.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram
import ru.velvebex.mh.shared.module.core.ui.StatusPill
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_claim_claimee
import ru.velvebex.mh.shared.resources.program_in_app_btn_text
import ru.velvebex.mh.shared.ui.localColorTheme

/**
 * The modifier is applied only to the outer Surface, and the stroke becomes its border, so a null
 * stroke draws a card with no outline.
 */
@Composable
fun CityProgramCardView(
    program: CityProgram,
    modifier: Modifier = Modifier,
    stroke: BorderStroke? = null,
    onClick: () -> Unit
) {
    val colorTheme = localColorTheme.current
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = colorTheme.cardBackground,
        contentColor = colorTheme.cardContent,
        border = stroke
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A Box stacks its children in the order they are declared, so the kind pill is drawn
            // over the top-left corner of the image, 16dp in from its edges.
            Box(
                modifier = Modifier.padding(top = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // contentDescription is null, so accessibility services treat the image as
                // decorative, and FillWidth scales it to match the card's width.
                AsyncImage(
                    model = program.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(MaterialTheme.shapes.small),
                    contentScale = ContentScale.FillWidth
                )
                // The label is the kind's name in upper case, so a name of Survey is shown as
                // SURVEY.
                StatusPill(
                    text = program.kind.name.uppercase(),
                    textColor = colorTheme.accent,
                    modifier = Modifier
                        .padding(16.dp)
                        .height(24.dp)
                )
            }
            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the id text all the width the pill leaves free, which keeps the
                // status pill at the end of the row; an id of 42 is shown as "№ 42".
                Text(
                    text = "№ " + program.id,
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp
                )
                // The status color is optional: when it is present it is converted with
                // Color(...), and when it is null the pill falls back to the theme accent.
                StatusPill(
                    text = program.status.name.uppercase(),
                    textColor = program.status.color?.let { Color(it) }
                        ?: colorTheme.accent,
                    modifier = Modifier.height(24.dp)
                )
            }
            Text(
                text = program.name,
                modifier = Modifier.padding(vertical = 16.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp
            )
            // With an empty properties list, both the divider and the property blocks are left
            // out, so the name is followed directly by the stats.
            if (program.properties.isNotEmpty()) {
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = colorTheme.outline1
                )
                // Each property becomes its own small column with the title in quaternaryText
                // above the value; because each column has 8dp of padding above and below,
                // neighbouring entries end up 16dp apart.
                program.properties.forEach {
                    Column(
                        modifier = Modifier.padding(vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = it.title,
                            color = colorTheme.quaternaryText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 18.sp
                        )
                        Text(
                            text = it.value,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 18.sp
                        )
                    }
                }
            }
            CityProgramStats(
                assessmentCount = program.assessmentCount,
                questionCount = program.questionCount,
                modifier = Modifier.padding(top = 16.dp)
            )
            // Both children are aligned to the top-left, so the divider lies along the top edge of
            // the footer button as a separator.
            Box(modifier = Modifier.padding(top = 16.dp), contentAlignment = Alignment.TopStart) {
                HorizontalDivider(
                    color = colorTheme.outline1
                )
                // RectangleShape lets the button's ripple fill the footer edge to edge, and the
                // content color set here is inherited by the label and any other content that does
                // not set its own color.
                TextButton(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RectangleShape,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = colorTheme.quaternaryText
                    )
                ) {
                    CityProgramButton(
                        text = stringResource(Res.string.program_in_app_btn_text)
                    )
                }
            }
        }
    }
}

/**
 * Lays out a 32dp icon tile and a text label in a row, 8dp apart and centred vertically.
 */
@Composable
private fun CityProgramButton(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    color = localColorTheme.current.appBarBackground,
                    shape = MaterialTheme.shapes.extraSmall
                ),
            contentAlignment = Alignment.Center
        ) {
            // The icon is decorative, tinted with the accent color and centred on an
            // appBarBackground tile.
            Icon(
                painter = painterResource(Res.drawable.ic_claim_claimee),
                contentDescription = null,
                tint = localColorTheme.current.accent
            )
        }
        // No color is given here, so the text takes the content color supplied by the enclosing
        // TextButton.
        Text(text = text, style = MaterialTheme.typography.titleSmall)
    }
}
