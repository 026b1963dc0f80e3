/*
 * Gson model of one card from the gateway, mapping snake_case JSON keys to camelCase fields.
 * Vendor and lastFour may be null, and every date is kept as a raw string.
 */
package com.garvotia.api.driverCard.models.response

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("card_id")
    val cardId: String,

    val vendor: String?,

    @SerializedName("card_state")
    val cardState: String,

    @SerializedName("card_type")
    val cardType: String,

    @SerializedName("digital_wallet_tokens")
    val digitalWalletTokens: List<DigitalWalletToken>,

    @SerializedName("created_date")
    val createdDate: String,

    @SerializedName("updated_date")
    val updatedDate: String,

    @SerializedName("expiration_date")
    val expirationDate: String,

    @SerializedName("display_name")
    val displayName: String,

    @SerializedName("last_four")
    val lastFour: String?,
) {
    /**
     * Upper-cases the raw state so any casing matches, for example "active" shows as Active. Any
     * other value, such as SUSPENDED, shows as Inactive.
     */
    fun getDisplayedCardState(): String {
        val state = cardState.uppercase()
        return if (state == "ACTIVE") "Active" else "Inactive"
    }
}
