/*
 * Value holder pairing a nullable list with a nullable flag, equal when both fields are equal.
 */
package com.alvotia.internal

class ItemsWithFlag(
    @JvmField val items: List<Any?>?,
    @JvmField val flag: Boolean?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemsWithFlag) return false

        if (items != other.items) return false
        if (flag != other.flag) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, which keeps the hash consistent with equals, where two nulls
        // count as equal.
        var result = items?.hashCode() ?: 0
        result = 31 * result + (flag?.hashCode() ?: 0)
        return result
    }
}
