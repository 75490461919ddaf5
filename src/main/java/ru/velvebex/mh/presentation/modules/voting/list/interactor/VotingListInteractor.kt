/*
 * Handles three voting-list requests that arrive as actions on the shared dispatcher, and answers
 * each one with a back action on the same dispatcher. Each InteractorAction is routed by its type
 * to obtainData, obtainVotingFilters or readAll. Each of these reads the current city from shared
 * preferences, calls the API with its extId, wraps the reply in BlResponse and runs the chain on
 * the TaskExecutorRx. Both the success and the error callback dispatch a back action, so on
 * failure the reply carries empty or false data and a throwable. The subscription is made at
 * construction and removed in destroy, which also cancels pending tasks.
 */
package ru.velvebex.mh.presentation.modules.voting.list.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.velvebex.mh.arch.dsp.action.InteractorAction
import ru.velvebex.mh.arch.dsp.action.RetentiveAction
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.dispatcher.InteractorSubscriber
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor
import ru.velvebex.mh.arch.mngtask.action.reactive.toTaskFuture
import ru.velvebex.mh.arch.mngtask.executor.TaskExecutorRx
import ru.velvebex.mh.data.mapper.transformToPresentation
import ru.velvebex.mh.data.mapper.transformToPresentationList
import ru.velvebex.mh.data.model.common.BlResponse
import ru.velvebex.mh.data.model.common.toThrowable
import ru.velvebex.mh.data.model.common.handleHttpException
import ru.velvebex.mh.data.model.presentation.voting.VotingFilter
import ru.velvebex.mh.data.model.presentation.voting.VotingItem
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListInteractorContract.TypeInteractorAction
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListInteractorContract.TypeInteractorBackAction

class VotingListInteractor @Inject constructor(
        private val dispatcher: ActionDispatcher,
        private val serviceMaker: ServiceMaker
) : MxtInteractor {

    /**
     * Used as the key for both subscribe and removeSubscriber, so both calls must use the same
     * value to undo the subscription.
     */
    private val tag = VotingListInteractor::class.java.simpleName

    private val executor: TaskExecutorRx = TaskExecutorRx()

    init {
        // Subscribes as soon as the instance is built, so actions dispatched after injection reach
        // this interactor.
        subscribeOnDispatcher()
    }

    override fun subscribeOnDispatcher() {
        dispatcher.subscribe(tag, object : InteractorSubscriber() {
            override fun onAction(action: RetentiveAction) {
                (action as? InteractorAction)?.let {
                    onInteractorAction(it)
                }
            }

            override fun onInteractorAction(action: InteractorAction) {
                when (action) {
                    is TypeInteractorAction.ObtainDataAction -> {
                        // The request runs only when mark() returns a non-null value; a null
                        // result skips it.
                        action.mark()?.run {
                            obtainData(action.status, action.type)
                        }
                    }
                    is TypeInteractorAction.ObtainVotingFiltersAction -> {
                        action.mark()?.run {
                            obtainVotingFilters()
                        }
                    }
                    is TypeInteractorAction.ReadAllVotingsAction -> {
                        action.mark()?.run {
                            readAll()
                        }
                    }
                }
            }
        })
    }

    override fun unsubscribeDispatcher() {
        dispatcher.removeSubscriber(tag)
    }

    override fun destroy() {
        // Pending tasks are cancelled before the dispatcher subscription is removed and the base
        // destroy runs.
        executor.cancelAll()

        unsubscribeDispatcher()
        super.destroy()
    }

    private fun obtainData(status: VotingFilter?, type: VotingFilter?) {
        // fromCallable reads the city at subscription time, not when obtainData is called.
        val single = Single.fromCallable { serviceMaker.sharedPrefService.currentCity }
        val observable = single
                .flatMapObservable { city ->
                    serviceMaker.apiService
                            .getVotingList(city.extId, status?.id, type?.id)
                            .map {
                                // A null status or type sends a null id to getVotingList.
                                BlResponse(it) { it.voting.transformToPresentationList() }
                            }
                }

        // The first callback takes the wrapped reply; a missing result becomes an empty list, and
        // any failure is converted to a throwable.
        executor.execute(observable.toTaskFuture("obtainData"), {
            dispatcher.dispatch(
                    createBackAction(
                            it.result ?: emptyList(),
                            it.failure?.toThrowable()
                    ) as RetentiveAction
            )
        }, {
            // On an error, an empty list is sent together with the mapped exception.
            dispatcher.dispatch(
                    createBackAction(emptyList(), it.handleHttpException()) as RetentiveAction
            )
        })
    }

    /**
     * The return type is the contract's back-action type, which is why callers cast the result to
     * RetentiveAction before dispatch.
     */
    private fun createBackAction(data: List<VotingItem>, throwable: Throwable?): TypeInteractorBackAction {
        return TypeInteractorBackAction.ObtainedDataAction(data, throwable)
    }

    private fun obtainVotingFilters() {
        val single = Single.fromCallable { serviceMaker.sharedPrefService.currentCity }
        val observable = single
                .flatMapObservable { city ->
                    serviceMaker.apiService
                            .getVotingFilters(city.extId)
                            .map {
                                BlResponse(it) { it.votingFilterTypes.transformToPresentation() }
                            }
                }

        // For example, a reply with no result gives two empty lists plus the converted failure, so
        // the receiver always gets non-null lists.
        executor.execute(observable.toTaskFuture("obtainVotingFilters"), {
            dispatcher.dispatch(
                    TypeInteractorBackAction.ObtainedVotingFiltersAction(
                            it.result?.status ?: emptyList(),
                            it.result?.types ?: emptyList(),
                            it.failure?.toThrowable()
                    ) as RetentiveAction
            )
        }, {
            dispatcher.dispatch(
                    TypeInteractorBackAction.ObtainedVotingFiltersAction(
                            emptyList(), emptyList(), it.handleHttpException()) as RetentiveAction
            )
        })
    }

    private fun readAll() {
        val single = Single.fromCallable { serviceMaker.sharedPrefService.currentCity }
        val observable = single
                .flatMapObservable { city ->
                    serviceMaker.apiService
                            .markAllVotingsAsRead(city.extId)
                            .map {
                                // The reply's isSuccess flag becomes the result; a missing result
                                // or an error is reported as false.
                                BlResponse(it) { it.isSuccess }
                            }
                }

        executor.execute(observable.toTaskFuture("readAll"), {
            dispatcher.dispatch(
                    TypeInteractorBackAction.ReadAllResultAction(
                            it.result ?: false,
                            it.failure?.toThrowable()
                    ) as RetentiveAction
            )
        }, {
            dispatcher.dispatch(
                    TypeInteractorBackAction.ReadAllResultAction(
                            false,
                            it.handleHttpException()
                    ) as RetentiveAction
            )
        })
    }
}
