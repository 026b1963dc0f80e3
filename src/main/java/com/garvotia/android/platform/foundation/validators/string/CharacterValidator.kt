/*
 * Accepts a String only when each of its characters belongs to a given allowed set.
 */
package com.garvotia.android.platform.foundation.validators.string

import com.garvotia.android.platform.foundation.validators.Result
import com.garvotia.android.platform.foundation.validators.Validator

/**
 * A [Validator] that validates allowed characters
 * in a [String].
 */
class CharacterValidator(
    private val validCharacters: Set<Char>
) : Validator<String> {
    override fun validate(
        value: String
    ): Result = when {
        // toSet reduces the string to distinct characters; with allowed {a, b}, "abba" passes,
        // "abc" fails, and "" passes because an empty set is always contained.
        validCharacters.containsAll(value.toSet()) -> Result.Success
        else -> Result.Failure("Contains invalid character(s).")
    }

    override fun toString() = "CharacterValidator"
}
