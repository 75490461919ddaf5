/*
 * Shows one rental agreement as a single scrolling list: a header section built here, followed by
 * the agreement's feed and a status adapter inherited from BaseUpdateFeedFragment, all joined in
 * one ConcatAdapter. The agreement id from the arguments configures both the details view model
 * and the feed view model. LiveData observers on the details data, delete and notification-toggle
 * responses rebuild the action row and header whenever any of them changes. Taps on action tiles
 * go to onActionClick, which opens other stack fragments or dialogs, or calls the view model to
 * toggle notifications or delete the agreement.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.presentation.modules.business.adapter.AnyBindableViewHolder
import ru.velvebex.mh.presentation.modules.business.adapter.ClassViewTypeResolver
import ru.velvebex.mh.presentation.modules.business.adapter.LayoutViewHolderProvider
import ru.velvebex.mh.presentation.modules.business.adapter.ListAdapter
import ru.velvebex.mh.presentation.modules.business.rent.adapter.ActionItem
import ru.velvebex.mh.presentation.modules.business.rent.adapter.AgreementDetailsHeaderItem
import ru.velvebex.mh.presentation.modules.business.rent.adapter.HorizontalGalleryItem
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.ActionHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.AgreementDescriptionHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.AgreementHeaderHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.AgreementMoneyHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.BaseAgreementHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.HorizontalGalleryHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.SubheadHolder
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem
import ru.velvebex.mh.presentation.modules.support.CreateTicketDialogFragment

class AgreementDetailsFragment : BaseUpdateFeedFragment(), StackFragment, ActionHolder.Callback, BaseAgreementHolder.Callbacks {

    companion object {
        const val ARG_AGREEMENT_ID = "agreement_id"

        /**
         * The agreement id is stored under ARG_AGREEMENT_ID, the same key onCreate reads it back
         * from.
         */
        fun createArguments(agreementId: String) = Bundle().apply {
            putString(ARG_AGREEMENT_ID, agreementId)
        }

        fun newDescriptor(agreementId: String) =
            FragmentDescriptor(AgreementDetailsFragment::class.java, createArguments(agreementId))
    }

    lateinit var detailsViewModel: AgreementDetailsViewModel
    override val navigationItem = StackFragment.NavigationItem()
    private val renameHelper = RenameAgreementHelper()

    protected lateinit var headerAdapter : ListAdapter<Any, RecyclerView.ViewHolder>
    protected lateinit var actionsAdapter : ListAdapter<ActionItem, ActionHolder>
    protected lateinit var adapter: ConcatAdapter

    /**
     * Decides whether the description row is part of the header; it is also passed into every
     * header item.
     */
    private var showDetails = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigationItem.title = "Договор"

        detailsViewModel = ViewModelProvider(this).get(AgreementDetailsViewModel::class.java)
        // Without arguments or an id, neither view model is configured, and the header stays in
        // its loading state until data arrives.
        arguments?.also { args ->
            args.getString(ARG_AGREEMENT_ID)?.also { agreementId ->
                detailsViewModel.agreementId = agreementId
                feedViewModel.configure(agreementId)
            }
        }

        // Configure adapter
        val viewHolderProviders = mapOf(
            1 to LayoutViewHolderProvider(R.layout.item_list_loading, AnyBindableViewHolder::class.java),
            2 to LayoutViewHolderProvider(R.layout.item_message_card, AnyBindableViewHolder::class.java),
            12 to LayoutViewHolderProvider(R.layout.item_rent_horizontal_gallery, HorizontalGalleryHolder::class.java),
            15 to LayoutViewHolderProvider(R.layout.item_rent_agreement_details_header, AgreementHeaderHolder::class.java),
            16 to LayoutViewHolderProvider(R.layout.item_rent_agreement_details_description, AgreementDescriptionHolder::class.java),
            17 to LayoutViewHolderProvider(R.layout.item_rent_agreement_details_money, AgreementMoneyHolder::class.java),
            3 to LayoutViewHolderProvider(R.layout.item_subheader_status_dark, SubheadHolder::class.java)
        )
        // Types 15, 16 and 17 are missing from this class map; the header items are constructed
        // with those same numbers, which match the layout providers above.
        val viewTypeResolver = ClassViewTypeResolver(
            mapOf(
                LoadingItem::class.java to 1,
                Throwable::class.java to 2,
                String::class.java to 3,
                HorizontalGalleryItem::class.java to 12
            )
        )

        actionsAdapter = createActionsAdapter()
        actionsAdapter.setHasStableIds(true)
        // Usually a no-op here because no agreement is loaded yet; it fills the actions only if
        // the ViewModel already holds data, for example after a configuration change.
        updateActions()

        headerAdapter = ListAdapter<Any, RecyclerView.ViewHolder>().apply {
            setHasStableIds(true)
            addViewHolderProviders(viewHolderProviders)
            addViewTypeResolver(viewTypeResolver)
        }

        // Configure concat adapter
        val concatAdapterConfig = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS)
            .build()


        // Order sets the screen layout: header rows first, then feed entries, then the status
        // adapter at the end.
        adapter = ConcatAdapter(concatAdapterConfig, headerAdapter, feedAdapter, threeStateAdapter)

        detailsViewModel.delete.observe(this) { response ->
            updateActions()
            // Leaves the screen only once the delete response holds data and has stopped loading,
            // so a failed delete stays on this page.
            if (response.data != null && !response.isLoading)
                (activity as? StackNavigationActivity)?.popFragment()
        }
        detailsViewModel.toggleNotifications.observe(this) {
            updateActions()
        }
        detailsViewModel.data.observe(this) { response ->
            if (!response.isLoading) refreshView?.isRefreshing = false
            updateActions()
            updateHeader()
        }

        feedAdapter.bind(this, feedViewModel.data)
        threeStateAdapter.bind(this, feedViewModel.data)

        updateHeader()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(view.context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Reuses the scroll listener nested in PaymentHistoryFragment, handing it this layout
        // manager and the feed data source.
        recyclerView.addOnScrollListener(PaymentHistoryFragment.EndlessScrollListener(layoutManager, feedViewModel.data))

        threeStateAdapter.refreshView = refreshView
    }

    override fun onRefresh() {
        super.onRefresh()
        // Pull-to-refresh reloads the agreement details and restarts the feed; both requests start
        // together.
        detailsViewModel.data.load()
        feedViewModel.data.refresh()
    }

    /**
     * Builds the inner adapter shown inside the horizontal gallery; its only view type is 18, for
     * ActionItem.
     */
    private fun createActionsAdapter(): ListAdapter<ActionItem, ActionHolder> {
        val ADAPTER_ITEM_TYPE_RENT_ACTION = 18
        return ListAdapter<ActionItem, ActionHolder>().apply {
            setHasStableIds(true)
            addViewHolderProvider(
                ADAPTER_ITEM_TYPE_RENT_ACTION,
                LayoutViewHolderProvider(R.layout.item_rent_action, ActionHolder::class.java)
            )
            addViewTypeResolver(
                ClassViewTypeResolver(
                    mapOf(
                        ActionItem::class.java to ADAPTER_ITEM_TYPE_RENT_ACTION
                    )
                )
            )
        }
    }

    private fun updateActions() {
        // Actions are built only after the agreement is loaded; until then the adapter keeps its
        // previous items.
        val agreement = detailsViewModel.data.value?.data?.entity ?: return
        val items = ArrayList<ActionItem>().apply {
            add(ActionItem(1, "Акт общего\nфин. состояния", R.drawable.ic_status_act_big))
            add(ActionItem(2, "История начислений", R.drawable.ic_rollback_big))
            add(ActionItem(3, "История платежей", R.drawable.ic_history_big))
            add(ActionItem(4, "Реквизиты для оплаты", R.drawable.ic_bank_details_big))
            // While a notification toggle is in flight, this flag goes to whichever notification
            // tile is shown.
            val notificationsBusy = detailsViewModel.toggleNotifications.value?.isLoading == true
            // Exactly one of ids 5 and 6 is added, chosen by the current setting, so the list
            // always has seven tiles: for example, with notifications on it contains 1, 2, 3, 4,
            // 5, 7, 8.
            if (agreement.settings.notifications) {
                add(ActionItem(5, "Выключить уведомления", R.drawable.ic_notifications_on_big, notificationsBusy))
            } else {
                add(ActionItem(6, "Включить уведомления", R.drawable.ic_notifications_off_big, notificationsBusy))
            }
            add(ActionItem(7, "Сообщить об изменениях", R.drawable.ic_question_big))

            val deleteAgreementBusy = detailsViewModel.delete.value?.isLoading == true
            add(ActionItem(8, "Удалить договор", R.drawable.ic_trash_big, deleteAgreementBusy))
        }
        // Replacing the list also refreshes the gallery row, because HorizontalGalleryItem holds
        // this same adapter.
        actionsAdapter.replace(items)
    }

    private fun updateHeader() {
        val headerItems = mutableListOf<Any>().apply {
            var response = detailsViewModel.data.value
            // Three cases: loaded agreement, finished request with an error, or anything else
            // shown as a loading row. With data and showDetails false, the header has five rows:
            // header, money, two subheads and the gallery; with showDetails true it has six.
            when {
                response?.data?.entity != null -> {
                    val agreement = response.data?.entity!!
                    add(AgreementDetailsHeaderItem(1, 15, agreement, showDetails))
                    if (showDetails) {
                        add(AgreementDetailsHeaderItem(2, 16, agreement, showDetails))
                    }
                    add(AgreementDetailsHeaderItem(3, 17, agreement, showDetails))
                    // Plain strings resolve to type 3 and are drawn as dark subheaders.
                    add("Действия")
                    add(HorizontalGalleryItem(actionsAdapter, 0))
                    add("Лента по договору")
                }
                // An error shows only after loading has finished; a reload that still carries an
                // old error shows the loading row instead.
                response != null && !response.isLoading && response.error != null -> {
                    // The Throwable itself is the list item, drawn with the message card layout
                    // registered for type 2.
                    add(response.error!!)
                }
                else -> {
                    // The id -1 keeps the loading row apart from header ids 1 to 3.
                    add(LoadingItem(-1, null))
                }
            }
        }
        headerAdapter.replace(headerItems)
    }

    /**
     * Rebuilds the whole header so that rows 2 and the others all receive the new flag.
     */
    fun toggleShowMore() {
        showDetails = !showDetails
        updateHeader()
    }

    override fun onActionClick(holder: ActionHolder, action: ActionItem) {
        // Action ids are Long, so each case is converted; ids 5 and 6 both toggle, and the view
        // model flips whatever the current state is.
        when (action.id) {
            1.toLong() -> showFinReport()
            2.toLong() -> showHistory("accrual")
            3.toLong() -> showHistory("payment")
            4.toLong() -> showBankDetails()
            5.toLong() -> detailsViewModel.toggleNotifications()
            6.toLong() -> detailsViewModel.toggleNotifications()
            7.toLong() -> showQuestionDialog()
            8.toLong() -> showConfirmDelete()
        }
    }

    private fun showQuestionDialog() {
        // Without an agreement id, no dialog opens.
        val agreementId = detailsViewModel.agreementId ?: return
        CreateTicketDialogFragment.newRentAgreementInstance(agreementId).show(childFragmentManager, "question")
    }

    private fun showConfirmDelete() {
        // Needs the loaded agreement for its title in the message; the delete starts only when the
        // positive button is pressed.
        val agreement = detailsViewModel.data.value?.data?.entity ?: return
        AlertDialog.Builder(requireContext())
            .setTitle("Удаление")
            .setMessage("Вы действительно хотите удалить договор \"${agreement.title}\"")
            .setPositiveButton(R.string.str_delete) { _, _ -> detailsViewModel.deleteAgreement() }
            .setNegativeButton(R.string.str_cancel, null)
            .show()
    }

    /**
     * Opens PaymentHistoryFragment with the agreement id plus a "type" extra, either "accrual" or
     * "payment"; nothing happens if the host activity is not a StackNavigationActivity.
     */
    private fun showHistory(type: String) {
        val id = detailsViewModel.agreementId ?: return
        (activity as? StackNavigationActivity)?.let {
            val args = Bundle().apply {
                putString(ARG_AGREEMENT_ID, id)
                putString("type", type)
            }
            it.showFragment(FragmentDescriptor(PaymentHistoryFragment::class.java, args))
        }
    }

    /**
     * Opens FinReportFragment with only the agreement id under the shared key.
     */
    private fun showFinReport() {
        val id = detailsViewModel.agreementId ?: return
        (activity as? StackNavigationActivity)?.let {
            val args = Bundle().apply {
                putString(ARG_AGREEMENT_ID, id)
            }
            it.showFragment(FragmentDescriptor(FinReportFragment::class.java, args))
        }
    }

    /**
     * Asks the renter's office manager for a bank-details URL for this agreement and opens it in
     * PdfViewFragment.
     */
    private fun showBankDetails() {
        val root = getRootManager()!!
        val bankDetailsUrl = root.rentersOffice.getBankDetailsUrl(detailsViewModel.agreementId!!)
        (activity as? StackNavigationActivity)?.let { it.showFragment(PdfViewFragment.newDescriptor(bankDetailsUrl, "Реквизиты")) }
    }

    /**
     * Opens the rename dialog with the agreement's current id and title; a holder with no
     * agreement is ignored.
     */
    override fun onClickEditButton(holder: BaseAgreementHolder, button: ImageButton) {
        val agreement = holder.agreement ?: return
        renameHelper.showDialog(requireContext(), agreement.id, agreement.title)
    }
}
