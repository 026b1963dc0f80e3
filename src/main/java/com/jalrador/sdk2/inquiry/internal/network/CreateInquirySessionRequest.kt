package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass

/** The body of the create-session call: {"data": {"type": ...}, "meta": {"inquiryId": ...}}. */
@JsonClass(generateAdapter = true)
class CreateInquirySessionRequest(
    val data: Data,
    val meta: Meta
) {
    @JsonClass(generateAdapter = true)
    class Data(val type: String = "inquiry-session")

    @JsonClass(generateAdapter = true)
    class Meta(val inquiryId: String)
}
