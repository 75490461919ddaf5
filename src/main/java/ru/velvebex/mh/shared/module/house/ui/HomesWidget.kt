package ru.velvebex.mh.shared.module.house.ui

import androidx.compose.runtime.Composable
import ru.velvebex.mh.shared.module.core.ui.LocalCounters
import ru.velvebex.mh.shared.module.home.ui.HomeScreenWidgetCard
import ru.velvebex.mh.shared.module.home.ui.Widget

class HomesWidget(
    override val title: String,
) : Widget {
    /**
     * The id is fixed, so every HomesWidget has 1000 whatever its title.
     */
    override val id: Long
        get() = 1000L

    @Composable
    override fun Content() {
        val counters = LocalCounters.current
        // The counter is read under the "house" key and passed to the card unchanged.
        val count = counters["house"]
        HomeScreenWidgetCard(
            id = id,
            counter = count,
            title = title,
        ) {
            HomesWidgetContent()
        }
    }
}
