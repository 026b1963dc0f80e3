/*
 * Adds a JSON content type, a user agent and a device id header to every request. Once the
 * response arrives, it logs the URL, the response code and the server's request id to Crashlytics
 * as a breadcrumb.
 */
package com.garvotia.api.interceptor

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * @param userAgent Value sent in the `User-Agent` header.
 * @param deviceId Value sent in the `x-device-id` header.
 */
class HeaderInterceptor(
    private val userAgent: String,
    private val deviceId: String
) : Interceptor {

    /**
     * addHeader appends, so a header already set on the incoming request is kept and gets a second
     * value rather than being replaced.
     */
    private fun addStandardHeaders(requestBuilder: Request.Builder) {
        requestBuilder
            .addHeader("Content-Type", "application/json")
            .addHeader("User-Agent", userAgent)
            .addHeader("x-device-id", deviceId)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        addStandardHeaders(requestBuilder)
        val request = requestBuilder.build()
        // Logging follows proceed, so it runs only when a response comes back. A response without
        // gh-request-id logs the id as "null".
        val response = chain.proceed(request)
        val url = request.url
        val code = response.code
        val requestID = response.header("gh-request-id")
        FirebaseCrashlytics.getInstance()
                .log("Call: $url | Response Code: $code | RequestID: $requestID")
        return response
    }
}
