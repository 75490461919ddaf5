/*
 * Declares two sealed InteractorAction hierarchies. The request actions carry inputs: a list of
 * answer ids, a confirmation code and a phone string. The result actions carry either a nullable
 * VotingDetailsInfo or a success flag, each paired with a nullable Throwable. Being sealed, each
 * hierarchy lets a when over it be exhaustive.
 */
package ru.velvebex.mh.presentation.modules.voting.details.contract

import ru.velvebex.mh.arch.dsp.action.InteractorAction
import ru.velvebex.mh.data.model.presentation.voting.VotingDetailsInfo

interface VotingDetailsInteractorContract {

    sealed class TypeInteractorAction : InteractorAction() {
        class ObtainDataAction : TypeInteractorAction()

        /**
         * answerIds is stored as given, and this class checks neither that it is non-empty nor
         * that its ids are distinct.
         */
        class PostVotingAction(val answerIds: List<Long>) : TypeInteractorAction()

        class PostConfirmCodeAction(val code: String) : TypeInteractorAction()

        class PostConfirmPhoneAction(val phone: String) : TypeInteractorAction()

    }

    sealed class TypeInteractorBackAction : InteractorAction() {
        /**
         * Both fields are nullable, so the type allows both to be null or both to be set, and a
         * reader must check each one.
         */
        class ObtainedDataAction(
            val data: VotingDetailsInfo?,
            val throwable: Throwable?
        ) : TypeInteractorBackAction()

        /**
         * isSuccess and throwable are independent, so a false result may still arrive with a null
         * throwable.
         */
        class PostVotingResultAction(
            val isSuccess: Boolean,
            val throwable: Throwable?
        ) : TypeInteractorBackAction()

        class PostConfirmCodeResultAction(
            val isSuccess: Boolean,
            val throwable: Throwable?
        ) : TypeInteractorBackAction()

        class PostConfirmPhoneResultAction(
            val isSuccess: Boolean,
            val throwable: Throwable?
        ) : TypeInteractorBackAction()
    }

}
