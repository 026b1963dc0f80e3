/*
 * Bundles a request URL with its success flag, HTTP status and response body.
 */
package com.mapbox.garvotia.integration.models

data class ResponseInfo(
    val requestUrl: String,
    val isSuccessful: Boolean,
    val httpResponseCode: Int,
    val responseString: String
)
