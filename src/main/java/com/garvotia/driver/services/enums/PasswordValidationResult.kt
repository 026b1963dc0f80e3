/*
 * A two-state result, SUCCESS or FAILURE, for password validation.
 */
package com.garvotia.driver.services.enums

enum class PasswordValidationResult {
    SUCCESS, FAILURE
}
