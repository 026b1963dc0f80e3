package com.alvotia.internal

import java.util.Locale

data class LocationDetails(
  val latitude: Double?,
  val longitude: Double?,
  val city: String?,
  val region: String?,
  val countryCode: String?,
  val postalCode: String?,
  val street: String?,
  val phoneNumber: String?,
  val addressLine: String?,
  val provider: String?,
  val accuracyLabel: String?,
  val timeZoneId: String?,
  val locale: Locale?,
)
