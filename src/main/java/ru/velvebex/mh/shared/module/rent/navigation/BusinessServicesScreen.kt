/*
 * Describes a screen that shows one rent banner under a top app bar, all in the dark colors of the
 * current theme. Content reads the theme once and gives the same dark background and content
 * colors to both the bar and the Scaffold. The banner is padded first by the Scaffold's inner
 * padding, so it clears the bar, and then by a further 16 dp.
 */
package ru.velvebex.mh.shared.module.rent.navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.rent.ui.RentBanner
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * The class has no properties, so every instance serializes to the same empty form.
 */
@Serializable
class BusinessServicesScreen : Screen {
    @Composable
    override fun Content() {
        val theme = LocalColorTheme.current
        Scaffold(
            topBar = {
                LegacyTopAppBar(
                    title = "123",
                    containerColor = theme.darkBackground,
                    contentColor = theme.darkContent
                )
            },
            containerColor = theme.darkBackground,
            contentColor = theme.darkContent
        ) { innerPadding ->
            RentBanner(
                modifier = Modifier.Companion
                    .padding(innerPadding)
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        }
    }
}
