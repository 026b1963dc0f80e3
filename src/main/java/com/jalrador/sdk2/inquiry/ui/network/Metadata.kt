/*
 * Moshi-serializable holder for an optional one-time link code string.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Metadata(
  val oneTimeLinkCode: String?
)
