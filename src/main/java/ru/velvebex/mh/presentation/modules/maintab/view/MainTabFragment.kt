/*
 * Shows the Home tab as one RecyclerView, fed by a BindableAdapter with a delegate for each kind
 * of MainTabItem. Clicks from the delegates, from the error and empty views and from
 * pull-to-refresh become user actions sent through the ActionDispatcher. The fragment subscribes
 * to the same dispatcher for view actions, which switch the binding's state, fill the adapter or
 * show an info dialog. The DI component is only created in onActivityCreated, after onCreateView,
 * so vm and dispatcher stay lazy and must not be read before then. The view model saves and
 * restores its own state through the fragment's Bundle.
 */
package ru.velvebex.mh.presentation.modules.maintab.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.arch.dsp.action.ViewAction
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.dispatcher.ViewSubscriber
import ru.velvebex.mh.arch.dsp.router.manageBy
import ru.velvebex.mh.arch.dsp.view.AndroidComponent
import ru.velvebex.mh.arch.dsp.viewmodel.ViewState
import ru.velvebex.mh.data.model.presentation.config.ExternalLink
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.databinding.FragmentMaintabBinding
import ru.velvebex.mh.navigation.navigateTo
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabRouterContract.TypeRouterAction.CityProgramsScreenAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeUserAction.CheckBlocksRefreshAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeUserAction.ClickOnBlockCollapsingAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeUserAction.ClickOnBlockEmptyAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeUserAction.ClickOnBlockFooterAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeUserAction.ClickOnBlockItemCityProgramAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeUserAction.ClickOnBlockItemClaimAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeUserAction.ClickOnBlockItemClaimsStatsAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeUserAction.ClickOnBlockItemHomeAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeUserAction.ClickOnBlockItemVotingStatAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeUserAction.ClickOnCitySelectorAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeUserAction.ClickOnQuickCommandAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeUserAction.ClickOnShowCityProgramsMap
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeUserAction.RefreshAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeUserAction.RetryAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeViewAction.DataItemsAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeViewAction.ErrorAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeViewAction.LoadingAction
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabVmContract.TypeViewAction.ShowInfoDialogAction
import ru.velvebex.mh.presentation.modules.maintab.di.MainTabComponent
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.BlockBodyCityProgramsDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.BlockBodyClaimDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.BlockBodyClaimsStatsDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.BlockBodyEmptyDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.BlockBodyHomeDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.BlockBodyNewsDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.BlockBodyVotingDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.BlockFooterDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.BlockHeaderDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.BlockLoadingDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.DividerDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.FooterDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.InfoBannerDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.LocationDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.LogoDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.QuickCommandsDelegate
import ru.velvebex.mh.presentation.modules.maintab.view.adapters.UsefulServicesDelegate
import ru.velvebex.mh.presentation.modules.maintab.viewmodel.MainTabVm
import ru.velvebex.mh.presentation.modules.usefulservices.UsefulServicesListFragment

/**
 * The Home tab: a list of widgets (city, quick commands, homes, claims, polls, city programs,
 * news, useful services) built by MainTabVm and delivered as DataItemsAction.
 */
class MainTabFragment : Fragment(), AndroidComponent, ActionClickListener {

    /**
     * Holds the whole widget list, which is replaced on every DataItemsAction.
     */
    private lateinit var adapter: BindableAdapter<List<MainTabItem>>

    /**
     * Built per fragment instance in onActivityCreated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var diComponent: MainTabComponent

    /**
     * diComponent is assigned in onActivityCreated; the listeners set in onCreateView read the
     * dispatcher only when they fire.
     */
    private val vm: MainTabVm by lazy { diComponent.getViewModel() }

    /**
     * Resolved on first use, which is observeAction. From then on the subscription and every click
     * listener share this one dispatcher.
     */
    private val dispatcher: ActionDispatcher by lazy { diComponent.getDispatcher() }

    private lateinit var binding: FragmentMaintabBinding

