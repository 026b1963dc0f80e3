/*
 * Holds three optional strings as plain JVM fields and is compared by value.
 */
package com.alvotia.internal

data class StringTriple(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val third: String?,
)
