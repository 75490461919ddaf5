/*
 * Renders a city voting statistics widget with Compose. VotingWidgetContent takes a VotingStat
 * state for the given city from the current entity's watcher component and passes the first loaded
 * item to VotingStats. VotingStats stacks up to three blocks inside a padded column: a banner for
 * the total, a row of cards for the active stats, and a text block that is always shown. Each
 * clickable block hands its own VotingStat.Stat to onClick. VotingStatContent draws one card, and
 * all colours come from localColorTheme.
 */
package ru.velvebex.mh.shared.module.voting.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.localEntity
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.voting.data.VotingStat
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_info_16
import ru.velvebex.mh.shared.resources.img_voting_widget_total
import ru.velvebex.mh.shared.ui.WatchContent
import ru.velvebex.mh.shared.ui.localColorTheme

@Composable
internal fun VotingWidgetContent(cityId: Long) {
    // checkNotNull throws IllegalStateException when no entity is provided in the composition. The
    // query list combines the city id with the Cached parameter.
    WatchContent(
        state = checkNotNull(localEntity.current).getWatcherComponent(VotingStat::class)
            .get(listOf(CityId(cityId), Cached))
    ) {
        // items.first() throws NoSuchElementException if the loaded list is empty. The empty
        // lambda means taps on this widget do nothing.
        VotingStats(it.items.first()) {}
    }
}

@Composable
internal fun VotingStats(
    stat: VotingStat,
    onClick: (VotingStat.Stat) -> Unit,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // This one shape is reused by every surface and by the count badge, so all corners match.
        val shape = RoundedCornerShape(5.dp)
        val theme = localColorTheme.current
        val total = stat.total
        // When total is null the whole banner is skipped, and the column then starts with the
        // active cards.
        if (total != null) {
            Surface(
                onClick = { onClick(total) },
                shape = shape,
                contentColor = Color.White,
            ) {
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    // matchParentSize sizes the image to the Box as measured by the Row, not by
                    // the image. Crop fills that area and clips the overflow.
                    Image(
                        painter = painterResource(Res.drawable.img_voting_widget_total),
                        contentDescription = null,
                        modifier = Modifier
                            .matchParentSize(),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                    )

                    // The height of 92dp is applied before the 16dp padding, which leaves 60dp for
                    // content. The 48dp minimum badge fits inside that.
                    Row(
                        modifier = Modifier
                            .height(92.dp)
                            .padding(16.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // align(Bottom) overrides the Row's CenterVertically for the title only.
                        // The 120dp cap makes long titles wrap.
                        Text(
                            modifier = Modifier
                                .align(Alignment.Bottom)
                                .widthIn(max = 120.dp),
                            text = total.title,
                            fontSize = 14.sp,
                            lineHeight = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = Color.White,
                        )

                        // sizeIn gives the badge a 48dp minimum square. Wider counts, such as
                        // 1234, stretch it horizontally.
                        Box(
                            modifier = Modifier
                                .background(theme.accent, shape)
                                .sizeIn(minWidth = 48.dp, minHeight = 48.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                modifier = Modifier.padding(8.dp),
                                text = total.count.toString(),
                                fontSize = 24.sp,
                                lineHeight = 26.sp,
                                fontWeight = FontWeight.Bold,
                                color = Color.White,
                            )
                        }
                    }
                }
            }
        }

        // listOfNotNull drops absent stats while keeping the order active, then myActive. The
        // result holds zero, one or two entries.
        val activeVotingStats = listOfNotNull(stat.active, stat.myActive)
        // When both stats are null the Row is not emitted, so no empty 8dp-spaced row takes up
        // space.
        if (activeVotingStats.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                activeVotingStats.forEach {
                    // weight(1f) splits the width equally between the cards. With only one entry,
                    // that card takes the full width.
                    Surface(
                        onClick = { onClick(it) },
                        modifier = Modifier.weight(1f),
                        shape = shape,
                        color = theme.blockBackground,
                        contentColor = theme.primaryText,
                    ) {
                        VotingStatContent(it)
                    }
                }
            }
        }

        // This block has no onClick and is not tied to the data, so it appears even when stat
        // holds nothing.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = shape,
            color = theme.blockBackground,
            contentColor = theme.quaternaryText,
        ) {
            Column(
                modifier = Modifier.padding(22.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "Принимай активное участие в голосованиях и влияй на решения актуальных проблем города.",
                    fontSize = 13.sp,
                    lineHeight = 15.sp,
                )
                Text(
                    text = "Вместе мы сделаем наш город лучше!",
                    color = theme.accent,
                    fontSize = 13.sp,
                    lineHeight = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

@Composable
private fun VotingStatContent(stat: VotingStat.Stat) {
    val theme = localColorTheme.current
    // The minimum height of 96dp is applied before the 14dp padding, so cards stay at least 96dp
    // tall regardless of title length.
    Box(
        modifier = Modifier
            .heightIn(min = 96.dp)
            .padding(14.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {

        // The column is placed bottom-start within the Box, so the icon sits above the title at
        // the card's lower edge.
        Column(
            modifier = Modifier.Companion.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_info_16),
                contentDescription = null
            )
            Text(
                modifier = Modifier.widthIn(max = 100.dp),
                text = stat.title,
                fontSize = 14.sp,
                lineHeight = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }

        // The count is pinned top-end and drawn after the column, so it paints over it where they
        // meet. The 100dp cap on both texts limits how wide each one can grow.
        Text(
            modifier = Modifier
                .widthIn(max = 100.dp)
                .align(Alignment.TopEnd),
            text = stat.count.toString(),
            color = theme.accent,
            fontSize = 30.sp,
            lineHeight = 33.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
