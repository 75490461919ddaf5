/*
 * Drives the main tab screen. It takes user clicks and interactor replies from the action
 * dispatcher and keeps all screen state in one parcelable MainTabViewData. After each change it
 * rebuilds a flat list of MainTabItem rows and posts the whole list to the view as a
 * DataItemsAction. Loading sends separate interactor requests for location, module config,
 * collapsing settings and each content block, and each reply is stored by its own onObtained
 * handler. Before opening a screen that can change a block, the block is marked NEED_REFRESH, so a
 * later CheckBlocksRefreshAction re-requests only the marked blocks.
 */
package ru.velvebex.mh.presentation.modules.maintab.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Bundle

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import ru.velvebex.mh.BuildConfig
import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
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
import ru.velvebex.mh.data.model.presentation.claim.v2.Claim
import ru.velvebex.mh.data.model.presentation.claim.v2.ClaimsInfo
import ru.velvebex.mh.data.model.presentation.config.AppModule
import ru.velvebex.mh.data.model.presentation.config.ModulesConfig
import ru.velvebex.mh.data.model.presentation.config.QuickCommand
import ru.velvebex.mh.data.model.presentation.home.Home
import ru.velvebex.mh.data.model.presentation.home.v2.HousesInfo
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyCityProgramsItem
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyClaimItem
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyClaimsStatsItem
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyEmptyItem
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyHomeItem
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyVotingItem
import ru.velvebex.mh.data.model.presentation.maintab.BlockFooterItem
import ru.velvebex.mh.data.model.presentation.maintab.BlockHeaderItem
import ru.velvebex.mh.data.model.presentation.maintab.BlockLoadingItem
import ru.velvebex.mh.data.model.presentation.maintab.BlockNewsItem
import ru.velvebex.mh.data.model.presentation.maintab.BlockType
import ru.velvebex.mh.data.model.presentation.maintab.DividerItem
import ru.velvebex.mh.data.model.presentation.maintab.FooterItem
import ru.velvebex.mh.data.model.presentation.maintab.InfoBannerItem
import ru.velvebex.mh.data.model.presentation.maintab.LocationItem
import ru.velvebex.mh.data.model.presentation.maintab.LogoItem
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.data.model.presentation.maintab.QuickCommandsItem
import ru.velvebex.mh.data.model.presentation.maintab.UsefulServicesItem
import ru.velvebex.mh.data.model.presentation.voting.stat.VotingStat
import ru.velvebex.mh.data.model.presentation.voting.stat.VotingStatItem
import ru.velvebex.mh.domain.services.SharedPrefMainTabService
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram
import ru.velvebex.mh.presentation.modules.cityprogram.model.StatisticsResponse
import ru.velvebex.mh.presentation.modules.claimsmodern.event.ClaimCreatedEvent
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeMapApprovedEvent
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabInteractorContract
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabRouterContract
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract
import ru.velvebex.mh.presentation.modules.maintab.view.MainWidgetsPreferencesFragment

/**
 * The dispatcher both delivers actions to this class and, through BaseVm, carries the actions it
 * posts. In this class the interactor is only called directly to destroy it; every request to it
 * is sent as a dispatched action.
 */
