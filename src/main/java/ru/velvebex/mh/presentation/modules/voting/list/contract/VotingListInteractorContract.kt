/*
 * Defines the messages exchanged with the voting list interactor: requests to load the filters, to
 * load votings for a chosen status and type, and to mark all votings read, each answered by a back
 * action that carries its result.
 */
package ru.velvebex.mh.presentation.modules.voting.list.contract

import ru.velvebex.mh.arch.dsp.action.InteractorAction
import ru.velvebex.mh.data.model.presentation.voting.VotingFilter
import ru.velvebex.mh.data.model.presentation.voting.VotingItem

interface VotingListInteractorContract {

    sealed class TypeInteractorAction : InteractorAction() {
        class ObtainVotingFiltersAction: TypeInteractorAction()

        class ObtainDataAction(
            val status: VotingFilter?,
            val type: VotingFilter?
        ): TypeInteractorAction()

        class ReadAllVotingsAction: TypeInteractorAction()

    }

    /**
     * Every reply puts its payload and a nullable throwable in one class, so the receiver has to
     * check the throwable itself; there is no separate error action.
     */
    sealed class TypeInteractorBackAction : InteractorAction() {
        class ObtainedVotingFiltersAction(
            val status: List<VotingFilter>,
            val types: List<VotingFilter>,
            val throwable: Throwable?
        ) : TypeInteractorBackAction()

        class ObtainedDataAction(
            val data: List<VotingItem>,
            val throwable: Throwable?
        ) : TypeInteractorBackAction()

        class ReadAllResultAction(
            val result: Boolean,
            val throwable: Throwable?
        ) : TypeInteractorBackAction()

    }

}
