/*
 * Immutable bundle of scan parameters with data-class equality and copy; label and extra are its
 * only nullable fields.
 */
package com.alvotia.internal

data class ScanSettings(
    val enabled: Boolean,
    val useAlternate: Boolean,
    val count: Int,
    val limit: Int,
    val timeoutMs: Int,
    val retries: Int,
    val ratio: Double,
    val priority: Int,
    val label: String?,
    val extra: Int?
)
