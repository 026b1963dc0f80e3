/*
 * An OkHttp interceptor that rewrites each outgoing request with a standard set of headers before
 * passing it down the chain. Vary, Accept and Content-Type keep any value the request already has
 * and otherwise get a fixed default. After that, every entry of defaultHeaders is set, replacing
 * any header of the same name.
 */
package com.garvotia.android.platform.api.core.interceptor

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class DefaultHeadersInterceptor(private val defaultHeaders: Map<String, String>): Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalRequestHeaders = originalRequest.headers
        val newRequestBuilder = originalRequest.newBuilder()

        newRequestBuilder.header(VARY, originalRequestHeaders.getOrDefault(VARY, VARY_DEFAULT_VALUE))
        newRequestBuilder.header(ACCEPT, originalRequestHeaders.getOrDefault(ACCEPT, ACCEPT_DEFAULT_VALUE))
        newRequestBuilder.header(CONTENT_TYPE, originalRequestHeaders.getOrDefault(CONTENT_TYPE,
                CONTENT_TYPE_DEFAULT_VALUE))

        // Applied last, so an entry such as Accept in defaultHeaders wins over both the request's
        // own value and the defaults set above.
        defaultHeaders.forEach {
            newRequestBuilder.header(it.key, it.value)
        }

        return chain.proceed(newRequestBuilder.build())
    }

    /**
     * OkHttp matches header names case-insensitively, so an existing content-type header counts as
     * present.
     */
    private fun Headers.getOrDefault(name: String, defaultValue: String): String = get(name) ?: defaultValue

    private companion object {
        private const val VARY = "Vary"
        private const val VARY_DEFAULT_VALUE = "Accept-Encoding"
        private const val ACCEPT = "Accept"
        private const val ACCEPT_DEFAULT_VALUE = "*/*"
        private const val CONTENT_TYPE = "Content-Type"
        private const val CONTENT_TYPE_DEFAULT_VALUE = "application/json"
    }
}
