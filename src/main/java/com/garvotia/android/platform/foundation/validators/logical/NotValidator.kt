/*
 * Inverts one wrapped validator: its Failure becomes Success, and its Success becomes a Failure
 * naming the wrapped validator.
 */
package com.garvotia.android.platform.foundation.validators.logical

import com.garvotia.android.platform.foundation.validators.Result
import com.garvotia.android.platform.foundation.validators.Validator

/**
 * A [Validator] that represents the logical NOT operation.
 */
class NotValidator<T>(private val validator: Validator<T>) : Validator<T> {

    private companion object {
        const val FAILURE_MESSAGE = "Is valid according to Not validator’s %s."
    }

    override fun toString() = "NotValidator($validator)"

    /**
     * The wrapped failure's own message is dropped; this when compiles without an else, so Success
     * and Failure cover every Result.
     */
    override fun validate(value: T): Result = when (validator.validate(value)) {
        is Result.Success -> Result.Failure(FAILURE_MESSAGE.format(toString()))
        is Result.Failure -> Result.Success
    }
}
