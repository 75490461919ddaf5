/*
 * Maps each AppModule entry to three things used to present it: a menu icon drawable, a deeplink
 * path string and the class that shows its screen. Each mapping is a `when` expression with no
 * `else` branch, so every AppModule entry must appear in all three, and adding an entry stops
 * compilation until each mapping covers it. The three mappings are independent of one another and
 * share no state. Some entries have no deeplink or no screen class, so callers of those two
 * properties must handle null.
 */
package ru.velvebex.mh.data.model.presentation.config

import androidx.annotation.DrawableRes
import ru.velvebex.mh.R
import ru.velvebex.mh.investment.InvestmentMainFragment
import ru.velvebex.mh.navigation.DeeplinkPathGenerator
import ru.velvebex.mh.presentation.modules.business.BusinessServicesFragment
import ru.velvebex.mh.presentation.modules.cityprogram.fragment.CityProgramListFragment
import ru.velvebex.mh.presentation.modules.claims.list.view.fragment.ClaimsListFragment
import ru.velvebex.mh.presentation.modules.honorboard.HonorBoardPersonListFragment
import ru.velvebex.mh.presentation.modules.incident.modern.ConstructionWorksFragment
import ru.velvebex.mh.presentation.modules.incident.modern.IncidentListFragment
import ru.velvebex.mh.presentation.modules.maintab.view.MainTabFragment
import ru.velvebex.mh.presentation.modules.news.city.view.fragment.CityNewsFragment
import ru.velvebex.mh.presentation.modules.notices.view.fragment.NoticesFragment2
import ru.velvebex.mh.presentation.modules.opendata.OpenDataActivity
import ru.velvebex.mh.presentation.modules.rating.RatingListFragment
import ru.velvebex.mh.presentation.modules.roads.RoadsMapFragment
import ru.velvebex.mh.presentation.modules.usefulservices.UsefulServicesListFragment
import ru.velvebex.mh.presentation.modules.voting.list.view.VotingListFragment

/**
 * OPEN_DATA and DIGITAL_TWIN both map to ic_menu_reference, so the icon alone cannot tell those
 * two modules apart.
 */
@DrawableRes
fun AppModule.getIconResId(): Int = when (this) {
    AppModule.MAIN -> R.drawable.ic_menu_home
    AppModule.CITY_NEWS -> R.drawable.ic_menu_news
    AppModule.NOTIFICATIONS -> R.drawable.ic_menu_city_announcements
    AppModule.CLAIMS -> R.drawable.ic_menu_proposals
    AppModule.CITY_PROGRAM -> R.drawable.ic_menu_city_programs
    AppModule.REPAIR_WORKS -> R.drawable.ic_menu_works
    AppModule.VOTING -> R.drawable.ic_menu_polls
    AppModule.PAY_JKU -> R.drawable.ic_menu_payments
    AppModule.ROAD -> R.drawable.ic_menu_roads
    AppModule.INITIATIVE -> R.drawable.ic_menu_social_initiatives
    AppModule.OPEN_DATA -> R.drawable.ic_menu_reference
    AppModule.HONOR_BOARD -> R.drawable.ic_menu_honor
    AppModule.USER_RATING -> R.drawable.ic_menu_rating
    AppModule.RENT -> R.drawable.ic_menu_business
    AppModule.DIGITAL_TWIN -> R.drawable.ic_menu_reference
    AppModule.EXTERNAL_LINKS -> R.drawable.ic_menu_useful_services
    AppModule.INVESTMENT -> R.drawable.ic_menu_investment
    AppModule.CONSTRUCTION_WORK -> R.drawable.ic_menu_construction
}

/**
 * Returns null for PAY_JKU, INITIATIVE and CONSTRUCTION_WORK. MAIN uses the literal root path "/"
 * rather than a generator call, and OPEN_DATA and DIGITAL_TWIN both resolve to the same
 * reference() path.
 */
val AppModule.deeplinkPath: String?
    get() = when (this) {
        AppModule.MAIN -> "/"
        AppModule.CITY_NEWS -> DeeplinkPathGenerator.cityNews()
        AppModule.NOTIFICATIONS -> DeeplinkPathGenerator.announcements()
        AppModule.CLAIMS -> DeeplinkPathGenerator.claims()
        AppModule.CITY_PROGRAM -> DeeplinkPathGenerator.cityPrograms()
        AppModule.REPAIR_WORKS -> DeeplinkPathGenerator.incidents()
        AppModule.VOTING -> DeeplinkPathGenerator.voting()
        // PAY_JKU and INITIATIVE return null both here and in presentationClass.
        AppModule.PAY_JKU -> null
        AppModule.ROAD -> DeeplinkPathGenerator.roads()
        AppModule.INITIATIVE -> null
        AppModule.OPEN_DATA -> DeeplinkPathGenerator.reference()
        AppModule.HONOR_BOARD -> DeeplinkPathGenerator.honorBoard()
        AppModule.USER_RATING -> DeeplinkPathGenerator.userRating()
        AppModule.RENT -> DeeplinkPathGenerator.businessRent()
        AppModule.DIGITAL_TWIN -> DeeplinkPathGenerator.reference()
        AppModule.EXTERNAL_LINKS -> DeeplinkPathGenerator.externalLinks()
        AppModule.INVESTMENT -> DeeplinkPathGenerator.investment()
        // CONSTRUCTION_WORK has no deeplink here, yet presentationClass gives it
        // ConstructionWorksFragment, so it has a screen class but no path.
        AppModule.CONSTRUCTION_WORK -> null
    }

/**
 * Declared as Class<*> so that any class can be returned. Null only for PAY_JKU and INITIATIVE,
 * and callers must check for null before using the result.
 */
val AppModule.presentationClass: Class<*>?
    get() = when (this) {
        AppModule.MAIN -> MainTabFragment::class.java
        AppModule.CITY_NEWS -> CityNewsFragment::class.java
        AppModule.NOTIFICATIONS -> NoticesFragment2::class.java
        AppModule.CLAIMS -> ClaimsListFragment::class.java
        AppModule.CITY_PROGRAM -> CityProgramListFragment::class.java
        AppModule.REPAIR_WORKS -> IncidentListFragment::class.java
        AppModule.VOTING -> VotingListFragment::class.java
        AppModule.PAY_JKU -> null
        AppModule.ROAD -> RoadsMapFragment::class.java
        AppModule.INITIATIVE -> null
        AppModule.OPEN_DATA -> OpenDataActivity::class.java
        AppModule.HONOR_BOARD -> HonorBoardPersonListFragment::class.java
        AppModule.USER_RATING -> RatingListFragment::class.java
        AppModule.RENT -> BusinessServicesFragment::class.java
        // Shares OpenDataActivity with OPEN_DATA, matching the shared icon and deeplink path of
        // those two entries.
        AppModule.DIGITAL_TWIN -> OpenDataActivity::class.java
        AppModule.EXTERNAL_LINKS -> UsefulServicesListFragment::class.java
        AppModule.INVESTMENT -> InvestmentMainFragment::class.java
        AppModule.CONSTRUCTION_WORK -> ConstructionWorksFragment::class.java
    }
