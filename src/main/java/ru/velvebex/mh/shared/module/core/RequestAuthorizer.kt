/*
 * Suspending hook that may add authorization to a Ktor request builder.
 */
package ru.velvebex.mh.shared.module.core

import io.ktor.client.request.HttpRequestBuilder

interface RequestAuthorizer {
	suspend fun authorizeIfNeeded(request: HttpRequestBuilder)
}
