/*
 * Immutable holder of optional coordinates, address parts, phone number, time zone and locale.
 */
package com.alvotia.internal

import java.util.Locale

data class LocationDetails(
  val latitude: Double?,
  val longitude: Double?,
  val city: String?,
  @JvmField val region: String?,
  val countryCode: String?,
  val postalCode: String?,
  val street: String?,
  @JvmField val phoneNumber: String?,
  val addressLine: String?,
  @JvmField val provider: String?,
  @JvmField val accuracyLabel: String?,
  @JvmField val timeZoneId: String?,
  val locale: Locale?,
)
