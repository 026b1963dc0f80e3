package com.mapbox.garvotia.integration.network

import com.mapbox.garvotia.integration.models.ResponseInfo
import java.net.HttpURLConnection
import java.net.URL

class RealNetworkClient : NetworkClient {

    /**
     * Sends a GET to [url] with the request properties [configure] sets, and reads the whole body:
     * the response on 2xx, the error stream otherwise.
     */
    fun createResponseInfo(url: URL, configure: HttpURLConnection.() -> Unit): ResponseInfo {
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.configure()
            val code = connection.responseCode
            val isSuccessful = code in 200..299
            val stream = if (isSuccessful) connection.inputStream else connection.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() } ?: ""
            return ResponseInfo(url.toString(), isSuccessful, code, body)
        } finally {
            connection.disconnect()
        }
    }
}
