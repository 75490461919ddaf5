/*
 * Runs the login and sign-up network calls in response to actions on the shared ActionDispatcher
 * and posts the outcome back as finish actions. The constructor registers a subscriber under a
 * fixed tag. A LoginAction or SignUpAction starts an apiService request, saves any returned token
 * in shared preferences, and runs the request on a TaskExecutorRx. Both the success and the error
 * callback dispatch a finish action.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.interactor

import javax.inject.Inject
import ru.velvebex.mh.arch.dsp.action.InteractorAction
import ru.velvebex.mh.arch.dsp.action.RetentiveAction
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.dispatcher.InteractorSubscriber
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor
import ru.velvebex.mh.arch.mngtask.action.reactive.toTaskFuture
import ru.velvebex.mh.arch.mngtask.executor.TaskExecutorRx
import ru.velvebex.mh.arch.mngtask.strategy.KillMe
import ru.velvebex.mh.data.model.common.BlResponse
import ru.velvebex.mh.data.model.common.handleHttpException
import ru.velvebex.mh.data.model.common.toThrowable
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.modules.auth.entryng.contract.LoginInteractorContract

class LoginInteractor @Inject constructor(
        private val dispatcher: ActionDispatcher,
        private val serviceMaker: ServiceMaker) : MxtInteractor {

    /**
     * Key for the dispatcher subscription; unsubscribeDispatcher removes the subscriber by this
     * same tag.
     */
    private val tag = "LoginInteractor"
    private val executor = TaskExecutorRx()

    init {
        subscribeOnDispatcher()
    }

    //
    // MxtInteractor
    //

    override fun subscribeOnDispatcher() {
        dispatcher.subscribe(tag, object : InteractorSubscriber() {
            override fun onAction(action: RetentiveAction) {
                // Actions that are not an InteractorAction are ignored, and other InteractorAction
                // types fall through the when below with no effect.
                if (action is InteractorAction) {
                    onInteractorAction(action)
                }
            }

            override fun onInteractorAction(action: InteractorAction) {
                when (action) {
                    is LoginInteractorContract.TypeInteractorAction.LoginAction -> {
                        // A request starts only when the action's mark() returns non-null.
                        if (action.mark() != null) {
                            login(action.phoneOrEmail, action.password)
                        }
                    }
                    is LoginInteractorContract.TypeInteractorAction.SignUpAction -> {
                        if (action.mark() != null) {
                            signup(action.name, action.surname, action.phoneOrEmail, action.password)
                        }
                    }
                }
            }
        })
    }

    override fun unsubscribeDispatcher() {
        dispatcher.removeSubscriber(tag)
    }

    /**
     * Cancels running tasks first, then removes the subscription so that no new request can start.
     */
    override fun destroy() {
        executor.cancelAll()
        unsubscribeDispatcher()
        super.destroy()
    }

    //
    // Private methods
    //

    private fun login(login: String, password: String) {
        val job = serviceMaker.apiService
                .login(login, password)
                .map { BlResponse(it) { it.token } }
                .map {

                    val result = it.result
                    // The token is saved inside the task, before the callback dispatches
                    // FinishLoginAction. A null token skips saving, and the response passes on
                    // unchanged.
                    if (result != null) {
                        serviceMaker.sharedPrefService.saveToken(result)
                    }
                    it

                }.toTaskFuture("login", KillMe)

        // When a response arrives, its own failure is converted to a Throwable. The error callback
        // instead reports a null token, with the exception passed through handleHttpException.
        executor.execute(job, { result ->
            dispatcher.dispatch(LoginInteractorContract.TypeInteractorBackAction.FinishLoginAction(
                    result.result, result.failure?.toThrowable()))
        }, {
            dispatcher.dispatch(LoginInteractorContract.TypeInteractorBackAction.FinishLoginAction(
                    null, it.handleHttpException()))
        })
    }

    private fun signup(name: String, surname: String, contact: String, password: String) {
        val job = serviceMaker.apiService
                .signup(name, surname, contact, password)
                .map { BlResponse(it) { it.token } }
                .map {

                    val result = it.result
                    if (result != null) {
                        serviceMaker.sharedPrefService.saveToken(result)
                    }
                    it

                }.toTaskFuture("signup", KillMe)

        executor.execute(job, { result ->
            dispatcher.dispatch(LoginInteractorContract.TypeInteractorBackAction.FinishSignUpAction(
                    contact, result.result, result.failure?.toThrowable()))
        }, {
            dispatcher.dispatch(LoginInteractorContract.TypeInteractorBackAction.FinishSignUpAction(
                    contact, null, it.handleHttpException()))
        })
    }
}
