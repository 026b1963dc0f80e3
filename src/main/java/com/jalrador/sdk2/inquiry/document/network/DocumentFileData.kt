package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonClass

/**
 * A file of a document as the server lists it: its id and attributes, the fields
 * DocumentFileDataJsonAdapter reads and writes. No file shows the attributes' fields.
 */
@JsonClass(generateAdapter = true)
class DocumentFileData(
  val id: String,
  val attributes: Attributes?,
) {
  class Attributes
}
