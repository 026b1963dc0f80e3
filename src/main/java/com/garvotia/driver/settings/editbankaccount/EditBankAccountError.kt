/*
 * Error codes for editing a bank account; getErrorType matches server responses to these constant
 * names exactly.
 */
package com.garvotia.driver.settings.editbankaccount

enum class EditBankAccountError {
    ROUTING_NUMBER_INVALID_FORMAT,
    ROUTING_NUMBER_INVALID,
    ACCOUNT_NUMBER_INVALID_FORMAT,
    ACCOUNT_NUMBER_INVALID,
    ACCOUNT_HOLDER_NAME_INVALID_FORMAT,
    ACCOUNT_HOLDER_NAME_INVALID,
    TEMPORARILY_UNAVAILABLE,
    OTHER
}
