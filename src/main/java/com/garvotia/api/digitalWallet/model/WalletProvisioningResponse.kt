/*
 * Holds a provisioning result: a card token, its timestamps and the nested card data used for push
 * tokenization.
 */
package com.garvotia.api.digitalWallet.model

import com.google.gson.annotations.SerializedName

/**
 * created_at and updated_at stay raw strings, because nothing here parses them as dates.
 */
data class WalletProvisioningResponse(
    @SerializedName("card_token") val cardToken: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("push_tokenize_request_data") val pushTokenizeRequestData: PushTokenizeRequestData
)
