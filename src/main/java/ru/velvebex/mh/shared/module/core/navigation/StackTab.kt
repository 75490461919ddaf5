package ru.velvebex.mh.shared.module.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A tab hosting its own [Navigator] started at [root], so each tab keeps its own
 * back stack. [popToRoot] pops the tab's stack back to its root.
 */
class StackTab(val root: Screen) : Tab {
    override val key: String get() = "tab_${root.key}"

    /**
     * A buffer of one lets tryEmit succeed without suspending. With no collector, the request is
     * lost, not replayed.
     */
    val popToRoot = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    @Composable
    override fun Content() {
        Navigator(root) { nav ->
            LaunchedEffect(nav) {
                popToRoot.collect {
                    nav.popUntilRoot()
                }
            }
            CurrentScreen()
        }
    }

    fun popToRoot() {
        popToRoot.tryEmit(true)
    }

    override val options: TabOptions
        @Composable get() = TabOptions(0u, "")
}
