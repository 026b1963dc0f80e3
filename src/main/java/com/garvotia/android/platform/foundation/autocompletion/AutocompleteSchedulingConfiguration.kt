/*
 * Pairs a scheduling strategy with a flag for ignoring duplicates, which defaults to true.
 */
package com.garvotia.android.platform.foundation.autocompletion

data class AutocompleteSchedulingConfiguration(
    val strategy: SchedulingStrategy,
    val ignoresDuplicates: Boolean = true
)
