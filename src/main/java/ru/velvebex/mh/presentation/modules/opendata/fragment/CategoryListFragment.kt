/*
 * Shows the open-data category screen: a header adapter fed by DgTwinMainViewModel's quick-action
 * and category states, then a fixed house-registry entry, then a paged list of categories loaded
 * through PagingViewModel. onCreate builds the router, adapters and view models and starts
 * collecting both state flows into the header adapter. onViewCreated then wires the toolbar,
 * insets, scroll-driven toolbar fade and action handling. Taps on a Category open
 * OpenDataActivity.showObjects, while taps on a digital-twin category are routed by its url name.
 */
package ru.velvebex.mh.presentation.modules.opendata.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import dev.chrisbanes.insetter.applyInsetter

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.presentation.config.AppModule
import ru.velvebex.mh.dgtwin.model.Category as DgTwinCategory
import ru.velvebex.mh.dgtwin.view.adapter.DgTwinMainAdapter
import ru.velvebex.mh.dgtwin.view.adapter.ToolbarFadeScrollListener
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinMainViewModel
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinRouter
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinRouterImpl
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.modules.opendata.OpenDataActivity
import ru.velvebex.mh.presentation.modules.opendata.model.Category
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.SvgIcons
import ru.velvebex.mh.presentation.modules.opendata.viewmodel.PagingViewModel

class CategoryListFragment : ListFragment() {

    lateinit var dgTwinViewModel: DgTwinMainViewModel
    lateinit var categoriesViewModel: PagingViewModel<Category>
    lateinit var router: DgTwinRouter
    lateinit var dgTwinAdapter: DgTwinMainAdapter
    lateinit var toolbar: Toolbar

    lateinit var toolbarBackgroundView: View

    lateinit var toolbarTintManager: ToolbarFadeScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val routerImpl = DgTwinRouterImpl(requireActivity(), this)
        // Listens for search results under the key "SEARCH_RESULT_FROM_MAIN" before the router is
        // handed to the header adapter.
        routerImpl.registerSearchResultListener(this, "SEARCH_RESULT_FROM_MAIN")
        router = routerImpl

        dgTwinAdapter = DgTwinMainAdapter(router)

        // Inserting at index 0 puts the digital-twin header ahead of every other adapter in
        // concatAdapter.
        concatAdapter.addAdapter(0, dgTwinAdapter)

        // The "categories" key scopes this PagingViewModel to the fragment. The unchecked cast
        // assumes that instance only ever holds Category items.
        categoriesViewModel = ViewModelProvider(this).get("categories", PagingViewModel::class.java) as PagingViewModel<Category>
        // The view model outlives configuration changes, so its repository is already set on a
        // recreated fragment; the null check keeps that case from resetting the query to page 0.
        if (categoriesViewModel.repository == null) {
            categoriesViewModel.repository = categoriesViewModel.serviceMaker.root.openData.categories
            categoriesViewModel.setQuery(Query(mapOf("page" to 0)))
        }

        dgTwinViewModel = ViewModelProvider(this)[DgTwinMainViewModel::class.java]

        // flowWithLifecycle collects only while the lifecycle is at least STARTED, so the adapter
        // gets state only then; each emission replaces the previous state.
        lifecycleScope.launch {
            dgTwinViewModel.quickActions.state.flowWithLifecycle(lifecycle).collect { data ->
                dgTwinAdapter.quickActionsState = data
            }
        }
        lifecycleScope.launch {
            dgTwinViewModel.categories.state.flowWithLifecycle(lifecycle).collect { data ->
                dgTwinAdapter.categoriesState = data
            }
        }

        // Static "house registry" entry shown above the paged categories, marked with id -1
        val housesCategory = Category(0L, "", "", "", null, null, false, false, 0, 0L, 0L, null).copy(
            -1L,
            getString(R.string.house_registry_title),
            "Все дома и объекты с подробной информацией о них",
            SvgIcons.HOUSES_SVG
        )
        // Added before the paging adapter is attached, so the house-registry entry comes ahead of
        // the paged categories.
        adapter.addSection(
            AnyBindableAdapter.StaticSection(listOf(
                housesCategory
            ))
        )

        addPagingAdapter(PagingAdapter(categoriesViewModel, adapter))
    }

    override fun onCreateLayoutClassMap(): Map<Class<out Any>, Int> {
        return super.onCreateLayoutClassMap() + mapOf(
            Category::class.java to R.layout.item_opendata_category
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_list_opendata_categories, container, false)
    }

    override fun onResume() {
        super.onResume()
        // toolbarTintManager is created in onViewCreated, which runs before onResume, so it is
        // initialised here. This recomputes the tint from the list's current state on return.
        toolbarTintManager.update(recyclerView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener(defaultNavigationOnClickListener)

        toolbar.applyInsetter {
            type(statusBars = true, displayCutout = true) {
                padding(top = true)
            }
        }
        recyclerView.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }

        getRootManager(this)?.cities?.config?.findModule(AppModule.OPEN_DATA.id)?.let {
            toolbar.title = it.title
        }

        toolbarBackgroundView = view.findViewById(R.id.toolbar_background)
        // Starts fully transparent; the ToolbarFadeScrollListener built on this view is added as a
        // scroll listener on the list.
        toolbarBackgroundView.alpha = 0F
        toolbarTintManager = ToolbarFadeScrollListener(toolbarBackgroundView)

        recyclerView.addOnScrollListener(toolbarTintManager)

        (recyclerView as? ActionSender)?.actionListener = (object : ActionListener {
            override fun onAction(sender: ActionSender, action: String, view: View?, data: Any?) {
                when(data) {
                    is DgTwinCategory -> {
                        data.name?.urlName?.let { showCategory(it) }
                    }
                }
            }

        })

        // Offsets are given in dp and converted to pixels. For example, at density 3 the refresh
        // spinner starts at 24px and ends at 216px.
        val density = requireContext().resources.displayMetrics.density
        refreshLayout?.setProgressViewOffset(false,
            (8 * density).roundToInt(),
            (density * 72).roundToInt())
    }

    /**
     * Every Category, including the house-registry entry with id -1, opens the object list in
     * OpenDataActivity; nothing happens if the host is another activity. Other items fall back to
     * ListFragment handling.
     */
    override fun onAction(item: Any, position: Int, sender: ActionSender, action: String, view: View?, data: Any?) {
        if (item is Category) {
            (activity as? OpenDataActivity)?.showObjects(item)
        } else {
            super.onAction(item, position, sender, action, view, data)
        }
    }

    private fun showCategory(categoryUrlName: String) {
        // Builds a new router from the activity alone on each call, rather than reusing the
        // fragment's router field.
        DgTwinRouterImpl(requireActivity()).showCategory(categoryUrlName, false)
    }
}
