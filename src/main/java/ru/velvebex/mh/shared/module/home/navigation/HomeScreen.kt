/*
 * Declares the serializable Home navigation destination, whose content gets an entity and exposes
 * it to the home content through a composition local.
 */
package ru.velvebex.mh.shared.module.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.LocalEntity
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.home.ui.HomeScreenContent
import ru.velvebex.mh.shared.navigation.Screen

@Serializable
object HomeScreen : Screen {
    @Composable
    override fun Content() {
        val entity = rememberViewModelEntity()
        // HomeScreenContent reads the entity through LocalEntity, so it must be provided around
        // it.
        CompositionLocalProvider(LocalEntity provides entity) {
            HomeScreenContent()
        }
    }
}
