/*
 * Models a create-document reply: a required data object carrying an id, plus an optional untyped
 * included list.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateDocumentResponse(
  val data: Data,
  val included: List<*>?,
) {
  @JsonClass(generateAdapter = true)
  class Data(val id: String)
}
