/*
 * Accepts a String only when the whole of it matches the given Regex.
 */
package com.garvotia.android.platform.foundation.validators.string

import com.garvotia.android.platform.foundation.validators.Result
import com.garvotia.android.platform.foundation.validators.Validator
import kotlin.text.Regex

/**
 * A [Validator] that checks if a [String] entirely matches
 * a [Regex].
 */
class MatchesRegularExpressionValidator(private val regex: Regex) : Validator<String> {
    override fun validate(
        value: String
    ): Result = when {
        // matches needs the entire string to match, not just part of it: with [0-9]+, "123" passes
        // but "123a" fails.
        regex.matches(value) -> Result.Success
        else -> Result.Failure("Does not match regular expression.")
    }

    override fun toString() = "MatchesRegularExpressionValidator"
}
