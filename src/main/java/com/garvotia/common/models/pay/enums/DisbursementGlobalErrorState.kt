/*
 * Enumerates disbursement error states, including NO_ERROR and UNKNOWN alongside the specific
 * failures.
 */
package com.garvotia.common.models.pay.enums

enum class DisbursementGlobalErrorState {
    NO_ERROR,
    GLOBAL_UNAVAILABILITY,
    AUTHENTICITY_NOT_ESTABLISHED,
    NO_TRANSFER_METHOD_AVAILABLE,
    BANK_ACCOUNT_UNVERIFIED,
    DEBIT_CARD_EXPIRED,
    UNKNOWN
}
