/*
 * Value type holding a required enabled flag plus six nullable fields, compared by value.
 */
package com.alvotia.internal

data class OptionalSettingsSnapshot(
    val enabled: Boolean,
    val flagOverride: Boolean?,
    val startTime: Long?,
    val endTime: Long?,
    val modeFlag: Boolean?,
    val limitValue: Long?,
    val lastSeen: Long?
)
