/*
 * Turns navigation requests that arrive through the shared action dispatcher into activity
 * launches for the login screen. After it subscribes under its class-name tag, it takes only
 * RouterAction instances and matches them against the four login router action types. For each
 * matched action whose mark() returns a value, it builds an intent from the matching module input
 * and starts it from the activity held by androidComponent. Subscribing and unsubscribing use the
 * same tag, so unsubscribeDispatcher is what stops delivery to this router.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.router

import android.content.Intent
import ru.velvebex.mh.arch.dsp.action.RetentiveAction
import ru.velvebex.mh.arch.dsp.action.RouterAction
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.dispatcher.RouterSubscriber
import ru.velvebex.mh.arch.dsp.router.MxtRouter2
import ru.velvebex.mh.arch.dsp.view.AndroidComponent
import ru.velvebex.mh.data.model.presentation.dict.SocialType
import ru.velvebex.mh.presentation.modules.auth.confirm.ConfirmModuleInput
import ru.velvebex.mh.presentation.modules.auth.entryng.contract.LoginRouterContract
import ru.velvebex.mh.presentation.modules.auth.restore.search.RestoreSearchModuleInput
import ru.velvebex.mh.presentation.modules.auth.social.SocialAuthModuleInput
import ru.velvebex.mh.presentation.modules.main.MainModuleInput

class LoginRouter(
    private val androidComponent: AndroidComponent,
    private val dispatcher: ActionDispatcher,
    private val mainModuleInput: MainModuleInput,
    private val socialAuthModuleInput: SocialAuthModuleInput,
    private val confirmModuleInput: ConfirmModuleInput,
    private val restoreSearchModuleInput: RestoreSearchModuleInput
) : MxtRouter2 {

    //region fields
    private val tag = LoginRouter::class.java.simpleName
    //endregion fields


    //region lifecycle
    override fun destroy() {
        // Calls the MxtRouter2 implementation of destroy explicitly; the router releases nothing
        // of its own here.
        super<MxtRouter2>.destroy()
    }
    //endregion lifecycle


    //region initialization
    override fun subscribeOnDispatcher() {
        dispatcher.subscribe(tag, object : RouterSubscriber() {

            override fun onAction(action: RetentiveAction) {
                // Only router actions go on to onRouterAction; any other action type is ignored
                // here.
                if (action is RouterAction) {
                    onRouterAction(action)
                }
            }

            override fun onRouterAction(action: RouterAction) {
                // Each branch opens its screen only when mark() returns non-null, so an action
                // whose mark() yields null starts nothing.
                when (action) {
                    is LoginRouterContract.TypeRouterAction.MainScreenAction -> {
                        action.mark()?.let { showMainScreen(androidComponent) }
                    }
                    is LoginRouterContract.TypeRouterAction.SocialAuthAction -> {
                        // action.type selects which social provider screen is opened.
                        action.mark()?.let { showSocialAuthScreen(androidComponent, action.type) }
                    }
                    is LoginRouterContract.TypeRouterAction.ConfirmScreenAction -> {
                        // The contact the user entered goes to the confirmation module so that
                        // screen knows where the code was sent.
                        action.mark()?.let { showConfirmScreen(androidComponent, action.phoneOrEmail) }
                    }
                    is LoginRouterContract.TypeRouterAction.RestoreAccountScreenAction -> {
                        action.mark()?.let { showRestoreAccountScreen(androidComponent) }
                    }
                }
            }
        })
    }

    override fun unsubscribeDispatcher() {
        dispatcher.removeSubscriber(tag)
    }
    //endregion initialization


    //region implementation
    private fun showMainScreen(androidComponent: AndroidComponent) {
        val activity = androidComponent.activity
        val intent = mainModuleInput.createMainActivityIntent(activity)
        // CLEAR_TASK together with NEW_TASK empties the current task before the main activity
        // starts, so it becomes the task root and Back cannot return to the login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }

    private fun showSocialAuthScreen(androidComponent: AndroidComponent, type: SocialType) {
        val activity = androidComponent.activity
        val intent = socialAuthModuleInput.createActivityIntent(activity, type, false)
        activity.startActivity(intent)
    }

    private fun showConfirmScreen(androidComponent: AndroidComponent, phoneOrEmail: String) {
        val activity = androidComponent.activity
        val intent = confirmModuleInput.createActivityIntent(activity, phoneOrEmail)
        activity.startActivity(intent)
    }

    private fun showRestoreAccountScreen(androidComponent: AndroidComponent) {
        val activity = androidComponent.activity
        val intent = restoreSearchModuleInput.createActivityIntent(activity)
        activity.startActivity(intent)
    }
    //endregion implementation
}
