/*
 * Exposes three remote list repositories that share one API client and preferences store:
 * categories, the objects of a category, and the ratings of an object. Each repository turns a
 * Query into an API call, shifting the zero-based "page" parameter to the server's one-based page
 * number. A category can also be looked up by id by scanning pages until it appears, and an object
 * by a direct fetch wrapped as a one-item list. Objects can be gathered page by page and turned
 * from GeoJSON into KML documents for a map. Posted ratings are broadcast to listeners through a
 * subject.
 */
package ru.velvebex.mh.presentation.modules.opendata.model

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.bonuspack.kml.KmlFeature
import org.osmdroid.bonuspack.kml.KmlFolder
import org.osmdroid.bonuspack.kml.KmlPlacemark

import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.data.model.gson.BaseResponseGson
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.incident.modern.model.ApiError
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed

@Suppress("EXPERIMENTAL_API_USAGE")
class OpenDataManager(val client: MhomeApiClient, val preferences: SharedPrefService) {

    /**
     * [Repository] of all categories. Uses paging from the query.
     */
    val categories: Repository<Category> = CategoryRepository(client, preferences)

    /**
     * [Repository] of objects for the selected category. Uses paging from the query.
     */
    val objects: ObjectRepository = ObjectRepository(client, preferences)

    /**
     * [Repository] of ratings for specified category object.
     */
    val ratings: RatingRepository = RatingRepository(client, preferences)

    private class CategoryRepository(client: MhomeApiClient, preferences: SharedPrefService) :
        RemoteListRepository<Category>(client, preferences) {
        // With an "id" the paged request is bypassed and the result is a one-item list found by
        // scanning. Otherwise "page" is zero-based, so page 0 asks the server for page 1.
        override fun onCreateObservable(query: Query): Observable<ListResponse<Category>> {
            val id = query.long("id")
            return if (id != null) {
                queryCategoryById(token, id)
            } else {
                client.getCategories(token, query.requiredInt("page") + 1)
            }
        }

        private fun queryCategoryById(token: String?, categoryId: Long): Observable<ListResponse<Category>> {
            // Drives the scan: each emitted number is a one-based page to fetch. The handler below
            // either emits the next page or completes the subject, which ends the stream.
            val subject = BehaviorSubject.createDefault(1)

            // Running count of items received so far, compared with the server's total to tell
            // when every page has been read.
            var ref = 0

            val observable = subject.flatMapSingle { page ->
                client.getCategories(token, page).sanitize().map { result ->
                    result.response?.let { content ->
                        ref += content.list.size
                        // Continue only while the page had items, fewer than the total have been
                        // seen and the page is at most 10, so page 10 can still request page 11,
                        // which then stops. Example: a total of 45 in pages of 20 reads pages 1, 2
                        // and 3, stopping at ref 45 unless the id turns up earlier.
                        if (content.list.isNotEmpty() && page <= 10 && ref < content.total) {
                            if (content.list.any { c -> c.id == categoryId }) {
                                // Stop as soon as the wanted id is on this page.
                                subject.onComplete()
                            } else {
                                subject.onNext(page + 1)
                            }
                        } else {
                            subject.onComplete()
                        }
                    } ?: subject.onComplete()
                    // A missing response counts as an empty page, so toList still gets an entry
                    // for it.
                    result.response?.list ?: emptyList()
                }
            }

            // toList waits for the subject to complete and every page request to finish; then the
            // pages are flattened and searched. If the id is not found, the stream fails with a
            // 404 ApiError.
            return observable.toList().map {
                val category = it.flatten().firstOrNull { it.id == categoryId }
                    ?: throw ApiError(404, "Category $categoryId not found")
                ListResponse(response = ListResponse.Response(1, 1, listOf(category)))
            }.toObservable()
        }
    }

