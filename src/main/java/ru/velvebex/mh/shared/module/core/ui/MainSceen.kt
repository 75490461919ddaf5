/*
 * Builds the main screen: a tab navigator whose tabs come from the current city config. The
 * selected tab's content fills the screen, and a rounded bottom bar is drawn over it. The bar
 * measures its own height and publishes it through LocalTabBarHeight. The mainTabBar insets read
 * that value so tab content can leave room underneath. Tapping an unselected tab switches to it,
 * while tapping the selected one pops its stack back to the root. TabBarItem draws each entry as
 * an icon with a badge slot above a one-line title.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.tab.CurrentTab
import cafe.adriel.voyager.navigator.tab.TabNavigator
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.city.ui.icon
import ru.velvebex.mh.shared.module.core.navigation.StackTab
import ru.velvebex.mh.shared.module.core.navigation.getRootScreen
import ru.velvebex.mh.shared.module.profile.navigation.MenuScreen
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_menu_hamburger

/**
 * The default of 0 means code outside MainScreen's provider sees no bar height. Because the local
 * is static, a changed value recomposes everything under the provider.
 */
val LocalTabBarHeight: ProvidableCompositionLocal<Int> = staticCompositionLocalOf { 0 }

@Composable
fun MainScreen() {
    val config = LocalCityConfig.current
    // Holds the bar height in pixels, as reported by onSizeChanged. It stays 0 until the bar's
    // first layout pass.
    val tabBarHeight = remember { mutableIntStateOf(0) }
    // Main module first, then the modules configured for the tab bar, and the menu last
    val tabs: List<Pair<StackTab, CityConfig.Module?>> = remember(config) {
        (config?.let { cfg ->
            val tabBar = cfg.tabBar
            // listOfNotNull drops tab bar ids that are unset. Ids with no matching module are then
            // dropped, as are modules whose kind is null or has no root screen. For example, with
            // MAIN found and only firstModuleId set, this gives at most two tabs before the menu
            // is appended.
            listOfNotNull(
                CityConfig.Module.Kind.MAIN.id,
                tabBar?.firstModuleId,
                tabBar?.secondModuleId,
                tabBar?.thirdModuleId,
            )
                .mapNotNull { id -> cfg.modules.find { it.id == id } }
                .mapNotNull { module ->
                    module.kind
                        ?.getRootScreen()
                        ?.let { StackTab(it) to module }
                }
        } ?: emptyList()) + (StackTab(MenuScreen) to null)
    }

    // tabs is never empty because the menu entry is always appended. So first() cannot throw, and
    // with a null config the menu is the start tab.
    TabNavigator(
        tab = tabs.first().first,
    ) { tabNavigator ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column {
                // Tab content reads the bar height from here. Each new measurement recomposes this
                // provider with the updated value.
                CompositionLocalProvider(LocalTabBarHeight provides tabBarHeight.intValue) {
                    CurrentTab()
                }
            }
            // The bar is laid over the content inside the Box rather than placed after it, so
            // content runs behind it. Its measured height feeds tabBarHeight, which closes the
            // loop with the provider above.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { tabBarHeight.intValue = it.height },
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 4.dp, vertical = 6.dp)
                        .navigationBarsPadding(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    for ((tab, module) in tabs) {
                        val title: String
                        val icon: Painter?
                        if (module !== null) {
                            // The short title is preferred, with the full title as fallback. The
                            // icon is null when kind or its icon is missing, and TabBarItem then
                            // draws no icon.
                            title = module.titleShort ?: module.title
                            icon = module.kind?.icon?.let { painterResource(it) }
                        } else {
                            // A null module marks the menu entry appended in the remember block.
                            icon = painterResource(Res.drawable.ic_menu_hamburger)
                            title = "Меню"
                        }
                        val isSelected = tab == tabNavigator.current
                        // Keying on isSelected rebuilds the lambda when selection changes;
                        // otherwise it would act on a stale selection state.
                        val onTabSelect = remember(isSelected, tabNavigator, tab) {
                            {
                                if (isSelected) {
                                    // The safe cast yields null for a tab that is not a StackTab,
                                    // and popToRoot is then skipped.
                                    val curTab = tabNavigator.current as? StackTab
                                    curTab?.popToRoot()
                                } else {
                                    tabNavigator.current = tab
                                }
                            }
                        }
                        // weight(1f) splits the row's width equally among all entries, menu
                        // included.
                        TabBarItem(
                            modifier = Modifier.weight(1f),
                            title = title,
                            icon = icon,
                            selected = isSelected,
                            badge = null,
                            onClick = onTabSelect,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Turns the measured bar height into bottom insets; the Int constructor takes pixels, matching
 * onSizeChanged. Outside MainScreen's provider this is a zero inset.
 */
val WindowInsets.Companion.mainTabBar: WindowInsets
    @Composable
    get() = WindowInsets(bottom = LocalTabBarHeight.current)

@Composable
private fun TabBarItem(
    title: String,
    icon: Painter?,
    selected: Boolean,
    badge: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Selected entries use the primary color, and all others use onSecondary.
    val color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSecondary
    val shp = MaterialTheme.shapes.small
    val padding = PaddingValues(horizontal = 2.dp, vertical = 6.dp)
    TextButton(
        onClick = onClick,
        modifier = modifier,
        shape = shp,
        colors = ButtonDefaults.textButtonColors(contentColor = color),
        contentPadding = padding
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // The badge slot stays empty when badge is null, and the only call here passes null.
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
            // A single ellipsized line stops long titles from wrapping inside the narrow
            // equal-width slots.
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
