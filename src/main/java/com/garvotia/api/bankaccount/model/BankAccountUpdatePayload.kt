/*
 * Builds the JSON body for updateBankAccountInfo; every field defaults to null, so a payload can
 * name any subset of the four.
 */
package com.garvotia.api.bankaccount.model

import com.google.gson.annotations.SerializedName

data class BankAccountUpdatePayload(
    @SerializedName("account_holder_name") val accountHolderName: String? = null,
    @SerializedName("account_type") val accountType: BankAccountType? = null,
    @SerializedName("routing_number") val routingNumber: String? = null,
    @SerializedName("account_number") val accountNumber: String? = null
)
