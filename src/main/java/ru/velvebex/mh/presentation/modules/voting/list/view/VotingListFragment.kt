/*
 * Shows a list of voting items and routes all behaviour through an action dispatcher. Views, the
 * menu, list items and results from child screens send user actions to the dispatcher. View
 * actions coming back switch the layout state, fill the adapter, relabel the two filter chips or
 * open a filter picker. The DI component is created in onActivityCreated, after onCreateView, so
 * vm and dispatcher are lazy and are only read once it exists. The optional filter id travels from
 * newInstance through the fragment arguments into the component factory.
 */
package ru.velvebex.mh.presentation.modules.voting.list.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.afollestad.materialdialogs.MaterialDialog
import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.arch.dsp.action.RetentiveAction
import ru.velvebex.mh.arch.dsp.action.ViewAction
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.dispatcher.ViewSubscriber
import ru.velvebex.mh.arch.dsp.router.manageBy
import ru.velvebex.mh.arch.dsp.view.AndroidComponent
import ru.velvebex.mh.arch.dsp.viewmodel.ViewState
import ru.velvebex.mh.data.model.presentation.voting.VotingFilter
import ru.velvebex.mh.data.model.presentation.voting.VotingItem
import ru.velvebex.mh.databinding.FragmentVotingListBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.ListConfig
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener
import ru.velvebex.mh.presentation.common.view.helpers.DividerItemDecoration
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract.TypeUserAction.ClickOnFilterStatusAction
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract.TypeUserAction.ClickOnFilterTypesAction
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract.TypeUserAction.ClickOnItemAction
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract.TypeUserAction.ClickOnReadAllAction
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract.TypeUserAction.RefreshAction
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract.TypeUserAction.RetryAction
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract.TypeUserAction.SelectFilterStatusAction
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract.TypeUserAction.SelectFilterTypesAction
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract.TypeViewAction.DataAction
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract.TypeViewAction.ErrorAction
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract.TypeViewAction.LoadingAction
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract.TypeViewAction.SetFilterStatusSelectorAction
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract.TypeViewAction.SetFilterTypeSelectorAction
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract.TypeViewAction.ShowStatusFiltersDialogAction
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract.TypeViewAction.ShowTypesFiltersDialogAction
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListComponent
import ru.velvebex.mh.presentation.modules.voting.list.view.adapters.DataDelegate
import ru.velvebex.mh.presentation.modules.voting.list.viewmodel.VotingListVm
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.ui.LegacyModuleRootFragment

