/*
 * Maps each city-config module kind to the screen that opens as that module's root, or to null
 * when the kind has no screen here.
 */
package ru.velvebex.mh.shared.module.core.navigation

import ru.velvebex.mh.shared.module.article.navigation.ArticleListScreen
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.cityprogram.navigation.CityProgramListScreen
import ru.velvebex.mh.shared.module.claim.navigation.ClaimListScreen
import ru.velvebex.mh.shared.module.constructionworks.navigation.ConstructionWorksScreen
import ru.velvebex.mh.shared.module.digitaltwin.navigation.DigitalTwinMainScreen
import ru.velvebex.mh.shared.module.externallinks.navigation.ExternalLinksListScreen
import ru.velvebex.mh.shared.module.home.navigation.HomeScreen
import ru.velvebex.mh.shared.module.honorboard.navigation.HonorBoardPersonListScreen
import ru.velvebex.mh.shared.module.incident.navigation.IncidentListScreen
import ru.velvebex.mh.shared.module.investment.navigation.InvestmentScreen
import ru.velvebex.mh.shared.module.opendata.navigation.OpenDataScreen
import ru.velvebex.mh.shared.module.rating.navigation.RatingUserListScreen
import ru.velvebex.mh.shared.module.rent.navigation.BusinessServicesScreen
import ru.velvebex.mh.shared.module.voting.navigation.VotingListScreen
import ru.velvebex.mh.shared.navigation.Screen

/**
 * Any kind not named below falls to the else branch and yields null, so callers must treat null as
 * "no root screen" for that module.
 */
fun CityConfig.Module.Kind.getRootScreen(): Screen? {
    return when (this) {
        // HomeScreen is used without a constructor call, so every call returns that same value;
        // each other branch builds a new screen on every call.
        CityConfig.Module.Kind.MAIN -> HomeScreen
        CityConfig.Module.Kind.CLAIMS -> ClaimListScreen()
        CityConfig.Module.Kind.VOTING -> VotingListScreen()
        // City news and administration articles share one list screen, told apart only by the
        // string passed in, "city" here and "administration" on the next line.
        CityConfig.Module.Kind.CITY_NEWS -> ArticleListScreen("city")
        CityConfig.Module.Kind.ADMINISTRATION_ARTICLE -> ArticleListScreen("administration")
        CityConfig.Module.Kind.CITY_PROGRAM -> CityProgramListScreen()
        CityConfig.Module.Kind.OPEN_DATA -> OpenDataScreen()
        CityConfig.Module.Kind.DIGITAL_TWIN -> DigitalTwinMainScreen()
        CityConfig.Module.Kind.EXTERNAL_LINKS -> ExternalLinksListScreen()
        CityConfig.Module.Kind.HONOR_BOARD -> HonorBoardPersonListScreen()
        CityConfig.Module.Kind.INVESTMENT -> InvestmentScreen()
        // The root entry for construction works always passes false; what that flag controls is
        // decided inside ConstructionWorksScreen.
        CityConfig.Module.Kind.CONSTRUCTION_WORK -> ConstructionWorksScreen(false)
        CityConfig.Module.Kind.USER_RATING -> RatingUserListScreen()
        CityConfig.Module.Kind.INCIDENT -> IncidentListScreen()
        CityConfig.Module.Kind.RENT -> BusinessServicesScreen()
        else -> null
    }
}
