/*
 * Builds the houses widget on the home screen. HomesWidget reads the "house" counter from
 * LocalCounters and wraps HomesWidgetContent in a HomeScreenWidgetCard. HomesWidgetContent takes
 * the House watcher component from the current LocalEntity and passes its state, requested with
 * Cached, to WatcherWidgetContent. That call also supplies the empty-state text, an add action
 * that opens the house search sheet, and a retry action. Each house row opens its details screen.
 * WidgetBadge is a separate circular counter badge with an optional outline.
 */
package ru.velvebex.mh.shared.module.house.ui

import androidx.compose.runtime.Composable
import ru.velvebex.mh.shared.module.core.ui.LocalCounters
import ru.velvebex.mh.shared.module.home.ui.HomeScreenWidgetCard
import ru.velvebex.mh.shared.module.home.ui.Widget
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.composeunstyled.outline
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.entity.LocalEntity
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.home.ui.WatcherWidgetContent
import ru.velvebex.mh.shared.module.house.data.House
import ru.velvebex.mh.shared.module.house.navigation.HouseDetailsScreen
import ru.velvebex.mh.shared.module.house.navigation.SearchHouseSheetScreen
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_house
import ru.velvebex.mh.shared.ui.LocalColorTheme

class HomesWidget(
    override val title: String,
) : Widget {
    /**
     * The id is fixed at 1000 for every instance and is also passed to the card as its value.
     */
    override val id: Long
        get() = 1000L

    @Composable
    override fun Content() {
        val counters = LocalCounters.current
        val count = counters["house"]
        HomeScreenWidgetCard(
            value = id,
            count = count,
            title = title,
        ) {
            HomesWidgetContent()
        }
    }
}

@Composable
internal fun HomesWidgetContent() {
    // Throws IllegalStateException when no LocalEntity is provided, so this widget must be
    // composed under an entity.
    val entity = checkNotNull(LocalEntity.current)
    val component = entity.getWatcherComponent(House::class)
    val state = component.get(listOf(Cached))
    val mainContent = LocalMainContent.current
    WatcherWidgetContent(
        state = state,
        emptyIconPainter = painterResource(Res.drawable.ic_house),
        emptyMessage = "Добавьте дом для получения оповещений об отключениях и важных событиях",
        addIcon = painterResource(Res.drawable.ic_house),
        addTitle = "Добавить дом",
        modifier = Modifier.fillMaxWidth(),
        onAdd = remember(mainContent) { {
            mainContent?.navigate(SearchHouseSheetScreen(null))
        } },
        onRetry = remember(component) { component::retryAll },
    ) {
        // clickable comes before padding, so the padded area is tappable as well. The click is
        // ignored when mainContent is null.
        HouseItemPreview(
            it,
            modifier = Modifier.clickable { mainContent?.navigate(HouseDetailsScreen(it.id)) }
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )
    }
}

@Composable
fun WidgetBadge(
    badge: String,
    textSize: TextUnit,
    borderColor: Color,
    modifier: Modifier,
) {
    val colors = LocalColorTheme.current
    val allModifiers =
        modifier
            .background(colors.counterBackground, CircleShape)
            .let {
                when {
                    // A borderColor of Color.Unspecified skips the outline, leaving only the
                    // filled circle.
                    borderColor != Color.Unspecified -> it.outline(2.dp, borderColor, CircleShape)
                    else -> it
                }
            }
    Box(
        modifier = allModifiers,
        contentAlignment = Alignment.Center,
    ) {
        // The line height equals the font size to keep the badge vertically tight, and the 5dp
        // horizontal padding stops wider text from touching the circle's edge.
        Text(
            modifier = Modifier.padding(horizontal = 5.dp),
            text = badge,
            color = colors.counterContent,
            fontSize = textSize,
            fontWeight = FontWeight.Medium,
            lineHeight = textSize,
        )
    }
}
