package com.garvotia.api.digitalWallet.model

import com.google.gson.annotations.SerializedName
import io.ktor.util.toUpperCasePreservingASCIIRules

data class PushTokenizeRequestData(
    @SerializedName("display_name") val displayName: String,
    @SerializedName("last_digits") val lastDigits: String,
    val network: String,
    @SerializedName("token_service_provider") val tokenServiceProvider: String,
    @SerializedName("opaque_payment_card") val opaquePaymentCard: String
) {

    /**
     * Maps the card network name to its numeric code.
     * Unknown networks map to the non-zero value 1000.
     *
     * @return int corresponding to the card network
     */
    fun getCardNetworkCode(): Int {
        // Upper-casing only touches ASCII letters and ignores locale, so "visa" or "Visa" yield 4
        // on any device.
        return when (network.toUpperCasePreservingASCIIRules()) {
            "VISA" -> 4
            "MASTERCARD" -> 3
            "AMEX" -> 1
            "DISCOVER" -> 2
            "INTERAC" -> 5
            else -> 1000
        }
    }

    /**
     * Maps the token service provider name to its numeric code.
     * Unknown providers map to the non-zero value 1000.
     *
     * @return int corresponding to the token service provider
     */
    fun getTokenServiceProviderCode(): Int {
        // This table is separate from the network codes: AMEX gives 1 as a network but 2 here.
        return when (tokenServiceProvider.toUpperCasePreservingASCIIRules()) {
            "TOKEN_PROVIDER_VISA" -> 4
            "TOKEN_PROVIDER_AMEX" -> 2
            "TOKEN_PROVIDER_DISCOVER" -> 5
            "TOKEN_PROVIDER_PAYPAL" -> 9
            "TOKEN_PROVIDER_EFTPOS" -> 6
            "TOKEN_PROVIDER_INTERAC" -> 7
            "TOKEN_PROVIDER_MASTERCARD" -> 3
            "TOKEN_PROVIDER_OBERTHUR" -> 8
            else -> 1000
        }
    }
}
