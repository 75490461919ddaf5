/*
 * Loads KmlDocument geo objects for a category. It calls the page-level endpoint when a page url
 * name is given and the category-level endpoint otherwise. Either response goes through sanitize,
 * any error is printed, and each object of the entity is mapped to its geoObject.
 */
package ru.velvebex.mh.dgtwin.model.repository

import io.reactivex.Single
import org.osmdroid.bonuspack.kml.KmlDocument
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.RemoteRepository
import ru.velvebex.mh.presentation.modules.opendata.model.sanitize

class GeoObjectRepository(
    client: MhomeApiClient,
    preferences: SharedPrefService
) : RemoteRepository<KmlDocument>(client, preferences) {

    companion object {
        // Обязательные
        const val PARAMETER_CATEGORY_URL_NAME = "categoryUrlName"

        // Опциональные
        const val PARAMETER_PAGE_URL_NAME = "pageUrlName"
        const val PARAMETER_PAGE_FILTERS = "filters"
    }

    override fun query(query: Query): Single<List<KmlDocument>> {
        val categoryUrlName = query.required<String>(PARAMETER_CATEGORY_URL_NAME)
        val pageUrlName = query.optional<String>(PARAMETER_PAGE_URL_NAME)

        // Filters are read only on the page branch, so a filters entry in a query without
        // pageUrlName has no effect.
        val responseObservable = if (pageUrlName != null) {
            val pageFilters = query.optional<String>(PARAMETER_PAGE_FILTERS)
            client.getDgTwinPagePassportsGeoObjects(token, categoryUrlName, pageUrlName, pageFilters)
        }
        else {
            client.getDgTwinCategoryPassportsGeoObjects(token, categoryUrlName)
        }

        return responseObservable
            .sanitize()
            .doOnError { e -> e.printStackTrace() }
            .map { response ->
                response.entity.objects.map { it.geoObject }
            }
    }

}
