/*
 * Checks a Comparable value against a ClosedRange, returning Success when inside and a fixed
 * Failure message otherwise.
 */
package com.garvotia.android.platform.foundation.validators.membership

import com.garvotia.android.platform.foundation.validators.Result
import com.garvotia.android.platform.foundation.validators.Validator
import kotlin.ranges.ClosedRange

/**
 * A [Validator] that checks if a [Comparable] is in a [ClosedRange].
 */
class InClosedRangeValidator<T : Comparable<T>>(private val range: ClosedRange<T>) : Validator<T> {
    companion object {
        private const val FAILURE_MESSAGE = "Is not in range."
    }

    override fun validate(value: T): Result = when {
        // Both bounds are included: for 1..5, the values 1 and 5 succeed while 0 and 6 fail.
        range.contains(value) -> Result.Success
        else -> Result.Failure(FAILURE_MESSAGE)
    }

    /**
     * Omits the range, so composite messages show only this name.
     */
    override fun toString() = "InClosedRangeValidator"
}
