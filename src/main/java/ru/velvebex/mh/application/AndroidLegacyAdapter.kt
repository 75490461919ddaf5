/*
 * Links the shared module's LegacyAdapter hooks to Android-side code. It updates the notices
 * counter in preferences, reads the current city id, and posts house-added events on EventBus. It
 * also maps shared Screen objects to the legacy Fragment classes and argument Bundles that render
 * them. getLegacyContent is the main path: a Screen comes in, a when expression picks a fragment
 * class and Bundle, and the pair is wrapped in LegacyFragmentContent with the app's primary color.
 * Each call reaches state through getRootManager(application), so the adapter itself keeps no
 * copies.
 */
package ru.velvebex.mh.application

import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.presentation.home.Home
import ru.velvebex.mh.investment.InvestmentMainFragment
import ru.velvebex.mh.presentation.modules.cityprogram.fragment.CityProgramListFragment
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.ClaimListFragment
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeMapApprovedEvent
import ru.velvebex.mh.presentation.modules.honorboard.HonorBoardPersonListFragment
import ru.velvebex.mh.presentation.modules.incident.modern.IncidentDetailsFragment
import ru.velvebex.mh.presentation.modules.incident.modern.IncidentListFragment
import ru.velvebex.mh.presentation.modules.maintab.view.MainTabFragment
import ru.velvebex.mh.presentation.modules.opendata.fragment.CategoryListFragment
import ru.velvebex.mh.presentation.modules.profile.DeleteProfileFragment
import ru.velvebex.mh.presentation.modules.usefulservices.UsefulServicesListFragment
import ru.velvebex.mh.presentation.modules.voting.list.view.VotingListFragment
import ru.velvebex.mh.shared.module.cityprogram.navigation.CityProgramListScreen
import ru.velvebex.mh.shared.module.claim.navigation.ClaimListScreen
import ru.velvebex.mh.shared.module.core.LegacyAdapter
import ru.velvebex.mh.shared.module.core.navigation.LegacyFragmentContent
import ru.velvebex.mh.shared.module.core.navigation.LegacyScreen
import ru.velvebex.mh.shared.module.externallinks.navigation.ExternalLinksListScreen
import ru.velvebex.mh.shared.module.home.navigation.HomeScreen
import ru.velvebex.mh.shared.module.honorboard.navigation.HonorBoardPersonListScreen
import ru.velvebex.mh.shared.module.incident.navigation.IncidentDetailsScreen
import ru.velvebex.mh.shared.module.incident.navigation.IncidentListScreen
import ru.velvebex.mh.shared.module.investment.navigation.InvestmentScreen
import ru.velvebex.mh.shared.module.opendata.navigation.OpenDataScreen
import ru.velvebex.mh.shared.module.profile.navigation.DeleteProfileScreen
import ru.velvebex.mh.shared.module.voting.navigation.VotingListScreen
import ru.velvebex.mh.shared.navigation.Screen

class AndroidLegacyAdapter(val application: AppDelegate) : LegacyAdapter {

    override fun notifyOpenUnreadAdministrationArticle(id: Long) {
        // Opening one unread article lowers the stored counter by one; the id plays no part in it.
        getRootManager(application).preferences.decNoticesCounter()
    }

    override fun notifyReadAllAdministrationArticles() {
        // Reading all of them resets the counter to zero instead of decrementing it.
        getRootManager(application).preferences.noticesCounter = 0
    }

    /**
     * Null when no city is set; read fresh on each access because it is a getter.
     */
    override val defaultCityId: Long? get() = getRootManager(application).cities.city?.extId

    override fun notifyHouseAdded(houseId: Long) {
        // Subscribers on the default EventBus receive a fresh Home on which only extId is set to
        // the new house's id.
        EventBus.getDefault().post(
            HomeMapApprovedEvent(
                Home().apply {
                    this.extId = houseId
                }
            )
        )
    }

    override fun notifyHouseRemoved(houseId: Long) {
    }

    /**
     * Returns null for any Screen not listed, so callers must handle screens that have no legacy
     * fragment.
     */
    override fun getLegacyContent(screen: Screen): LegacyScreen.LegacyContent? {
        // Each branch yields a fragment class and its Bundle; Bundle.EMPTY is a shared immutable
        // bundle, so list screens pass no arguments.
        val (content, args) = when (screen) {
            is HomeScreen -> {
                MainTabFragment::class.java to Bundle.EMPTY
            }

            is ClaimListScreen -> {
                ClaimListFragment::class.java to Bundle.EMPTY
            }

            is VotingListScreen -> {
                VotingListFragment::class.java to Bundle.EMPTY
            }

            is CityProgramListScreen -> {
                CityProgramListFragment::class.java to Bundle.EMPTY
            }

            is OpenDataScreen -> {
                CategoryListFragment::class.java to Bundle.EMPTY
            }

            is ExternalLinksListScreen -> {
                UsefulServicesListFragment::class.java to Bundle.EMPTY
            }

            is InvestmentScreen -> {
                InvestmentMainFragment::class.java to Bundle.EMPTY
            }

            is HonorBoardPersonListScreen -> {
                HonorBoardPersonListFragment::class.java to Bundle.EMPTY
            }

            is IncidentListScreen -> {
                IncidentListFragment::class.java to Bundle.EMPTY
            }

            is DeleteProfileScreen -> {
                DeleteProfileFragment::class.java to Bundle.EMPTY
            }

            is IncidentDetailsScreen -> {
                // The one screen that needs arguments: the incident id is packed by the fragment's
                // own createArguments, so the argument layout is defined by that fragment.
                IncidentDetailsFragment::class.java to
                    IncidentDetailsFragment.createArguments(incidentId = screen.incidentId)
            }

            else -> return null
        }

        // The colorPrimary resource is resolved on every call and turned from an ARGB int into a
        // Compose Color.
        return LegacyFragmentContent(
            content,
            args,
            Color(
                ContextCompat.getColor(
                    application,
                    R.color.colorPrimary
                )
            )
        )
    }
}
