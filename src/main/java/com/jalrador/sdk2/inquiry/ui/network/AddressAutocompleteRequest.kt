package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonClass

/**
 * Read and written as {"meta": {...}} by AddressAutocompleteRequestJsonAdapter; no file shows the
 * meta's fields.
 */
@JsonClass(generateAdapter = true)
class AddressAutocompleteRequest(
  val meta: Meta
) {
  class Meta
}
