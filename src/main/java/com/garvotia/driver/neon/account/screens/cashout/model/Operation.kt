/*
 * Names the account actions carried by the confirmation and biometric-prompt messages.
 */
package com.garvotia.driver.neon.account.screens.cashout.model

enum class Operation {
    EDIT_BANK_ACCOUNT,
    REMOVE_DEBIT_CARD,
    ADD_DEBIT_CARD
}
