/*
 * Loads road data for a map. Each item's geoObject GeoJSON is parsed into its own osmdroid
 * KmlDocument, and items with a null geoObject are skipped, so three entities with one missing
 * geometry yield two documents. Both methods turn the client's Observable into a Single with
 * singleOrError, which fails if the source completes empty or emits more than one item.
 */
package ru.velvebex.mh.core

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.osmdroid.bonuspack.kml.KmlDocument
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.data.model.gson.roads.RoadDetailsGson
import ru.velvebex.mh.data.model.gson.roads.RoadsMapDataItemGson
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed

class RoadManager(
    val client: MhomeApiClient,
    val preferences: SharedPrefService
) {
    fun getRoadMapData(): Single<List<KmlDocument>> {
        return client.getRoadsMapData(preferences.tokenBearer)
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.entities.mapNotNull { gson ->
                    gson.geoObject?.let {
                        // Parsing happens inside map, on the io thread chosen by subscribeOn.
                        KmlDocument().also { doc -> doc.parseGeoJSON(it) }
                    }
                }
            }
            .singleOrError()
    }

    fun getRoadDetails(id: Long): Single<SingleEntityResponseJson<RoadDetailsGson>> {
        return client.getRoadDetails(preferences.tokenBearer, id)
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())
            .singleOrError()
    }
}