    /**
     * Kept so that onDestroyView can close the dialog together with the view.
     */
    private var infoDialog: MaterialDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_maintab, container, false)
        // The !! makes a layout without data binding fail here at once with a
        // NullPointerException.
        binding = DataBindingUtil.bind(view)!!

        // Each delegate renders one kind of MainTabItem. Those given a lambda turn a click into
        // the matching user action, and header, empty and footer clicks pass on only the block's
        // type. City program events and useful service cards are sorted out by the private methods
        // below, and FooterDelegate reports to onActionClick.
        adapter = BindableAdapter(
            InfoBannerDelegate(),
            DividerDelegate(),
            LogoDelegate(),
            LocationDelegate { dispatcher.dispatch(ClickOnCitySelectorAction()) },
            QuickCommandsDelegate { dispatcher.dispatch(ClickOnQuickCommandAction(it)) },
            BlockHeaderDelegate { dispatcher.dispatch(ClickOnBlockCollapsingAction(it.type)) },
            BlockLoadingDelegate(),
            BlockBodyEmptyDelegate { dispatcher.dispatch(ClickOnBlockEmptyAction(it.type)) },
            BlockBodyHomeDelegate { dispatcher.dispatch(ClickOnBlockItemHomeAction(it)) },
            BlockBodyClaimDelegate { dispatcher.dispatch(ClickOnBlockItemClaimAction(it)) },
            BlockBodyClaimsStatsDelegate { dispatcher.dispatch(ClickOnBlockItemClaimsStatsAction(it)) },
            BlockBodyVotingDelegate { dispatcher.dispatch(ClickOnBlockItemVotingStatAction(it)) },
            BlockBodyCityProgramsDelegate { onCityProgramsAction(it) },
            BlockBodyNewsDelegate(),
            BlockFooterDelegate { dispatcher.dispatch(ClickOnBlockFooterAction(it.type)) },
            FooterDelegate(this),
            UsefulServicesDelegate { onUsefulServiceClick(it) }
        )
        binding.rvData.layoutManager = LinearLayoutManager(activity)
        binding.rvData.adapter = adapter

        // Both the error view and the empty view send RetryAction, so an empty result is retried
        // the same way as a failed one.
        binding.nvError.setOnBtnClickListener { dispatcher.dispatch(RetryAction()) }
        binding.nvEmpty.setOnBtnClickListener { dispatcher.dispatch(RetryAction()) }
        // The refresh spinner is turned off only when an ErrorAction or a DataItemsAction arrives.
        binding.refresh.setOnRefreshListener { dispatcher.dispatch(RefreshAction()) }
        return view
    }

    /**
     * Returns the manager that holds this fragment, which is the one AndroidComponent callers get
     * to work with.
     */
    override fun getSupportFragmentManager(): FragmentManager? {
        return parentFragmentManager
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The factory receives this fragment, so the component belongs to this instance and is
        // built anew each time onActivityCreated runs.
        val mainTabComponent = AppDelegate.get()
            .presentationComponents()
            .mainTabComponentFactory()
            .create(this)
        mainTabComponent.inject(this)
        // The router follows the view lifecycle and stops with the view.
        mainTabComponent.getRouter().manageBy(viewLifecycleOwner)
        // Gets the Bundle that onSaveInstanceState filled, or null on a first start.
        mainTabComponent.getViewModel().restoreInstanceState(savedInstanceState)
        // The steps above use the local component because vm and dispatcher read diComponent, and
        // it is assigned only here.
        this.diComponent = mainTabComponent
        // Has to come after the assignment, because observeAction reaches the dispatcher through
        // diComponent.
        observeAction()
    }

    /**
     * Coming back from a screen opened from a block lets the view model reload the blocks it
     * marked for refresh.
     */
    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, which comes after onActivityCreated, so the dispatcher is
        // ready by then.
        dispatcher.dispatch(CheckBlocksRefreshAction())
    }

    override fun onDestroyView() {
        // Closes the last info dialog together with the view.
        NotifyDialogs.dismissDialog(infoDialog)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // outState is handed to the view model first, and the Bundle it returns is what super
        // receives. This needs diComponent, so it relies on onActivityCreated having run.
        super.onSaveInstanceState(vm.saveInstanceState(outState))
    }

    /**
     * The footer's preferences button opens the home widgets settings.
     */
    override fun onActionClick(clickedView: View, actionItem: String, actionItemData: Any) {
        // Any action name from the footer other than "tap" is ignored.
        if (actionItem == "tap") {
            startActivity(StackNavigationActivity.createIntent(requireContext(),
                FragmentDescriptor(MainWidgetsPreferencesFragment::class.java)))
        }
    }

    private fun onCityProgramsAction(action: BlockBodyCityProgramsDelegate.Action) {
        // A tap on a program passes that program on. For a button press, only the value 1 opens
        // the map. Any other value, not just 2, sends CityProgramsScreenAction, a router action
        // that goes through the same dispatcher.
        when (action) {
            is BlockBodyCityProgramsDelegate.CityProgramTap ->
                dispatcher.dispatch(ClickOnBlockItemCityProgramAction(action.cityProgram))
            is BlockBodyCityProgramsDelegate.ButtonTap ->
                // 1 - show map, 2 - show list
                if (action.button == 1) dispatcher.dispatch(ClickOnShowCityProgramsMap())
                else dispatcher.dispatch(CityProgramsScreenAction())
        }
    }

    /**
     * Null is the "more" card: it opens the whole list of useful services.
     */
    private fun onUsefulServiceClick(link: ExternalLink?) {
        if (link == null) {
            // Opens UsefulServicesListFragment alone in StackNavigationActivity, with null
            // arguments.
            startActivity(StackNavigationActivity.createIntent(requireContext(),
                listOf(FragmentDescriptor(UsefulServicesListFragment::class.java, null)), true))
        } else {
            // A link with a null url is ignored. Otherwise the url is parsed into a Uri and handed
            // to navigateTo with false.
            link.url?.let { navigateTo(Uri.parse(it), false, requireContext()) }
        }
    }

    private fun observeAction() {
        // The subscription is bound to viewLifecycleOwner, so it follows the view and not the
        // fragment.
        dispatcher.subscribe(viewLifecycleOwner, object : ViewSubscriber() {

            override fun onViewAction(action: ViewAction) {
                // Unmarked actions are dropped before the type check. Even a DataItemsAction
                // without a mark never reaches the list.
                if (action.mark() != null) {
                    when (action) {
                        is LoadingAction -> {
                            // Only the state changes here; a running refresh spinner stays on
                            // until data or an error arrives.
                            binding.setState(ViewState.LOADING)
                        }
                        is ErrorAction -> {
                            // An error stops pull-to-refresh and shows the error's message on the
                            // error view, whose button sends RetryAction.
                            binding.setState(ViewState.ERROR)
                            binding.refresh.setRefreshing(false)
                            binding.nvError.setMessage(action.error.message)
                        }
                        is DataItemsAction -> {
                            handleDataItemsAction(action)
                        }
                        is ShowInfoDialogAction -> {
                            // The dialog is stored for onDestroyView. requireActivity throws if
                            // the fragment is no longer attached.
                            infoDialog = NotifyDialogs.getInfoDialog(requireActivity(), action.message).show()
                        }
                        else -> return
                    }
                }
            }
        })
    }

    private fun handleDataItemsAction(action: DataItemsAction) {
        val data = action.data
        // For example, a DataItemsAction with zero items shows the empty view and its retry
        // button, and any other count shows the list.
        binding.setState(if (data.isEmpty()) ViewState.EMPTY else ViewState.DATA)
        binding.refresh.setRefreshing(false)
        // The adapter takes the whole new list and is told that everything changed, so every row
        // is bound again with no diffing.
        adapter.setItems(data)
        adapter.notifyDataSetChanged()
    }

    companion object {

        /**
         * Takes no arguments, because everything the tab shows comes from the view model.
         */
        fun newInstance(): Fragment = MainTabFragment()
    }
}
