/*
 * Enumerates transfer methods: bank account, debit card, or unknown.
 */
package com.garvotia.common.models.pay.enums

enum class TransferMethod {
    BANK_ACCOUNT,
    DEBIT_CARD,
    UNKNOWN
}
