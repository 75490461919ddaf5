/*
 * Declares three field-free RouterAction subclasses in one sealed hierarchy, so a when over
 * TypeRouterAction can be exhaustive.
 */
package ru.velvebex.mh.presentation.modules.voting.details.contract

import ru.velvebex.mh.arch.dsp.action.RouterAction

interface VotingDetailsRouterContract {

    sealed class TypeRouterAction : RouterAction() {
        class MainScreenAction : TypeRouterAction()

        class EsiaAuthScreenAction : TypeRouterAction()

        class SupportScreenAction : TypeRouterAction()
    }

}
