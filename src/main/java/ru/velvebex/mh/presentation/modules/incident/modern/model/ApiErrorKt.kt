/*
 * Turns failed API responses into ApiError. A parsed body whose status is ERROR throws at once,
 * and the Observable variant runs that check on each emitted item. The Single variant turns an
 * HTTP error into an ApiError with the HTTP status code when the error body is JSON that reports
 * failure and has a message.
 */
@file:JvmName("ApiErrorKt")

package ru.velvebex.mh.presentation.modules.incident.modern.model

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException
import ru.velvebex.mh.data.model.gson.BaseResponseGson

fun BaseResponseGson.throwErrorIfFailed() {
    if (this.status == BaseResponseGson.Status.ERROR) {
        throw ApiError(this.errorCode, this.message)
    }
}

fun <T : BaseResponseGson> Observable<T>.throwErrorIfFailed() = map { it.apply { throwErrorIfFailed() } }

fun <T> Single<T>.handleHttpErrorResponse() = onErrorResumeNext { it: Throwable ->
    val error = when {
        it is HttpException -> {
            val httpResponse = it.response()
            val errorBody = httpResponse?.errorBody()
            if (httpResponse != null && errorBody != null) {
                // The OkHttp error body is read once here, so it can't be consumed again later in
                // the chain.
                val bodyString = errorBody.string()
                val responseBody = try {
                    Gson().fromJson(bodyString, BaseResponseGson::class.java)
                } catch (e: Exception) {
                    null
                }
                // A body that fails to parse, or has no failure flag, counts as success, so no
                // ApiError is built and the original exception is kept.
                val success = responseBody?.isSuccess() ?: true
                val message = responseBody?.message
                if (!success && message != null) {
                    ApiError(httpResponse.code(), message)
                } else {
                    null
                }
            } else {
                null
            }
        }
        else -> null
    }
    // In every case where no ApiError was built, the original throwable is re-emitted unchanged.
    error?.let { Single.error<T>(it) } ?: Single.error(it)
}
