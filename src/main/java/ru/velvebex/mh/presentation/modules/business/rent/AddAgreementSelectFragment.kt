/*
 * Shows agreement search results under a fixed header and passes the tapped agreement to a view
 * model shared with the host activity. onCreate builds a one-item header adapter and a results
 * adapter, joins them in a ConcatAdapter and subscribes to search results. onViewCreated then
 * attaches that adapter to the recycler view. New search data replaces only the results list, and
 * a selection goes back through onSelectAgreement into the view model.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.rent.SearchAgreementsResponseGson
import ru.velvebex.mh.presentation.modules.business.BaseListFragment
import ru.velvebex.mh.presentation.modules.business.adapter.AnyBindableViewHolder
import ru.velvebex.mh.presentation.modules.business.adapter.ClassViewTypeResolver
import ru.velvebex.mh.presentation.modules.business.adapter.LayoutViewHolderProvider
import ru.velvebex.mh.presentation.modules.business.adapter.ListAdapter
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.SearchAgreementItemHolder
import ru.velvebex.mh.presentation.modules.claimsmodern.model.ClaimTypeHeader

class AddAgreementSelectFragment : BaseListFragment() {
    lateinit var viewModel: AddAgreementViewModel

    lateinit var headerAdapter: ListAdapter<Any, RecyclerView.ViewHolder>
    lateinit var adapter: ListAdapter<SearchAgreementsResponseGson.Item, SearchAgreementItemHolder>
    lateinit var concatAdapter: ConcatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment of the same activity gets this same instance
        // and shares its search results and selection.
        viewModel = ViewModelProvider(requireActivity()).get(AddAgreementViewModel::class.java)

        headerAdapter = ListAdapter()
        headerAdapter.addViewTypeResolver(ClassViewTypeResolver(mapOf(ClaimTypeHeader::class.java to 2)))
        headerAdapter.addViewHolderProvider(
            2,
            LayoutViewHolderProvider(R.layout.item_claim_type_header, AnyBindableViewHolder::class.java)
        )
        // Added once here, and only the results adapter is replaced later, so the header always
        // stays first.
        headerAdapter.add(ClaimTypeHeader(title = "Найдены\nдоговоры", searchHint = null, searchQuery = null))

        adapter = ListAdapter()
        adapter.addViewTypeResolver(ClassViewTypeResolver(mapOf(SearchAgreementsResponseGson.Item::class.java to 1)))
        adapter.addViewHolderProvider(
            1,
            LayoutViewHolderProvider(R.layout.item_rent_agreement_search, SearchAgreementItemHolder::class.java)
        )

        concatAdapter = ConcatAdapter(headerAdapter, adapter)

        // Emissions with null data are skipped, so the previous results stay on screen.
        viewModel.search.observe(this, Observer {
            it.data?.let { adapter.replace(it) }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshView?.isEnabled = false
        recyclerView.background = null
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.addItemDecoration(DividerItemDecoration(view.context, LinearLayoutManager.VERTICAL))
        // Relies on onCreate having built the adapters, which the fragment lifecycle runs before
        // onViewCreated.
        recyclerView.adapter = concatAdapter

        // Converts dp to pixels: at density 2.0 the padding becomes 16 px at the top and 300 px at
        // the bottom.
        val px = view.resources.displayMetrics.density
        recyclerView.setPadding(0, (8 * px).roundToInt(), 0, (150 * px).roundToInt())
    }

    fun onSelectAgreement(holder: SearchAgreementItemHolder, item: SearchAgreementsResponseGson.Item) {
        viewModel.select(item)
    }
}
