/*
 * Message types exchanged with the main tab interactor. TypeInteractorAction holds requests to
 * load or save data. TypeInteractorBackAction holds the replies, matched by name, for example
 * ObtainBlockVotingAction to ObtainedBlockVotingAction and ObtainModulesConfigAction to
 * ObtainedModuleConfigAction. ObtainDataAction and SaveBlockCollapsingConfigAction have no reply
 * type here. Most replies carry a nullable result and a nullable throwable, so a receiver has to
 * check both.
 */
package ru.velvebex.mh.presentation.modules.maintab.contract

import ru.velvebex.mh.arch.dsp.action.InteractorAction
import ru.velvebex.mh.data.model.presentation.claim.stat.ClaimsStat
import ru.velvebex.mh.data.model.presentation.claim.v2.ClaimsInfo
import ru.velvebex.mh.data.model.presentation.config.ModulesConfig
import ru.velvebex.mh.data.model.presentation.home.v2.HousesInfo
import ru.velvebex.mh.data.model.presentation.maintab.LocationItem
import ru.velvebex.mh.data.model.presentation.voting.stat.VotingStat
import ru.velvebex.mh.domain.services.SharedPrefMainTabService
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram
import ru.velvebex.mh.presentation.modules.cityprogram.model.StatisticsResponse

interface MainTabInteractorContract {

    /**
     * Because these classes are sealed, a when over them can be exhaustive. Requests without
     * arguments are classes rather than objects, so each request is a separate instance.
     */
    sealed class TypeInteractorAction : InteractorAction() {

        class ObtainDataAction : TypeInteractorAction()

        class ObtainAreaWithCitiesAction : TypeInteractorAction()

        class ObtainModulesConfigAction : TypeInteractorAction()

        class ObtainBlockCollapsingConfigAction : TypeInteractorAction()

        /**
         * Carries the collapsing settings to store. It is the only request with a payload.
         */
        class SaveBlockCollapsingConfigAction(
            val data: SharedPrefMainTabService.BlockCollapsingSettings
        ) : TypeInteractorAction()

        class ObtainBlockHousesAction : TypeInteractorAction()

        class ObtainBlockVotingAction : TypeInteractorAction()

        class ObtainBlockClaimsAction : TypeInteractorAction()

        class ObtainClaimsStatAction : TypeInteractorAction()

        class ObtainBlockCityProgramsAction : TypeInteractorAction()
    }

    /**
     * Replies sent back from the interactor, one for each loaded block or configuration.
     */
    sealed class TypeInteractorBackAction : InteractorAction() {

        class ObtainedAreaWithCitiesAction(
            val data: LocationItem?,
            val throwable: Throwable?
        ) : TypeInteractorBackAction()

        class ObtainedModuleConfigAction(
            val data: ModulesConfig?,
            val throwable: Throwable?
        ) : TypeInteractorBackAction()

        /**
         * Unlike the other replies, this one has a non-null settings value and no throwable field.
         */
        class ObtainedBlockCollapsingConfigAction(
            val data: SharedPrefMainTabService.BlockCollapsingSettings
        ) : TypeInteractorBackAction()

        class ObtainedBlockHousesAction(
            val data: HousesInfo?,
            val throwable: Throwable?
        ) : TypeInteractorBackAction()

        class ObtainedBlockVotingAction(
            val data: VotingStat?,
            val throwable: Throwable?
        ) : TypeInteractorBackAction()

        class ObtainedBlockClaimsAction(
            val data: ClaimsInfo?,
            val throwable: Throwable?
        ) : TypeInteractorBackAction()

        class ObtainedClaimsStatAction(
            val data: ClaimsStat?,
            val throwable: Throwable?
        ) : TypeInteractorBackAction()

        /**
         * The city programs list and the statistics response arrive together as one pair, or the
         * pair is null.
         */
        class ObtainedBlockCityProgramsAction(
            val data: Pair<List<CityProgram>, StatisticsResponse>?,
            val throwable: Throwable?
        ) : TypeInteractorBackAction()
    }
}
