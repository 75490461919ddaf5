/*
 * Navigation requests that the main tab sends to its router. Each subclass names a target screen
 * or external action and carries the arguments that screen needs.
 */
package ru.velvebex.mh.presentation.modules.maintab.contract

import android.net.Uri
import ru.velvebex.mh.arch.dsp.action.RouterAction
import ru.velvebex.mh.data.model.presentation.home.Home
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyClaimsStatsItem

interface MainTabRouterContract {

    /**
     * Being sealed, these classes let the router handle every case in an exhaustive when.
     */
    sealed class TypeRouterAction : RouterAction() {

        class VotingListScreenAction(val filterId: Long) : TypeRouterAction()

        /**
         * The stats type selects which category of claims the list opens with.
         */
        class ClaimListScreenAction(val type: BlockBodyClaimsStatsItem.StatsType) : TypeRouterAction()

        class ClaimDetailsScreenAction(val claimId: Long) : TypeRouterAction()

        class CityNewsScreenAction : TypeRouterAction()

        class RepairWorkScreenAction : TypeRouterAction()

        class CityProgramDetailsAction(val cityProgramId: Long) : TypeRouterAction()

        class CityProgramsScreenAction : TypeRouterAction()

        class CityProgramMapAction : TypeRouterAction()

        class ChooseCityScreenAction : TypeRouterAction()

        /**
         * The home is nullable here, so a claim can be added without a home preselected.
         * HomeDetailsScreenAction, by contrast, needs a non-null home.
         */
        class AddClaimScreenAction(val home: Home?) : TypeRouterAction()

        class NotificationListScreenAction : TypeRouterAction()

        class AddHouseScreenAction : TypeRouterAction()

        class HomeDetailsScreenAction(val home: Home) : TypeRouterAction()

        /**
         * Carries an Android Uri to open, rather than a screen inside the app.
         */
        class OpenUriAction(val uri: Uri) : TypeRouterAction()
    }
}
