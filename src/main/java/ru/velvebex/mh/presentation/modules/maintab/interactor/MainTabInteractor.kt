/*
 * Loads and saves the data behind the main tab's blocks (collapsing settings, module config,
 * location, houses, claims, voting, city programs) and reports each outcome back through an action
 * dispatcher. Requests arrive as interactor actions through the dispatcher subscription made in
 * the constructor, and city-manager events also trigger reloads. Each load builds an Rx Single or
 * Observable, wraps it with toTaskFuture under a task name, runs it on one shared TaskExecutorRx
 * and dispatches the matching "Obtained" action with the result or an error. destroy must be
 * called to dispose the city event subscription, cancel running tasks and drop the dispatcher
 * subscriber.
 */
package ru.velvebex.mh.presentation.modules.maintab.interactor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection

import javax.inject.Inject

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
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter
import ru.velvebex.mh.data.model.presentation.home.Home
import ru.velvebex.mh.data.model.presentation.maintab.LocationItem
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.domain.services.SharedPrefMainTabService.BlockCollapsingSettings
import ru.velvebex.mh.presentation.modules.cities.CityManager
import ru.velvebex.mh.presentation.modules.incident.modern.model.ApiError
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract.TypeInteractorAction.ObtainAreaWithCitiesAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract.TypeInteractorAction.ObtainBlockCityProgramsAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract.TypeInteractorAction.ObtainBlockClaimsAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract.TypeInteractorAction.ObtainBlockCollapsingConfigAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract.TypeInteractorAction.ObtainBlockHousesAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract.TypeInteractorAction.ObtainBlockVotingAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract.TypeInteractorAction.ObtainModulesConfigAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract.TypeInteractorAction.SaveBlockCollapsingConfigAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract.TypeInteractorBackAction.ObtainedAreaWithCitiesAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract.TypeInteractorBackAction.ObtainedBlockCityProgramsAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract.TypeInteractorBackAction.ObtainedBlockClaimsAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract.TypeInteractorBackAction.ObtainedBlockCollapsingConfigAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract.TypeInteractorBackAction.ObtainedBlockHousesAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract.TypeInteractorBackAction.ObtainedBlockVotingAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract.TypeInteractorBackAction.ObtainedModuleConfigAction

/**
 * Holds no block data itself; all results leave through dispatched actions, so the presenter side
 * sees them only via its own dispatcher subscription.
 */
