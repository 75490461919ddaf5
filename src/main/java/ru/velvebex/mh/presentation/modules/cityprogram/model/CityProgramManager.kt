/*
 * Turns city programs and their statistics from the API into data for a main block and for a map.
 * getPages feeds page numbers back into a BehaviorSubject: each loaded page decides whether to
 * push the next page number or to complete. getMapData takes those pages and parses each program's
 * GeoJSON into a KmlDocument. It tags every placemark with the program id and joins the documents
 * of all pages into one list. The program and rating repositories share this manager's client and
 * preferences.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.model

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import kotlin.collections.plus

import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.bonuspack.kml.KmlFeature
import org.osmdroid.bonuspack.kml.KmlFolder
import org.osmdroid.bonuspack.kml.KmlPlacemark

import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.opendata.model.ItemsList

class CityProgramManager(val client: MhomeApiClient, val preferences: SharedPrefService) {
    val repository = CityProgramRepository(client, preferences)
    val ratings = RatingRepository(client, preferences)

    fun getStatistics(): Single<StatisticsResponse> {
        return client.getCityProgramsStatistics(repository.token)
            .subscribeOn(Schedulers.io())
            .throwErrorIfFailed()
            .singleOrError()
    }

    /**
     * The subject starts at page 0, so the first page loads on subscription. Pages then arrive one
     * at a time as each response triggers the next request. `total` counts the items loaded by
     * this call of getPages. A pageLimit of zero or less switches the page limit off.
     */
    private fun getPages(pageLimit: Int = 20): Observable<List<CityProgram>> {
        val pages = BehaviorSubject.createDefault(0)
        var total = 0
        // Each loaded page requests the next one until the limit, an empty page or the total count is reached
        return pages.flatMapSingle { page ->
            repository.query(mapOf("page" to page))
                .doOnSuccess {
                    total += it.size
                    // `&&` binds tighter than `||`, so any of three conditions ends paging. With
                    // pageLimit 20, page 20 is the last request. Otherwise, if totalCount is 45
                    // and pages hold 20 items, totals run 20, 40, 45 and paging stops after page
                    // 2.
                    if (pageLimit > 0 && page == pageLimit || it.isEmpty() || it is ItemsList && total >= it.totalCount) {
                        pages.onComplete()
                    } else {
                        pages.onNext(page + 1)
                    }
                }
        }
    }

    /**
     * Only the first page is combined with the statistics; if either request fails, the result
     * fails.
     */
    fun getMainBlockData(): Single<Pair<List<CityProgram>, StatisticsResponse>> =
        repository.query(mapOf("page" to 0))
        .zipWith(getStatistics()) { list, stat -> list to stat }

    /**
     * Emits once, after all pages are loaded, because reduce concatenates each page's documents
     * onto the running list.
     */
    fun getMapData(pageLimit: Int = 20): Single<List<KmlDocument>> =
        getPages(pageLimit)
            .map {
                it.flatMap { program ->
                    listOf<KmlDocument?>(program.geoObject?.let {
                        // A program with no geoObject, or with GeoJSON that fails to parse, yields
                        // null and is dropped by filterNotNull, so one bad program does not fail
                        // the map.
                        try {
                            KmlDocument().also { kml ->
                                kml.parseGeoJSON(it)
                                kml.mKmlRoot?.run { updateId(program, this) }
                            }
                        } catch (e: Exception) {
                            null
                        }
                    }).filterNotNull()
                }
            }
            .reduce { documents, pageDocuments -> documents + pageDocuments }
            .toSingle()

    /**
     * Walks folders recursively and sets the "id" extended data on each placemark; other feature
     * types are left untouched.
     */
    private fun updateId(program: CityProgram, feature: KmlFeature) {
        when (feature) {
            is KmlFolder -> feature.mItems.forEach { updateId(program, it) }
            is KmlPlacemark -> feature.setExtendedData("id", "${program.id}")
        }
    }

}
