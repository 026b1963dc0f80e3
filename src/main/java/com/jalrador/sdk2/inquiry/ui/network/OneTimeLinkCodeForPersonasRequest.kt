/*
 * Request body that nests an optional list of named component values under meta.transitionParams;
 * each nested class gets a Moshi-generated JSON adapter.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OneTimeLinkCodeForPersonasRequest(
  val meta: Meta
) {
  @JsonClass(generateAdapter = true)
  class Meta(
    val transitionParams: TransitionParams
  )

  @JsonClass(generateAdapter = true)
  class TransitionParams(
    val componentData: List<NamedComponentParam>?
  )

  @JsonClass(generateAdapter = true)
  data class NamedComponentParam(
    val name: String,
    val value: ComponentParam
  )
}
