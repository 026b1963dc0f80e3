package com.garvotia.android.platform.foundation.validators.string

import com.garvotia.android.platform.foundation.validators.Result
import com.garvotia.android.platform.foundation.validators.Validator
import kotlin.ranges.ClosedRange

/**
 * A [Validator] that checks if the character count
 * of a [String] is within a [ClosedRange].
 *
 * For example, this is useful for checking if
 * the length of a [String] is within a certain
 * limit.
 */
class CharacterCountValidator(private val range: ClosedRange<Int>) : Validator<String> {
    override fun validate(
        value: String
    ): Result = when {
        // length counts UTF-16 code units, so a character such as an emoji outside the Basic
        // Multilingual Plane counts as 2.
        range.contains(value.length) -> Result.Success
        else -> Result.Failure("Character count is not in range.")
    }

    override fun toString() = "CharacterCountValidator"
}
