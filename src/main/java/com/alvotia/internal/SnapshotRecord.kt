/*
 * Value record; data-class equality and hashing compare all five properties.
 */
package com.alvotia.internal

internal data class SnapshotRecord(val key: String, val accuracy: Double?, val altitude: Double?, val source: String?, val tag: String?)
