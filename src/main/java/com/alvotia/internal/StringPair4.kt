/*
 * Holder for two nullable strings, with value equality from the data class.
 */
package com.alvotia.internal

internal data class StringPair4(
    val first: String?,
    val second: String?,
)
