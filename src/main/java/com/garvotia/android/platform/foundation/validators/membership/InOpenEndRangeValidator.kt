/*
 * Checks a Comparable value against the package's OpenEndRange, leaving membership entirely to
 * that range's contains and returning a fixed Failure otherwise.
 */
package com.garvotia.android.platform.foundation.validators.membership

import com.garvotia.android.platform.foundation.validators.OpenEndRange
import com.garvotia.android.platform.foundation.validators.Result
import com.garvotia.android.platform.foundation.validators.Validator

/**
 * A [Validator] that checks if a [Comparable] is in a [OpenEndRange].
 */
class InOpenEndRangeValidator<T : Comparable<T>>(private val range: OpenEndRange<T>) : Validator<T> {
    private companion object {
        /**
         * Same text as the closed-range validator, so the message alone does not tell them apart.
         */
        const val FAILURE_MESSAGE = "Is not in range."
    }

    override fun validate(value: T): Result = when {
        range.contains(value) -> Result.Success
        else -> Result.Failure(FAILURE_MESSAGE)
    }

    /**
     * Omits the range, so AndValidator or OrValidator messages show only this name.
     */
    override fun toString() = "InOpenEndRangeValidator"
}
