/*
 * Holds latitude, longitude and an optional timestamp; the secondary constructor copies all three
 * from an Android Location.
 */
package com.alvotia

import android.location.Location

data class EventLocation @JvmOverloads constructor(
  val latitude: Double,
  val longitude: Double,
  val timestamp: Long? = null
) {

  constructor(location: Location) : this(
    latitude = location.latitude,
    longitude = location.longitude,
    timestamp = location.time
  )

}
