/*
 * Declares sealed UserAction and ViewAction hierarchies. User actions carry clicks and their
 * payloads, such as a chosen answer wrapper, a permission or ConfirmData. View actions carry what
 * to show: loaded data with checked answers, loading and error states, a post result, a share url
 * and several dialogs. Being sealed, each hierarchy lets a when over it be exhaustive.
 */
package ru.velvebex.mh.presentation.modules.voting.details.contract

import ru.velvebex.mh.arch.dsp.action.UserAction
import ru.velvebex.mh.arch.dsp.action.ViewAction
import ru.velvebex.mh.data.model.presentation.ConfirmData
import ru.velvebex.mh.data.model.presentation.voting.VotingAnswerWrapper
import ru.velvebex.mh.data.model.presentation.voting.VotingDetailsInfo
import ru.velvebex.mh.data.model.presentation.voting.VotingPermission

interface VotingDetailsVmContract {

    sealed class TypeUserAction : UserAction() {

        class ClickOnRedirectToSupportAction : TypeUserAction()

        class ClickOnRedirectToGosUslugiAction : TypeUserAction()

        class ClickOnAnswerAction(val votingAnswerWrapper: VotingAnswerWrapper) : TypeUserAction()

        class ClickOnVotingPermissionAction(val permission: VotingPermission) : TypeUserAction()

        class ClickOnPostVotingAction : TypeUserAction()

        class RefreshAction : TypeUserAction()

        class RetryAction : TypeUserAction()

        class ClickOnShareAction : TypeUserAction()

        class ClickOnBackAfterPushAction : TypeUserAction()

        /**
         * The back and apply actions take the same ConfirmData type that ConfirmDialogAction
         * carries, so one payload can pass from the dialog action to either response.
         */
        class ClickOnConfirmBackAction(val confirmData: ConfirmData) : TypeUserAction()

        class ClickOnConfirmApplyAction(val confirmData: ConfirmData) : TypeUserAction()
    }

    sealed class TypeViewAction : ViewAction() {
        /**
         * checkedAnswerMap is non-null even when data is null, so a view can receive selections
         * with no details to show.
         */
        class DataAction(
            val data: VotingDetailsInfo?,
            val checkedAnswerMap: Map<Long, List<Long>>
        ) : TypeViewAction()

        class LoadingAction : TypeViewAction()

        /**
         * ErrorAction, ErrorPostVotingAction and ErrorConfirmVotingAction each require a non-null
         * Throwable, unlike the nullable throwable on the interactor result actions.
         */
        class ErrorAction(val error: Throwable) : TypeViewAction()

        class ErrorPostVotingAction(val error: Throwable) : TypeViewAction()

        class PostVotingResultAction(val isSuccess: Boolean) : TypeViewAction()

        class LoadingPostVotingAction : TypeViewAction()

        class ErrorConfirmVotingAction(val error: Throwable) :
            TypeViewAction()

        class ShareAction(val url: String) : TypeViewAction()

        class ConfirmDialogAction(val confirmData: ConfirmData) :
            TypeViewAction()

        class AuthConfirmRedirectDialogAction : TypeViewAction()

        class FinishConfirmDialogAction : TypeViewAction()

        /**
         * areas is a single String rather than a list, so several areas must be joined before this
         * action is built.
         */
        class ConfirmAddressInfoDialogAction(val areas:String) : TypeViewAction()

        class ConfirmAgeDialogAction : TypeViewAction()
    }
}
