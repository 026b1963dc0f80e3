/*
 * Holds a courier's profile as parsed by Gson, with the "_embedded" JSON object mapped onto the
 * employer field. Two helpers derive values from the parsed fields: one flags a missing location,
 * the other turns the address update string into epoch millis.
 */
package com.garvotia.api.authenticated.models.response

import com.google.gson.annotations.SerializedName
import org.joda.time.format.ISODateTimeFormat

data class Driver(
  val courierId: String,
  val chosenName: String,
  val firstName: String,
  val lastName: String,
  val phone: String,
  val phoneType: String,
  val deliveryMethod: String,
  val photoUrl: String?,
  val locationTime: String,
  val address1: String?,
  val address2: String?,
  val city: String?,
  val state: String?,
  val zip: String?,
  val email: String,
  val lat: Double?,
  val lng: Double?,
  val clockedIn: Boolean,
  val dpsPaymentToggle: Boolean = true,
  val termsOfUseDate: String? = "",
  val termsOfUseVersion: String? = "",
  val timeZoneId: String,
  val regionId: String,
  val tierId: String,
  val tierName: String?,
  val lifecycleStatus: String,
  val created: String,
  val eTaxFormOptIn: Boolean?,
  val addressUpdateDate: String?,
  val maxDropoffDistance: Double?,
  val autoAcceptOffersEnabled: Boolean?,
  val learningHubUrl: String?,
  val groceryDeliveryEligible: Boolean,
  @SerializedName("_embedded")
  val embedded: EmbeddedEmployer
) {
  // A driver with no known location yet counts as new.
  fun isNewDriver() = lat == null && lng == null

  // Epoch millis of the ISO 8601 addressUpdateDate, or 0 when it is unset.
  fun getAddressUpdateTimestamp(): Long {
    return addressUpdateDate?.let {
      // Joda's dateTime() parser expects full ISO date-time text with fraction and offset, and
      // throws on any other format rather than falling back to 0. A "+02:00" offset yields millis
      // two hours earlier than the same clock time in UTC.
      ISODateTimeFormat.dateTime().parseDateTime(it).millis
    } ?: 0
  }
}
