/*
 * Plain value holder for optional expiration, title and description strings plus a newImage flag
 * defaulting to false.
 */
package com.garvotia.driver.fullscreen_takeovers.clockout_penalty.model

data class ClockoutData(
  val expirationTime: String? = null,
  val title: String? = null,
  val description: String? = null,
  val newImage: Boolean = false
)