    class ObjectRepository(client: MhomeApiClient, preferences: SharedPrefService) :
        RemoteListRepository<CategoryObject>(client, preferences) {
        override fun onCreateObservable(query: Query): Observable<ListResponse<CategoryObject>> {
            // categoryId is read as any Number, so Int or Long values both work. An "objectId"
            // switches from paging to a single-object fetch.
            val id = query.required<Number>("categoryId").toLong()
            val objId = query.long("objectId")
            return if (objId != null) {
                // The fetched entity is wrapped as a one-item list marked OK, so callers get the
                // same shape as a paged result.
                client.getObject(token, id, objId).throwErrorIfFailed().map {
                    ListResponse(response = ListResponse.Response(1, 1, listOf(it.entity))).apply {
                        status = BaseResponseGson.Status.OK
                    }
                }
            } else {
                client.getObjects(token, id, query.requiredInt("page") + 1)
            }
        }

        /**
         * Emits each page of a category's objects in turn, starting from query page 0. It stops
         * when a list is empty, when all totalCount items have been seen, or when the page equals
         * pageLimit. With the default of 20, pages 0 to 20 are read, up to 21 requests; a
         * pageLimit of 0 or less removes the cap.
         */
        private fun getPages(categoryId: Long, pageLimit: Int = 20): Observable<List<CategoryObject>> {
            val subject = BehaviorSubject.createDefault(0)

            // Item count across pages, checked against totalCount when the result is an ItemsList.
            var ref = 0

            return subject.flatMapSingle { page ->
                query(mapOf("categoryId" to categoryId, "page" to page)).doOnSuccess { list ->
                    ref += list.size
                    if ((pageLimit > 0 && page == pageLimit) || list.isEmpty() ||
                        (list is ItemsList && ref >= list.totalCount)) {
                        subject.onComplete()
                    } else {
                        subject.onNext(page + 1)
                    }
                }
            }
        }

        /**
         * Builds one KmlDocument per object that carries GeoJSON and skips objects without it. The
         * per-page lists are then concatenated into a single list.
         */
        fun getMapData(categoryId: Long, pageLimit: Int = 20): Single<List<KmlDocument>> =
            getPages(categoryId, pageLimit).map {
                it.map { obj ->
                    obj.geoObject?.let {
                        KmlDocument().also { doc ->
                            doc.parseGeoJSON(it)
                            // Store the object id on every placemark of the parsed document
                            doc.mKmlRoot?.let { root -> updateId(obj, root) }
                        }
                    }
                }.filterNotNull()
            }.reduce { acc, list -> acc + list }.toSingle()

        /**
         * Recurses through folders so nested placemarks are tagged too; features that are neither
         * placemarks nor folders are left unchanged.
         */
        private fun updateId(obj: CategoryObject, feature: KmlFeature) {
            when (feature) {
                is KmlPlacemark -> {
                    feature.setExtendedData("id", obj.id.toString())
                }
                is KmlFolder -> {
                    feature.mItems.forEach { child -> updateId(obj, child) }
                }
                else -> {

                }
            }
        }
    }

    class RatingRepository(client: MhomeApiClient, preferences: SharedPrefService) :
        RemoteListRepository<Rating>(client, preferences) {
        class PostedRatingEvent(val rating: Rating, val categoryId: Long, val objectId: Long)

        /**
         * Hot stream of successfully posted ratings; only subscribers present at the time of a
         * post receive its event.
         */
        val posted = PublishSubject.create<PostedRatingEvent>()

        override fun onCreateObservable(query: Query): Observable<ListResponse<Rating>> =
            client.getRatings(
                token,
                query.required<Number>("categoryId").toLong(),
                query.required<Number>("objectId").toLong(),
                query.requiredInt("page") + 1
            )

        /**
         * The rating is sent in its Float string form, so 4.5f becomes "4.5". A failed response
         * becomes an error through throwErrorIfFailed. On success, the event is pushed to posted
         * before the Single delivers the entity, and the work is subscribed on the io scheduler.
         */
        fun post(categoryId: Long, objectId: Long, rating: Float, comment: String): Single<Rating> {
            return client.postRating(token, categoryId, objectId, rating.toString(), comment).throwErrorIfFailed()
                .map {
                    posted.onNext(PostedRatingEvent(it.entity, categoryId, objectId))
                    it.entity
                }.singleOrError().subscribeOn(Schedulers.io())
        }
    }
}
