/*
 * Handles navigation for the voting list screen. subscribeOnDispatcher registers a subscriber with
 * the dispatcher under this class's simple name. When a DetailsScreenAction with a non-null mark
 * arrives, the subscriber asks the details module contract for an intent built from the item's id
 * and starts it from the fragment for a result. unsubscribeDispatcher removes the subscriber by
 * the same tag, so each subscribe call should be paired with it.
 */
package ru.velvebex.mh.presentation.modules.voting.list.router

import androidx.fragment.app.Fragment
import ru.velvebex.mh.arch.dsp.action.RouterAction
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.dispatcher.RouterSubscriber
import ru.velvebex.mh.arch.dsp.router.MxtRouter2
import ru.velvebex.mh.arch.dsp.view.AndroidComponent
import ru.velvebex.mh.data.model.presentation.voting.VotingItem
import ru.velvebex.mh.presentation.modules.voting.details.VotingDetailsModuleContract
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListRouterContract

class VotingListRouter(
    private val fragment: Fragment,
    private val androidComponent: AndroidComponent,
    private val dispatcher: ActionDispatcher,
    private val detailsModuleContract: VotingDetailsModuleContract
) : MxtRouter2 {

    /**
     * Key shared by subscribe and removeSubscriber; every instance of this router uses the same
     * value.
     */
    private val tag = VotingListRouter::class.java.simpleName

    override fun subscribeOnDispatcher() {
        dispatcher.subscribe(tag, object : RouterSubscriber() {
            override fun onRouterAction(action: RouterAction) {
                when(action) {
                    is VotingListRouterContract.TypeRouterAction.DetailsScreenAction -> if (action.mark() != null) {
                        // A DetailsScreenAction whose mark() is null is ignored, and no screen
                        // opens.
                        showDetailsScreen(androidComponent, action.votingItem)
                    }
                }
            }
        })
    }

    override fun unsubscribeDispatcher() {
        dispatcher.removeSubscriber(tag)
    }

    override fun destroy() {
        super.destroy()
    }

    private fun showDetailsScreen(androidComponent: AndroidComponent, params: VotingItem) {
        val intent = detailsModuleContract.createActivityIntent(fragment.context, params.id)
        // The result comes back to the fragment's onActivityResult under
        // ARG_VOTING_DEFAULT_REQUEST_CODE.
        fragment.startActivityForResult(intent, VotingListRouterContract.ARG_VOTING_DEFAULT_REQUEST_CODE)
    }
}
