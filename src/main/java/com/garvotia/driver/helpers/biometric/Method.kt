/*
 * Lists the values a prompt request's method can take; Builder defaults to NONE.
 */
package com.garvotia.driver.helpers.biometric

enum class Method {
    PASSWORD_VALIDATION,
    DECRYPT_CREDENTIALS,
    NONE
}
