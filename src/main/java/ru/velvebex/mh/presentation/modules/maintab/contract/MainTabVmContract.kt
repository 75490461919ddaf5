/*
 * Defines the two message families exchanged between the main tab screen and its view model. View
 * actions carry state out to the screen: an error, loading, a list of items or a text for an info
 * dialog. User actions carry taps, retries and refresh requests in. Both families extend the
 * shared action base types, so they travel through the same dispatcher as other actions.
 */
package ru.velvebex.mh.presentation.modules.maintab.contract

import ru.velvebex.mh.arch.dsp.action.UserAction
import ru.velvebex.mh.arch.dsp.action.ViewAction
import ru.velvebex.mh.data.model.presentation.claim.v2.Claim
import ru.velvebex.mh.data.model.presentation.config.QuickCommand
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyClaimsStatsItem
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyHomeItem
import ru.velvebex.mh.data.model.presentation.maintab.BlockType
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.data.model.presentation.voting.stat.VotingStatItem
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram

interface MainTabVmContract {
    /**
     * Sealed, so a `when` over these in the screen can be exhaustive; adding a subclass makes
     * every such `when` handle it.
     */
    sealed class TypeViewAction : ViewAction() {
        class ErrorAction(val error: Throwable) : TypeViewAction()
        class LoadingAction : TypeViewAction()
        class DataItemsAction(val data: List<MainTabItem>) : TypeViewAction()
        class ShowInfoDialogAction(val message: String) : TypeViewAction()
    }

    sealed class TypeUserAction : UserAction() {
        /**
         * These are plain classes without fields or equals, so two instances are never equal;
         * matching them with `is` works, comparing instances does not.
         */
        class RetryAction : TypeUserAction()
        class RefreshAction : TypeUserAction()
        class CheckBlocksRefreshAction : TypeUserAction()
        class ClickOnCitySelectorAction : TypeUserAction()
        class ClickOnShowCityProgramsMap : TypeUserAction()
        class ClickOnBlockFooterAction(val blockType: BlockType) : TypeUserAction()
        class ClickOnBlockItemVotingStatAction(val item: VotingStatItem) : TypeUserAction()
        class ClickOnBlockItemCityProgramAction(val item: CityProgram) : TypeUserAction()
        class ClickOnBlockItemHomeAction(val item: BlockBodyHomeItem) : TypeUserAction()
        class ClickOnBlockEmptyAction(val blockType: BlockType) : TypeUserAction()
        class ClickOnBlockItemClaimAction(val item: Claim) : TypeUserAction()
        class ClickOnBlockItemClaimsStatsAction(val item: BlockBodyClaimsStatsItem.StatsType) :
            TypeUserAction()

        class ClickOnBlockCollapsingAction(val blockType: BlockType) : TypeUserAction()
        class ClickOnQuickCommandAction(val command: QuickCommand) : TypeUserAction()
    }
}
