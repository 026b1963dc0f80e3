package com.garvotia.android.platform.foundation.autocompletion

import kotlin.text.Regex

/**
 * Interface responsible for producing autocompletions for a given search text.
 */
interface CompletionsProducer<T> {

    /**
     * Returns the completions for the provided [searchText].
     */
    suspend fun completions(searchText: String): T

    /**
     * The scheduling strategy to use for this producer. If not overridden
     * it uses the default strategy.
     */
    val schedulingConfiguration: AutocompleteSchedulingConfiguration
        get() = defaultSchedulingConfiguration

    /**
     * Defines the canonical form of the search text. It's up to the implementor
     * to define what form makes the most sense.
     *
     * For example:
     * - no canonicalization would return the search text as is
     * - trimming the text and collapsing whitespace runs into single spaces, as
     *   the default implementation in this interface does
     *
     * @param [searchText] the input search text.
     */
    fun canonicalSearchText(searchText: String): String? = defaultCanonicalSearchText(searchText)

    companion object {

        private val CANONICAL_SEARCH_TEXT = Regex("[\\s\\n]+")

        // Trims, then turns each whitespace run into one space, e.g. "  pad \n  thai " becomes
        // "pad thai". Empty or all-whitespace input gives null, not an empty string.
        fun defaultCanonicalSearchText(searchText: String): String? =
            searchText.trim()
                .split(CANONICAL_SEARCH_TEXT)
                .joinToString(" ")
                .run {
                    // Trimmed empty text splits into one empty element, so joining gives "" and it
                    // ends here as null.
                    if (isNotBlank()) {
                        this
                    } else {
                        null
                    }
                }
    }
}
