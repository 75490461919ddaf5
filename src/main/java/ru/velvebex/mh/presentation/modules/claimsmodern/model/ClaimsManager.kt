package ru.velvebex.mh.presentation.modules.claimsmodern.model

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.velvebex.mh.core.getBoolean
import ru.velvebex.mh.core.getInt
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.data.mapper.transformToPresentation
import ru.velvebex.mh.data.model.gson.BaseResponseGson
import ru.velvebex.mh.data.model.gson.claim.ClaimDetailGson
import ru.velvebex.mh.data.model.gson.claim.ClaimGson
import ru.velvebex.mh.data.model.gson.claim.ClaimResponseGson
import ru.velvebex.mh.data.model.presentation.claim.v2.Claim
import ru.velvebex.mh.data.model.presentation.config.AppModule
import ru.velvebex.mh.domain.network.ApiService
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.cities.CityManager
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.RemoteRepository
import ru.velvebex.mh.presentation.modules.support.model.Ticket

/**
 * Holds the claims repository and a claims module config that follows city config changes.
 */
class ClaimsManager(val client: MhomeApiClient, val preferences: SharedPrefService, val cities: CityManager) {

    val repository = ClaimsRepository(client, preferences)
    /**
     * Starts from the current city config. It is an empty map when there is no config or no claims
     * module.
     */
    val moduleConfig = BehaviorSubject.createDefault(ModuleConfig(cities.config?.findModule(AppModule.CLAIMS.id)?.config ?: emptyMap()))

