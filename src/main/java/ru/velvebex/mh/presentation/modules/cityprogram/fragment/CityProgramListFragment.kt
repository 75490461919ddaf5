/*
 * Shows a paged list of city programs with a header section above the items. PagingViewModel loads
 * the pages, and StatisticsViewModel fetches statistics once when it is created. Each time the
 * statistics arrive or the paged total changes, updateStatistics replaces the header section at
 * position 0. The header holds a map banner and, when there are results, a count subheader. Taps
 * on the banner open the programs map. Taps on a program cache that item in the repository, then
 * start the detail screen, sometimes with an action picked by which view was tapped.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.fragment

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.common.view.adapter.LayoutIdItem
import ru.velvebex.mh.presentation.modules.cityprogram.CityProgramDetailsActivity
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram
import ru.velvebex.mh.presentation.modules.cityprogram.model.StatisticsResponse
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.claimsmodern.model.SubheadItem
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MapBannerView
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.map.MapActivity
import ru.velvebex.mh.presentation.modules.opendata.fragment.ListFragment
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.viewmodel.PagingViewModel

class CityProgramListFragment : ListFragment() {
    /**
     * Lives in the fragment's ViewModelStore, so the statistics request runs once per store and
     * not again on configuration changes.
     */
    class StatisticsViewModel(application: Application) : MyHouseViewModel(application) {
        val statistics = MutableLiveData<StatisticsResponse.Response>()
        val error = MutableLiveData<Throwable>()

        init {
            loadStats()
        }

        var disposable: Disposable? = null
            private set
        /**
         * The callback receives either a response or an error, on the main thread, so writing the
         * LiveData values directly is allowed.
         */
        fun loadStats() {
            disposable = serviceMaker.root.cityProgram.getStatistics()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, throwable ->
                    disposable = null
                    if (response != null) {
                        statistics.value = response.response
                    }
                    if (throwable != null) {
                        error.value = throwable
                    }
                }
        }
    }

    private var statisticsSection: AnyBindableAdapter.StaticSection? = null

    lateinit var statisticsModel: StatisticsViewModel
    lateinit var viewModel: PagingViewModel<CityProgram>
    private var totalCount: Int = 0

    /**
     * Rebuilds the header only when the count actually changes and statistics are already loaded.
     * Before statistics arrive, the count is just stored, and the observer rebuilds the header
     * later.
     */
    private fun setTotalCount(value: Int) {
        if (value != totalCount) {
            totalCount = value
            statisticsModel.statistics.value?.let {
                updateStatistics(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Explicit keys keep the two ViewModels apart in the same store.
        statisticsModel =
            ViewModelProvider(this).get("statistics", StatisticsViewModel::class.java)

        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this).get("city_programs", PagingViewModel::class.java)
                as PagingViewModel<CityProgram>
        // A repository is set only on the first creation of the paging model. A retained model
        // keeps its query and loaded pages.
        if (viewModel.repository == null) {
            viewModel.repository = viewModel.serviceMaker.root.cityProgram.repository
            viewModel.setQuery(Query(mapOf(
                "page" to 0
            )))
        }

        // Picks up the total from a retained model, so the count subheader is right after
        // recreation.
        setTotalCount(viewModel.totalCount)

        statisticsModel.statistics.observe(this) { stats ->
            updateStatistics(stats)
        }

        // Wires the paging model into the shared adapter. When nothing is loaded, the adapter
        // shows the empty card.
        val pagingAdapter = PagingAdapter(viewModel, adapter)
        pagingAdapter.emptyConfiguration =
            MessageCardView.Configuration(
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_24dp),
                title = "Нет проектов"
            )
        addPagingAdapter(pagingAdapter)
    }

    override fun onCreateLayoutClassMap(): Map<Class<*>, Int> {
        // Adds the program row layout to the base class's type-to-layout map, so CityProgram items
        // can be bound.
        return super.onCreateLayoutClassMap() + mapOf(CityProgram::class.java to R.layout.item_city_program)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Removing the old section first means there is at most one header section at a time, even if
     * this runs many times.
     */
    private fun updateStatistics(statistics: StatisticsResponse.Response?) {
        statisticsSection?.let {
            adapter.removeSection(it)
        }
        if (statistics != null) {
            val statisticsActions = listOf(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_clock)
            )
            val sectionItems = mutableListOf<Any>(
                LayoutIdItem(
                    R.layout.item_claim_map_panel, MapBannerView.Content(
                        "Все городские проекты",
                        "На карте"
                    ),
                )
            )
            // With totalCount 0 the header has only the map banner. With totalCount 12 it also
            // shows "Найдено программ: 12".
            if (totalCount > 0) {
                sectionItems.add(LayoutIdItem(
                    R.layout.item_subheader_status_dark, SubheadItem(
                        "Найдено программ: $totalCount"
                    )
                ))
            }
            val section = AnyBindableAdapter.StaticSection(sectionItems)
            // Index 0 keeps the header above the paged items.
            adapter.addSection(section, 0)
            statisticsSection = section
        } else {
            statisticsSection = null
        }
    }

    private fun presentCityProgramsMap() {
        // Does nothing if the fragment is no longer attached to an activity.
        val context = activity ?: return
        val intent = MapActivity.createCityProgramsIntent(context)
        context.startActivity(intent)
    }

    override fun onAction(
        item: Any, position: Int, sender: ActionSender, action: String, view: View?,
        data: Any?
    ) {
        // LayoutIdItem rows from the header are matched by their data type; other header taps are
        // ignored. Items that match no branch go to the base handler.
        when (item) {
            is LayoutIdItem -> when (item.data) {
                is MapBannerView.Content -> {
                    presentCityProgramsMap()
                }
            }
            is CityProgram -> activity?.let { context ->
                var actionName: String? = null
                // A tap on the request or rating counter opens the details with that action. A tap
                // anywhere else passes null.
                when (view?.id) {
                    R.id.request_count -> actionName = CityProgramDetailsActivity.ACTION_REQUEST
                    R.id.rating_count -> actionName = CityProgramDetailsActivity.ACTION_RATING
                }
                // Putting the item into the repository cache before launching lets the details
                // screen use this same object for the id.
                context.getRootManager().cityProgram.repository.cache.put(item.id, item)
                startActivity(CityProgramDetailsActivity.newIntent(context, item.id, actionName))
            }
            else -> super.onAction(item, position, sender, action, view, data)
        }
    }

    override fun onPagesChanged(model: PagingAdapter<*>) {
        super.onPagesChanged(model)

        // Each page change can change the server total, so the header count is refreshed here.
        setTotalCount(viewModel.totalCount)
    }
}
