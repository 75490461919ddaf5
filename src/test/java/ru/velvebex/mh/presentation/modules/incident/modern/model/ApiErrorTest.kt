package ru.velvebex.mh.presentation.modules.incident.modern.model

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import ru.velvebex.mh.core.network.GsonHelper
import ru.velvebex.mh.data.model.gson.BaseResponseGson

/** The legacy response envelope, read through the app's own Gson, and how a failed one becomes the app's ApiError. */
class ApiErrorTest {
    private val gson = GsonHelper.getGsonWithParser()

    private fun envelope(json: String) = gson.fromJson(json, BaseResponseGson::class.java)

    @Test
    fun failedEnvelopeEndsTheStreamWithItsCodeAndMessage() {
        val failed = envelope("""{"status":"error","errorCode":406,"message":"Обновите приложение"}""")
        val error = Observable.just(failed).throwErrorIfFailed().test().errors().single() as ApiError
        assertEquals(406, error.code)
        assertEquals("Обновите приложение", error.localizedMessage)

        val ok = envelope("""{"status":"ok"}""")
        Observable.just(ok).throwErrorIfFailed().test().assertValue(ok)
        // an envelope without a status is not a success, but only an explicit error status ends the stream
        assertTrue(!envelope("{}").isSuccess())
    }

    @Test
    fun httpErrorBodyBecomesApiErrorWithTheHttpCode() {
        val body = """{"status":"error","errorCode":1004,"message":"Пользователь не найден"}"""
            .toResponseBody("application/json".toMediaType())
        val error = Single.error<Unit>(HttpException(Response.error<Unit>(404, body)))
            .handleHttpErrorResponse().test().errors().single() as ApiError
        assertEquals(404, error.code)
        assertEquals("Пользователь не найден", error.message)
    }
}
