/*
 * Immutable pair of a string key and an integer index, with Java-visible fields.
 */
package com.alvotia.internal

data class KeyIndexPair(
    @JvmField val key: String,
    @JvmField val index: Int
)
