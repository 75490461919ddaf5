/*
 * Lists the user inputs the voting list view model accepts and the view updates it sends back:
 * clicks, refresh, retry and filter selections come in, and loading, error, data, filter lists,
 * selector state and filter dialogs go out.
 */
package ru.velvebex.mh.presentation.modules.voting.list.contract

import ru.velvebex.mh.arch.dsp.action.UserAction
import ru.velvebex.mh.arch.dsp.action.ViewAction
import ru.velvebex.mh.data.model.presentation.voting.VotingFilter
import ru.velvebex.mh.data.model.presentation.voting.VotingItem

interface VotingListVmContract {

    sealed class TypeUserAction : UserAction() {

        class ClickOnItemAction(

            val votingItem: VotingItem
        ) : TypeUserAction()

        class ClickOnReadAllAction : TypeUserAction()
        class ClickOnFilterStatusAction : TypeUserAction()
        class ClickOnFilterTypesAction : TypeUserAction()

        class RefreshAction : TypeUserAction()
        class RetryAction : TypeUserAction()

        /**
         * The item is nullable, so a selection can be reported with no filter at all; the same
         * holds for the type selection below.
         */
        class SelectFilterStatusAction(val item: VotingFilter?): TypeUserAction()
        class SelectFilterTypesAction(val item: VotingFilter?): TypeUserAction()
    }


    sealed class TypeViewAction : ViewAction() {

        class ErrorAction(
            val error: Throwable
        ) : TypeViewAction()

        /**
         * This action carries no payload, so the view knows it is loading from the action's type
         * alone.
         */
        class LoadingAction() : TypeViewAction()

        class DataAction(val data: List<VotingItem>) : TypeViewAction()

        class FiltersAction(val status: List<VotingFilter>, val types: List<VotingFilter>): TypeViewAction()

        class SetFilterStatusSelectorAction(val item: VotingFilter?): TypeViewAction()
        class SetFilterTypeSelectorAction(val item: VotingFilter?): TypeViewAction()


        /**
         * The dialog actions carry the full filter lists, so the view can show a dialog without
         * keeping its own copy from FiltersAction.
         */
        class ShowStatusFiltersDialogAction(val status: List<VotingFilter>): TypeViewAction()
        class ShowTypesFiltersDialogAction(val types: List<VotingFilter>): TypeViewAction()
    }
}
