/*
 * Holds six nullable integers, each exposed to Java as a plain public field and compared by value.
 */
package com.alvotia.internal

data class IntegerSextet(
    @JvmField val first: Int?,
    @JvmField val second: Int?,
    @JvmField val third: Int?,
    @JvmField val fourth: Int?,
    @JvmField val fifth: Int?,
    @JvmField val sixth: Int?,
)
