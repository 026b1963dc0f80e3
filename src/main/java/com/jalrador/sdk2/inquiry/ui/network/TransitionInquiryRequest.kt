package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonClass

/**
 * The answer of a step, sent to the transition endpoint: {"data": {"attributes": {...}}, "meta":
 * {"fromStep": ...}}. componentParams holds the values the step's components collected, by
 * component name.
 */
@JsonClass(generateAdapter = true)
class TransitionInquiryRequest(
    val data: Data,
    val meta: Meta
) {
    @JsonClass(generateAdapter = true)
    class Data(val attributes: Attributes)

    @JsonClass(generateAdapter = true)
    class Attributes(val componentParams: Map<String, Any>)

    @JsonClass(generateAdapter = true)
    class Meta(val fromStep: String)
}
