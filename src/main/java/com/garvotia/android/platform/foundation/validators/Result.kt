/*
 * Outcome of a validation: Success, or a Failure carrying a message.
 */
package com.garvotia.android.platform.foundation.validators

sealed class Result {
    object Success : Result()
    data class Failure(val message: String) : Result()
}
