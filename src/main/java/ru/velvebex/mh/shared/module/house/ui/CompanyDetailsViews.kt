/*
 * Composable building blocks for a company details screen: a header with a background image and
 * two action buttons, an info card listing title/value rows, a location card with an address and
 * an ExpandableMap, and a card with a text and a button. Each card is a 16 dp rounded Surface in
 * the theme's card colours from LocalColorTheme, and its width and placement come from the
 * caller's modifier. Clicks are not handled here; they go back to the caller through the lambdas
 * passed in.
 */
package ru.velvebex.mh.shared.module.house.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import ru.velvebex.mh.shared.html.ui.HtmlText
import ru.velvebex.mh.shared.module.core.ui.ExpandableMap
import ru.velvebex.mh.shared.module.house.data.CompanyDetails
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.makeResizedImageUrl

/**
 * The provider lowers the minimum interactive size from Material3's usual 48 dp to 40 dp for
 * everything inside. This lets the two buttons keep a smaller touch target and sit closer
 * together, since spacedBy(10.dp) is not padded further.
 */
@Composable
fun CompanyDetailsHeader(
    title: String?,
    subtitle: String?,
    imageUrl: String?,
    topPadding: Dp,
    onCreateClaim: () -> Unit,
    onCall: () -> Unit
) = CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 40.dp) {
    // The Column is the only child without matchParentSize, so it alone sets the Box's size; the
    // image and both scrims then stretch to that size. Children draw in order, so each later layer
    // covers the earlier ones.
    Box {
        val theme = LocalColorTheme.current
        // A null imageUrl gives a null model, so nothing is drawn under the scrims; otherwise the
        // URL is first passed through makeResizedImageUrl with 600.
        AsyncImage(
            model = imageUrl?.let { makeResizedImageUrl(it, 600) },
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )

        // A 50% black overlay over the whole image.
        Box(modifier = Modifier.matchParentSize().background(color = Color.Black.copy(alpha = 0.5f)))

        // A 56 dp strip at the bottom fades from transparent to theme.darkBackground, blending the
        // header's lower edge into that colour.
        Box(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(56.dp).background(
                brush = Brush.verticalGradient(listOf(theme.darkBackground.copy(alpha = 0f), theme.darkBackground))
            )
        )

        val shape = RoundedCornerShape(8.dp)
        // This is read from whatever content colour the caller provides, because no Surface sets
        // one inside this function; it is then shown at half alpha for the subtitle.
        val disabledContentColor = LocalContentColor.current.copy(alpha = 0.5f)
        // Modifier order matters: topPadding is added outside the 165 dp minimum, and the 16 dp
        // inner padding counts inside it. With topPadding = 24 dp, the header is at least 189 dp
        // tall.
        Column(
            modifier = Modifier.padding(top = topPadding).heightIn(min = 165.dp).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title and subtitle are each skipped when null; the Column's spacing still applies
            // only between the children that are present.
            if (title != null) Text(title, fontSize = 17.sp, lineHeight = 20.sp, textAlign = TextAlign.Center)
            if (subtitle != null) Text(
                subtitle,
                color = disabledContentColor,
                fontSize = 16.sp,
                lineHeight = 19.sp,
                textAlign = TextAlign.Center
            )

            // The weighted Spacer takes any height left over from the 165 dp minimum, so the
            // buttons stay pinned to the bottom however short the texts are.
            Spacer(modifier = Modifier.weight(1f))
            Button(
                onClick = onCreateClaim,
                modifier = Modifier.defaultMinSize(minWidth = 48.dp).fillMaxWidth(),
                shape = shape,
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF8BB2D), contentColor = Color.White)
            ) {
                Text("Создать заявку", fontSize = 17.sp, lineHeight = 20.sp)
            }
            Button(
                onClick = onCall,
                modifier = Modifier.defaultMinSize(minWidth = 48.dp).fillMaxWidth(),
                shape = shape,
                colors = ButtonDefaults.buttonColors(containerColor = theme.accent, contentColor = theme.onAccent)
            ) {
                Text("Позвонить", fontSize = 17.sp, lineHeight = 20.sp)
            }
        }
    }
}

/**
 * Renders an InfoBlock as an optional title followed by its title/value rows.
 */
@Composable
fun CompanyDetailsInfoCard(block: CompanyDetails.InfoBlock, modifier: Modifier) {
    val theme = LocalColorTheme.current
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = theme.cardBackground,
        contentColor = theme.cardContent,
    ) {
        Column(
            modifier = Modifier.padding(vertical = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val title = block.title
            if (title != null) Text(
                title,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                fontSize = 17.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.Medium,
            )
            val data = block.data
            // A null or empty data list skips the whole row section, leaving only the title.
            // Putting all rows in one SelectionContainer lets a selection run across several rows.
            if (data != null && data.isNotEmpty()) SelectionContainer {
                Column(
                    modifier = Modifier.padding(vertical = 5.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    data.forEach {
                        CompanyDetailsPropertyRow(
                            title = it.title,
                            value = it.value,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun CompanyDetailsPropertyRow(title: String?, value: String?, modifier: Modifier) {
    Column(
        modifier = modifier.padding(vertical = 5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (title != null) Text(
            title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 5.dp),
            fontSize = 15.sp,
            lineHeight = 18.sp,
        )
        // The background is applied before the padding, so the tint covers the 16 dp side padding
        // too. It is 10% of the current content colour, which inside these cards is
        // theme.cardContent.
        if (value != null) HtmlText(
            value,
            fontSize = 15.sp,
            lineHeight = 18.sp,
            weight = FontWeight.Medium,
            flag = true,
            modifier = Modifier
                .background(color = LocalContentColor.current.copy(alpha = 0.1f))
                .padding(horizontal = 16.dp, vertical = 5.dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * mapPoint is required, so the map is always shown even when the address is null.
 */
@Composable
fun CompanyDetailsLocationCard(address: String?, mapPoint: CompanyDetails.MapPoint, modifier: Modifier) {
    val theme = LocalColorTheme.current
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = theme.cardBackground,
        contentColor = theme.cardContent,
    ) {
        // There is only top padding, so the map fills the card to its bottom and side edges,
        // inside the Surface's rounded shape.
        Column(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                "Расположение управляющей компании",
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 17.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.Medium,
            )
            if (address != null) Text(
                address,
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 15.sp,
                lineHeight = 18.sp,
                fontWeight = FontWeight.Light,
            )
            // aspectRatio(1f) makes the map a square whose side is the card's full width.
            ExpandableMap(
                latitude = mapPoint.lat,
                longitude = mapPoint.lng,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            )
        }
    }
}

/**
 * Shows the caller's text centred above one button that calls onButtonClick.
 */
@Composable
fun CompanyDetailsMoreInfoCard(text: String, onButtonClick: () -> Unit, modifier: Modifier) {
    val theme = LocalColorTheme.current
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = theme.cardBackground,
        contentColor = theme.cardContent,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text,
                fontSize = 15.sp,
                lineHeight = 18.sp,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center,
            )
            Button(
                onClick = onButtonClick,
                modifier = Modifier.widthIn(min = 150.dp),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(16.dp)
            ) {
                Text("Подробнее", textAlign = TextAlign.Center)
            }
        }
    }
}
