/*
 * Builds the home screen as a Scaffold over a dark theme, with a scrolling list of content. The
 * top bar is an empty strip exactly as tall as the status bar, tinted with translucent dark
 * background. The list reads the current city and its config from composition locals. It shows a
 * city selector first when a city is set, then each widget the config makes available.
 */
package ru.velvebex.mh.shared.module.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.velvebex.mh.shared.module.city.ui.CitySelectorView
import ru.velvebex.mh.shared.module.city.ui.LocalCity
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.ui.mainContent
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun HomeScreenContent() {
    // The theme is read once per composition and shared by the top-bar tint and the Scaffold
    // container and content colors.
    val theme = LocalColorTheme.current
    // The content lambda ignores the Scaffold's inner padding and builds its own from window
    // insets, so list items can scroll beneath the tinted status-bar strip.
    Scaffold(
        topBar = {
            Box(
                modifier = Modifier
                    .background(
                        theme.darkBackground
                            .copy(alpha = 0.35f)
                    )
                    .fillMaxWidth()
                    .windowInsetsTopHeight(
                        WindowInsets.statusBars,
                    ),
            )
        },
        containerColor = theme.darkBackground,
        contentColor = theme.darkContent,
        content = {
            val safePadding = WindowInsets.mainContent
                .only(WindowInsetsSides.Vertical)
                .union(WindowInsets.statusBars)
                .asPaddingValues()
            val cityConfig = LocalCityConfig.current
            val city = LocalCity.current
            val availableWidgets = remember(cityConfig) {
                // Recomputed only when the config instance changes; a null config gives an empty
                // list, leaving at most the city selector.
                cityConfig?.getAvailableWidgets().orEmpty()
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = safePadding.run {
                    // Union takes the larger inset per side. For example, a mainContent top of 0
                    // and a status bar of 24dp give top padding 16 + 24 = 40dp; a bottom inset of
                    // 48dp gives 64dp.
                    PaddingValues(
                        top = 16.dp + calculateTopPadding(),
                        bottom = 16.dp + calculateBottomPadding(),
                    )
                },
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // City selection
                if (city != null) {
                    // Widget ids must be unique and must differ from this fixed key, since
                    // LazyColumn rejects duplicate keys.
                    item(key = "__city") {
                        CitySelectorView(
                            city = city,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            icon = {},
                            onClick = {},
                        )
                    }
                }

                // All widgets
                items(
                    availableWidgets,
                    key = { it.id },
                    itemContent = { widget ->
                        with(widget) {
                            // Each widget draws itself through its own Content, called with the
                            // widget as receiver.
                            Content()
                        }
                    },
                )
            }
        }
    )
}
