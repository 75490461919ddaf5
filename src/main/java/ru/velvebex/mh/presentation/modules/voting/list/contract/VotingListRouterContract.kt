/*
 * Declares the one navigation request this screen can raise, which opens details for a voting
 * item, and a request code.
 */
package ru.velvebex.mh.presentation.modules.voting.list.contract

import ru.velvebex.mh.arch.dsp.action.RouterAction
import ru.velvebex.mh.data.model.presentation.voting.VotingItem

interface VotingListRouterContract {
    sealed class TypeRouterAction : RouterAction() {
        class DetailsScreenAction(
            val votingItem: VotingItem
        ) : TypeRouterAction()
    }

    companion object {
        val ARG_VOTING_DEFAULT_REQUEST_CODE = 1001
    }
}
