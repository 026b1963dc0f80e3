/*
 * Gives cashout its own error set, and converts the shared DisbursementGlobalErrorState into it
 * through from.
 */
package com.garvotia.driver.pay.version3.model.enums

import com.garvotia.common.models.pay.enums.DisbursementGlobalErrorState

enum class CashoutErrorStates {
    NO_ERROR,
    GLOBAL_ERROR,
    NO_TRANSFER_METHOD_AVAILABLE,
    BANK_ACCOUNT_UNVERIFIED,
    DEBIT_CARD_EXPIRED,
    AUTHENTICITY_NOT_ESTABLISHED,
    CONNECTION_ERROR,
    BACKEND_ERROR,
    UNKNOWN_ERROR;

    companion object {
        /**
         * A null input counts as NO_ERROR. GLOBAL_UNAVAILABILITY becomes GLOBAL_ERROR and UNKNOWN
         * becomes UNKNOWN_ERROR, and the rest keep their names. CONNECTION_ERROR and BACKEND_ERROR
         * are never returned from here. The when has no else, so a new source value won't compile
         * until it is mapped.
         */
        @JvmStatic
        fun from(disbursementGlobalError: DisbursementGlobalErrorState?): CashoutErrorStates {
            return when (disbursementGlobalError) {
                null -> NO_ERROR
                DisbursementGlobalErrorState.NO_ERROR -> NO_ERROR
                DisbursementGlobalErrorState.GLOBAL_UNAVAILABILITY -> GLOBAL_ERROR
                DisbursementGlobalErrorState.AUTHENTICITY_NOT_ESTABLISHED -> AUTHENTICITY_NOT_ESTABLISHED
                DisbursementGlobalErrorState.NO_TRANSFER_METHOD_AVAILABLE -> NO_TRANSFER_METHOD_AVAILABLE
                DisbursementGlobalErrorState.BANK_ACCOUNT_UNVERIFIED -> BANK_ACCOUNT_UNVERIFIED
                DisbursementGlobalErrorState.DEBIT_CARD_EXPIRED -> DEBIT_CARD_EXPIRED
                DisbursementGlobalErrorState.UNKNOWN -> UNKNOWN_ERROR
            }
        }
    }
}
