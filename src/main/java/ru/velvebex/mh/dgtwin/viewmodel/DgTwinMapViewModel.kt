/*
 * Drives a category map screen by turning the chosen category, page, passport ids and filter
 * selection into queries on shared data sources. configure stores the category and page url names,
 * sets the category and geo-object queries, and starts two coroutines: one rewrites the page
 * queries on each filter change, the other pushes each selected page's filters into the filter
 * model. selectPage and selectPassports build their queries only after configure has stored a
 * category url name; until then they clear them.
 */
package ru.velvebex.mh.dgtwin.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.osmdroid.bonuspack.kml.KmlDocument

import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.dgtwin.DigitalTwinManager
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.model.SortOrder
import ru.velvebex.mh.dgtwin.model.passport.Passport
import ru.velvebex.mh.presentation.modules.opendata.model.Query

class DgTwinMapViewModel(application: Application) : AndroidViewModel(application) {
	private var categoryUrlName: String? = null

	private var pageUrlName: String? = null

	private var filtersJob: Job? = null

	private var selectedPageJob: Job? = null

	val manager: DigitalTwinManager = application.getRootManager().digitalTwin

	val geoObjects: DataSource<KmlDocument> = DataSource(manager.geoObjects)

	val category: DataSource<Category> = DataSource(manager.category)

	val selectedPassportsIds = MutableStateFlow<List<String>>(emptyList())

	val selectedPassports: DataSource<Passport> = DataSource(manager.passport)

	val selectedPage = MutableStateFlow<Category.Page?>(null)

	val selectedPagePassports: PagingDataSource<Passport> = PagingDataSource(manager.passport)

	val selectedPageGeoObjects: DataSource<KmlDocument> = DataSource(manager.geoObjects)

	val filters = FiltersViewModel.createSort(application).apply {
		setHiddenFilterIds(setOf("__sort_by"))
	}

	fun configure(categoryUrlName: String, pageUrlName: String?) {
		// Repeating the same category and page returns early, so running jobs and loaded data are
		// kept.
		if (this.categoryUrlName == categoryUrlName && this.pageUrlName == pageUrlName) {
			return
		}
		this.pageUrlName = pageUrlName
		this.categoryUrlName = categoryUrlName

		category.query = Query(
			parameters = mapOf(
				"categoryUrlName" to categoryUrlName,
			),
		)
		geoObjects.query = Query(
			parameters = mapOf(
				"categoryUrlName" to categoryUrlName,
			),
		)

		if (pageUrlName != null) {
			// Once the category is loaded, select its page with the requested url name
			viewModelScope.launch {
				// Suspends until this category has loaded; only the first category's pages are
				// searched for the requested page.
				val categories = category.state.first { !it.loading && it.error == null && it.data != null }.data
				if (categories != null) {
					val page = categories.firstOrNull()?.pages?.find { it.name?.urlName == pageUrlName }
					if (page != null) {
						selectPage(page)
					}
				}
			}
		}

		// Each configure call cancels the previous collector first, so only one filter job is
		// active at a time.
		filtersJob?.cancel()
		filtersJob = viewModelScope.launch {
			filters.activeSelection.collect { selection ->
				val serializedFilters = filters.encodeParameters(setOf("__sort_by"))

				// Only an existing page query is rewritten; before a page is selected the query is
				// null and filter changes are ignored here.
				selectedPagePassports.query?.parameters?.let { parameters ->
					selectedPagePassports.query = Query(
						parameters = parameters.toMutableMap().apply {
							put(
								"sortBy",
								selection.getSortOrder(),
							)
							if (serializedFilters != null) {
								put("filters", serializedFilters)
							} else {
								// Removing the key when nothing is serialized drops filters left
								// over from an earlier selection.
								remove("filters")
							}
						},
					)
					// The page query has changed, so the next page is requested.
					selectedPagePassports.loadNextPage()
				}

				// Geo objects get the same filters but no sort key.
				selectedPageGeoObjects.query?.parameters?.let { parameters ->
					selectedPageGeoObjects.query = Query(
						parameters = parameters.toMutableMap().apply {
							if (serializedFilters != null) {
								put("filters", serializedFilters)
							} else {
								remove("filters")
							}
						},
					)
				}
			}
		}

		selectedPageJob?.cancel()
		selectedPageJob = viewModelScope.launch {
			// The page's filters replace the list, with the existing "__sort_by" entry appended so
			// the sort control survives page switches; a null page leaves only that sort filter.
			selectedPage.collect { page ->
				filters.updateFilters(
					page?.filters.orEmpty() + filters.filters.value.filter { it.id == "__sort_by" },
				)
			}
		}
	}

	fun selectPassports(selectedIds: List<String>) {
		selectedPassportsIds.value = selectedIds

		val categoryUrlName = this.categoryUrlName

		// A missing category or an empty id list clears the query instead of requesting passports
		// without ids.
		selectedPassports.query = if (categoryUrlName != null && selectedIds.isNotEmpty()) {
			Query(
				parameters = mapOf(
					"categoryUrlName" to categoryUrlName,
					"itemIds" to selectedIds,
				),
			)
		} else {
			null
		}
	}

	fun selectPage(page: Category.Page?) {
		this.selectedPage.value = page

		val categoryUrlName = this.categoryUrlName
		val pageUrlName = page?.name?.urlName

		if (categoryUrlName != null && pageUrlName != null) {
			// The sort order is read from the current filter selection, so the first page load
			// follows the active sort.
			selectedPagePassports.query = Query(
				parameters = mapOf(
					"categoryUrlName" to categoryUrlName,
					"pageUrlName" to pageUrlName,
					"sortBy" to filters.activeSelection.value.getSortOrder(),
				),
			)
			selectedPagePassports.loadNextPage()

			selectedPageGeoObjects.query = Query(
				parameters = mapOf(
					"categoryUrlName" to categoryUrlName,
					"pageUrlName" to pageUrlName,
				),
			)
		} else {
			// Without both url names, both page sources are cleared together.
			selectedPagePassports.query = null
			selectedPageGeoObjects.query = null
		}
	}

	/**
	 * Takes the first "__sort_by" value and parses it with valueOf, which throws on an unknown
	 * name; a missing key or an empty list gives Ascending.
	 */
	private fun Map<String, List<String>>.getSortOrder(): SortOrder {
		return get("__sort_by")?.firstOrNull()?.let {
			SortOrder.valueOf(it)
		} ?: SortOrder.Ascending
	}
}
