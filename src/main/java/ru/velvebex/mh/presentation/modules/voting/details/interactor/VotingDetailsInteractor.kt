/*
 * Runs the network work behind one voting's details screen: it listens on the shared
 * ActionDispatcher for interactor actions, starts the matching request on its TaskExecutorRx, and
 * dispatches a back action with the result or error. Loading and voting first read the current
 * city from shared preferences and send its extId with votingId; phone and code confirmation use
 * neither. A successful vote triggers a reload, and a SocialServiceAttachedEvent from EventBus
 * triggers a delayed one. Subscriptions start in the constructor and end in destroy, which also
 * cancels running tasks.
 */
package ru.velvebex.mh.presentation.modules.voting.details.interactor

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import ru.velvebex.mh.arch.dsp.action.InteractorAction
import ru.velvebex.mh.arch.dsp.action.RetentiveAction
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.dispatcher.InteractorSubscriber
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor
import ru.velvebex.mh.arch.mngtask.action.reactive.toTaskFuture
import ru.velvebex.mh.arch.mngtask.executor.TaskExecutorRx
import ru.velvebex.mh.data.mapper.transformToPresentation
import ru.velvebex.mh.data.model.common.BlResponse
import ru.velvebex.mh.data.model.common.handleHttpException
import ru.velvebex.mh.data.model.common.toThrowable
import ru.velvebex.mh.data.model.presentation.City
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.modules.auth.social.SocialServiceAttachedEvent
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsInteractorContract

