/*
 * Exception naming the failed item in its message; two instances are equal exactly when their item
 * strings are equal.
 */
package com.alvotia.internal

internal class CollectionFailureException(val item: String) :
    TaggedException("Data Exception: SDK stopped. Failure collecting " + item) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionFailureException) return false
        return item == other.item
    }

    override fun hashCode(): Int = item.hashCode()
}
