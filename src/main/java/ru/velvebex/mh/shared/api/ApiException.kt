/*
 * Exception that keeps the failed request, its status code and an optional ApiError, and uses that
 * error's message as its own.
 */
package ru.velvebex.mh.shared.api

import io.ktor.client.request.HttpRequest
import ru.velvebex.mh.shared.api.data.ApiError

class ApiException(val request: HttpRequest, val code: Int, val error: ApiError?) : Exception(error?.message)
