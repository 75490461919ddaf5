/*
 * Declares the location endpoints as suspending HTTP GET calls: areas with active cities, one
 * city's config, and district, street and house lookups keyed by a city or street id. Paths have
 * no leading slash, so they are joined to the Ktorfit base URL.
 */
package ru.velvebex.mh.shared.module.city.api

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query

import ru.velvebex.mh.shared.api.data.SimpleListResponse
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.module.city.api.data.DistrictsResponse
import ru.velvebex.mh.shared.module.city.api.data.HousesResponse
import ru.velvebex.mh.shared.module.city.api.data.StreetsResponse
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.CityConfig

interface CityApi {

	@GET(value = "location/areas-with-active-cities")
	suspend fun getAreas(): SimpleListResponse<Area>

	@GET(value = "location/{cityId}/config")
	suspend fun getConfig(@Path("cityId") cityId: Long): SimpleResponse<CityConfig>

	/**
	 * A null count or searchQuery leaves that query parameter out of the request.
	 */
	@GET(value = "location/area")
	suspend fun getDistricts(
		@Query("city") cityId: Long,
		@Query("page") page: Int,
		@Query("count") count: Int?,
		@Query("search") searchQuery: String?,
	): DistrictsResponse


	/**
	 * The search text travels under the query name street, not search as it does for districts.
	 */
	@GET(value = "location/streets")
	suspend fun getStreets(
		@Query("city") cityId: Long,
		@Query("page") page: Int,
		@Query("street") searchQuery: String?,
	): StreetsResponse


	@GET(value = "location/houses")
	suspend fun getHouses(
		@Query("street") streetId: Long,
	): HousesResponse


}
