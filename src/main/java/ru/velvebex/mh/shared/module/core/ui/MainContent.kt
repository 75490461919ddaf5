/*
 * Builds the main screen from every ModuleDescriptor found in the Koin scope: a NavHost for their
 * regular screens, an optional bottom tab bar chosen from the city config, and a second full-size
 * NavHost for overlay screens. The overlay host sits later in the Box, so it is drawn above the
 * rest. A MainContentState is kept per nav controller and provided through LocalMainContent. The
 * tab bar writes its measured height into that state, and the mainContent insets read it back.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalUriHandler
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.get
import androidx.navigation.toRoute
import org.koin.compose.currentKoinScope
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.navigation.getRootScreen
import ru.velvebex.mh.shared.module.profile.navigation.MenuScreen
import ru.velvebex.mh.shared.navigation.OverlayScreen
import ru.velvebex.mh.shared.navigation.Screen

/**
 * Defaults to null, so code outside MainContent gets no state, and mainContent insets fall back to
 * the navigation bars.
 */
val LocalMainContent = compositionLocalOf<MainContentState?> { null }

@Composable
fun MainContent(
    startDestination: Screen,
    showTabBar: Boolean,
) {
    val navController = rememberNavController()
    // Keyed on navController, so the same state object survives recomposition and stays tied to
    // this controller.
    val state = remember(navController) {
        MainContentState(navController)
    }
    // Reassigned on every composition, so the state always holds the current handler.
    state.uriHandler = LocalUriHandler.current

    val modules = currentKoinScope().getAll<ModuleDescriptor>()

    CompositionLocalProvider(LocalMainContent provides state) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            NavHost(
                navController = navController,
                startDestination = startDestination,
                modifier = Modifier,
            ) {
                // Overlay screens are skipped here and registered only in the overlay host below,
                // so each screen belongs to exactly one host.
                modules.forEach { module ->
                    module.screens.forEach { screen ->
                        if (screen !is OverlayScreen) {
                            // The back-stack entry is decoded back into its Screen type, which
                            // then renders itself.
                            composable(screen) { screenRoute -> (screenRoute.toRoute(screen) as Screen).Content() }
                        }
                    }
                }
            }
            if (showTabBar) {
                val cityConfig = LocalCityConfig.current
                // The MAIN module id comes first, then the up to three configured ids, keeping
                // only ids that exist in cityConfig.modules. A null entry is always appended,
                // meaning MenuScreen. Example: second id null and third id unknown gives [main,
                // first, null]. No config gives [null].
                val tabs = remember(cityConfig) {
                    (cityConfig?.let {

                        listOfNotNull(
                            CityConfig.Module.Kind.MAIN.id,
                            cityConfig.tabBar?.firstModuleId,
                            cityConfig.tabBar?.secondModuleId,
                            cityConfig.tabBar?.thirdModuleId,
                        )
                            .mapNotNull { id -> cityConfig.modules.firstOrNull { it.id == id } }
                    } ?: emptyList<CityConfig.Module>())
                        .plus<CityConfig.Module?>(null)
                }
                // Starts at -1, meaning no tab is selected. It maps each tab to its root
                // destination in the graph. On every back-stack change it takes the entry at index
                // 1 and stores the index of that entry's destination among the tab roots, or -1 if
                // it is not a root. A stack shorter than two entries leaves the value unchanged.
                val selectedTabIndex by produceState(-1, tabs) {
                    val tabDestinations = tabs.map { module ->
                        val rootScreen = module?.kind?.getRootScreen() ?: MenuScreen
                        navController.graph[rootScreen]
                    }
                    navController.currentBackStack.collect { backStack ->
                        backStack.getOrNull(1)?.destination?.let { destination ->
                            value = tabDestinations.indexOf(destination)
                        }
                    }
                }
                MainTabBar(
                    tabs = tabs,
                    selectedIndex = selectedTabIndex,
                    onClickTab = { module ->
                        val rootScreen = module?.kind?.getRootScreen() ?: MenuScreen
                        state.navigateToRoot(rootScreen)
                    },
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .onSizeChanged {
                            // The tab bar's measured height becomes the bottom inset, so screens
                            // can keep their content clear of the bar.
                            state.insets.value = WindowInsets(bottom = it.height)
                        },
                )
            }

            // Shown only while the state holds an overlay screen, which is used as the start
            // destination. When the overlay becomes null, this host and its controller leave
            // composition.
            state.overlayScreen?.let { overlayScreen ->
                val overlayNavController = rememberNavController()
                NavHost(
                    navController = overlayNavController,
                    startDestination = overlayScreen,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    modules.forEach { module ->
                        module.overlayScreens.forEach { screen ->
                            composable(screen) { screenRoute -> (screenRoute.toRoute(screen) as OverlayScreen).Content() }
                        }
                    }
                }
            }
        }
    }
}

/** Значение от [WindowInsets.navigationBars], но если по краям рисуется таб бар - значение будет не 0 */
val WindowInsets.Companion.mainContent
    @Composable
    get(): WindowInsets {

        // Returns the state's insets when MainContent provides a state and its insets value is
        // non-null; otherwise it returns the system navigation bar insets.
        return LocalMainContent.current?.insets?.value ?: navigationBars
    }
