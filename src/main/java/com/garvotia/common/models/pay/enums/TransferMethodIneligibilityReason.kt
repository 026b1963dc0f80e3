/*
 * Enumerates reasons a transfer method is ineligible, including a TBD placeholder.
 */
package com.garvotia.common.models.pay.enums

enum class TransferMethodIneligibilityReason {
    BANK_ACCOUNT_UNVERIFIED,
    BANK_ACCOUNT_RECENTLY_CHANGED,
    TRANSFER_METHOD_RECENTLY_CHANGED,
    SUSPECTED_FRAUD,
    TBD
}
