/*
 * Wraps a parsed response together with a mapper. failure is worked out once, at construction,
 * from errorCode and message when isSuccess is false. result runs the mapper again on every read.
 */
package ru.velvebex.mh.data.model.common

import ru.velvebex.mh.data.model.gson.BaseResponseGson

class BlResponse<T : BaseResponseGson, R>(val responseGson: T,
                                          val mapper: (T) -> R) {

    val failure: Failure? = with(responseGson) {
        if (isSuccess) null else Failure(errorCode, message)
    }

    val isSuccess: Boolean
        get() = responseGson.isSuccess

    val result: R
        get() = mapper(responseGson)

    class Failure(@JvmField val errorCode: Int, @JvmField val description: String?)
}