class VotingDetailsInteractor @Inject constructor(
	private val dispatcher: ActionDispatcher,
	private val serviceMaker: ServiceMaker,
	private val votingId: Long
) : MxtInteractor {
	/**
	 * Key under which the dispatcher subscription is registered and later removed.
	 */
	private val tag = "VotingDetailsInteractor"
	/**
	 * Every request this class starts goes through this executor, so destroy can cancel them all.
	 */
	private val executor = TaskExecutorRx()

	init {
		// Subscribing here means the interactor hears actions from the moment the perm component
		// builds it.
		subscribeOnDispatcher()
	}


	override fun subscribeOnDispatcher() {
		// EventBus throws if the same object registers twice, so this must not run again before
		// unsubscribeDispatcher.
		EventBus.getDefault().register(this)
		dispatcher.subscribe(tag, object : InteractorSubscriber() {
			override fun onAction(action: RetentiveAction) {
				// Only InteractorAction instances are forwarded; other retentive actions on the
				// shared dispatcher are ignored here.
				if (action is InteractorAction) {
					onInteractorAction(action)
				}
			}

			override fun onInteractorAction(action: InteractorAction) {
				when(action){
					is VotingDetailsInteractorContract.TypeInteractorAction.ObtainDataAction -> {
						// Each branch starts its request only when mark() returns non-null.
						if (action.mark() != null) {
							obtainData()
						}
					}
					is VotingDetailsInteractorContract.TypeInteractorAction.PostVotingAction -> {
						if (action.mark() != null) {
							postVoting(action.answerIds)
						}
					}
					is VotingDetailsInteractorContract.TypeInteractorAction.PostConfirmPhoneAction -> {
						if (action.mark() != null) {
							postConfirmPhoneVoting(action.phone)
						}
					}
					is VotingDetailsInteractorContract.TypeInteractorAction.PostConfirmCodeAction -> {
						if (action.mark() != null) {
							postConfirmCodeVoting(action.code)
						}
					}
				}
			}
		})
	}

	override fun unsubscribeDispatcher() {
		dispatcher.removeSubscriber(tag)
		EventBus.getDefault().unregister(this)
	}

    override fun destroy() {
        // Pending requests are cancelled first, then the dispatcher and EventBus subscriptions are
        // dropped.
        executor.cancelAll()
        unsubscribeDispatcher()
        super.destroy()
    }

	// Reload the voting with a short delay after a social service gets attached
	@Subscribe
	fun onServiceAttached(event: SocialServiceAttachedEvent){
		obtainData(1000)
	}



	/**
	 * A timeMs of 0, the default, passes the response on at once; any positive value holds it
	 * back.
	 */
	private fun obtainData(timeMs : Long = 0){
		var observable = Single.fromCallable {
			serviceMaker.sharedPrefService.currentCity
		}.flatMapObservable { city: City ->
			serviceMaker.apiService
				.getVotingDetails(city.extId, votingId)
				.map {
					// The lambda maps votingDetailsInfo to the presentation model, giving null
					// when votingDetailsInfo is null.
					BlResponse(it, { it.votingDetailsInfo?.transformToPresentation() })
				}
		}
		if (timeMs > 0){
			// Observable.delay shifts the emitted response, not the request: with timeMs 1000 the
			// call is made at once and its result is dispatched about a second later, while errors
			// are not delayed.
			observable = observable.delay(timeMs, TimeUnit.MILLISECONDS)
		}
		// Both outcomes become ObtainedDataAction: a server-level failure carries the result with
		// the failure turned into a Throwable, a thrown error carries null data and the handled
		// exception.
		executor.execute(observable.toTaskFuture("obtainData"),{ response ->
			dispatcher.dispatch(
				VotingDetailsInteractorContract.TypeInteractorBackAction.ObtainedDataAction(
					response.result,
					response.failure?.toThrowable()
				)
			)
		}, { throwable ->
			dispatcher.dispatch(
				VotingDetailsInteractorContract.TypeInteractorBackAction.ObtainedDataAction(
					null,
					throwable.handleHttpException()
				)
			)
		})
	}


	private fun postVoting(answerIds: List<Long>){
		val observable = Single.fromCallable {
			serviceMaker.sharedPrefService.currentCity
		}.flatMapObservable { city: City ->
			serviceMaker.apiService
				.postVoting(city.extId, votingId, answerIds)
				.map<BlResponse<*, Unit>> {
					// Only success or failure matters here, so the payload is Unit.
					BlResponse(it, { Unit })
				}
		}
		executor.execute(observable.toTaskFuture("postVoting"),{ response ->
			if (response.isSuccess){
				// The reload starts before the result is dispatched, so fresh details arrive later
				// as a separate ObtainedDataAction.
				obtainData()
			}
			dispatcher.dispatch(
				VotingDetailsInteractorContract.TypeInteractorBackAction.PostVotingResultAction(
					response.isSuccess,
					response.failure?.toThrowable()
				)
			)
		}, { throwable ->
			dispatcher.dispatch(
				VotingDetailsInteractorContract.TypeInteractorBackAction.PostVotingResultAction(
					false,
					throwable.handleHttpException()
				)
			)
		})
	}


    /**
     * Unlike loading and voting, this needs neither the current city nor votingId.
     */
    private fun postConfirmPhoneVoting(phone: String){
        val observable = serviceMaker
                .apiService
                .confirmPhone(phone)
                .map<BlResponse<*, Unit>> {
                    BlResponse(it, { Unit })
                }
        executor.execute(observable.toTaskFuture("postConfirmPhoneVoting"),{ response ->
            dispatcher.dispatch(
                    VotingDetailsInteractorContract.TypeInteractorBackAction.PostConfirmPhoneResultAction(
                            response.isSuccess,
                            response.failure?.toThrowable()
                    )
            )
        }, { throwable ->
            dispatcher.dispatch(
                    VotingDetailsInteractorContract.TypeInteractorBackAction.PostConfirmPhoneResultAction(
                            false,
                            throwable.handleHttpException()
                    )
            )
        })
    }

    private fun postConfirmCodeVoting(code: String){
        val observable = serviceMaker
                .apiService
                .confirmCode(code)
                .map<BlResponse<*, Unit>> {
                    BlResponse(it, { Unit })
                }
        executor.execute(observable.toTaskFuture("postConfirmCodeVoting"),{ response ->
            if (response.isSuccess){
                // On success the confirmed phone is saved, the user is told the "phone" service
                // got attached and a profile update is requested, all before the result action is
                // dispatched.
                serviceMaker.sharedPrefService.phoneConfirmed = true
                serviceMaker.root.user.notifyServiceAttached("phone")
                serviceMaker.root.user.requestUpdateProfile(true)
            }
            dispatcher.dispatch(
                    VotingDetailsInteractorContract.TypeInteractorBackAction.PostConfirmCodeResultAction(
                            response.isSuccess,
                            response.failure?.toThrowable()
                    )
            )
        }, { throwable ->
            dispatcher.dispatch(
                    VotingDetailsInteractorContract.TypeInteractorBackAction.PostConfirmCodeResultAction(
                            false,
                            throwable.handleHttpException()
                    )
            )
        })
    }

}
