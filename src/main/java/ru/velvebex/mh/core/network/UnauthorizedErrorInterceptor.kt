/*
 * OkHttp interceptor that returns every response unchanged, but on HTTP 401 publishes the
 * request's bearer token so listeners can react to the rejected token.
 */
package ru.velvebex.mh.core.network

import io.reactivex.subjects.PublishSubject
import okhttp3.Interceptor
import okhttp3.Response

class UnauthorizedErrorInterceptor : Interceptor {

    companion object {
        /**
         * Shared by all instances; tokens emitted with no current subscriber are lost.
         */
        val invalidTokens: PublishSubject<String> = PublishSubject.create()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code == 401) {
            val bearer = request.header("Authorization")?.removePrefix("Bearer ")
            // Requests without an Authorization header, or with a blank token, publish nothing.
            if (!bearer.isNullOrBlank()) {
                invalidTokens.onNext(bearer)
            }

        }
        return response
    }


}
