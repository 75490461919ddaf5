/*
 * Draws the digital twin main screen header: a cropped background image under a darkening
 * gradient, then an optional "popular categories" subhead with a quick-actions row, then a search
 * field that acts as a button. The actions list feeds QuickActionsRow, and a tap opens the
 * action's url through the main content taken from LocalMainContent. The search tap goes straight
 * to the caller's onSearchClick.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.module.core.data.BaseQuickAction
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.core.ui.QuickActionsRow
import ru.velvebex.mh.shared.module.digitaltwin.data.QuickAction
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_search_16
import ru.velvebex.mh.shared.resources.img_bg_dgtwin_main
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun DigitalTwinMainHeader(
    actions: List<QuickAction>,
    topOffset: Dp,
    onSearchClick: () -> Unit
) {
    val theme = LocalColorTheme.current
    // The image and gradient use matchParentSize, so they do not set the Box's height; the Column
    // alone sizes the header and the backdrop stretches to match it.
    Box(Modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(Res.drawable.img_bg_dgtwin_main),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        // The gradient runs from darkBackground at 50% alpha at the top to fully opaque at the
        // bottom, so the image fades into the page below.
        Box(
            Modifier
                .matchParentSize()
                .background(Brush.verticalGradient(listOf(
                    theme.darkBackground.copy(alpha = 0.5f),
                    theme.darkBackground
                )))
        )

        // Top padding is 16dp plus topOffset, for example 16dp + 24dp = 40dp, so content clears
        // whatever the caller reserves above.
        Column(modifier = Modifier.padding(top = 16.dp + topOffset)) {
            // With an empty actions list, both the subhead and the row are skipped and only the
            // search field shows.
            if (actions.isNotEmpty()) {
                DgTwinSubhead(
                    title = "Популярные категории",
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                )

                // mainContent can be null, in which case taps on actions do nothing.
                val mainContent = LocalMainContent.current

                QuickActionsRow(
                    commands = actions,
                    modifier = Modifier.fillMaxWidth(),
                    scrimColor = theme.darkBackground.copy(alpha = 0.6f),
                    onClick = remember(mainContent) {
                        { action: BaseQuickAction ->
                            action.url?.let { url ->
                                mainContent?.openUrl(url, action.isExternalUrl)
                            }
                        }
                    }
                )
            }

            // search
            Box(Modifier.padding(horizontal = 16.dp)) {
                DgTwinSearchFieldButton(
                    placeholder = "Поиск по разделам",
                    onClick = onSearchClick
                )
            }
        }
    }
}

/**
 * Bold 14sp title. The caller must pass the modifier, since it has no default.
 */
@Composable
fun DgTwinSubhead(title: String, modifier: Modifier) {
    Text(
        text = title,
        modifier = modifier,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun DgTwinSearchFieldButton(
    placeholder: String,
    onClick: () -> Unit
) {
    val theme = LocalColorTheme.current
    // Surface makes the whole field clickable and sets secondaryText as the content color, which
    // the placeholder Text picks up.
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(10.dp),
        color = theme.cardBackground,
        contentColor = theme.secondaryText
    ) {
        // Fixed at 36dp high with 13dp side padding and a 10dp gap between icon and text.
        Row(
            modifier = Modifier
                .height(36.dp)
                .fillMaxWidth()
                .background(theme.cardBackground)
                .padding(horizontal = 13.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is tinted with tertiaryText explicitly, so it stays lighter than the
            // placeholder text.
            Icon(
                painter = painterResource(Res.drawable.ic_search_16),
                contentDescription = null,
                tint = theme.tertiaryText
            )
            Text(
                text = placeholder,
                fontSize = 14.sp
            )
        }
    }
}
