/*
 * RxJava helpers that turn raw API streams into Singles.
 */
@file:JvmName("RepositoryKt")

package ru.velvebex.mh.presentation.modules.opendata.model

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.velvebex.mh.data.model.gson.BaseResponseGson
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson
import ru.velvebex.mh.presentation.modules.incident.modern.model.handleHttpErrorResponse
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed

fun <T: BaseResponseGson> Observable<T>.sanitize() : Single<T>
{
    // Runs the call on the io scheduler. Failed responses become errors. singleOrError then fails
    // unless exactly one item is emitted.
    return this.subscribeOn(Schedulers.io())
        .throwErrorIfFailed()
        .singleOrError()
        .handleHttpErrorResponse()
}

fun <E, T: SingleEntityResponseJson<E>> Single<T>.singleEntityToList(): Single<List<E>>
{
    // Wraps the single entity so single-item endpoints fit list-based callers.
    return this.map { listOf(it.entity) }
}
