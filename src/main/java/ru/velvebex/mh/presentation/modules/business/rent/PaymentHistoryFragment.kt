/*
 * Shows a paged rent history for one agreement, either payments or accruals, chosen from the
 * fragment arguments. onCreate configures the view model's paging data and builds two adapters:
 * one for history rows and one for the loading and empty states. It joins them in a ConcatAdapter
 * and binds both to the same data. onViewCreated attaches that adapter to the list along with a
 * scroll listener that asks the data for the next page, and pull-to-refresh reloads the data.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.rent.HistoryItemGson
import ru.velvebex.mh.presentation.modules.business.BaseListFragment
import ru.velvebex.mh.presentation.modules.business.adapter.ClassViewTypeResolver
import ru.velvebex.mh.presentation.modules.business.adapter.LayoutViewHolderProvider
import ru.velvebex.mh.presentation.modules.business.adapter.ListResponseAdapter
import ru.velvebex.mh.presentation.modules.business.data.PagingLiveData
import ru.velvebex.mh.presentation.modules.business.rent.adapter.PagingThreeStateAdapter
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.ActionHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.HistoryItemHolder
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem

class PaymentHistoryFragment : BaseListFragment(), StackFragment {

    /**
     * The type value is passed to the view model unchanged and also picks the screen title.
     */
    companion object {
        const val ARG_AGREEMENT_ID = "agreement_id"
        const val ARG_TYPE = "type"

        const val TYPE_PAYMENT = "payment"
        const val TYPE_ACCRUAL = "accrual"
    }

    private lateinit var viewModel: PaymentHistoryViewModel
    private lateinit var itemsAdapter: ListResponseAdapter<HistoryItemGson, ActionHolder>
    private lateinit var threeStateAdapter: PagingThreeStateAdapter
    private lateinit var concatAdapter: ConcatAdapter

    override val navigationItem: StackFragment.NavigationItem = StackFragment.NavigationItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(PaymentHistoryViewModel::class.java)

        // Without both arguments the data is never configured and the title stays unset.
        arguments?.let {
            val agreementId = it.getString(ARG_AGREEMENT_ID)
            val type = it.getString(ARG_TYPE)
            if (agreementId != null && type != null) {
                viewModel.data.configure(agreementId, type)

                // Any other type still configures the data but sets the title to null.
                val title = when (type) {
                    TYPE_PAYMENT -> "История платежей"
                    TYPE_ACCRUAL -> "История начислений"
                    else -> null
                }
                navigationItem.title = title
            }
        }

        // Both maps must use the same view type key: the resolver turns a HistoryItemGson into
        // that key, and the provider map turns the key into the row layout and holder.
        val providers = mapOf(19 to LayoutViewHolderProvider(R.layout.item_rent_history, HistoryItemHolder::class.java))
        val classToTypeMap: Map<Class<*>, Int> = mapOf(HistoryItemGson::class.java to 19)
        val resolver = ClassViewTypeResolver(classToTypeMap)
        itemsAdapter = ListResponseAdapter()
        itemsAdapter.addViewHolderProviders(providers)
        itemsAdapter.addViewTypeResolver(resolver)
        threeStateAdapter = PagingThreeStateAdapter(
            LoadingItem(ContextCompat.getColor(requireContext(), R.color.colorAccent), null),
            MessageCardView.Configuration(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_24dp),
                "Записи не найдены",
                null
            )
        )
        // History rows come first, with the loading or empty state after them in the same list.
        concatAdapter = ConcatAdapter(itemsAdapter, threeStateAdapter)

        itemsAdapter.bind(this, viewModel.data)
        threeStateAdapter.bind(this, viewModel.data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The refresh view comes from the base class and is handed to the three-state adapter once
        // the view exists.
        threeStateAdapter.refreshView = refreshView

        recyclerView.setBackgroundColor(Color.WHITE)
        val layoutManager = LinearLayoutManager(view.context)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = concatAdapter
        // The listener reads the layout manager's item count, which includes the three-state
        // adapter's rows.
        recyclerView.addOnScrollListener(EndlessScrollListener(layoutManager, viewModel.data))
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.data.refresh()
    }

    // Requests the next page once the list is scrolled down to its end
    class EndlessScrollListener(
        val lm: LinearLayoutManager,
        val data: PagingLiveData<*>
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only downward scrolls trigger a load.
            if (dy > 0) {
                val visible = lm.childCount
                // This is the position just past the last visible row. With the first visible row
                // at 15 and 5 rows on screen it is 20, so with 20 items in total the next page is
                // requested.
                val lastVisible = lm.findFirstVisibleItemPosition() + visible
                val total = lm.itemCount
                if (lastVisible >= total) {
                    data.loadNextPage()
                }
            }
        }
    }
}
