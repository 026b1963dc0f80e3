/*
 * Enumerates transfer methods that require setup before they can be used.
 */
package com.garvotia.common.models.pay.enums

enum class TransferMethodRequiringSetup {
    BANK_ACCOUNT,
    HYPERWALLET,
    DEBIT_CARD
}
