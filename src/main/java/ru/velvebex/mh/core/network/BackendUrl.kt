@file:JvmName("BackendUrl")

package ru.velvebex.mh.core.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one setting that points every backend URL the code names at another server: the JVM system property
 * `mh.backend` (e.g. `http://127.0.0.1:8089`) turns `https://host/path` into `<mh.backend>/host/path`.
 * Unset, the code's own URLs apply.
 */
fun backendUrl(url: String): String {
    val base = System.getProperty("mh.backend")?.trimEnd('/')
    if (base.isNullOrEmpty() || url.startsWith(base)) return url
    val match = Regex("^https?://([^/?#]+)(.*)$").find(url) ?: return url
    return base + "/" + match.groupValues[1] + match.groupValues[2]
}

/** Applies [backendUrl] to each request of an OkHttp client. */
class BackendUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request.newBuilder().url(backendUrl(request.url.toString())).build())
    }
}
