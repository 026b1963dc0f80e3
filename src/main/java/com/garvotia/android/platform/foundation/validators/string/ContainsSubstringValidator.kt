/*
 * Tests whether a String holds a substring anywhere, at its start or at its end; the mode set by
 * options picks both the check and the failure text.
 */
package com.garvotia.android.platform.foundation.validators.string

import com.garvotia.android.platform.foundation.validators.Result
import com.garvotia.android.platform.foundation.validators.Validator

/**
 * A [Validator] that checks if a [String] contains a substring,
 * case-insensitively by default, optionally as a prefix or suffix.
 */
class ContainsSubstringValidator(
    private val substring: String,
    private val ignoreCase: Boolean = true,
    private val options: Options? = null
) : Validator<String> {
    override fun validate(
        value: String
    ): Result = when (
        when (options) {
            Options.PREFIX -> value.startsWith(substring, ignoreCase)
            Options.SUFFIX -> value.endsWith(substring, ignoreCase)
            null -> value.contains(substring, ignoreCase)
        }
    ) {
        true -> Result.Success
        else -> createFailureMessage()
    }

    /**
     * Mirrors the mode chosen in validate so the message names the check that failed; the
     * substring itself is not included.
     */
    private fun createFailureMessage(): Result.Failure = when (options) {
        Options.PREFIX -> Result.Failure("Does not contain substring as prefix.")
        Options.SUFFIX -> Result.Failure("Does not contain substring as suffix.")
        null -> Result.Failure("Does not contain substring.")
    }

    override fun toString() = "ContainsSubstringValidator"

    /**
     * Leaving options null means the substring may appear anywhere.
     */
    enum class Options {
        PREFIX,
        SUFFIX
    }
}
