/*
 * Builds the city's home widget list in a fixed order: quick commands if configured, then the
 * homes widget, then one ModuleWidget per supported module in module order.
 */
@file:JvmName("WidgetKt")

package ru.velvebex.mh.shared.module.home.ui

import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.QuickCommandsWidget
import ru.velvebex.mh.shared.module.house.ui.HomesWidget

internal fun CityConfig.getAvailableWidgets(): List<Widget> = buildList {
    if (quickCommands != null) {
        add(
            QuickCommandsWidget(
                title = "Быстрые действия",
                commands = quickCommands,
            )
        )
    }

    add(
        HomesWidget(title = "Дома")
    )

    // The same cityId is handed to every ModuleWidget.
    val cityId = cityId
    val widgetsFromModules = modules.mapNotNull {
        // Any other kind maps to null and is dropped, so a city with no listed modules gets only
        // the homes widget, plus quick commands if configured.
        when (it.kind) {
            // modules below are Widget compatible
            CityConfig.Module.Kind.CITY_PROGRAM,
            CityConfig.Module.Kind.ADMINISTRATION_ARTICLE,
            CityConfig.Module.Kind.CITY_NEWS,
            CityConfig.Module.Kind.VOTING,
            CityConfig.Module.Kind.CLAIMS,
            CityConfig.Module.Kind.EXTERNAL_LINKS,
            -> ModuleWidget(cityId, it)

            else -> null
        }
    }

    addAll(widgetsFromModules)
}
