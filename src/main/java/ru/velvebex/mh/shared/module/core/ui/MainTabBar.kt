/*
 * Draws the row of main tabs, one equal-width button per entry of tabs, with the entry at
 * selectedIndex highlighted. For each entry MainTabBar works out a title, an optional icon and a
 * badge count, then passes them to MainTabBarItem, which only draws. Clicks go back out through
 * onClickTab with the entry itself, null included, so the caller decides what each tab does.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.icon
import ru.velvebex.mh.shared.module.core.data.counterId
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_menu_hamburger

/**
 * The bottom tab bar of [MainContent]: one item per module, null standing for the menu. The badge
 * shows the module's counter from [LocalCounters] when it is above zero.
 */
@Composable
fun MainTabBar(
    tabs: List<CityConfig.Module?>,
    selectedIndex: Int,
    onClickTab: (CityConfig.Module?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once here, so every tab's badge is looked up in the same counters value.
    val counters = LocalCounters.current
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 6.dp)
                .navigationBarsPadding(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Tabs are matched to the selection by position, so an index outside the list, such as
            // -1, leaves every tab unselected.
            tabs.forEachIndexed { index, module ->
                val title: String
                val icon: Painter?
                if (module !== null) {
                    // Prefers the short title; the full title is used only when titleShort is
                    // null.
                    title = module.titleShort ?: module.title
                    // Icon is null when the module has no kind or the kind has no icon, and the
                    // item then shows just its title.
                    icon = module.kind?.icon?.let { painterResource(it) }
                } else {
                    // A null entry is the menu tab, with a fixed icon and title.
                    icon = painterResource(Res.drawable.ic_menu_hamburger)
                    title = "Меню"
                }
                // Null at any step of the chain gives 0, as does the menu tab; e.g. a counter of 3
                // becomes badge "3", while 0 or a negative count gives no badge.
                val count = module?.kind?.counterId?.let { counters[it] } ?: 0
                // weight(1f) gives each tab an equal share of the row, whatever its title length.
                MainTabBarItem(
                    modifier = Modifier.weight(1f),
                    title = title,
                    icon = icon,
                    selected = index == selectedIndex,
                    badge = if (count > 0) count.toString() else null,
                    onClick = { onClickTab(module) },
                )
            }
        }
    }
}

/**
 * Draws one tab: the icon with an optional badge, above a one-line title.
 */
@Composable
private fun MainTabBarItem(
    title: String,
    icon: Painter?,
    selected: Boolean,
    badge: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Used as the button's content colour, so the icon and the title both take it.
    val color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSecondary
    TextButton(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        colors = ButtonDefaults.textButtonColors(contentColor = color),
        contentPadding = PaddingValues(horizontal = 2.dp, vertical = 6.dp)
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // When badge is null the badge slot emits nothing, so no empty red mark appears.
            BadgedBox(
                badge = {
                    if (badge !== null) {
                        Badge(containerColor = Color.Red, contentColor = Color.White) {
                            Text(badge)
                        }
                    }
                }
            ) {
                icon?.let {
                    Icon(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier.height(32.dp)
                    )
                }
            }
            // A single ellipsized line keeps a long title from making its tab taller than the
            // others.
            Text(
                text = title,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
