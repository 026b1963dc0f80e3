/*
 * Pairs an optional list of items with an optional cursor string, both defaulting to null.
 */
package com.alvotia.internal

data class OptionalListAndString(
    val items: List<Any?>? = null,
    val cursor: String? = null,
)
