package com.garvotia.api.driverCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * Model object for response model for driver card API
 */
data class DriverCardResponse(
  // unique identifier for that card
  @field:SerializedName("card_id")
  var cardId: String,

  var vendor: String?,

  // the date and time when the field was created
  @field:SerializedName("created_date")
  var createDate: String,

  @field:SerializedName("updated_date")
  // the date and time when the field was updated
  var updatedDate: String,

  @field:SerializedName("expiration_date")
  // card expiration date
  var expirationDate: String,

  @field:SerializedName("card_display_name")
  // card display name
  var cardDisplayName: String,

  @field:SerializedName("card_state")
  // card state
  var cardState: String
)

/**
 * The card's state as the settings screens show it: Active, Inactive for any other state, Unknown without a card.
 */
val DriverCardResponse?.displayedCardState: String
  get() = this?.cardState?.run {
    if (this.uppercase() == "ACTIVE") "Active" else "Inactive"
  } ?: "Unknown"

val DriverCardResponse?.displayedName: String
  get() = this?.cardDisplayName ?: "Unknown"