    init {
        cities.events.observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
            when (event) {
                is CityManager.Event.ConfigChanged -> {
                    // If the new config has no claims module, the previous ModuleConfig is kept
                    // rather than reset.
                    event.new?.findModule(AppModule.CLAIMS.id)?.config?.let {
                        moduleConfig.onNext(ModuleConfig(it))
                    }
                }
                else -> {}
            }
        }
    }

    class ClaimsRepository(client: MhomeApiClient, preferences: SharedPrefService) : RemoteRepository<Claim>(client, preferences) {

        val activeCount = BehaviorSubject.create<Int>()

        init {
            // Loads the active count at construction. updateActiveCount returns early when no
            // token is stored.
            updateActiveCount()
        }

        override fun query(query: Query): Single<List<Claim>> {
            // With claim_ids, paging is done locally over the id array. Otherwise the server pages
            // by filter.
            val claimIds: LongArray? = query.optional<LongArray?>("claim_ids")

            val data = if (claimIds != null) {
                val page = query.requiredInt("page")
                val count = query.value("count", 20)
                // For example, page 2 with count 20 skips 40 ids and joins the next 20 with
                // commas.
                val idsString = claimIds.drop(page * count).take(count).joinToString(separator = ",") { "$it" }
                if (idsString.isEmpty()) {
                    // no ids left for the requested page, answer with an empty result
                    Observable.just(ClaimResponseGson().apply {
                        // hasClaims still reports whether any ids were given, so a page past the
                        // end differs from having no claims.
                        hasClaims = claimIds.isNotEmpty()
                        claims = emptyList<ClaimGson>()
                        status = BaseResponseGson.Status.OK
                    })
                } else {
                    client.getClaimsByIds(token, idsString).map {
                        ClaimResponseGson().apply {
                            // Only these fields are copied from the by-ids response. The rest keep
                            // their defaults.
                            hasClaims = true
                            claims = it.entities
                            status = it.status
                            message = it.message
                        }
                    }
                }
            } else {
                // The server takes 1-based pages, while the query page is 0-based.
                client.getClaimsV2(
                    token, query.required("filter"),
                    query.optional("house_id"),
                    query.requiredInt("page") + 1,
                    query.value("count", 20)
                )
            }
            return data.subscribeOn(Schedulers.io())
                .throwErrorIfFailed()
                .map<List<Claim>> {
                    val attributes = mapOf("hasClaims" to it.isHasClaims, "showMap" to it.isShowMap)
                    // Every query with filter "active" refreshes activeCount from totalCount,
                    // including the one-item count request.
                    if (query.optional<String>("filter") == "active") activeCount.onNext(it.totalCount)
                    // A null claims list becomes an empty list.
                    AttributedList(it.claims?.map { it.transformToPresentation() }?: emptyList(), attributes)

                }.singleOrError()
        }

        fun updateActiveCount() {
            val token = preferences.tokenBearer
            if (token.isNullOrBlank()) return
            // Only the activeCount side effect of this query is used, so one item is enough.
            val single = query(mapOf("filter" to "active", "count" to 1, "page" to 0))
            // Errors are only printed, and activeCount keeps its last value.
            single.subscribe { _, error -> error?.printStackTrace() }
        }

        fun createClaim(descriptor: CreateClaimDescriptor, message: String, files: List<Ticket.File>): ObservableSource<out BaseResponseGson> {
            val body = hashMapOf<String, String>().apply {
                put("description", message)
                put("group", descriptor.groupId.toString())
                put("type", descriptor.typeId.toString())
                put("firstName", descriptor.firstName)
                put("lastName", descriptor.lastName)
                val coordinates = descriptor.coordinates
                val houseId = descriptor.houseId
                val flatNumber = descriptor.flatNumber
                val middleName = descriptor.middleName
                // Coordinates take precedence. The house is sent only when there are no
                // coordinates.
                if (coordinates != null) {
                    put("pointMap[0]", coordinates.latitude.toString())
                    put("pointMap[1]", coordinates.longitude.toString())
                } else if (houseId != null) {
                    put("house", descriptor.houseId.toString())
                }
                flatNumber?.let { put("flat", it) }
                middleName?.let { put("middleName", it) }
            }
            ApiService.addFilesToBody(files, body)
            return client.createNewModernClaim(token, body)
                .subscribeOn(Schedulers.io())
                .throwErrorIfFailed()
                .doOnNext {
                    // The count is bumped locally, and only when it was already loaded. No request
                    // is made to refresh it.
                    activeCount.value?.let { count -> activeCount.onNext(count + 1) }
                    // Listeners receive the new claim id and the body that was sent.
                    postItemsChanged(hashMapOf<String, Any?>("type" to "created", "id" to it.request.id, "body" to body))
                }
        }

        /**
         * Runs postItemsChanged for each emitted response. An error signal skips it.
         */
        private fun<T> Observable<T>.postItemsChangedOnNext(attributes: Map<String, Any?>): Observable<T> {
            return doOnNext {
                postItemsChanged(attributes)
            }
        }

        fun createClaimMessage(claimId: Long, message: String, files: List<Ticket.File>): ObservableSource<BaseResponseGson> {
            val request = hashMapOf("text" to message)
            ApiService.addFilesToBody(files, request)
            return client.sendClaimMessage2(token, claimId, request)
                .subscribeOn(Schedulers.io())
                .throwErrorIfFailed()
                .postItemsChangedOnNext(hashMapOf("type" to "message", "claim_id" to claimId))
        }

        fun confirmClaim(claimId: Long, message: String, rating: Int, files: List<Ticket.File>): ObservableSource<out BaseResponseGson> {
            // The rating is sent as a string, like the other form fields.
            val request = hashMapOf("text" to message, "rating" to "$rating")
            ApiService.addFilesToBody(files, request)
            return client.approveClaim2(token, claimId, request)
                .subscribeOn(Schedulers.io())
                .throwErrorIfFailed()
                .postItemsChangedOnNext(hashMapOf("type" to "confirm", "claim_id" to claimId))
        }

        fun declineClaim(claimId: Long, message: String, files: List<Ticket.File>): ObservableSource<out BaseResponseGson> {
            val request = hashMapOf("text" to message)
            ApiService.addFilesToBody(files, request)
            return client.disagreeClaim2(token, claimId, request)
                .subscribeOn(Schedulers.io())
                .throwErrorIfFailed()
                .postItemsChangedOnNext(hashMapOf("type" to "decline", "claim_id" to claimId))
        }

        /**
         * singleOrError fails if the call emits no item or more than one.
         */
        fun closeClaim(claimId: Long): Single<BaseResponseGson> {
            return client.closeClaim(token, claimId)
                .subscribeOn(Schedulers.io())
                .throwErrorIfFailed()
                .postItemsChangedOnNext(hashMapOf("type" to "close", "claim_id" to claimId))
                .singleOrError()
        }

        fun readAll(): Single<BaseResponseGson> {
            return client.readAllClaims(token)
                .subscribeOn(Schedulers.io())
                .throwErrorIfFailed()
                .postItemsChangedOnNext(hashMapOf("type" to "read"))
                .singleOrError()
        }

        fun query(claimId: Long): Single<ClaimDetailGson?> {
            return client.getDetailClaim2(token, claimId)
                .subscribeOn(Schedulers.io())
                .throwErrorIfFailed()
                .map {
                    // Fetching details of an unread claim posts a read change for that claim.
                    it.claimDetailGson.also { details ->
                        if (details.isUnread) {
                            postItemsChanged(mapOf("claim_id" to claimId, "type" to "read"))
                        }
                    }
                }
                .singleOrError()
        }
    }

    class ModuleConfig(parameters: Map<String, Any?>) {

        val parameters = parameters

        enum class Permission(val key: String) {
            PHONE("phone"), ESIA("esia"), ESIA_WITH_ADDRESS("esiaWithAddress"), ESIA_WITH_ADDRESS_AND_AGE_MORE18("esiaWithAddressAndAgeMore18")
        }

        val permission: Permission?
            get() {
                // Null when the permission is absent or matches no Permission key.
                parameters["permission"]?.let { pName ->
                    Permission.values().find { it.key == pName }?.let {
                        return it
                    }
                }
                return null
            }

        /**
         * Defaults to 0 when maxLimitActive is missing.
         */
        val activeLimit: Int
            get() = parameters.getInt("maxLimitActive", 0)

        val isPublicMapEnable: Boolean
            get() = parameters.getBoolean("isPublicMapEnable", false)

    }
}
