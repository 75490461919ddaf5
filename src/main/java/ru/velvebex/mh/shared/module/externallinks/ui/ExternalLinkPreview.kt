/*
 * Draws two parts of the external links screen: a clickable card for one link, and a header with a
 * background image. Both take their colours from LocalColorTheme.current. The card reads the
 * link's image, tag and title and shows only the parts that are non-null. The header's height
 * comes from its text column. Its image and gradient layers just fill that area.
 */
package ru.velvebex.mh.shared.module.externallinks.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.module.core.ui.StatusPill
import ru.velvebex.mh.shared.module.externallinks.data.ExternalLink
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.img_bg_external_links
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.makeResizedImageUrl

/**
 * The whole Surface takes the click, so the bottom action label is drawn like a button but has no
 * click handler of its own.
 */
@Composable
fun ExternalLinkPreview(
    service: ExternalLink,
    onClick: () -> Unit,
) {
    val theme = LocalColorTheme.current
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = theme.cardBackground,
        contentColor = theme.primaryText,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // Box draws its children in order, so the tag pill added after the image sits on top
            // of it, at the top-start corner.
            Box(
                modifier = Modifier
                    .aspectRatio(1.4039216f)
                    .clip(RoundedCornerShape(6.dp)),
            ) {
                // With no image or url, imageUrl is null and AsyncImage gets a null model;
                // otherwise the url goes through makeResizedImageUrl with 340.
                val imageUrl = service.image?.url?.makeResizedImageUrl(340)
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                )
                // The tag shows in upper case and is skipped when null; it gets 16dp of padding
                // from the image's corner.
                service.tag?.let { tag ->
                    StatusPill(
                        modifier = Modifier
                            .padding(16.dp)
                            .height(24.dp),
                        text = tag.uppercase(),
                        color = theme.accent,
                    )
                }
            }
            // A null title adds no child, so spacedBy puts no 20dp gap for it.
            service.title?.let { title ->
                Text(
                    text = title,
                    fontSize = 16.sp,
                    lineHeight = 18.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            // Modifier order matters: the minimum height and the background come before the
            // padding, so the tinted 20%-alpha background covers the padded area too.
            Text(
                modifier = Modifier.defaultMinSize(minHeight = 40.dp)
                    .background(
                        color = theme.accent.copy(alpha = 0.2f),
                        shape = RoundedCornerShape(6.dp),
                    )
                    .padding(horizontal = 24.dp, vertical = 10.dp),
                text = "Перейти на сайт",
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = theme.accent,
            )
        }
    }
}

/**
 * A null count hides the total line, while 0 still shows it with the value 0.
 */
@Composable
fun ExternalLinksHeader(
    topPadding: Dp,
    description: String,
    count: Int?,
) {
    // This Box has no size of its own, so the Column sets it and the matchParentSize layers
    // stretch to fit.
    Box {
        val theme = LocalColorTheme.current
        Image(
            painter = painterResource(Res.drawable.img_bg_external_links),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        // The dark overlay goes from half opacity at the top to fully opaque at the bottom, over
        // the image that is drawn first.
        Box(
            modifier = Modifier.matchParentSize()
                .background(
                    brush =
                        Brush.verticalGradient(
                            0f to theme.darkBackground.copy(alpha = 0.5f),
                            1f to theme.darkBackground,
                        ),
                ),
        )
        // topPadding adds to the base 16dp; for example, a topPadding of 24dp gives 40dp above the
        // description.
        Column(
            modifier = Modifier
                .padding(
                    top = 16.dp + topPadding,
                    bottom = 10.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // The Column has only vertical padding, so each text sets its own 16dp horizontal
            // inset.
            Text(
                modifier = Modifier.padding(
                    vertical = 0.dp,
                    horizontal = 16.dp,
                ),
                text = description,
                fontSize = 14.sp,
                lineHeight = 18.sp,
            )
            // The count line uses the same inset as the description, so the two texts line up.
            if (count != null) {
                Text(
                    modifier = Modifier.padding(
                        vertical = 0.dp,
                        horizontal = 16.dp,
                    ),
                    text = "Всего сервисов: $count",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
