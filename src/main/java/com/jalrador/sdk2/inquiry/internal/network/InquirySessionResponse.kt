package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass

/**
 * The inquiry with the session the server opened or updated:
 * {"data": {"id": ..., "attributes": {"status": ...}}, "meta": {"sessionToken": ...}}.
 */
@JsonClass(generateAdapter = true)
class InquirySessionResponse(
    val data: Data,
    val meta: Meta?
) {
    class Data(val id: String, val attributes: Attributes?)

    class Attributes(val status: String?)

    class Meta(val sessionToken: String?)
}
