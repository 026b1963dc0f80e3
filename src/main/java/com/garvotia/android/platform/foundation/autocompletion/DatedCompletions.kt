package com.garvotia.android.platform.foundation.autocompletion

import kotlinx.datetime.Instant

/**
 * Class containing the completions at a given time.
 */
data class DatedCompletions<T>(
    val completions: T,
    val date: Instant
)
