/*
 * Enumerates disbursement outcomes: succeeded, failed, pending, or unknown.
 */
package com.garvotia.common.models.pay.enums

enum class DisbursementStatus {
    SUCCEEDED,
    FAILED,
    PENDING,
    UNKNOWN
}
