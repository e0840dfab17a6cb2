package com.zalvimex.device.networking.interceptors

import android.util.Base64
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * The ingest service takes device data Base64-encoded: a JSON request body is sent as the Base64
 * text of the JSON. Form posts already carry their encoded fields and pass unchanged.
 */
internal class Base64Interceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        if (body == null || body.contentType()?.subtype != "json") {
            return chain.proceed(request)
        }
        val json = Buffer().also { body.writeTo(it) }.readByteArray()
        val encoded = Base64.encodeToString(json, Base64.NO_WRAP)
        return chain.proceed(
            request.newBuilder().method(request.method, encoded.toRequestBody("text/plain".toMediaType())).build()
        )
    }
}
