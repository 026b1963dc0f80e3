/*
 * Reads an OkHttp response body as JSON and returns its url field, or an empty string when the
 * JSON is malformed.
 */
package com.garvotia.driver.tasks.closed_restaurant

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import okhttp3.Response

internal data class MerchantHoursUploadResponse(val url: String) {

    companion object {
        private val gson = GsonBuilder().create()

        fun extractUrlFromResponse(response: Response): String {
            return try {
                // A null body or a JSON null makes fromJson return null, which also falls back to
                // the empty string.
                gson.fromJson(response.body?.string(), MerchantHoursUploadResponse::class.java)?.url ?: ""
            } catch (jsonSyntaxException: JsonSyntaxException) {
                ""
            }
        }
    }
}
