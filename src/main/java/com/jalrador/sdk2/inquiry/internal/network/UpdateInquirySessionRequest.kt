package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Read and written as {"data": {...}} by UpdateInquirySessionRequestJsonAdapter; no file shows the
 * data's fields.
 */
@JsonClass(generateAdapter = true)
class UpdateInquirySessionRequest(
    @Json(name = "data") val data_: Data
) {
    class Data
}
