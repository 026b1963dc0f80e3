/*
 * Moshi-parsed response whose meta field carries the address suggestion list.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class AddressAutocompleteResponse(
    val meta: Meta,
)
