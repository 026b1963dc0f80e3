/*
 * Gson model of a cashout disbursement state. It holds Long amounts, instant-payment availability
 * and ineligibility reasons, the most recent disbursement, bank account info, and eligibility and
 * unavailability times kept as raw strings.
 */
package com.garvotia.driver.pay.version3.cashout.model

import com.google.gson.annotations.SerializedName
import com.garvotia.driver.model.BankAccountInfo

/**
 * Every property is nullable, so absent JSON keys leave null rather than failing. The
 * mostRecentDisbursement property reads the JSON key most_recent_instant_pay_disbursement.
 */
data class DisbursementState(

    @SerializedName("available_instant_payment_type")
    var availableInstantPaymentType: AvailableInstantPaymentType?,

    @SerializedName("disbursable_amount")
    var disbursableAmount: Long?,

    @SerializedName("instant_payment_fee_amount")
    var instantPaymentFeeAmount: Long?,

    @SerializedName("instant_payment_ineligibility_reasons")
    var instantPaymentIneligibilityReasons: List<InstantPaymentIneligibilityReasons>?,

    @SerializedName("instant_payments_available")
    var instantPaymentsAvailable: Boolean?,

    @SerializedName("most_recent_instant_pay_disbursement")
    var mostRecentDisbursement: Disbursement?,

    @SerializedName("earned_amount")
    var earnedAmount: Long?,

    @SerializedName("owed_amount")
    var owedAmount: Long?,

    @SerializedName("bank_account_info")
    var bankAccountInfo: BankAccountInfo?,

    @SerializedName("expected_instant_payment_eligibility_time")
    var expectedInstantPaymentEligibilityTime: String?,

    @SerializedName("instant_payments_unavailable_start")
    var instantPaymentsUnavailableStart: String?,

    @SerializedName("instant_payments_unavailable_end")
    var instantPaymentsUnavailableEnd: String?
) {
    /**
     * Gson uses a no-argument constructor when one exists, so deserialization starts from this
     * all-null state and fills only the keys present.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null)
}