class VotingListFragment : LegacyModuleRootFragment(), AndroidComponent,
    ActionClickListener {

	private lateinit var adapter: BindableAdapter<List<VotingItem>>

	private lateinit var diComponent: VotingListComponent

	/**
	 * Reading this before onActivityCreated assigns diComponent throws, because diComponent is
	 * lateinit. The listeners set in onCreateView only read the dispatcher when they fire, so they
	 * work.
	 */
	private val vm: VotingListVm by lazy { diComponent.viewModel }

	private val dispatcher: ActionDispatcher by lazy { diComponent.dispatcher }

	private lateinit var binding: FragmentVotingListBinding

	private var filterDialog: MaterialDialog? = null

	/**
	 * Each read goes through binding, so this is only usable while the view exists.
	 */
	private val filterStatusView: View
		get() = binding.filterStatus

	private val filterTypesView: View
		get() = binding.filterTypes

	override fun getModuleKind(): CityConfig.Module.Kind {
		return CityConfig.Module.Kind.VOTING
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_voting_list, container, false)
		setHasOptionsMenu(true)
		with(view){
			// The layout must be a data-binding layout; otherwise bind returns null and the !!
			// throws.
			binding = DataBindingUtil.bind(view)!!

			// DataDelegate gets this fragment as its click listener, so item clicks come back
			// through onActionClick.
			adapter = BindableAdapter(DataDelegate(this@VotingListFragment))
			ListConfig.Builder(adapter)
					.setItemAnimator(DefaultItemAnimator())
					.setHasFixedSize(true)
					.addItemDecoration(DividerItemDecoration(activity, R.drawable.divider_horizontal_transparent_large, true))
					.build(activity)
					.applyConfig(activity, binding.rvData)

			// The error and empty placeholders both retry the same way.
			binding.nvError.setOnBtnClickListener { dispatcher.dispatch(RetryAction()) }
			binding.nvEmpty.setOnBtnClickListener { dispatcher.dispatch(RetryAction()) }
			binding.refresh.setOnRefreshListener { dispatcher.dispatch(RefreshAction()) }

			// Sets the default label; SetFilterStatusSelectorAction later replaces it with the
			// chosen filter's name.
			filterStatusView.findViewById<TextView>(R.id.txt_filter_name).setText(R.string.str_status)
			filterStatusView.setOnClickListener { dispatcher.dispatch(ClickOnFilterStatusAction()) }

			filterTypesView.findViewById<TextView>(R.id.txt_filter_name).setText(R.string.str_type)
			filterTypesView.setOnClickListener { dispatcher.dispatch(ClickOnFilterTypesAction()) }
		}
		return view
	}

	override fun getSupportFragmentManager(): FragmentManager? {
		return getFragmentManager()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only an OK result carrying an intent whose action matches one of the two strings reloads
		// the list; every other result is ignored.
		if (resultCode == Activity.RESULT_OK && data != null) {
			when (data.action) {
				"ACTION_VOTING_WAS_READ",
					"ACTION_VOTING_WAS_VOTED" -> dispatcher.dispatch(RefreshAction())
			}
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// newInstance only sets arguments for a non-null id. So with no id, arguments is null and
		// f is null, while newInstance(5) gives f = 5.
		val f = arguments?.getLong(ARG_FILTER_ID)
		val votingListComponent = AppDelegate.get()
				.presentationComponents()
				.votingListComponentFactory()
				.create(this, f)
		votingListComponent.inject(this)
		// The router is tied to the view lifecycle, not the fragment's, matching the dispatcher
		// subscription below.
		votingListComponent.router.manageBy(viewLifecycleOwner)
		// State is restored before observeAction subscribes, so the first view actions already
		// reflect the saved state.
		votingListComponent.viewModel.restoreInstanceState(savedInstanceState)
		this.diComponent = votingListComponent
		observeAction()
	}

	override fun onDestroyView() {
		NotifyDialogs.dismissDialog(filterDialog)
		super.onDestroyView()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// The view model writes into outState first, and the bundle it returns is what the
		// superclass saves.
		super.onSaveInstanceState(vm.saveInstanceState(outState))
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.menu_votings, menu)
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The read-all item is consumed here; every other item falls through to the default
		// handling.
		return if (item.itemId == R.id.menu_item_read_all) {
			dispatcher.dispatch(ClickOnReadAllAction())
			true

		} else {
			super.onOptionsItemSelected(item)
		}
	}

	override fun onActionClick(view: View, actionType: String, model: Any) {
		// Only the "click" action type is forwarded. The model is cast to VotingItem, so any other
		// model type would throw.
		if (actionType == "click") {
			dispatcher.dispatch(ClickOnItemAction(model as VotingItem))
		}
	}

	private fun observeAction() {
		dispatcher.subscribe(viewLifecycleOwner, object : ViewSubscriber() {

			override fun onViewAction(action: ViewAction) {

				// Each view action is cast to RetentiveAction, and only those with a non-null mark
				// are handled. Action types not listed fall to the else branch and are ignored.
				if ((action as RetentiveAction).mark() != null) {
					when (action) {
						is LoadingAction -> {
							binding.setState(ViewState.LOADING)
						}
						is ErrorAction -> {
							binding.setState(ViewState.ERROR)
							// The error message comes straight from the throwable and may be null.
							binding.nvError.setMessage(action.error.message)
						}
						is DataAction -> {
							handleDataAction(action)
						}
						is ShowTypesFiltersDialogAction -> {
							showFilterDialog(FilterType.TYPE, action.types)
						}
						is ShowStatusFiltersDialogAction -> {
							showFilterDialog(FilterType.STATUS, action.status)
						}
						is SetFilterStatusSelectorAction -> {
							// A null item clears the chip back to its default status label.
							filterStatusView.findViewById<TextView>(R.id.txt_filter_name).text = action.item?.name ?: getString(R.string.str_status)
						}
						is SetFilterTypeSelectorAction -> {
							filterTypesView.findViewById<TextView>(R.id.txt_filter_name).text = action.item?.name ?: getString(R.string.str_type)
						}
						else -> return
					}
				}
			}
		})
	}

	private fun handleDataAction(action: DataAction) {
		val data = action.data
		// A null or empty list shows the empty placeholder, and any non-empty list shows the data.
		// For example, [] gives EMPTY and three items give DATA.
		val state = if (data.isNullOrEmpty()) ViewState.EMPTY else ViewState.DATA
		binding.setState(state)
		// Stops the pull-to-refresh spinner whichever state results.
		binding.refresh.setRefreshing(false)
		adapter.setItems(data)
		adapter.notifyDataSetChanged()
	}

	private fun showFilterDialog(type: FilterType, items: List<VotingFilter>) {
		@StringRes val title = if (type == FilterType.STATUS) R.string.str_status else R.string.str_type
		val names: MutableList<CharSequence> = items.map { it.name }.toMutableList()
		// Ids are narrowed to Int so the dialog can carry them as item view ids; the item callback
		// widens v.id back to Long.
		val ids: IntArray = items.map { it.id.toInt() }.toIntArray()
		// With no filter options no dialog is shown, so filterDialog keeps its previous value.
		if (names.isEmpty()) {
			return
		}

		// The current selection decides whether the clear button is added below.
		val selectedFilter = when (type) {
			FilterType.STATUS -> vm.getViewData().selectedStatusFilter
			FilterType.TYPE -> vm.getViewData().selectedTypeFilter
		}
		val builder = MaterialDialog.Builder(requireContext())
				.title(title)
				.items(names)
				.itemsIds(ids)
				.contentColorRes(R.color.colorAccent)
				.negativeColorRes(R.color.gray_dark)
				.negativeText(android.R.string.cancel)
				.itemsCallback { _, v, _, text ->
					val filter = VotingFilter(v.id.toLong(), text.toString())
					// A picked item becomes a VotingFilter rebuilt from the clicked view's id and
					// text.
					when (type) {
						FilterType.STATUS -> dispatcher.dispatch(SelectFilterStatusAction(filter))
						FilterType.TYPE -> dispatcher.dispatch(SelectFilterTypesAction(filter))
					}
				}
				.onNegative { _,_ -> }

		// The clear button only appears while a filter of this type is selected. It dispatches a
		// null filter, which the selector actions turn back into the default chip label.
		if (selectedFilter != null) {
			builder.neutralColorRes(R.color.red)
					.neutralText(R.string.str_clean)
					.onNeutral { _, _ ->
						when (type) {
							FilterType.STATUS -> dispatcher.dispatch(SelectFilterStatusAction(null))
							FilterType.TYPE -> dispatcher.dispatch(SelectFilterTypesAction(null))
						}
					}
		}

		// Kept so onDestroyView can dismiss it; opening another dialog replaces the reference.
		filterDialog = builder.build()
		filterDialog?.show()
	}

	/**
	 * Selects the dialog title, the selected filter to read and the action dispatched for one
	 * dialog.
	 */
	private enum class FilterType {
		STATUS, TYPE
	}

	companion object {

		val TAG = "VotingListFragment"

		/**
		 * Resolves to "VotingListFragment_ARG_FILTER_ID", shared by newInstance and
		 * onActivityCreated.
		 */
		val ARG_FILTER_ID = "${TAG}_ARG_FILTER_ID"

		/**
		 * A null filterId leaves arguments unset, which onActivityCreated reads as no filter.
		 */
		fun newInstance(filterId: Long?): Fragment {
			return VotingListFragment().also {
				if (filterId != null) {
					it.arguments = Bundle().apply{
						putLong(ARG_FILTER_ID, filterId)
					}
				}
			}
		}
	}
}
