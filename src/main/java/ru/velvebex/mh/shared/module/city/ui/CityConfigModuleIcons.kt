/*
 * Maps each city module kind to the drawable resource shown as its menu icon.
 */
package ru.velvebex.mh.shared.module.city.ui

import org.jetbrains.compose.resources.DrawableResource

import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.data.CityConfig.Module.Kind.*
import ru.velvebex.mh.shared.resources.*

val CityConfig.Module.Kind.icon: DrawableResource
    get() {
        // The when has no else branch and is used as a value, so adding a new Kind stops
        // compilation until that kind gets an icon here.
        return when (this) {
            CITY_NEWS -> Res.drawable.ic_menu_news
            ADMINISTRATION_ARTICLE -> Res.drawable.ic_menu_city_announcements
            CLAIMS -> Res.drawable.ic_menu_proposals
            CITY_PROGRAM -> Res.drawable.ic_menu_city_program
            INCIDENT -> Res.drawable.ic_menu_works
            VOTING -> Res.drawable.ic_menu_polls
            ROAD -> Res.drawable.ic_menu_roads
            // OPEN_DATA and DIGITAL_TWIN share the same reference icon, so an icon alone cannot
            // tell these two modules apart.
            OPEN_DATA -> Res.drawable.ic_menu_reference
            DIGITAL_TWIN -> Res.drawable.ic_menu_reference
            HONOR_BOARD -> Res.drawable.ic_menu_honor
            USER_RATING -> Res.drawable.ic_menu_rating
            RENT -> Res.drawable.ic_menu_business
            MAIN -> Res.drawable.ic_menu_home
            EXTERNAL_LINKS -> Res.drawable.ic_menu_useful_services
            INVESTMENT -> Res.drawable.ic_menu_investment
            CONSTRUCTION_WORK -> Res.drawable.ic_menu_construction
        }
    }
