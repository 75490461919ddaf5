/*
 * Implements OpenDataApi by turning each call into an HTTP request that the Ktorfit converter
 * helper sends. Every method builds a request-configuration lambda, then pairs it with type data
 * for the expected response wrapper and passes both to the helper's suspendRequest. The lambda
 * tags the request with the account id attribute, sets the verb and joins a relative path onto the
 * Ktorfit base URL. It then adds either a page query or a form body. The Ktorfit instance is the
 * only shared state, and no call depends on another having run first.
 */
package ru.velvebex.mh.shared.module.opendata.api

import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

/**
 * Takes the Ktorfit instance whose baseUrl prefixes every path and which backs the converter
 * helper.
 */
public class _OpenDataApiImpl(
	private val _ktorfit: de.jensklingenberg.ktorfit.Ktorfit,
) : OpenDataApi {
	/**
	 * One helper serves all five methods; it runs the configured request and converts the body
	 * into the type given by the TypeData.
	 */
	private val _helper: de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper = de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper(_ktorfit)



	override suspend fun getCategories(accountId: String, page: Int): ru.velvebex.mh.shared.api.data.TotalListResponse<ru.velvebex.mh.shared.module.opendata.data.Category> {
		// The accountId goes into the request attributes, not the URL or headers, so only code
		// that reads that attribute key sees it; the key is rebuilt from the name "accountId" and
		// the String type on each call.
		val _io_ktor_client_request_HttpRequestBuilder__1: io.ktor.client.request.HttpRequestBuilder.() -> Unit = {
			this.attributes.put(io.ktor.util.AttributeKey<String>("accountId", typeInfo<String>()), accountId)
			this.method = io.ktor.http.HttpMethod.parse("GET")
			this.url {
				this.takeFrom(_ktorfit.baseUrl + "open-data/category")
			}
			this.parameter("page", page.toString())
		}
		// The full generic type, including the element type, is captured so the response can be
		// converted into a TotalListResponse of Category rather than an untyped value.
		val _ktorfitBuilder:
				de.jensklingenberg.ktorfit.converter.TypeData =
			de.jensklingenberg.ktorfit.converter.TypeData.createTypeData(
				typeInfo = typeInfo<ru.velvebex.mh.shared.api.data.TotalListResponse<ru.velvebex.mh.shared.module.opendata.data.Category>>(),
			)
		// If the helper returns null, this throws a NullPointerException instead of handing null
		// to the caller.
		return _helper.suspendRequest(_ktorfitBuilder, _io_ktor_client_request_HttpRequestBuilder__1)!!
	}

	override suspend fun getObjects(
		accountId: String,
		categoryId: Long,
		page: Int,
	): ru.velvebex.mh.shared.api.data.TotalListResponse<ru.velvebex.mh.shared.module.opendata.data.Object> {
		val _io_ktor_client_request_HttpRequestBuilder__1: io.ktor.client.request.HttpRequestBuilder.() -> Unit = {
			this.attributes.put(io.ktor.util.AttributeKey<String>("accountId", typeInfo<String>()), accountId)
			this.method = io.ktor.http.HttpMethod.parse("GET")
			this.url {
				// For categoryId 7 and page 2 the request becomes the base URL plus
				// "open-data/category/7/object?page=2".
				this.takeFrom(_ktorfit.baseUrl + "open-data/category/${categoryId.toString().encodeURLPath()}/object")
			}
			this.parameter("page", page.toString())
		}
		val _ktorfitBuilder:
				de.jensklingenberg.ktorfit.converter.TypeData =
			de.jensklingenberg.ktorfit.converter.TypeData.createTypeData(
				typeInfo = typeInfo<ru.velvebex.mh.shared.api.data.TotalListResponse<ru.velvebex.mh.shared.module.opendata.data.Object>>(),
			)
		return _helper.suspendRequest(_ktorfitBuilder, _io_ktor_client_request_HttpRequestBuilder__1)!!
	}

	override suspend fun getObject(
		accountId: String,
		categoryId: Long,
		objectId: Long,
	): ru.velvebex.mh.shared.api.data.SimpleResponse<ru.velvebex.mh.shared.module.opendata.data.Object> {
		val _io_ktor_client_request_HttpRequestBuilder__1: io.ktor.client.request.HttpRequestBuilder.() -> Unit = {
			this.attributes.put(io.ktor.util.AttributeKey<String>("accountId", typeInfo<String>()), accountId)
			this.method = io.ktor.http.HttpMethod.parse("GET")
			this.url {
				// There is no page parameter here; a single object comes back wrapped in a
				// SimpleResponse rather than a paged list.
				this.takeFrom(_ktorfit.baseUrl + "open-data/category/${categoryId.toString().encodeURLPath()}/object/${objectId.toString().encodeURLPath()}")
			}
		}
		val _ktorfitBuilder:
				de.jensklingenberg.ktorfit.converter.TypeData =
			de.jensklingenberg.ktorfit.converter.TypeData.createTypeData(
				typeInfo = typeInfo<ru.velvebex.mh.shared.api.data.SimpleResponse<ru.velvebex.mh.shared.module.opendata.data.Object>>(),
			)
		return _helper.suspendRequest(_ktorfitBuilder, _io_ktor_client_request_HttpRequestBuilder__1)!!
	}

	override suspend fun getRatings(
		accountId: String,
		categoryId: Long,
		objectId: Long,
		page: Int,
	): ru.velvebex.mh.shared.api.data.TotalListResponse<ru.velvebex.mh.shared.module.opendata.data.ObjectComment> {
		val _io_ktor_client_request_HttpRequestBuilder__1: io.ktor.client.request.HttpRequestBuilder.() -> Unit = {
			this.attributes.put(io.ktor.util.AttributeKey<String>("accountId", typeInfo<String>()), accountId)
			this.method = io.ktor.http.HttpMethod.parse("GET")
			this.url {
				// This is the same path that postRating uses; only the GET verb and the page query
				// separate reading ratings from adding one.
				this.takeFrom(_ktorfit.baseUrl + "open-data/category/${categoryId.toString().encodeURLPath()}/object/${objectId.toString().encodeURLPath()}/assessment")
			}
			this.parameter("page", page.toString())
		}
		val _ktorfitBuilder:
				de.jensklingenberg.ktorfit.converter.TypeData =
			de.jensklingenberg.ktorfit.converter.TypeData.createTypeData(
				typeInfo = typeInfo<ru.velvebex.mh.shared.api.data.TotalListResponse<ru.velvebex.mh.shared.module.opendata.data.ObjectComment>>(),
			)
		return _helper.suspendRequest(_ktorfitBuilder, _io_ktor_client_request_HttpRequestBuilder__1)!!
	}

	override suspend fun postRating(
		accountId: String,
		categoryId: Long,
		objectId: Long,
		rating: String?,
		comment: String?,
	): ru.velvebex.mh.shared.api.data.SimpleResponse<ru.velvebex.mh.shared.module.opendata.data.ObjectComment> {
		// A null rating or comment is left out of the form instead of being sent empty; rating "5"
		// with a null comment yields the body "rating=5".
		val _io_ktor_client_request_HttpRequestBuilder__1: io.ktor.client.request.HttpRequestBuilder.() -> Unit = {
			this.attributes.put(io.ktor.util.AttributeKey<String>("accountId", typeInfo<String>()), accountId)
			this.method = io.ktor.http.HttpMethod.parse("POST")
			this.url {
				this.takeFrom(_ktorfit.baseUrl + "open-data/category/${categoryId.toString().encodeURLPath()}/object/${objectId.toString().encodeURLPath()}/assessment")
			}
			this.headers {
				this.append("Content-Type", "application/x-www-form-urlencoded")
			}
			this.setBody(
				body = io.ktor.client.request.forms.FormDataContent(
					formData = io.ktor.http.Parameters.build { rating?.let {append("rating", it.toString())} ; comment?.let {append("comment", it.toString())} },
				),
			)
		}
		val _ktorfitBuilder:
				de.jensklingenberg.ktorfit.converter.TypeData =
			de.jensklingenberg.ktorfit.converter.TypeData.createTypeData(
				typeInfo = typeInfo<ru.velvebex.mh.shared.api.data.SimpleResponse<ru.velvebex.mh.shared.module.opendata.data.ObjectComment>>(),
			)
		return _helper.suspendRequest(_ktorfitBuilder, _io_ktor_client_request_HttpRequestBuilder__1)!!
	}
}
