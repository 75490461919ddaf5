/*
 * Renders a tappable card that invites the user to share a link: a rounded Surface wraps a
 * CompactMessagePanel with a fixed Russian title and message and a share icon. A tap anywhere on
 * the card passes shareUrl to the main-content state read from localMainContent.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_share_big
import ru.velvebex.mh.shared.ui.localColorTheme

@Composable
fun SharePanelView(shareUrl: String, modifier: Modifier) {
    val colors = localColorTheme.current
    // This value may be null; the ?. call in onClick then makes a tap do nothing, while the card
    // itself still renders.
    val mainContentState = localMainContent.current
    Surface(
        onClick = { mainContentState?.shareLink(shareUrl) },
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = colors.cardBackground
    ) {
        CompactMessagePanel(
            containerColor = colors.blockBackground,
            titleColor = colors.primaryText,
            messageColor = colors.quaternaryText,
            title = "Поделитесь с близкими!",
            message = "Поделитесь со своими близкими необходимой информацией о различных городских объектах",
            icon = painterResource(Res.drawable.ic_share_big),
            iconTint = colors.onAccent,
            iconBackground = colors.accent,
            actions = null,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(16.dp)
        )
    }
}
