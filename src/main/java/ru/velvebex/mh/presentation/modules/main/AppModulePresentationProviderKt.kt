/*
 * Maps each AppModule value to the class that presents that module's screen. Callers get a Class
 * object rather than an instance, so they choose how to create or launch it. Modules with no
 * screen class here map to null.
 */
package ru.velvebex.mh.presentation.modules.main

import ru.velvebex.mh.data.model.presentation.config.AppModule
import ru.velvebex.mh.investment.InvestmentMainFragment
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
 * Callers must handle the null result, which PAY_JKU and INITIATIVE produce.
 */
val AppModule.presentationClass: Class<*>?
    get() {
        // There is no else branch, so this when must name every AppModule value to compile. Adding
        // a value to AppModule means adding a branch here.
        return when (this) {
            AppModule.CITY_NEWS -> CityNewsFragment::class.java
            AppModule.NOTIFICATIONS -> NoticesFragment2::class.java
            AppModule.CLAIMS -> ClaimsListFragment::class.java
            AppModule.CITY_PROGRAM -> CityProgramListFragment::class.java
            AppModule.REPAIR_WORKS -> IncidentListFragment::class.java
            AppModule.VOTING -> VotingListFragment::class.java
            AppModule.ROAD -> RoadsMapFragment::class.java
            // Both modules resolve to the same class, so the class alone does not tell a caller
            // which of the two was chosen.
            AppModule.OPEN_DATA, AppModule.DIGITAL_TWIN -> OpenDataActivity::class.java
            AppModule.HONOR_BOARD -> HonorBoardPersonListFragment::class.java
            AppModule.USER_RATING -> RatingListFragment::class.java
            AppModule.RENT -> BusinessServicesFragment::class.java
            AppModule.MAIN -> MainTabFragment::class.java
            AppModule.EXTERNAL_LINKS -> UsefulServicesListFragment::class.java
            AppModule.INVESTMENT -> InvestmentMainFragment::class.java
            AppModule.CONSTRUCTION_WORK -> ConstructionWorksFragment::class.java
            // Both modules fall through to null, so no screen class is returned for them.
            AppModule.PAY_JKU,
            AppModule.INITIATIVE -> null
        }
    }
