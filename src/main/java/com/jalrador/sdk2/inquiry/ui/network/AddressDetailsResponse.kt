/*
 * Holds an address details reply whose location data sits under "attributes", and Moshi generates
 * its adapter.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class AddressDetailsResponse(
  val attributes: LocationData
)
