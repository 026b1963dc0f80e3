/*
 * Pairs two integer lists, exposed as plain JVM fields, and compares and hashes instances by the
 * contents and order of both lists.
 */
package com.alvotia.internal

class EventBatch2(
    @JvmField val events: List<Int>,
    @JvmField val errors: List<Int>,
) {
    /**
     * Builds an instance with both lists empty, and any two instances built this way compare equal
     * because empty lists are equal.
     */
    constructor() : this(emptyList(), emptyList())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventBatch2) return false
        if (events != other.events) return false
        if (errors != other.errors) return false
        return true
    }

    override fun hashCode(): Int {
        var result = events.hashCode()
        result = 31 * result + errors.hashCode()
        return result
    }
}
