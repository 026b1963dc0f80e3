/*
 * Immutable record pairing an optional timestamp and a label with a duration and an event payload.
 */
package com.alvotia.internal

internal data class SessionRecord2(
    val timestamp: Long?,
    val label: String,
    val durationMillis: Long,
    val payload: EventRecord
)
