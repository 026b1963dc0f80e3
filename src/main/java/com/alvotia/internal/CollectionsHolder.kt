/*
 * Pairs a mutable list of strings with an optional integer-to-integer map, both exposed as plain
 * JVM fields.
 */
package com.alvotia.internal

data class CollectionsHolder(
    @JvmField val items: ArrayList<String>,
    @JvmField val index: HashMap<Int, Int>?,
)
