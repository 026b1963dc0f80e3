/*
 * Models the one-time link code exchange response for Moshi: an access token under meta, and under
 * data a map from relationship names to type and id pairs, with every field nullable.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass

/**
 * The JSON response returned when a one-time link code is exchanged.
 */
@JsonClass(generateAdapter = true)
class ExchangeOneTimeLinkCodeResponse(
    val data: Data?,
    val meta: Metadata?
) {
    @JsonClass(generateAdapter = true)
    data class Metadata(val accessToken: String?)

    @JsonClass(generateAdapter = true)
    class Data(val relationships: Map<String, Relationship>?)

    @JsonClass(generateAdapter = true)
    class Relationship(val data: RelationshipData?)

    @JsonClass(generateAdapter = true)
    class RelationshipData(val type: String?, val id: String?)
}
