/*
 * Gson model of one disbursement. Every field is nullable because any may be absent from the JSON.
 * Enum fields match JSON values by constant name.
 */
package com.garvotia.driver.pay.version3.cashout.model

import com.google.gson.annotations.SerializedName

data class Disbursement(

    @SerializedName("amount")
    var Amount: Long?,

    @SerializedName("created_date")
    var createdDate: String?,

    @SerializedName("disbursement_id")
    var disbursementId: String?,

    @SerializedName("disbursement_type")
    var disbursementType: DisbursementType?,

    @SerializedName("effective_date")
    var effectiveDate: String?,

    @SerializedName("status")
    var status: Status?

)
