/*
 * Draws legacy content for a screen: Content resolves a LegacyAdapter from the current Koin scope
 * and asks it for this screen's LegacyContent, drawing nothing when none is returned.
 */
package ru.velvebex.mh.shared.module.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.compose.currentKoinScope
import ru.velvebex.mh.shared.module.core.LegacyAdapter
import ru.velvebex.mh.shared.navigation.Screen

/**
 * экран, отрисовывающий legacy-контент, который предоставляет LegacyAdapter
 */
abstract class LegacyScreen : Screen {

    @Composable
    override fun Content() {
        val currentKoinScope = currentKoinScope()
        val legacyAdapter = remember(currentKoinScope) { currentKoinScope.get<LegacyAdapter>() }
        // No keys, so the lookup runs once and stays cached even if a new scope yields a different
        // adapter.
        val content: LegacyContent? = remember { legacyAdapter.getLegacyContent(this) }
        if (content != null) {
            content.Content()
        }
    }

    /**
     * compose обертка для screen legacy экрана
     */
    interface LegacyContent {
        /**
         * рендер компонента
         */
        @Composable
        fun Content()
    }
}
