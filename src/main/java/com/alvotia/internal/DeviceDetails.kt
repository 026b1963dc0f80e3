/*
 * Immutable holder of optional device, app and locale strings, with data-class equality and copy.
 */
package com.alvotia.internal

data class DeviceDetails(
  val token: String?,
  val deviceModel: String?,
  val osVersion: String?,
  val appVersion: String?,
  val locale: String?,
  val timeZone: String?,
  val brand: String?,
  val modelName: String?,
  val sdkVersion: String?,
  val packageName: String?,
  val installId: String?,
)
