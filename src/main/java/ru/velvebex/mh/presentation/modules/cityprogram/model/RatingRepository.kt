/*
 * Pages through a program's ratings and posts new ones. Each successfully posted rating is pushed,
 * with its program id, to the `posted` subject.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.model

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.opendata.model.ListResponse
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.Rating
import ru.velvebex.mh.presentation.modules.opendata.model.RemoteListRepository

class RatingRepository(client: MhomeApiClient, preferences: SharedPrefService) : RemoteListRepository<Rating>(client, preferences) {

    class PostedRatingEvent (val rating: Rating, val programId: Long)

    /**
     * A PublishSubject, so only observers subscribed at the moment of posting receive the event.
     */
    val posted = PublishSubject.create<PostedRatingEvent>()

    /**
     * Requires "programId" and a zero-based "page", which is sent one-based.
     */
    override fun onCreateObservable(query: Query): Observable<ListResponse<Rating>> =
        client.getProgramRatings(token, query.required("programId"), query.requiredInt("page") + 1)

    /**
     * The rating goes out as its string form, for example 4.5f becomes "4.5". The event is emitted
     * inside map, before the Single succeeds. singleOrError fails unless the response emits
     * exactly one item.
     */
    fun post(programId: Long, rating: Float, comment: String): Single<Rating> =
        client.postProgramRating(token, programId, "$rating", comment)
            .throwErrorIfFailed()
            .map { it.entity.also { posted.onNext(PostedRatingEvent(it, programId)) } }
            .singleOrError()
            .subscribeOn(Schedulers.io())
}
