package ru.velvebex.mh.presentation.modules.voting.list.viewmodel

import android.os.Bundle

import org.greenrobot.eventbus.EventBus

import ru.velvebex.mh.arch.dsp.action.InteractorAction
import ru.velvebex.mh.arch.dsp.action.RetentiveAction
import ru.velvebex.mh.arch.dsp.action.RouterAction
import ru.velvebex.mh.arch.dsp.action.UserAction
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.dispatcher.VmSubscriber
import ru.velvebex.mh.arch.dsp.dispatcher.resultHandlerStub
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor
import ru.velvebex.mh.arch.dsp.viewmodel.BaseVm
import ru.velvebex.mh.arch.dsp.viewmodel.ViewState
import ru.velvebex.mh.data.model.presentation.voting.VotingFilter
import ru.velvebex.mh.data.model.presentation.voting.VotingItem
import ru.velvebex.mh.presentation.modules.voting.list.VotingListModuleContract
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListInteractorContract
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListRouterContract
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract

/**
 * ViewModel обеспечивает экран данными для отображения
 * и сохраняет данные при смене конфигурации устройства, взаимодействует с domain
 */
class VotingListVm(
    private val dispatcher: ActionDispatcher,
    private val interactor: MxtInteractor,
    private val filterId: Long?
) : BaseVm(dispatcher) {

    private val tag: String = VotingListVm::class.java.simpleName
    private var viewData = VotingListViewData()

    init {
        filterId?.let {
            // This placeholder holds only the id and an empty name, so the first ObtainDataAction
            // already filters by filterId. onObtainedVotingFilters later replaces it with the
            // loaded filter that has this id.
            viewData.selectedStatusFilter = VotingFilter(filterId, "")
        }
        subscribeOnDispatcher()
    }

    fun getViewData() = viewData

    override fun subscribeOnDispatcher() =
        dispatcher.subscribe(tag, object : VmSubscriber() {
            override fun onAction(action: RetentiveAction) {
                when (action) {
                    is UserAction -> onUserAction(action)
                    is InteractorAction -> onInteractorAction(action)
                    is RouterAction -> onRouterAction(action)
                }
                resultHandlerStub()
            }

            override fun onUserAction(action: UserAction) = handleUserAction(action)
            override fun onInteractorAction(action: InteractorAction) = handleInteractorBackAction(action)
            override fun onRouterAction(action: RouterAction) {
                // не используется, в vm нет действий router
                resultHandlerStub()
            }
        })

    override fun destroy() {
        // The interactor is destroyed before the base class tears down the view model.
        interactor.destroy()
        super.destroy()
    }

    override fun loadData() {
        viewData.viewState = ViewState.LOADING
        // This posts three actions in order: the loading view, the list request with the current
        // selection, then the filter request. The two responses are handled independently.
        postActionDispatcher(VotingListVmContract.TypeViewAction.LoadingAction())
        postActionDispatcher(
            VotingListInteractorContract.TypeInteractorAction.ObtainDataAction(
                viewData.selectedStatusFilter,
                viewData.selectedTypeFilter
            )
        )
        postActionDispatcher(VotingListInteractorContract.TypeInteractorAction.ObtainVotingFiltersAction())
    }

    override fun saveInstanceState(outState: Bundle): Bundle = outState.apply {
        putParcelable(KEY_DATA, viewData)
    }

    override fun restoreInstanceState(savedInstanceState: Bundle?) {
        // No saved state means a first start, so data is requested. A bundle without KEY_DATA
        // restores nothing and requests nothing.
        if (savedInstanceState == null) {
            loadData()
            return
        }
        savedInstanceState.getParcelable<VotingListViewData>(KEY_DATA)?.also { data ->
            viewData = data
            // The restored instance replaces viewData, including the placeholder filter set in
            // init. ERROR and LOADING both request the data again. Other states replay the
            // selectors and the saved list without asking the interactor.
            when (data.viewState) {
                ViewState.ERROR,
                ViewState.LOADING -> {
                    loadData()
                }
                else -> {
                    postActionDispatcher(VotingListVmContract.TypeViewAction.SetFilterStatusSelectorAction(viewData.selectedStatusFilter))
                    postActionDispatcher(VotingListVmContract.TypeViewAction.SetFilterTypeSelectorAction(viewData.selectedTypeFilter))
                    postActionDispatcher(VotingListVmContract.TypeViewAction.DataAction(viewData.votingItemList))
                }
            }
        }
    }

    /**
     * Обработчик действий пользователя с экраном
     * @param action действие на экране
     */
    private fun handleUserAction(action: UserAction) {
        when {
            // Each branch also requires mark() to be non-null. An action that fails that check, or
            // whose type is not listed, falls through and is ignored.
            action is VotingListVmContract.TypeUserAction.ClickOnItemAction && action.mark() != null -> {
                action.also { clickOnItem(it.votingItem) }
            }
            action is VotingListVmContract.TypeUserAction.ClickOnReadAllAction && action.mark() != null -> {
                action.also { readAllVotings() }
            }
            action is VotingListVmContract.TypeUserAction.RetryAction && action.mark() != null -> {
                action.also { retry() }
            }
            action is VotingListVmContract.TypeUserAction.RefreshAction && action.mark() != null -> {
                action.also { refresh() }
            }
            action is VotingListVmContract.TypeUserAction.ClickOnFilterStatusAction && action.mark() != null -> {
                action.also { handlerClickOnFilterStatus() }
            }
            action is VotingListVmContract.TypeUserAction.ClickOnFilterTypesAction && action.mark() != null -> {
                action.also { handlerClickOnFilterTypes() }
            }
            action is VotingListVmContract.TypeUserAction.SelectFilterStatusAction && action.mark() != null -> {
                action.also { handlerSelectFilterStatus(it.item) }
            }
            action is VotingListVmContract.TypeUserAction.SelectFilterTypesAction && action.mark() != null -> {
                action.also { handlerSelectFilterTypes(it.item) }
            }
        }
    }

    /**
     * Обработчик нажатия на кнопку просмотра опроса
     * @param votingItem опрос, которых нужно открыть
     */
    private fun clickOnItem(votingItem: VotingItem) =
        postActionDispatcher(VotingListRouterContract.TypeRouterAction.DetailsScreenAction(votingItem))

    /**
     * Ставит в очередь взаимодействие для прочтения всех опросов
     */
    private fun readAllVotings() =
        postActionDispatcher(VotingListInteractorContract.TypeInteractorAction.ReadAllVotingsAction())

    /**
     * Ставит в очередь взаимодействие для повторной загрузки списка опросов
     */
    private fun retry() = loadData()

    /** Ставит в очередь взаимодействие для обновления списка опросов **/
    private fun refresh() = postActionDispatcher(
        VotingListInteractorContract.TypeInteractorAction.ObtainDataAction(
            viewData.selectedStatusFilter,
            viewData.selectedTypeFilter
        )
    )

    /** Обработчик показа диалога выбора отборов статусов */
    private fun handlerClickOnFilterStatus() =
        postActionDispatcher(VotingListVmContract.TypeViewAction.ShowStatusFiltersDialogAction(viewData.votingStatusFilters))

    /** Обработчик показа диалога выбора отборов типов */
    private fun handlerClickOnFilterTypes() =
        postActionDispatcher(VotingListVmContract.TypeViewAction.ShowTypesFiltersDialogAction(viewData.votingTypesFilters))

    /** Обработчик выбора отбора статуса
     * @param filter выбранный отбор
     */
    private fun handlerSelectFilterStatus(filter: VotingFilter?) {
        // The selection is stored before refresh, so the new ObtainDataAction carries it. A null
        // filter clears the selection.
        viewData.selectedStatusFilter = filter
        postActionDispatcher(VotingListVmContract.TypeViewAction.SetFilterStatusSelectorAction(filter))
        // Unlike loadData, refresh neither switches to LOADING nor reloads the filters.
        refresh()
    }

    /** Обработчик выбора отбора типов
     * @param filter выбранный отбор
     */
    private fun handlerSelectFilterTypes(filter: VotingFilter?) {
        // The selection is stored before refresh, so the new ObtainDataAction carries it. A null
        // filter clears the selection.
        viewData.selectedTypeFilter = filter
        postActionDispatcher(VotingListVmContract.TypeViewAction.SetFilterTypeSelectorAction(filter))
        refresh()
    }

    /**
     * Обработчик действий с domain
     * @param action действие с domain
     */
    private fun handleInteractorBackAction(action: InteractorAction) {
        when {
            action is VotingListInteractorContract.TypeInteractorBackAction.ObtainedDataAction && action.mark() != null -> {
                action.also { onObtainedData(it.data, it.throwable) }
            }
            action is VotingListInteractorContract.TypeInteractorBackAction.ObtainedVotingFiltersAction && action.mark() != null -> {
                action.also { onObtainedVotingFilters(it.status, it.types, it.throwable) }
            }
            action is VotingListInteractorContract.TypeInteractorBackAction.ReadAllResultAction && action.mark() != null -> {
                action.also { readAllResultHandler(it.result, it.throwable) }
            }
        }
    }

    /**
     * Обработчик сохранения списка загруженных опросов
     * @param data список опросов
     * @param throwable ошибка
     */
    private fun onObtainedData(data: List<VotingItem>, throwable: Throwable?) {
        if (throwable == null) {
            viewData.viewState = ViewState.DATA
            viewData.votingItemList = data
            postActionDispatcher(VotingListVmContract.TypeViewAction.DataAction(data))
        } else {
            viewData.viewState = ViewState.ERROR
            // The message may be null, so error can be null even in the ERROR state.
            viewData.error = throwable.message
            postActionDispatcher(VotingListVmContract.TypeViewAction.ErrorAction(throwable))
        }
    }

    /**
     * Обработчик получения списка отборов
     * @param status список отборов статусов
     * @param types список отборов типов
     * @param throwable ошибка
     */
    private fun onObtainedVotingFilters(status: List<VotingFilter>, types: List<VotingFilter>, throwable: Throwable?) {
        // On failure nothing changes and nothing is posted; the previous filters stay.
        if (throwable == null) {
            viewData.votingStatusFilters = status
            viewData.votingTypesFilters = types
            filterId?.takeIf { viewData.selectedStatusFilter?.id == it }?.also {
                // While the status selection still has filterId, it is replaced by the loaded
                // filter with that id, or by null if none matches; a status the user picked stays.
                viewData.selectedStatusFilter = status.find { f -> f.id == filterId }
                postActionDispatcher(VotingListVmContract.TypeViewAction.SetFilterStatusSelectorAction(viewData.selectedStatusFilter))
            }
            postActionDispatcher(VotingListVmContract.TypeViewAction.FiltersAction(status, types))
        }
    }

    /** Обработчик прочтения всех опросов */
    private fun readAllResultHandler(result: Boolean, throwable: Throwable?) {
        // The result flag is not consulted; only a null throwable counts as success.
        if (throwable == null) {
            refresh()
            // A counter value of 0 goes through the default EventBus to VotingsCounterEvent
            // subscribers after the list refresh has been queued.
            EventBus.getDefault().post(VotingListModuleContract.VotingsCounterEvent(0))
        }
    }
}
