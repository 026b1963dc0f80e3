package com.garvotia.android.platform.foundation.validators.membership

import com.garvotia.android.platform.foundation.validators.Result
import com.garvotia.android.platform.foundation.validators.Validator

/**
 * A [Validator] that checks if a value of any [T]
 * is contained in a [Set].
 */
class InSetValidator<T>(private val set: Set<T>) : Validator<T> {
    private companion object {
        const val FAILURE_MESSAGE = "Is not in set."
    }

    override fun toString() = "InSetValidator"

    override fun validate(value: T): Result = when {
        // Uses the set's own equality rules, and an empty set rejects every value.
        set.contains(value) -> Result.Success
        else -> Result.Failure(FAILURE_MESSAGE)
    }
}