class MainTabVm(
    private val dispatcher: ActionDispatcher,
    private val interactor: MxtInteractor
) : BaseVm(dispatcher) {

    /**
     * Key under which this view model's subscriber is registered with the dispatcher.
     */
    private val tag = "MainTabVm"

    /**
     * Everything the list is built from lives here, and this whole object is written to and read
     * from the Bundle. Restoring replaces it as a whole.
     */
    private var viewData: MainTabViewData = MainTabViewData()

    init {
        // Subscribing in init means actions posted right after construction already reach this
        // instance.
        this.subscribeOnDispatcher()
        // EventBus keeps a reference to this instance from here until destroy() unregisters it, so
        // destroy() must be called.
        EventBus.getDefault().register(this)
    }

    override fun subscribeOnDispatcher() {
        dispatcher.subscribe(tag, object : VmSubscriber() {
            // Splits each incoming action by its kind and hands it to one of the three typed
            // callbacks below.
            override fun onAction(action: RetentiveAction) {
                when (action) {
                    is UserAction -> onUserAction(action)
                    is InteractorAction -> onInteractorAction(action)
                    is RouterAction -> onRouterAction(action)
                }

                resultHandlerStub()
            }

            override fun onUserAction(action: UserAction) {
                this@MainTabVm.handleUserAction(action)
            }

            override fun onInteractorAction(action: InteractorAction) {
                // Only replies from the interactor are handled; any other interactor action
                // reaching this subscriber is ignored.
                if (action is MainTabInteractorContract.TypeInteractorBackAction)
                    this@MainTabVm.handleInteractorBackAction(action)
            }

            override fun onRouterAction(action: RouterAction) {
                resultHandlerStub()
            }
        })
    }

    override fun destroy() {
        // Unregistering before the interactor is destroyed stops the EventBus handlers from
        // posting new block requests afterwards.
        EventBus.getDefault().unregister(this)
        interactor.destroy()

        super.destroy()
    }

    /**
     * A claim created on another screen re-requests only the claims block; the rows already shown
     * stay until the reply is rebuilt into the list.
     */
    @Subscribe
    fun onClaimCreated(event: ClaimCreatedEvent) {
        refreshBlockClaims()
    }

    /**
     * The name repeats the handler above, but EventBus picks the handler by parameter type, so
     * this one runs for HomeMapApprovedEvent and re-requests the homes block.
     */
    @Subscribe
    fun onClaimCreated(event: HomeMapApprovedEvent) {
        refreshBlockHomes()
    }

    /**
     * Marks the screen as loading and sends every request at once. The replies are independent,
     * and each is stored by its own onObtained handler, so blocks fill in as their replies arrive,
     * in any order. Block data already in viewData is not cleared here, so earlier content stays
     * until it is replaced.
     */
    override fun loadData() {
        viewData.viewState = ViewState.LOADING
        postActionDispatcher(MainTabVmContract.TypeViewAction.LoadingAction())

        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainBlockCollapsingConfigAction())
        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainDataAction())

        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainAreaWithCitiesAction())
        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainModulesConfigAction())

        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainBlockHousesAction())
        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainBlockClaimsAction())
        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainBlockVotingAction())
        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainBlockCityProgramsAction())
    }

    override fun saveInstanceState(outState: Bundle): Bundle {
        // Saves the whole state object under KEY_DATA, so everything MainTabViewData holds must
        // stay parcelable.
        outState.putParcelable(KEY_DATA, viewData)
        return outState
    }

    override fun restoreInstanceState(savedInstanceState: Bundle?) {
        // No saved bundle means a fresh start, so a full load runs.
        savedInstanceState ?: let {
            loadData()
            return
        }

        val restoredViewData = savedInstanceState.getParcelable<MainTabViewData>(KEY_DATA)
        // If the bundle holds no MainTabViewData under KEY_DATA, nothing is restored and no load
        // is started.
        restoredViewData?.let {
            viewData = it
            // A LOADING or ERROR snapshot re-sends its requests through a full load. Any other
            // state reloads everything on top of the restored data.
            when (it.viewState) {
                ViewState.LOADING,
                ViewState.ERROR -> loadData()
                else -> loadData()
            }
        }
    }

    /**
     * Full reload that keeps the current viewData, so existing rows stay visible until the replies
     * replace them.
     */
    private fun retry() {
        loadData()
    }

    /**
     * Clearing both data and error makes buildHomesBlock take its blockData == null branch, so a
     * loading row appears at once, before the request is even sent.
     */
    private fun retryBlockHomes() {
        viewData.blockHouses = null
        viewData.blockErrorHouses = null
        buildAndPostDataItems()
        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainBlockHousesAction())
    }

    /**
     * Same pattern as retryBlockHomes: clear, rebuild to show the loading row, then request the
     * claims block again.
     */
    private fun retryBlockClaims() {
        viewData.blockClaims = null
        viewData.blockErrorClaims = null
        buildAndPostDataItems()
        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainBlockClaimsAction())
    }

    /**
     * Same pattern for the voting block.
     */
    private fun retryBlockVoting() {
        viewData.blockVoting = null
        viewData.blockErrorVoting = null
        buildAndPostDataItems()
        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainBlockVotingAction())
    }

    /**
     * Same pattern for the city programs block.
     */
    private fun retryBlockCityPrograms() {
        viewData.blockCityPrograms = null
        viewData.blockErrorCityPrograms = null
        buildAndPostDataItems()
        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainBlockCityProgramsAction())
    }

    /**
     * Unlike retry, this does not re-request location, module config or collapsing settings. It
     * keeps the current block data on screen while the four blocks are fetched again.
     */
    private fun refresh() {
        refreshBlockHomes()
        refreshBlockClaims()
        refreshBlockVoting()
        refreshBlockCityPrograms()
    }

    /**
     * Changes no state; the block only changes when ObtainedBlockHousesAction arrives and is
     * rebuilt into the list.
     */
    private fun refreshBlockHomes() {
        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainBlockHousesAction())
    }

    private fun refreshBlockClaims() {
        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainBlockClaimsAction())
    }

    private fun refreshBlockVoting() {
        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainBlockVotingAction())
    }

    private fun refreshBlockCityPrograms() {
        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.ObtainBlockCityProgramsAction())
    }

    @Suppress("NON_EXHAUSTIVE_WHEN")
    private fun handleUserAction(action: UserAction) {
        // When mark() returns null the action is dropped without handling.
        action.mark() ?: return
        when (action) {
            is MainTabVmContract.TypeUserAction.RetryAction ->
                retry()
            is MainTabVmContract.TypeUserAction.RefreshAction ->
                refresh()
            is MainTabVmContract.TypeUserAction.CheckBlocksRefreshAction ->
                handleCheckBlocksRefreshAction()
            is MainTabVmContract.TypeUserAction.ClickOnCitySelectorAction ->
                handleClickOnCitySelector()
            is MainTabVmContract.TypeUserAction.ClickOnQuickCommandAction ->
                handleClickOnQuickCommand(action.command)
            is MainTabVmContract.TypeUserAction.ClickOnBlockCollapsingAction ->
                refreshBlockCollapsing(action.blockType)
            is MainTabVmContract.TypeUserAction.ClickOnBlockEmptyAction ->
                reloadBlockData(action.blockType)
            is MainTabVmContract.TypeUserAction.ClickOnBlockFooterAction ->
                handleFooterAction(action.blockType)
            is MainTabVmContract.TypeUserAction.ClickOnBlockItemHomeAction ->
                handleClickOnBlockItemHomeAction(action.item)
            is MainTabVmContract.TypeUserAction.ClickOnBlockItemClaimsStatsAction ->
                handleClickOnBlockItemClaimsStatsAction(action.item)
            is MainTabVmContract.TypeUserAction.ClickOnBlockItemClaimAction ->
                handleClickOnBlockItemClaimAction(action.item)
            is MainTabVmContract.TypeUserAction.ClickOnBlockItemVotingStatAction ->
                handleClickOnBlockItemVotingStatAction(action.item)
            is MainTabVmContract.TypeUserAction.ClickOnBlockItemCityProgramAction ->
                handleClickOnBlockItemCityProgramAction(action.item)
            is MainTabVmContract.TypeUserAction.ClickOnShowCityProgramsMap ->
                handleClickOnShowCityProgramsMap()
        }
    }

    private fun handleClickOnCitySelector() {
        // A city change affects every block, so marking the city state makes
        // handleCheckBlocksRefreshAction run a full retry when the tab is checked again.
        viewData.blockCityState = MainTabViewData.BlockState.NEED_REFRESH
        postActionDispatcher(MainTabRouterContract.TypeRouterAction.ChooseCityScreenAction())
    }

    private fun handleClickOnQuickCommand(command: QuickCommand) {
        // Commands of type "url" open the parsed URI, and a null url does nothing. Any other type
        // is routed by command name; a null command or an unknown name does nothing. For example,
        // name "open-voting" opens the voting list with filter id 0L.
        when (command.type) {
            "url" -> command.url?.let { uriStr ->
                Uri.parse(uriStr)?.let {
                    postActionDispatcher(MainTabRouterContract.TypeRouterAction.OpenUriAction(it))
                }
            }
            else -> when (command.command?.name) {
                "open-city-program" ->
                    postActionDispatcher(MainTabRouterContract.TypeRouterAction.CityProgramsScreenAction())
                "open-city-article" ->
                    postActionDispatcher(MainTabRouterContract.TypeRouterAction.CityNewsScreenAction())
                "open-administration-article" ->
                    postActionDispatcher(MainTabRouterContract.TypeRouterAction.NotificationListScreenAction())
                "open-voting" ->
                    postActionDispatcher(MainTabRouterContract.TypeRouterAction.VotingListScreenAction(0L))
                "create-problem" ->
                    callAddClaimScreen()
                "open-incident" ->
                    postActionDispatcher(MainTabRouterContract.TypeRouterAction.RepairWorkScreenAction())
                "add-house" ->
                    callAddHouseScreen()
            }
        }
    }

    /**
     * Flips the one flag for the tapped block inside viewData.collapsingSettings, sends that same
     * settings object to be saved, and rebuilds. For example, if isCollapsedBlockClaims goes from
     * false to true, buildClaimsBlock then adds only the header, with enableRoundedFooter true,
     * and returns.
     */
    private fun refreshBlockCollapsing(type: BlockType) {

        // This is a reference to the object held in viewData, so the toggles below change viewData
        // directly.
        val blockCollapsingSettings = viewData.collapsingSettings

        when (type) {
            BlockType.HOMES ->
                blockCollapsingSettings.isCollapsedBlockHome = !blockCollapsingSettings.isCollapsedBlockHome
            BlockType.CLAIMS ->
                blockCollapsingSettings.isCollapsedBlockClaims = !blockCollapsingSettings.isCollapsedBlockClaims
            BlockType.VOTING ->
                blockCollapsingSettings.isCollapsedBlockVoting = !blockCollapsingSettings.isCollapsedBlockVoting
            BlockType.CITY_PROGRAMS ->
                blockCollapsingSettings.isCollapsedBlockCityPrograms = !blockCollapsingSettings.isCollapsedBlockCityPrograms
            BlockType.CITY_NEWS ->
                blockCollapsingSettings.isCollapsedBlockCityNews = !blockCollapsingSettings.isCollapsedBlockCityNews
            BlockType.NOTIFICATIONS ->
                blockCollapsingSettings.isCollapsedBlockNotifications = !blockCollapsingSettings.isCollapsedBlockNotifications
        }

        postActionDispatcher(MainTabInteractorContract.TypeInteractorAction.SaveBlockCollapsingConfigAction(blockCollapsingSettings))
        buildAndPostDataItems()
    }

    private fun reloadBlockData(type: BlockType) {
        // The empty row is used both for "no data" and, through buildErrorBlock, for load errors,
        // so the stored error decides what a tap does. For homes and claims, an error retries the
        // block and no error opens the add screen. For voting and city programs the empty row only
        // comes from an error, so a tap without an error does nothing. The news blocks hand the
        // retry to their own models.
        when (type) {
            BlockType.HOMES -> {
                if (viewData.blockErrorHouses != null) retryBlockHomes()
                else callAddHouseScreen()
            }
            BlockType.CLAIMS -> {
                if (viewData.blockErrorClaims != null) retryBlockClaims()
                else callAddClaimScreen()
            }
            BlockType.VOTING -> {
                if (viewData.blockErrorVoting != null) retryBlockVoting()
            }
            BlockType.CITY_PROGRAMS -> {
                if (viewData.blockErrorCityPrograms != null) retryBlockCityPrograms()
            }
            BlockType.CITY_NEWS -> {
                viewData.cityNewsModel.retry()
            }
            BlockType.NOTIFICATIONS -> {
                viewData.notificationsModel.retry()
            }
        }
    }

    private fun handleFooterAction(type: BlockType) {
        // Only the homes and claims footers have an action; the other footers do nothing when
        // tapped.
        when (type) {
            BlockType.HOMES -> callAddHouseScreen()
            BlockType.CLAIMS -> callAddClaimScreen()
            BlockType.VOTING -> { /* Не используется */ }
            BlockType.CITY_PROGRAMS -> { /* Не используется */ }
            BlockType.CITY_NEWS -> { /* Не используется */ }
            BlockType.NOTIFICATIONS -> { /* Не используется */ }
        }
    }

    private fun handleClickOnBlockItemHomeAction(item: BlockBodyHomeItem) {
        // Marking homes NEED_REFRESH makes the next CheckBlocksRefreshAction re-request the homes
        // block after the details screen.
        viewData.blockHousesState = MainTabViewData.BlockState.NEED_REFRESH
        // Rebuilds a Home from the row's own fields for the details screen and sets isMy to true;
        // it does not fetch anything.
        val data = Home().apply {
            extId = item.id
            name = item.alias
            avatarDefault = item.image
            address = item.address
            isMy = true
        }
        postActionDispatcher(MainTabRouterContract.TypeRouterAction.HomeDetailsScreenAction(data))
    }

    private fun handleClickOnBlockItemClaimsStatsAction(item: BlockBodyClaimsStatsItem.StatsType) {
        postActionDispatcher(MainTabRouterContract.TypeRouterAction.ClaimListScreenAction(item))
    }

    private fun handleClickOnBlockItemClaimAction(item: Claim) {
        // Claims are marked for refresh before opening details, so they are fetched again on
        // return.
        viewData.blockClaimsState = MainTabViewData.BlockState.NEED_REFRESH
        postActionDispatcher(MainTabRouterContract.TypeRouterAction.ClaimDetailsScreenAction(item.id))
    }

    private fun handleClickOnBlockItemVotingStatAction(item: VotingStatItem) {
        // The tapped statistic's filterId is passed on, so the voting list opens already filtered.
        postActionDispatcher(MainTabRouterContract.TypeRouterAction.VotingListScreenAction(item.filterId))
    }

    private fun handleClickOnBlockItemCityProgramAction(item: CityProgram) {
        postActionDispatcher(MainTabRouterContract.TypeRouterAction.CityProgramDetailsAction(item.id))
    }

    private fun handleClickOnShowCityProgramsMap() {
        postActionDispatcher(MainTabRouterContract.TypeRouterAction.CityProgramMapAction())
    }

    private fun callAddHouseScreen() {
        // Does nothing while blockHouses is null, for example while the block is loading or after
        // retryBlockHomes cleared it.
        viewData.blockHouses?.let {
            // When the house limit is reached, an info dialog is shown instead of opening the add
            // screen, and the homes state is left unchanged.
            if (it.isLimitReached) {
                val msg = AppDelegate.get().getString(R.string.fragment_my_homes_max_object_desc)
                postActionDispatcher(MainTabVmContract.TypeViewAction.ShowInfoDialogAction(msg))
            } else {
                viewData.blockHousesState = MainTabViewData.BlockState.NEED_REFRESH
                postActionDispatcher(MainTabRouterContract.TypeRouterAction.AddHouseScreenAction())
            }
        }
    }

    private fun callAddClaimScreen() {
        // Marked before leaving, so a newly added claim appears once the tab is checked again.
        viewData.blockClaimsState = MainTabViewData.BlockState.NEED_REFRESH
        postActionDispatcher(MainTabRouterContract.TypeRouterAction.AddClaimScreenAction(null))
    }

    /**
     * Checks are ordered from widest to narrowest. Loaded data with no city id (-1 when
     * locationItem or its city is null) forces a full reload, and so does a city change. Otherwise
     * each block marked NEED_REFRESH is requested again. Markers are not reset here; they return
     * to DATA only in the onObtained handlers. Example: after opening a claim, with city id 5 and
     * only claims marked, just ObtainBlockClaimsAction is posted and the list is rebuilt from the
     * current data.
     */
    private fun handleCheckBlocksRefreshAction() {

        val cityId = viewData.locationItem?.city?.id ?: -1L

        // While the view is still LOADING or in ERROR, a missing city id does not trigger a retry
        // here.
        if (viewData.viewState == ViewState.DATA && cityId == -1L) {
            retry()
            return
        }

        if (MainTabViewData.BlockState.NEED_REFRESH == viewData.blockCityState) {
            retry()
            return
        }

        if (MainTabViewData.BlockState.NEED_REFRESH == viewData.blockHousesState) {
            refreshBlockHomes()
        }
        if (MainTabViewData.BlockState.NEED_REFRESH == viewData.blockClaimsState) {
            refreshBlockClaims()
        }
        if (MainTabViewData.BlockState.NEED_REFRESH == viewData.blockVotingState) {
            refreshBlockVoting()
        }
        if (MainTabViewData.BlockState.NEED_REFRESH == viewData.blockCityProgramsState) {
            refreshBlockCityPrograms()
        }

        // Rebuilds even when no request was sent, so the list reflects the current viewData and
        // collapsing settings.
        buildAndPostDataItems()
    }

    /**
     * Reply subtypes not listed here reach the else branch and are ignored.
     */
    @Suppress("NON_EXHAUSTIVE_WHEN")
    private fun handleInteractorBackAction(action: MainTabInteractorContract.TypeInteractorBackAction) {
        // A reply whose mark() returns null is dropped.
        action.mark() ?: return
        when (action) {
            is MainTabInteractorContract.TypeInteractorBackAction.ObtainedBlockCollapsingConfigAction ->
                onObtainedBlockCollapsingConfig(action.data)
            is MainTabInteractorContract.TypeInteractorBackAction.ObtainedModuleConfigAction ->
                onObtainedConfig(action.data, action.throwable)
            is MainTabInteractorContract.TypeInteractorBackAction.ObtainedAreaWithCitiesAction ->
                onObtainedLocation(action.data, action.throwable)
            is MainTabInteractorContract.TypeInteractorBackAction.ObtainedBlockHousesAction ->
                onObtainedBlockHouses(action.data, action.throwable)
            is MainTabInteractorContract.TypeInteractorBackAction.ObtainedBlockClaimsAction ->
                onObtainedBlockClaims(action.data, action.throwable)
            is MainTabInteractorContract.TypeInteractorBackAction.ObtainedBlockVotingAction ->
                onObtainedBlockVoting(action.data, action.throwable)
            is MainTabInteractorContract.TypeInteractorBackAction.ObtainedBlockCityProgramsAction ->
                onObtainedBlockCityPrograms(action.data, action.throwable)
            else -> {}
        }
    }

    private fun onObtainedBlockCollapsingConfig(data: SharedPrefMainTabService.BlockCollapsingSettings) {
        // Only stored, with no rebuild; the flags take effect on the next buildAndPostDataItems
        // call, which any later block reply triggers.
        viewData.collapsingSettings = data
    }

    private fun onObtainedConfig(data: ModulesConfig?, throwable: Throwable?) {
        // True when any module item has the module's id; a null config or null item list gives
        // false.
        fun hasModule(data: ModulesConfig?, module: AppModule) = data?.moduleItems?.firstOrNull { it.id == module.id } != null
        viewData.modulesConfig = data
        // The error message is stored next to the data, so data and error can be set together or
        // both be null.
        viewData.blockErrorModulesConfig = throwable?.message
        viewData.isAllowBlockClaims = hasModule(data, AppModule.CLAIMS)
        viewData.isAllowBlockVoting = hasModule(data, AppModule.VOTING)
        viewData.isAllowBlockCityPrograms = hasModule(data, AppModule.CITY_PROGRAM) && "baseProd".contains("reg05")
        buildAndPostDataItems()
    }

    private fun onObtainedLocation(data: LocationItem?, throwable: Throwable?) {
        // A location error puts the whole screen into ERROR and reports it to the view. It returns
        // before locationItem is touched and without rebuilding the list.
        throwable?.let {
            viewData.viewState = ViewState.ERROR
            viewData.error = it.message
            postActionDispatcher(MainTabVmContract.TypeViewAction.ErrorAction(it))
            return
        }

        // Success also sets the city state to DATA, which clears a NEED_REFRESH set by the city
        // selector.
        viewData.viewState = ViewState.DATA
        viewData.blockCityState = MainTabViewData.BlockState.DATA
        viewData.locationItem = data
        buildAndPostDataItems()
    }

    private fun onObtainedBlockHouses(data: HousesInfo?, throwable: Throwable?) {
        // The state becomes DATA whether or not the request failed; buildHomesBlock decides what
        // to show from the data and error fields.
        viewData.blockHousesState = MainTabViewData.BlockState.DATA
        viewData.blockHouses = data
        viewData.blockErrorHouses = throwable?.message
        buildAndPostDataItems()
    }

    private fun onObtainedBlockClaims(data: ClaimsInfo?, throwable: Throwable?) {
        // Same storing pattern as homes; the claims builder also shows statistics whenever
        // blockClaims is non-null.
        viewData.blockClaimsState = MainTabViewData.BlockState.DATA
        viewData.blockClaims = data
        viewData.blockErrorClaims = throwable?.message
        buildAndPostDataItems()
    }

    private fun onObtainedBlockVoting(data: VotingStat?, throwable: Throwable?) {
        // Same storing pattern for the voting block.
        viewData.blockVotingState = MainTabViewData.BlockState.DATA
        viewData.blockVoting = data
        viewData.blockErrorVoting = throwable?.message
        buildAndPostDataItems()
    }
    private fun onObtainedBlockCityPrograms(
        data: Pair<List<CityProgram>, StatisticsResponse>?,
        throwable: Throwable?
    ) {
        viewData.blockCityProgramsState = MainTabViewData.BlockState.DATA
        // The pair is wrapped once into BlockBodyCityProgramsItem, so buildCityProgramsBlock can
        // add the stored value to the list as it is. A null reply stores null.
        viewData.blockCityPrograms = data?.let {
            BlockBodyCityProgramsItem(
                it.first,
                it.second
            )
        }
        viewData.blockErrorCityPrograms = throwable?.message
        buildAndPostDataItems()
    }

    /**
     * Builds the whole list from scratch on every call: fixed top rows, one block per enabled
     * widget in the user's chosen order, each followed by an 8-high divider, then the footer and
     * the optional useful services row. The complete list is posted each time.
     */
    private fun buildAndPostDataItems() {

        val context = AppDelegate.get()

        val items = mutableListOf<MainTabItem>()

        items.add(InfoBannerItem())
        items.add(DividerItem(height = 16, colorDivider = R.color.colorPrimary))
        // This build flag shows a logo row in place of the location row; without it, the location
        // row appears only once location has loaded.
        if (BuildConfig.DEFAULT_CITY_ENABLED) {
            items.add(LogoItem())
        } else {
            viewData.locationItem?.let { items.add(it) }
        }

        // Divider between
        items.add(DividerItem(height = 8, colorDivider = R.color.colorPrimary))

        // Quick commands
        viewData.modulesConfig?.let { config ->
            config.quickCommands
                ?.takeIf { it.isNotEmpty() }
                ?.let { items.add(QuickCommandsItem(it)) }
        }

        // Divider between
        items.add(DividerItem(height = 8, colorDivider = R.color.colorPrimary))

        // The widget preferences set both which blocks appear and their order; disabled entries
        // are skipped before anything is added.
        val visibleItems = MainWidgetsPreferencesFragment.getItems(context)

        visibleItems.forEach { item ->

            if (!item.enabled) return@forEach

            // A null result means the id is not an app module; such ids are handled by the else
            // branch below.
            val module = AppModule.getById(item.id)

            if (module != null) {
                // Module ids not listed here get no block, only the divider added after the when.
                when (module.id) {
                    AppModule.CITY_PROGRAM.id ->
                        buildCityProgramsBlock(context, items)
                    AppModule.CLAIMS.id ->
                        buildClaimsBlock(context, items)
                    AppModule.VOTING.id ->
                        buildVotingBlock(context, items)
                    AppModule.CITY_NEWS.id ->
                        buildNewsBlock(item.title, BlockType.CITY_NEWS, context, items)
                    AppModule.NOTIFICATIONS.id ->
                        buildNewsBlock(item.title, BlockType.NOTIFICATIONS, context, items)
                }
            }
            else {
                // Homes block has no app module of its own
                when (item.id) {
                    // This id builds the homes block; any other unknown id adds only the trailing
                    // divider.
                    1000L ->
                        buildHomesBlock(context, items)
                }
            }

            // Divider between
            items.add(DividerItem(height = 8, colorDivider = R.color.colorPrimary))
        }

        items.add(FooterItem())

        // The useful services row appears only when the config contains the EXTERNAL_LINKS module
        // and has at least one external link; the module's title is used for the row.
        viewData.modulesConfig?.let { modulesConfig ->
            modulesConfig.findModule(AppModule.EXTERNAL_LINKS)?.let { module ->
                modulesConfig.externalLinks.takeIf { it.isNotEmpty() }?.let {
                    items.add(UsefulServicesItem(module.title, it, true))
                }
            }
        }

        postActionDispatcher(MainTabVmContract.TypeViewAction.DataItemsAction(items))
    }

    /**
     * Adds a header with the house notice total, 0 while loading. When collapsed, only the header
     * is added. Otherwise the checks go in order: null data gives a loading row, an error gives an
     * error row, no houses gives an empty row, and a list gives one row per house. Example: two
     * houses give header, house, divider, house, divider, action footer. The list path returns
     * early, so the plain footer at the end is added only in the other cases.
     */
    private fun buildHomesBlock(ctx: Context, items: MutableList<MainTabItem>) {

        val blockData = viewData.blockHouses
        val blockError = viewData.blockErrorHouses

        // Header
        val isBlockCollapsed = viewData.collapsingSettings.isCollapsedBlockHome
        items.add(
            BlockHeaderItem(
                type = BlockType.HOMES,
                title = ctx.getString(R.string.fragment_maintab_block_homes_title),
                counter = blockData?.totalNotices ?: 0,
                isCollapsed = isBlockCollapsed,
                enableRoundedFooter = isBlockCollapsed)
        )

        if (isBlockCollapsed) return

        if (blockData == null) {
            items.add(BlockLoadingItem())
        } else if (blockError != null) {
            items.add(buildErrorBlock(ctx, BlockType.HOMES))
            items.add(DividerItem(height = 8, colorDivider = android.R.color.white))
        } else {
            if (blockData.houses.isNullOrEmpty()) {
                items.add(BlockBodyEmptyItem(
                    type = BlockType.HOMES,
                    title = ctx.getString(R.string.fragment_maintab_block_homes_action_title),
                    description = ctx.getString(R.string.fragment_maintab_block_homes_desc),
                    icon = R.drawable.ic_add_home_white_24dp))
                items.add(DividerItem(height = 8, colorDivider = android.R.color.white))
            } else {
                blockData.houses!!
                    .map {
                        BlockBodyHomeItem(
                            id = it.id,
                            image = if (it.customAvatar.isEmpty()) it.avatar else it.customAvatar,
                            counter = it.countNotices,
                            alias = it.name,
                            address = it.address,
                            companyName = it.houseInfo
                        )
                    }.apply {
                        forEach {
                            items.add(it)
                            items.add(DividerItem(
                                marginLeft = 16,
                                marginRight = 16,
                                colorDivider = R.color.gray_light_2,
                                colorBackground = android.R.color.white))
                        }
                    }

                items.add(BlockFooterItem(
                    type = BlockType.HOMES,
                    actionName = ctx.getString(R.string.fragment_maintab_block_homes_action_title),
                    actionIcon = R.drawable.ic_add_home_accent_color_24dp))

                // Skips the plain footer below, because the list already ends with the action
                // footer.
                return
            }
        }

        items.add(BlockFooterItem(type = BlockType.HOMES))
    }

    /**
     * Same shape as buildHomesBlock, but the statistics row is added whenever blockClaims is
     * non-null, even when an error is also set. Its counts fall back to 0 and its names may be
     * null.
     */
    private fun buildClaimsBlock(ctx: Context, items: MutableList<MainTabItem>) {

        val blockData = viewData.blockClaims
        val blockError = viewData.blockErrorClaims

        // Header
        val isBlockCollapsed = viewData.collapsingSettings.isCollapsedBlockClaims
        items.add(
            BlockHeaderItem(
                type = BlockType.CLAIMS,
                title = ctx.getString(R.string.fragment_maintab_block_claims_title),
                counter = blockData?.totalNotices ?: 0,
                isCollapsed = isBlockCollapsed,
                enableRoundedFooter = isBlockCollapsed)
        )

        if (isBlockCollapsed) return

        if (blockData == null) {
            items.add(BlockLoadingItem())
        } else {

            blockData.statistic?.let {
                items.add(BlockBodyClaimsStatsItem(
                    it.active?.count ?: 0,
                    it.active?.name,
                    it.archive?.count ?: 0,
                    it.archive?.name))
                items.add(DividerItem(height = 8, colorDivider = android.R.color.white))
            }

            if (blockError != null) {
                items.add(buildErrorBlock(ctx, BlockType.CLAIMS))
                items.add(DividerItem(height = 8, colorDivider = android.R.color.white))
            } else {
                if (blockData.claims.isNullOrEmpty()) {
                    items.add(BlockBodyEmptyItem(
                        type = BlockType.CLAIMS,
                        title = ctx.getString(R.string.fragment_maintab_block_claims_action_title),
                        description = ctx.getString(R.string.fragment_maintab_block_claims_desc),
                        icon = R.drawable.ic_add_claim_white_24dp))
                    items.add(DividerItem(height = 8, colorDivider = android.R.color.white))
                } else {
                    blockData.claims!!
                        .map {
                            BlockBodyClaimItem(
                                claim = it
                            )
                        }.apply {
                            forEach {
                                items.add(it)
                                items.add(DividerItem(
                                    marginLeft = 16,
                                    marginRight = 16,
                                    colorDivider = R.color.gray_light_2,
                                    colorBackground = android.R.color.white))
                            }
                        }

                    items.add(BlockFooterItem(
                        type = BlockType.CLAIMS,
                        actionName = ctx.getString(R.string.fragment_maintab_block_claims_action_title),
                        actionIcon = R.drawable.ic_add_circle_accent_color_24dp))

                    // Skips the plain footer below, because the list already ends with the action
                    // footer.
                    return
                }
            }
        }

        items.add(BlockFooterItem(type = BlockType.CLAIMS))
    }

    /**
     * News blocks draw their content from a model kept in viewData and not from a fetched block
     * field, so this method only picks the collapse flag, footer title and model by type. Their
     * header counter is 0, and any other type is treated as collapsed.
     */
    private fun buildNewsBlock(title: CharSequence, type: BlockType, ctx: Context, items: MutableList<MainTabItem>) {

        val isBlockCollapsed = when (type) {
            BlockType.CITY_NEWS -> viewData.collapsingSettings.isCollapsedBlockCityNews
            BlockType.NOTIFICATIONS -> viewData.collapsingSettings.isCollapsedBlockNotifications
            else -> true
        }

        // Header
        items.add(BlockHeaderItem(
            type = type,
            title = title.toString(),
            counter = 0,
            isCollapsed = isBlockCollapsed,
            enableRoundedFooter = isBlockCollapsed)
        )

        if (isBlockCollapsed) return

        val footerTitle = when (type) {
            BlockType.CITY_NEWS -> "Читать новости"
            BlockType.NOTIFICATIONS -> "Смотреть оповещения"
            else -> null
        }

        val model = when (type) {
            BlockType.CITY_NEWS -> viewData.cityNewsModel
            BlockType.NOTIFICATIONS -> viewData.notificationsModel
            else -> viewData.cityNewsModel
        }

        // The row holds the model itself, and reloadBlockData retries through that same model.
        items.add(BlockNewsItem(model, footerTitle, type))
        items.add(BlockFooterItem(type = type))
    }

    /**
     * The voting header counter is the unread count of active votings, 0 while loading. There is
     * no empty state: loaded data is shown as one statistics row. The plain footer is added in
     * every non-collapsed case.
     */
    private fun buildVotingBlock(ctx: Context, items: MutableList<MainTabItem>) {

        val blockData = viewData.blockVoting
        val blockError = viewData.blockErrorVoting

        // Header
        val isBlockCollapsed = viewData.collapsingSettings.isCollapsedBlockVoting
        items.add(
            BlockHeaderItem(
                type = BlockType.VOTING,
                title = ctx.getString(R.string.fragment_maintab_block_voting_title),
                counter = blockData?.active?.countUnread ?: 0,
                isCollapsed = isBlockCollapsed,
                enableRoundedFooter = isBlockCollapsed)
        )

        if (isBlockCollapsed) return

        if (blockData == null) {
            items.add(BlockLoadingItem())
        } else if (blockError != null) {
            items.add(buildErrorBlock(ctx, BlockType.VOTING))
            items.add(DividerItem(height = 8, colorDivider = android.R.color.white))
        } else {
            items.add(BlockBodyVotingItem(statistic = blockData))
            items.add(DividerItem(height = 8, colorDivider = android.R.color.white))
        }

        // Footer
        items.add(BlockFooterItem(type = BlockType.VOTING))
    }

    /**
     * The city programs header uses a fixed title and a 0 counter. The stored
     * BlockBodyCityProgramsItem is added directly as the body, followed by the plain footer.
     */
    private fun buildCityProgramsBlock(ctx: Context, items: MutableList<MainTabItem>) {

        val blockData = viewData.blockCityPrograms
        val blockError = viewData.blockErrorCityPrograms

        // Header
        val isBlockCollapsed = viewData.collapsingSettings.isCollapsedBlockCityPrograms
        items.add(
            BlockHeaderItem(
                type = BlockType.CITY_PROGRAMS,
                title = "Городские проекты",
                counter = 0,
                isCollapsed = isBlockCollapsed,
                enableRoundedFooter = isBlockCollapsed)
        )

        if (isBlockCollapsed) return

        when {
            blockData == null -> {
                items.add(BlockLoadingItem())
            }
            blockError != null -> {
                items.add(buildErrorBlock(ctx, BlockType.CITY_PROGRAMS))
                items.add(DividerItem(height = 8, colorDivider = android.R.color.white))
            }
            else -> {
                items.add(blockData)
                items.add(
                    DividerItem(
                        height = 8,
                        colorDivider = android.R.color.white
                    )
                )
            }
        }

        // Footer
        items.add(BlockFooterItem(BlockType.CITY_PROGRAMS))
    }

    /**
     * The error row reuses the empty-row type with no title and a refresh icon. Tapping it sends
     * ClickOnBlockEmptyAction, and reloadBlockData retries the block because its error field is
     * set.
     */
    private fun buildErrorBlock(context: Context, type: BlockType) =
        BlockBodyEmptyItem(
            type = type,
            description = context.getString(R.string.msg_can_not_load),
            icon = R.drawable.ic_refresh_white_24dp)
}