class MainTabInteractor @Inject constructor(
    private val dispatcher: ActionDispatcher,
    private val serviceMaker: ServiceMaker
) : MxtInteractor {

    /**
     * Key under which the subscriber is registered in subscribeOnDispatcher and removed in
     * unsubscribeDispatcher, so both calls must use this same value.
     */
    private val tag = javaClass.simpleName
    /**
     * One executor per interactor, so cancelAll in destroy stops every task this class has started
     * and none of another's.
     */
    private val executor = TaskExecutorRx()
    /**
     * Kept only so destroy can dispose the city event subscription made in init.
     */
    private var cityEventsDisposable: Disposable? = null

    /**
     * Subscribing in init means the interactor reacts to actions and city events from construction
     * on, without a separate start call.
     */
    init {
        subscribeOnDispatcher()
        // Events are handled on the main thread; CityChanged reloads location, voting and city
        // programs, ConfigChanged reloads the module config, and any other event is ignored.
        // Houses and claims are not reloaded here.
        cityEventsDisposable = serviceMaker.root.cities.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                when (event) {
                    is CityManager.Event.CityChanged -> {
                        obtainAreaWithCities()
                        obtainBlockVoting()
                        obtainBlockCityPrograms()
                    }
                    is CityManager.Event.ConfigChanged -> {
                        obtainModuleConfigData()
                    }
                    else -> {}
                }
            }
    }

    /**
     * Registers one anonymous subscriber under tag; a second call with the same tag relies on the
     * dispatcher's handling of duplicate keys.
     */
    override fun subscribeOnDispatcher() {
        dispatcher.subscribe(
            tag,
            object : InteractorSubscriber() {
                // Only InteractorAction instances are forwarded; other retentive actions reaching
                // this subscriber are dropped.
                override fun onAction(action: RetentiveAction) {
                    if (action is InteractorAction) {
                        onInteractorAction(action)
                    }
                }

                // Each branch runs its load only when action.mark() returns non-null, so an action
                // that mark rejects starts no task. Action types not listed here fall through the
                // when and do nothing.
                override fun onInteractorAction(action: InteractorAction) {
                    when (action) {
                        is ObtainBlockCollapsingConfigAction -> {
                            action.mark()?.let {
                                obtainBlockCollapsingConfig()
                            }
                        }
                        is SaveBlockCollapsingConfigAction -> {
                            action.mark()?.let {
                                saveBlockCollapsingConfig(action.data)
                            }
                        }
                        is ObtainModulesConfigAction -> {
                            action.mark()?.let {
                                obtainModuleConfigData()
                            }
                        }
                        is ObtainAreaWithCitiesAction -> {
                            action.mark()?.let {
                                obtainAreaWithCities()
                            }
                        }
                        is ObtainBlockHousesAction -> {
                            action.mark()?.let {
                                obtainBlockHouses()
                            }
                        }
                        is ObtainBlockClaimsAction -> {
                            action.mark()?.let {
                                obtainBlockClaims()
                            }
                        }
                        is ObtainBlockVotingAction -> {
                            action.mark()?.let {
                                obtainBlockVoting()
                            }
                        }
                        is ObtainBlockCityProgramsAction -> {
                            action.mark()?.let {
                                obtainBlockCityPrograms()
                            }
                        }
                    }
                }
            }
        )
    }

    override fun unsubscribeDispatcher() {
        dispatcher.removeSubscriber(tag)
    }

    /**
     * Disposing city events before cancelAll keeps a late event from queueing a task after the
     * cancel; the subscriber is removed last so no new action starts work either.
     */
    override fun destroy() {
        cityEventsDisposable?.dispose()
        executor.cancelAll()
        unsubscribeDispatcher()
        super.destroy()
    }

    /**
     * fromCallable defers the shared-preference read until the executor subscribes. No error
     * callback is passed, so a failed read dispatches nothing.
     */
    private fun obtainBlockCollapsingConfig() {
        val observable = Single.fromCallable {
            serviceMaker.sharedPrefService.mainTabService.getCollapsingSettings()
        }.toTaskFuture("obtainBlockCollapsingConfig")

        executor.execute(observable, { config ->
            dispatcher.dispatch(ObtainedBlockCollapsingConfigAction(config))
        })
    }

    /**
     * Fire-and-forget: the save result is ignored and no action is dispatched on success.
     */
    private fun saveBlockCollapsingConfig(data: BlockCollapsingSettings) {
        val observable = Single.fromCallable {
            serviceMaker.sharedPrefService.mainTabService.saveCollapsingSettings(data)
        }.toTaskFuture("saveBlockCollapsingConfig")

        executor.execute(observable) {
            // Nothing
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Obtain module config data">
    private fun obtainModuleConfigData() {
        // If the city manager already holds a config, it is converted in place with no network
        // call. Otherwise the current city from shared preferences is used to fetch the config; if
        // currentCity is null, RxJava 2 fails fromCallable with a NullPointerException.
        // throwErrorIfFailed turns a failed response into an error, and a missing modulesConfig
        // throws from the !! assertion; both reach the error callback.
        val baseObservable = serviceMaker.root.cities.config
            ?.let { config ->
                Observable.just(config.transformToPresentation())
                    .subscribeOn(Schedulers.io())
            }
            ?: Single.fromCallable { serviceMaker.sharedPrefService.currentCity }
                .flatMapObservable { city ->
                    serviceMaker.apiService
                        .getModulesConfig(city.extId)
                        .subscribeOn(Schedulers.io())
                        .throwErrorIfFailed()
                        .map { it.modulesConfig!!.transformToPresentation() }
                }

        // Success and error both dispatch ObtainedModuleConfigAction, with the other argument
        // null; errors are first passed through handleHttpException.
        executor.execute(baseObservable.toTaskFuture("obtainModuleConfigData"), {
            dispatcher.dispatch(ObtainedModuleConfigAction(it, null))
        }, {
            dispatcher.dispatch(ObtainedModuleConfigAction(null, it.handleHttpException()))
        })
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Obtain area with cities">
    private fun obtainAreaWithCities() {
        val currentCity = serviceMaker.root.cities.city
        // The city comes from the city manager here, not from shared preferences as in
        // obtainBlockVoting. With no city, a placeholder is emitted instead of an error: id -1,
        // empty name, null icon and prefix, and a null area, so receivers must treat id -1 as no
        // selection.
        val observable: Single<LocationItem> = currentCity
                ?.let {
                    // The area is built from the city's groupId and groupName, so every selected
                    // city yields a non-null area.
                    Single.just(
                        LocationItem(
                            city = LocationItem.City(
                                id = it.extId,
                                name = it.name,
                                icon = it.iconUrl,
                                prefix = it.prefix
                            ),
                            area = LocationItem.Area(
                                id = currentCity.groupId,
                                name = currentCity.groupName
                            )
                        )
                    )
                        .subscribeOn(Schedulers.io())
                }
                ?: Single.just(
                    LocationItem(
                        city = LocationItem.City(
                            id = -1,
                            name = "",
                            icon = null,
                            prefix = null
                        ),
                        area = null
                    )
                )
                    .subscribeOn(Schedulers.io())

        // The error callback can only fire through the executor, since both branches above are
        // Single.just values.
        executor.execute(observable.toTaskFuture("obtainAreaWithCities"), {
            dispatcher.dispatch(ObtainedAreaWithCitiesAction(it, null))
        }, {
            dispatcher.dispatch(ObtainedAreaWithCitiesAction(null, it.handleHttpException()))
        })
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Obtain block houses">
    private fun obtainBlockHouses() {
        // The raw response is wrapped in BlResponse with a mapper to the presentation model;
        // result and failure are read from it in the success callback.
        val observable = serviceMaker.apiService.getUserHouses()
            .map { BlResponse(it) { holder -> holder.transformToPresentation() } }
            .map {
                // Side effect inside the map: when the house list is non-empty, its ids and Home
                // copies (ext id, name, city, address, custom avatar) are written to shared
                // preferences. A null or empty list leaves stored values untouched.
                it.result?.houses?.run {
                    if (isNotEmpty()) {
                        serviceMaker.sharedPrefService.run {
                            setMyHomeIds(map { it.id })
                            setHomes(ArrayList(map {
                                Home().apply {
                                    extId = it.id
                                    name = it.name
                                    city = it.city
                                    address = it.address
                                    avatarCustom = it.customAvatar
                                }
                            }))
                        }
                    }
                }
                // Returns the response unchanged, so the preference writes never alter what is
                // dispatched.
                it
            }

        // Success dispatches both the mapped result and the response's failure converted to a
        // Throwable, while transport errors take the second callback through handleHttpException.
        executor.execute(observable.toTaskFuture("obtainUserHouses"), {
            dispatcher.dispatch(ObtainedBlockHousesAction(
                it.result,
                it.failure?.toThrowable()
            ))
        }, {
            dispatcher.dispatch(ObtainedBlockHousesAction(null, it.handleHttpException()))
        })
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Obtain block claims">
    private fun obtainBlockClaims() {
        // Two requests run in sequence: claim statistics first, then active claims; if the
        // statistics call fails, the claims request is never made.
        val observable = serviceMaker.apiService
            .getClaimsStat()
            .flatMap { pureStat ->
                val stat = pureStat.claimsStat?.transformToPresentation()
                // Uses the fixed filter ACTIVE and constant arguments null, 1 and 50, independent
                // of any state of this class.
                serviceMaker.apiService.getClaimsV2(ClaimsListFilter.ACTIVE, null, 1, 50)
                    .map { claimsPure ->
                        BlResponse(claimsPure) { holder ->
                            val claims = holder.transformToPresentation()
                            // The statistic is attached to the mapped claims and is null when the
                            // first response has no claimsStat.
                            claims.statistic = stat
                            claims
                        }
                    }
            }

        executor.execute(observable.toTaskFuture("obtainBlockClaims"), {
            dispatcher.dispatch(ObtainedBlockClaimsAction(
                it.result,
                it.failure?.toThrowable()
            ))
        }, {
            dispatcher.dispatch(ObtainedBlockClaimsAction(null, it.handleHttpException()))
        })
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Obtain block voting">
    private fun obtainBlockVoting() {
        // The city comes from shared preferences; with none selected, an ApiError with HTTP 400
        // and a fixed message is dispatched synchronously and no request is made.
        val currentCity = serviceMaker.sharedPrefService.currentCity
            ?: run {
                dispatcher.dispatch(ObtainedBlockVotingAction(
                    null,
                    ApiError(HttpURLConnection.HTTP_BAD_REQUEST, "Не выбран город")
                ))

                return
            }

        // The mapper yields null when the holder has no voting statistic, so the dispatched result
        // may be null without any failure.
        val observable = serviceMaker.apiService
            .getVotingStat(currentCity.extId)
            .map { votingStat ->
                BlResponse(
                    responseGson = votingStat,
                    mapper = { holder -> holder.getVotingStat()?.transformToPresentation() }
                )
            }

        // Same result and failure handling as the houses and claims blocks.
        executor.execute(observable.toTaskFuture("obtainBlockVotingData"), {
            dispatcher.dispatch(ObtainedBlockVotingAction(
                it.result,
                it.failure?.toThrowable()
            ))
        }, {
            dispatcher.dispatch(ObtainedBlockVotingAction(null, it.handleHttpException()))
        })
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Obtain block city programs">
    private fun obtainBlockCityPrograms() {
        // The data source is the city-program component, and its errors are dispatched as they
        // are, without handleHttpException unlike the other loads.
        val observable = serviceMaker.root.cityProgram.getMainBlockData()
        executor.execute(observable.toTaskFuture("obtainBlockCityProgramsData"), { data ->
            dispatcher.dispatch(ObtainedBlockCityProgramsAction(data, null))
        }, { throwable ->
            dispatcher.dispatch(ObtainedBlockCityProgramsAction(null, throwable))
        })
    }
    // </editor-fold>
}
