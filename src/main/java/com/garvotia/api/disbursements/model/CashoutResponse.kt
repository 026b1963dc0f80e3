/*
 * Holds a cashout reply parsed by Gson, keeping the dates, status and type as raw strings and
 * converting them on each getter call. Dates are parsed as ISO date-times in UTC. Status and type
 * fall back to UNKNOWN when the string names no enum constant.
 */
package com.garvotia.api.disbursements.model

import com.google.gson.annotations.SerializedName
import com.garvotia.common.models.pay.enums.DisbursementStatus
import com.garvotia.common.models.pay.enums.DisbursementType
import org.joda.time.format.ISODateTimeFormat

data class CashoutResponse(
        val amount: Int,
        @SerializedName("created_date") private val createdDateField: String,
        @SerializedName("disbursement_id") val disbursementId: String,
        @SerializedName("disbursement_type") private val typeField: String,
        @SerializedName("effective_date") private val effectiveDateField: String,
        @SerializedName("status") private val statusField: String
) {

    /**
     * parseDateTime throws when the string does not fit the format; nothing here catches it,
     * unlike getStatus and getType.
     */
    private fun getDateObj(field: String) =
        ISODateTimeFormat.dateTime().withZoneUTC().parseDateTime(field)

    fun getCreatedDate() = getDateObj(createdDateField)

    fun getEffectiveDate() = getDateObj(effectiveDateField)

    /**
     * valueOf needs an exact, case-sensitive constant name; a mismatch, or a null left by Gson
     * despite the non-null type, is caught and becomes UNKNOWN.
     */
    fun getStatus() = try {
        DisbursementStatus.valueOf(statusField)
    } catch (ex: Exception) {
        DisbursementStatus.UNKNOWN
    }

    fun getType() = try {
        DisbursementType.valueOf(typeField)
    } catch (ex: Exception) {
        DisbursementType.UNKNOWN
    }
}
