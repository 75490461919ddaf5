/*
 * Shows a paged list of claims for one house, for a given set of claim ids, or for the user in
 * general, with a header section above the pages. Arguments from the two newInstance factories set
 * houseId, selectedFilterId and claimIds in onCreate. buildQuery turns these into the query for
 * the shared PagingViewModel. Each page change reads the hasClaims attribute from the last page
 * and rebuilds the header, the empty-state card and the menu. Filter taps rebuild the query, and
 * item actions open the detail, creation or map screens.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter
import ru.velvebex.mh.data.model.presentation.claim.v2.Claim
import ru.velvebex.mh.data.model.presentation.home.Home
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.common.view.adapter.LayoutIdItem
import ru.velvebex.mh.presentation.common.view.showErrorDialog
import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModule
import ru.velvebex.mh.presentation.modules.claimsmodern.CreateClaimActivity2
import ru.velvebex.mh.presentation.modules.claimsmodern.model.AttributedList
import ru.velvebex.mh.presentation.modules.claimsmodern.view.FiltersWithStatusItemView
import ru.velvebex.mh.presentation.modules.claimsmodern.view.HeaderActionButtonView
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter
import ru.velvebex.mh.presentation.modules.incident.modern.model.IncidentsHeader
import ru.velvebex.mh.presentation.modules.incident.modern.view.FilterView
import ru.velvebex.mh.presentation.modules.map.MapActivity
import ru.velvebex.mh.presentation.modules.opendata.fragment.ListFragment
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.viewmodel.PagingViewModel
import ru.velvebex.mh.shared.module.city.data.CityConfig

class ClaimListFragment : ListFragment() {

    /**
     * True only when the network status explicitly reports false. A missing root manager or an
     * unknown status counts as online.
     */
    private val offlineMode: Boolean
        get() = getRootManager()?.networkStatus?.networkAvailable?.value == false

    companion object {
        const val ARG_HOME_ID = "home_id"
        const val ARG_FILTER_ID = "filter_id"
        const val ARG_CLAIM_IDS = "claim_ids"

        /**
         * The filter enum maps to ids 1, 2 and 3, the same ids used by the FilterOption list in
         * onCreate and by buildQuery. A null home leaves ARG_HOME_ID unset, so onCreate reads -1.
         */
        fun newInstance(home: Home?, filter: ClaimsListFilter?): ClaimListFragment {
            val fragment = ClaimListFragment()

            val args = Bundle()
            if (home != null) {
                args.putLong(
                    ARG_HOME_ID,
                    home.extId
                )
            }
            if (filter != null) {
                args.putLong(
                    ARG_FILTER_ID, when (filter) {
                        ClaimsListFilter.ALL -> 1
                        ClaimsListFilter.ACTIVE -> 2
                        ClaimsListFilter.ARCHIVE -> 3
                    }
                )
            }

            fragment.arguments = args
            return fragment
        }

        /**
         * Sets only the id list, so onCreate keeps houseId at -1 and the filter at 1. A non-null
         * claimIds hides the menu and empties the header.
         */
        fun newInstance(claimIds: LongArray): ClaimListFragment {
            val fragment = ClaimListFragment()

            val args = Bundle()
            args.putLongArray(ARG_CLAIM_IDS, claimIds)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * -1 means no house. Callers test it differently: buildQuery uses >= 0, the header uses <= 0,
     * the empty text and create intent use > 0, and the map panel uses == -1.
     */
    private var houseId = -1L
    /**
     * 1 is all, 2 is active and 3 is archive. Any other value falls back to "all" in buildQuery
     * and matches no filter option.
     */
    private var selectedFilterId: Long = 1L
    private var claimIds: LongArray? = null

    private lateinit var filters: List<Filter>

    /**
     * Acts only when the value changes. It refreshes the empty text and the header, then redraws
     * the adapter because header items depend on hasClaims.
     */
    private fun setHasClaims(value: Boolean) {
        if (value != hasClaims) {
            hasClaims = value
            updateEmptyConfiguration()
            updateHeader()
            adapter.notifyDataSetChanged()
        }
    }
    private var showMap: Boolean = false
    /**
     * Starts false, so before the first page arrives the header has at most the create button, and
     * only when offline.
     */
    private var hasClaims = false

    /**
     * Shows the toolbar titled with the CLAIMS module title from the city config. The title is
     * null if the config has no such module.
     */
    override fun onCityConfigChanged(value: CityConfig) {
        view?.findViewById<Toolbar>(R.id.retro_toolbar)?.let {
            it.visibility = View.VISIBLE
            it.title = value.findModule(CityConfig.Module.Kind.CLAIMS)?.title
            showLegacyMenu(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        val claimFilters = listOf(
            IncidentsHeader.FilterOption(
                1,
                getString(R.string.my_claims_filter_all)
            ),
            IncidentsHeader.FilterOption(
                2,
                getString(R.string.my_claims_filter_active)
            ),
            IncidentsHeader.FilterOption(
                3,
                getString(R.string.my_claims_filter_archive)
            )
        )
        // Arguments are read before filters is built, so the preselected option matches the
        // restored filter id.
        arguments?.let {
            houseId = it.getLong(ARG_HOME_ID, -1)
            selectedFilterId = it.getLong(ARG_FILTER_ID, selectedFilterId)
            claimIds = it.getLongArray(ARG_CLAIM_IDS)
        }

        // A single selection filter. Its selected list holds the option whose id equals
        // selectedFilterId, or is empty if no option matches.
        filters = listOf(
            Filter(
                "filter",
                "Показывать",
                Filter.Type.SELECTION,
                claimFilters,
                claimFilters.firstOrNull { it.id == selectedFilterId }?.let {
                    listOf(it)
                } ?: listOf()
            )
        )

        // The view model is keyed "claims" and outlives the fragment. The null repository check
        // sets the query only on first creation, so a recreated fragment keeps the existing pages.
        claimsViewModel = ViewModelProvider(this).get("claims", PagingViewModel::class.java) as PagingViewModel<Claim>
        if (claimsViewModel.repository == null) {
            claimsViewModel.repository = claimsViewModel.serviceMaker.root.claims.repository
            claimsViewModel.setQuery(buildQuery())
        }


        getRootManager()?.claims?.repository?.updateActiveCount()

        // The header must be added before the paging adapter so it sits at index 0, which
        // getFirstPageSectionIndex relies on.
        adapter.addSection(createHeaderSection())

        claimsAdapter = PagingAdapter(claimsViewModel, adapter)

        // Runs after claimsAdapter is assigned because it writes claimsAdapter.emptyConfiguration.
        updateEmptyConfiguration()

        addPagingAdapter(claimsAdapter)
    }


    lateinit var claimsViewModel: PagingViewModel<Claim>
    private lateinit var claimsAdapter: PagingAdapter<Claim>

    /**
     * Adds the claim item layout to the parent's class-to-layout map.
     */
    override fun onCreateLayoutClassMap(): Map<Class<*>, Int> {
        return super.onCreateLayoutClassMap() + mapOf(Claim::class.java to R.layout.item_claim_modern)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    // The header section sits at index 0, so claim pages start at index 1.
    override fun <T : Any?> getFirstPageSectionIndex(pagingAdapter: PagingAdapter<T>): Int {
        return if (pagingAdapter == claimsAdapter) 1 else super.getFirstPageSectionIndex(pagingAdapter)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The read-all item exists only in the general list, not when showing specific claim ids.
        if (claimIds == null) {
            inflater.inflate(R.menu.menu_toolbar_claims, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Re-evaluated after invalidateOptionsMenu in onPagesChanged, so the item appears once
        // items are loaded.
        menu.findItem(R.id.menu_item_read_all)?.isVisible = claimIds == null && claimsViewModel.hasItems
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_read_all -> {
                readAll()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shows the refresh spinner. Only the error path clears it and shows an error dialog; the
     * success callback does nothing here.
     */
    private fun readAll() {
        refreshLayout?.isRefreshing = true

        claimsViewModel.root.claims.repository
            .readAll()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _, t ->
                t?.let {
                    refreshLayout?.isRefreshing = false
                    showErrorDialog(it)
                }
            }
    }


    /**
     * Example: houseId -1, online, hasClaims true gives the create button followed by the filters
     * row. The same case with hasClaims false gives an empty section. In claimIds mode the section
     * is always empty.
     */
    private fun createHeaderSection() = AnyBindableAdapter.StaticSection(buildList {
        // Reads the network state once so both checks below see the same value.
        val offlineMode = offlineMode
        if (claimIds == null) {
            if (houseId <= 0 && (offlineMode || hasClaims)) {
                add(
                    LayoutIdItem(
                        R.layout.item_action_button_header,
                        HeaderActionButtonView.Content(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_chat_bubble),
                            "Создайте сообщение"
                        )

                    )
                )
            }
            if (!offlineMode && hasClaims) {
                add(
                    LayoutIdItem(
                        R.layout.item_filters_with_status,
                        FiltersWithStatusItemView.Content(
                            filters,
                            "Сообщения"
                        )
                    )
                )
            }
        }
    })

    /**
     * Swaps section 0 in place so page sections keep their indices.
     */
    private fun updateHeader() {
        adapter.replaceSection(createHeaderSection(), 0)
    }

    /**
     * Only the last page's result is inspected, and only if it is an AttributedList.
     */
    override fun onPagesChanged(model: PagingAdapter<*>) {
        super.onPagesChanged(model)
        activity?.invalidateOptionsMenu()

        val claims = (claimsViewModel.pages.lastOrNull() as? PagingViewModel<*>.Page)
            ?.result.run {
                this as? AttributedList<*>
            }?.attributes



        claims?.let {
            // A missing or non-Boolean "hasClaims" attribute counts as true.
            setHasClaims(it["hasClaims"] as? Boolean ?: true)

            // Map visibility comes from the module config's isPublicMapEnable flag and is false
            // when there is no config.
            showMap = getRootManager()?.claims?.moduleConfig?.value?.run {
                isPublicMapEnable
            } ?: false
        }


        // The panel is added only after loading finishes, in the general list with no house, while
        // fewer than three sections exist. This count check keeps repeated page changes from
        // appending it again.
        if (!claimsViewModel.loading && adapter.sectionsCount < 3 && claimIds == null && houseId == -1L && showMap) {
            adapter.addSection(
                AnyBindableAdapter.StaticSection(
                    listOf(
                        LayoutIdItem(
                            R.layout.item_claim_map_panel,
                            null
                        )
                    )
                )
            )
        }
    }

    /**
     * Order matters: the empty text uses the new filter id, the query reloads the pages, then the
     * header picks up the replaced filters list.
     */
    fun onFiltersChanged() {
        updateEmptyConfiguration()
        claimsViewModel.setQuery(buildQuery())
        updateHeader()
    }


    /**
     * Example: selectedFilterId 2 and houseId 42 give page 0, filter "active", house_id 42.
     * claim_ids is added only in claimIds mode.
     */
    fun buildQuery(): Query {

        val status = when (selectedFilterId) {
            2L -> "active"
            3L -> "archive"
            else -> "all"
        }

        return Query(
            hashMapOf<String, Any>(
                "page" to 0,
                "filter" to status
            ).apply {
                if (houseId >= 0) {
                    this["house_id"] = houseId
                }
                if (claimIds != null) {
                    this["claim_ids"] = claimIds!!
                }
            })
    }


    private fun updateEmptyConfiguration() {
        val ctx = context ?: return

        val title: String
        val message: String

        // Filter-specific texts are used only when the user has claims and no house is set;
        // otherwise the generic text is shown.
        if (houseId > 0) {
            title = getString(R.string.my_claims_empty_msg)
            message = getString(R.string.my_claims_empty_desc)
        } else if (selectedFilterId == 3L && hasClaims) {
            title = getString(R.string.my_claims_empty_msg_archive)
            message = getString(R.string.my_claims_empty_desc_archive)
        } else if (selectedFilterId == 2L && hasClaims) {
            title = getString(R.string.my_claims_empty_msg_active)
            message = getString(R.string.my_claims_empty_desc_active)
        } else {
            title = getString(R.string.my_claims_empty_msg)
            message = getString(R.string.my_claims_empty_desc)
        }

        // The card's button reaches onAction as a MessageCardView.Configuration and opens claim
        // creation.
        claimsAdapter.emptyConfiguration =
            MessageCardView.Configuration(
                ContextCompat.getDrawable(ctx, R.drawable.ic_chat_bubble),
                title,
                message,
                "Создать сообщение",
            )
    }

    override fun onAction(
        item: Any,
        position: Int,
        sender: ActionSender,
        action: String,
        view: View?,
        data: Any?
    ) {
        // Keeps only the first selected option. If none is selected, or the option is not a
        // FilterOption, the id falls back to 1.
        if (view is FilterView) {
            view.filter?.let {
                val option = it.selected?.firstOrNull()
                val newFilter = it.copy(
                    selected = option?.let { o ->
                        listOf(
                            o
                        )
                    } ?: listOf()
                )

                // Set before replaceFilter, because that triggers buildQuery, which reads
                // selectedFilterId.
                selectedFilterId = ((option as? IncidentsHeader.FilterOption)?.id ?: 1)
                replaceFilter(it.id, newFilter)
            }
            return
        } else if (item is Claim) {
            presentDetails(item)
            return
        } else if (item is LayoutIdItem) {
            // The header button opens creation. The map panel reacts only when the tapped view is
            // map_button. Other layout items are consumed without action.
            when (item.layoutId) {
                R.layout.item_action_button_header -> showCreateClaim()
                R.layout.item_claim_map_panel -> {
                    view?.id?.let { id ->
                        if (id == R.id.map_button) {
                            startActivity(MapActivity.createRequestMapIntent(requireActivity()))
                        }
                    }
                }

                else -> {

                }
            }
            return
        } else if (item is MessageCardView.Configuration) {
            showCreateClaim()
            return
        }

        // Actions on any other item type go to the parent.
        super.onAction(item, position, sender, action, view, data)
    }

    private fun presentDetails(item: Claim) {

        // Only an explicit false blocks the detail screen; a null allowed or a null flag proceeds
        // to the detail screen.
        if (item.allowed?.canShowDetail == false) {

            AlertDialog.Builder(requireContext())
                .setTitle(R.string.claim_access_restricted_title)
                .setMessage(R.string.claim_access_restricted_message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            return
        }

        startActivity(
            ClaimDetailInfoModule().createIntent(
                context,
                item.id
            )
        )
    }

    /**
     * Passes the house only when houseId is positive, so the general list starts creation without
     * a house.
     */
    private fun showCreateClaim(draftId: Long? = null) {
        startActivity(
            CreateClaimActivity2.createIntent(
                requireActivity(), if (houseId > 0) houseId else null, draftId
            )
        )
    }

    /**
     * An unknown filter id changes nothing and does not reload. A new list is assigned rather than
     * changing the existing one in place.
     */
    private fun replaceFilter(id: String, filter: Filter) {
        filters.indexOfFirst { it.id == id }.takeIf { it >= 0 }?.let {
            val list = filters.toMutableList()
            list[it] = filter
            filters = list

            onFiltersChanged()
        }
    }
}
