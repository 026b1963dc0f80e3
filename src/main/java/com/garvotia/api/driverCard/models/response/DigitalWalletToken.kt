package com.garvotia.api.driverCard.models.response

import com.google.gson.annotations.SerializedName
import com.garvotia.api.digitalWallet.model.DeviceType

/**
 * Model object for response model for digital wallet token API
 */
data class DigitalWalletToken(
  @field:SerializedName("card_id")
  val cardId: String,
  val token: String,
  val state: String,
  @field:SerializedName("pan_reference_id")
  val panReferenceId: String,
  @field:SerializedName("token_reference_id")
  val tokenReferenceId: String,
  @field:SerializedName("created_date")
  val createdDate: String,
  @field:SerializedName("updated_date")
  val updatedDate: String,
  @field:SerializedName("device_id")
  val deviceId: String,
  @field:SerializedName("device_type")
  val deviceType: DeviceType,
  @field:SerializedName("fulfillment_status")
  val fulfillmentStatus: String
) {
}
