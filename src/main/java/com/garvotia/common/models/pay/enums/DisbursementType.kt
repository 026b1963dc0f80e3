/*
 * Enumerates disbursement kinds: instant pay, ACH, or unknown.
 */
package com.garvotia.common.models.pay.enums

enum class DisbursementType {
    INSTANT_PAY,
    ACH,
    UNKNOWN
}
