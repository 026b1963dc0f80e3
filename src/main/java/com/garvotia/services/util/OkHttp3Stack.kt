package com.garvotia.services.util

import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * Volley's network stack over an OkHttpClient: each Volley request is sent through the client, with the request's
 * timeout, headers and body, and the response is handed back to Volley as a stream.
 */
class OkHttp3Stack(private val client: OkHttpClient) : BaseHttpStack() {

    override fun executeRequest(request: Request<*>, additionalHeaders: Map<String, String>): HttpResponse {
        val timeoutMs = request.timeoutMs.toLong()
        val callClient = client.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build()

        val builder = okhttp3.Request.Builder().url(request.url)
        (request.headers + additionalHeaders).forEach { (name, value) -> builder.addHeader(name, value) }
        val body = request.body?.toRequestBody(request.bodyContentType.toMediaTypeOrNull())
        when (request.method) {
            Request.Method.DEPRECATED_GET_OR_POST -> if (body != null) builder.post(body)
            Request.Method.GET -> builder.get()
            Request.Method.POST -> builder.post(body ?: ByteArray(0).toRequestBody())
            Request.Method.PUT -> builder.put(body ?: ByteArray(0).toRequestBody())
            Request.Method.DELETE -> builder.delete(body)
            Request.Method.HEAD -> builder.head()
            Request.Method.OPTIONS -> builder.method("OPTIONS", null)
            Request.Method.TRACE -> builder.method("TRACE", null)
            Request.Method.PATCH -> builder.patch(body ?: ByteArray(0).toRequestBody())
            else -> throw IllegalStateException("Unknown method type.")
        }

        val response = callClient.newCall(builder.build()).execute()
        val headers = response.headers.map { (name, value) -> Header(name, value) }
        val responseBody = response.body ?: return HttpResponse(response.code, headers)
        return HttpResponse(response.code, headers, responseBody.contentLength().toInt(), responseBody.byteStream())
    }
}
