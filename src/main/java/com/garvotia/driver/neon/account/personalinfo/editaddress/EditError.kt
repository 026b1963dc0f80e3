package com.garvotia.driver.neon.account.personalinfo.editaddress

/**
 * Validation result for one address field; every field starts at NONE.
 */
enum class EditError {
    WRONG_FORMAT,
    EMPTY_FIELD,
    NONE
}
