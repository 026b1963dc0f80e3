/*
 * Request body whose only property, meta, holds a fromStep string; Moshi generates the adapters
 * for both classes.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TransitionBackRequest(
    val meta: Meta
) {

    @JsonClass(generateAdapter = true)
    class Meta(
        val fromStep: String
    )
}
