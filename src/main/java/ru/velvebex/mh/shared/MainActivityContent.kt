package ru.velvebex.mh.shared

import androidx.compose.runtime.Composable
import ru.velvebex.mh.shared.module.core.ui.MainContent
import ru.velvebex.mh.shared.module.home.navigation.HomeScreen
import ru.velvebex.mh.shared.ui.MyHomeApplication

/**
 * The Compose app shell: the current account's session around the main navigation, which starts on
 * the home screen with the tab bar shown.
 */
@Composable
fun MainActivityContent() {
    MyHomeApplication {
        MainContent(
            startDestination = HomeScreen,
            showTabBar = true,
        )
    }
}
