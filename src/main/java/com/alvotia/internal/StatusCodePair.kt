/*
 * Immutable pair of an optional name and an optional count; equality compares both fields.
 */
package com.alvotia.internal

internal data class StatusCodePair(val name: String?, val count: Int?)
