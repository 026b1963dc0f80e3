/*
 * Pairs a name, exposed to Java as a plain field, with an optional list.
 */
package com.alvotia.internal

data class NameListPair(
    @JvmField val name: String,
    val items: List<Any?>?
)
