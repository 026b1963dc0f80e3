/*
 * An exception whose message names detail. Equality and hash use only detail, so two instances
 * with the same detail compare equal.
 */
package com.alvotia.internal

class DataException(val detail: String): TaggedException("Data Exception: error obtaining $detail") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataException) return false
        if (this.detail != other.detail) return false
        return true
    }

    override fun hashCode(): Int = this.detail.hashCode()

}
