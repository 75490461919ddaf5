/*
 * Routes the voting details screen to other screens in response to router actions from the
 * dispatcher. subscribeOnDispatcher registers one subscriber under a fixed tag, and
 * unsubscribeDispatcher removes it by that same tag. While it is registered, each RouterAction of
 * the three voting-details types starts the social auth screen, the ticket list or the main
 * screen, using the activity exposed by androidComponent. Actions that are not RouterAction
 * instances are ignored.
 */
package ru.velvebex.mh.presentation.modules.voting.details.router

import android.content.Intent
import ru.velvebex.mh.arch.dsp.action.RetentiveAction
import ru.velvebex.mh.arch.dsp.action.RouterAction
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.dispatcher.RouterSubscriber
import ru.velvebex.mh.arch.dsp.router.MxtRouter2
import ru.velvebex.mh.arch.dsp.view.AndroidComponent
import ru.velvebex.mh.data.model.presentation.dict.SocialType
import ru.velvebex.mh.presentation.modules.auth.social.SocialAuthModuleInput
import ru.velvebex.mh.presentation.modules.main.MainModuleInput
import ru.velvebex.mh.presentation.modules.support.TicketListActivity
import ru.velvebex.mh.presentation.modules.voting.details.VotingDetailsModuleContract
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsRouterContract

class VotingDetailsRouter(
        private val androidComponent: AndroidComponent,
        private val dispatcher: ActionDispatcher,
        private val socialAuthModuleInput: SocialAuthModuleInput,
        private val mainModuleInput : MainModuleInput
) : MxtRouter2 {

    /**
     * Key the subscriber is registered under; removeSubscriber looks the subscriber up by this
     * same string.
     */
    private val tag: String = "VotingListRouter"

    override fun subscribeOnDispatcher() {
        dispatcher.subscribe(tag, object : RouterSubscriber() {

            // Generic entry point: it narrows the action to RouterAction and forwards it, so
            // non-router actions pass through with no effect.
            override fun onAction(action: RetentiveAction) {
                (action as? RouterAction)?.let { onRouterAction(it) }
            }

            override fun onRouterAction(action: RouterAction) {
                when (action) {
                    is VotingDetailsRouterContract.TypeRouterAction.EsiaAuthScreenAction -> {
                        // Each branch opens its screen only when mark() returns non-null, so an
                        // action whose mark() yields null causes no navigation.
                        action.mark()?.let { showSocialAuthScreen() }
                    }
                    is VotingDetailsRouterContract.TypeRouterAction.SupportScreenAction -> {
                        action.mark()?.let { showSupportScreen() }
                    }
                    is VotingDetailsRouterContract.TypeRouterAction.MainScreenAction -> {
                        action.mark()?.let { showMainScreen() }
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

    private fun showSocialAuthScreen() {
        with(androidComponent.activity) {
            // Starts social auth with SocialType.ESIA; socialAuthModuleInput builds the intent and
            // receives the activity as its context.
            startActivity(socialAuthModuleInput.createActivityIntent(this, SocialType.ESIA, true))
        }
    }

    private fun showSupportScreen() {
        with(androidComponent.activity) {
            startActivity(
                TicketListActivity.createIntent(this)
            )
        }
    }

    private fun showMainScreen(){
        with(androidComponent.activity){
            // The intent carries the ACTION_EXIT extra set to true and FLAG_ACTIVITY_CLEAR_TOP, so
            // a running main activity in the task is brought forward and the activities above it
            // are closed.
            val intent = mainModuleInput.createMainActivityIntent(this).apply {
                putExtra(VotingDetailsModuleContract.ACTION_EXIT, true)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
            // Finishes this screen right after starting the main one, so it does not stay in the
            // back stack.
            this.finish()
        }

    }

}
